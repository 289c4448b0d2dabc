/*
 * The Mine page's view type, which MinePresenter's constructor takes.
 */
package com.daldevia.business.mine.contract;

public interface MineContract {

    interface IView {
        /**
         * Opens NormalActivity with the row position as its "type".
         */
        void startActivity(int type);
    }
}
