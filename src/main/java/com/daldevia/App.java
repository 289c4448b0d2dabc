/*
 * Runs once per process before any activity is created, so every later preference read finds the
 * helper ready.
 */
package com.daldevia;

import android.app.Application;

import com.daldevia.util.SharePreferenceUtils;

/**
 * Hands the application context to the static SharePreferenceUtils.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SharePreferenceUtils.init(this);
    }
}
