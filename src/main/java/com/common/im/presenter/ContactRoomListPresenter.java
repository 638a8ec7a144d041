/*
 * Loads the user's group list, optionally filtered by a search string, and reports either the list
 * or an error to the view. isTeacherClient() chooses between the student and teacher endpoints.
 * The request body is a JSON object that holds only the search term.
 */
package com.common.im.presenter;

import android.content.Context;

import com.common.im.api.IMApi;
import com.common.im.bean.ContactRoomListBean;
import com.common.im.contract.ContactRoomListFragmentContract;
import com.galvinex.base.common.BaseApplication;
import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.RequestBodyUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactRoomListPresenter extends BasePresenter<ContactRoomListFragmentContract.ContactRoomListFragmentView> implements ContactRoomListFragmentContract.Presenter {

    @Override
    public void queryGroupList(Context context, String search) {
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
                    .queryStuGroupList(RequestBodyUtil.convertToRequestBodyJson(jsonObject.toString())), new BaseObserver<List<ContactRoomListBean>>(getView()) {
                @Override
                protected void onSuccess(List<ContactRoomListBean> data) {
                    if (getView() != null) {
                        getView().getGroupListSuccess(data);
                    }
                }

                @Override
                public void onError(Throwable t) {
                    // super.onError runs first, so BaseObserver's own error handling happens
                    // before the view is told to show its error state.
                    super.onError(t);
                    if (getView() != null) {
                        getView().getGroupListError();
                    }
                }
            });
        }else {
            addSubscribe(create(IMApi.class)
                    .queryTeaGroupList(RequestBodyUtil.convertToRequestBodyJson(jsonObject.toString())), new BaseObserver<List<ContactRoomListBean>>(getView()) {
                @Override
                protected void onSuccess(List<ContactRoomListBean> data) {
                    if (getView() != null) {
                        getView().getGroupListSuccess(data);
                    }
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    if (getView() != null) {
                        getView().getGroupListError();
                    }
                }
            });
        }
    }
}
