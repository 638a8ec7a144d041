/*
 * Declares a presenter with no members of its own; all behavior comes from BasePresenter.
 */
package com.common.im.presenter;

import com.common.im.contract.PhotoPreviewContract;
import com.galvinex.base.presenter.BasePresenter;

public class PhotoPreviewPresenter extends BasePresenter<PhotoPreviewContract.PhotoPreviewView> implements PhotoPreviewContract.Presenter {
}
