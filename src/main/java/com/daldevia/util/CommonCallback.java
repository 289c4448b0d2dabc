/*
 * Answer channel for prompts; MainPresenter sends its codes with a null result.
 */
package com.daldevia.util;

public interface CommonCallback {

    void onResult(int code, Object result);
}
