/*
 * Presenter for the accompany web view, adding no behaviour beyond what BasePresenter provides.
 */
package com.galvinex.student.presenter.web;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.student.contract.AccompanyContract;

public class AccompanyPresenter extends BasePresenter<AccompanyContract.AccompanyView> implements AccompanyContract.Presenter {
}
