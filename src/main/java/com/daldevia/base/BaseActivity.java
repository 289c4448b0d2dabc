/*
 * Subclasses supply a layout id and a presenter of type P, and may override initData. initData
 * runs last so it can use both the bound views and the presenter. switchFragment swaps the page in
 * a container, and onDestroy releases the ButterKnife bindings.
 */
package com.daldevia.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Sets the layout, binds the views with ButterKnife, makes the presenter, then calls initData.
 */
public abstract class BaseActivity<P> extends AppCompatActivity {

    /**
     * The runtime class's simple name, so in MainActivity it is "MainActivity".
     */
    protected final String TAG = getClass().getSimpleName();
    protected P presenter;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Must follow setContentView, because ButterKnife looks its views up in the layout just
        // set.
        unbinder = ButterKnife.bind(this);
        presenter = initPresenter();
        initData();
    }

    protected abstract int getLayoutId();

    protected abstract P initPresenter();

    protected void initData() {
    }

    /**
     * Shows the fragment in the container, on the back stack when asked.
     */
    public void switchFragment(int containerId, Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment);
        if (addToBackStack) {
            // With a back-stack entry, Back pops this transaction and the replaced fragment
            // returns.
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
