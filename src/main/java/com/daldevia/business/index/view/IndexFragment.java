/*
 * Needs no presenter, so P is Void and initPresenter gives null. Its single button is found by id
 * on the given root rather than bound through ButterKnife.
 */
package com.daldevia.business.index.view;

import android.os.Bundle;
import android.view.View;

import com.daldevia.base.BaseActivity;
import com.daldevia.base.BaseFragment;
import com.daldevia.business.mine.view.MineFragment;
import com.sadbhk.fjdf.R;

/**
 * The index page in MainActivity's ll_main; its one entry opens the Mine page there.
 */
public class IndexFragment extends BaseFragment<Void> {

    public static IndexFragment newInstance() {
        return new IndexFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index;
    }

    @Override
    protected Void initPresenter() {
        return null;
    }

    @Override
    protected void initData(View view, Bundle savedInstanceState) {
        super.initData(view, savedInstanceState);
        // The host must be a BaseActivity or the cast throws ClassCastException; true adds a
        // back-stack entry, so Back returns to this page.
        view.findViewById(R.id.btn_index_mine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((BaseActivity<?>) getActivity()).switchFragment(R.id.ll_main, MineFragment.newInstance(), true);
            }
        });
    }
}
