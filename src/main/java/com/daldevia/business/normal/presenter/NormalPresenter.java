package com.daldevia.business.normal.presenter;

/**
 * The presenter type of NormalActivity, which makes none.
 */
public class NormalPresenter {
}
