/*
 * Attaches the network monitoring view to the base presenter; no requests or fields are added
 * here.
 */
package com.galvinex.student.presenter.mine;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.student.contract.NetworkMonitoringContract;

public class NetworkMonitoringPresenter extends BasePresenter<NetworkMonitoringContract.NetworkMonitoringView>
        implements NetworkMonitoringContract.Presenter {

}
