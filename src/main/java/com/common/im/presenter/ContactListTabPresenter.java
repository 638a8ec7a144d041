/*
 * Empty presenter typed to the contact-list tab view but implementing
 * MessageFragmentContract.Presenter.
 */
package com.common.im.presenter;

import com.common.im.contract.ContactListTabPContract;
import com.common.im.contract.MessageFragmentContract;
import com.galvinex.base.presenter.BasePresenter;

public class ContactListTabPresenter extends BasePresenter<ContactListTabPContract.ContactListTabView> implements MessageFragmentContract.Presenter {

}
