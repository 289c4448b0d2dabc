/*
 * Supplies the Mine page's fixed labels; their order sets each row's type.
 */
package com.daldevia.business.mine.presenter;

import com.daldevia.business.mine.contract.MineContract;

import java.util.Arrays;
import java.util.List;

public class MinePresenter {

    public MinePresenter(MineContract.IView view) {
    }

    /**
     * The rows of the Mine page; a row's position is the "type" that NormalActivity reads.
     */
    public List<String> getListData() {
        // Arrays.asList gives a new fixed-size list on each call, so adding or removing throws
        // UnsupportedOperationException.
        return Arrays.asList("隐私协议", "用户协议", "关于我们", "意见反馈", "版本信息");
    }
}
