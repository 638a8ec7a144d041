package com.galvinex.base.presenter;

import com.galvinex.base.constanst.ScanContract;

/**
 * Presenter of the scan screen: the scan result is handled by the screen itself, so it only holds the view.
 */
public class ScanPresenter extends BasePresenter<ScanContract.ScanView> implements ScanContract.Presenter {
}
