/*
 * The main screen's view type for MainPresenter; it declares no methods.
 */
package com.daldevia.business.main.contract;

public interface MainContract {

    interface IView {
    }
}
