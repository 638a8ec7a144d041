/*
 * Presenter for the group member view, with no behavior beyond what BasePresenter provides.
 */
package com.common.im.presenter;

import com.common.im.contract.GroupMemberContract;
import com.galvinex.base.presenter.BasePresenter;

public class GroupMemberPresenter extends BasePresenter<GroupMemberContract.GroupMemberView> implements GroupMemberContract.Presenter {

}
