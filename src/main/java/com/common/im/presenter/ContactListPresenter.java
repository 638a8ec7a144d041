/*
 * Loads the user's friend list, optionally filtered by a search string, and reports either the
 * list or an error to the view. isTeacherClient() chooses between the student and teacher
 * endpoints. The request body is a JSON object that holds only the search term.
 */
package com.common.im.presenter;

import android.content.Context;

import com.common.im.api.IMApi;
import com.common.im.bean.ContactListBean;
import com.common.im.contract.ContactListFragmentContract;
import com.galvinex.base.common.BaseApplication;
import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.RequestBodyUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactListPresenter extends BasePresenter<ContactListFragmentContract.ContactListFragmentView> implements ContactListFragmentContract.Presenter {

    /**
     * 好友(联系人)列表
     */
    @Override
    public void queryFriendList(Context context, String search) {
        JSONObject jsonObject = new JSONObject();
        try {
            // putOpt ignores a null search, so the body is then just {}. An empty string is kept
            // and sent as "search":"".
            jsonObject.putOpt("search", search);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The two branches differ only in the endpoint; their callbacks are identical.
        if (!BaseApplication.Companion.isTeacherClient()){
            addSubscribe(create(IMApi.class)
                    .queryStuFriendList(RequestBodyUtil.convertToRequestBodyJson(jsonObject.toString())), new BaseObserver<List<ContactListBean>>(getView()) {
                @Override
                protected void onSuccess(List<ContactListBean> data) {
                    if (getView() != null) {
                        getView().getFriendListSuccess(data);
                    }
                }

                @Override
                public void onError(Throwable t) {
                    // super.onError runs first, so BaseObserver's own error handling happens
                    // before the view is told to show its error state.
                    super.onError(t);
                    if (getView() != null) {
                        getView().getFriendListError();
                    }
                }
            });
        }else {
            addSubscribe(create(IMApi.class)
                    .queryTeaFriendList(RequestBodyUtil.convertToRequestBodyJson(jsonObject.toString())), new BaseObserver<List<ContactListBean>>(getView()) {
                @Override
                protected void onSuccess(List<ContactListBean> data) {
                    if (getView() != null) {
                        getView().getFriendListSuccess(data);
                    }
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    if (getView() != null) {
                        getView().getFriendListError();
                    }
                }
            });
        }
    }
}
