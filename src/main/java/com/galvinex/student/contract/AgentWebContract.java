/*
 * Declares an empty presenter and a view that adds nothing to BaseView.
 */
package com.galvinex.student.contract;

import com.galvinex.base.presenter.view.BaseView;

/**
 * 网页
 *
 */
public interface AgentWebContract {
    interface Presenter {
    }

    interface AgentWebView extends BaseView {
    }
}
