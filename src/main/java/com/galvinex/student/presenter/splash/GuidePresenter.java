/*
 * Presenter for the guide view that adds no behaviour beyond BasePresenter.
 */
package com.galvinex.student.presenter.splash;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.student.contract.GuideContract;

public class GuidePresenter extends BasePresenter<GuideContract.GuideView> implements GuideContract.Presenter {
}
