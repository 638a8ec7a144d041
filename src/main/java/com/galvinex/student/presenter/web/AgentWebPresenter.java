/*
 * Presenter for the agent web view, adding no behaviour beyond what BasePresenter provides.
 */
package com.galvinex.student.presenter.web;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.student.contract.AgentWebContract;

public class AgentWebPresenter extends BasePresenter<AgentWebContract.AgentWebView> implements AgentWebContract.Presenter {
}
