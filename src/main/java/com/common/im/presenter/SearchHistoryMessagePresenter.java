/*
 * Declares a presenter with no members of its own, so all of its behavior comes from
 * BasePresenter.
 */
package com.common.im.presenter;

import com.common.im.contract.SearchHistoryMessageContract;
import com.galvinex.base.presenter.BasePresenter;

public class SearchHistoryMessagePresenter extends BasePresenter<SearchHistoryMessageContract.SearchHistoryMessageView> implements SearchHistoryMessageContract.Presenter {
}
