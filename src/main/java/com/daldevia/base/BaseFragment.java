/*
 * Unlike the activity base, binding, the presenter and initData wait for onViewCreated, where the
 * inflated root exists, and initData gets that root and the saved state. onDestroyView unbinds
 * because a fragment kept on the back stack loses its view but lives on, and it is bound again
 * when its view is rebuilt.
 */
package com.daldevia.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Inflates the layout, binds the views with ButterKnife, makes the presenter, then calls initData.
 */
public abstract class BaseFragment<P> extends Fragment {

    protected final String TAG = getClass().getSimpleName();
    protected P presenter;
    private Unbinder unbinder;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Runs on every view creation, so a fragment returning from the back stack gets a new
        // presenter.
        presenter = initPresenter();
        initData(view, savedInstanceState);
    }

    protected abstract int getLayoutId();

    protected abstract P initPresenter();

    protected void initData(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }
}
