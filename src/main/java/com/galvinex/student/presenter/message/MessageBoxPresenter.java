/*
 * Drives the message box screen. Each method builds a call on the APIService proxy from create,
 * registers it through addSubscribe with an inline BaseObserver, and forwards the response to the
 * attached MessageBoxView. sysMessageList pages through system messages, batchSetRead and
 * setCurrentRead mark messages read, and queryCountOfUnread fetches unread counts. The three
 * methods that show a loading indicator hide it again in onComplete. The success callbacks check
 * getView() for null before using it.
 */
package com.galvinex.student.presenter.message;

import android.text.TextUtils;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.RequestBodyUtil;
import com.galvinex.student.api.APIService;
import com.galvinex.student.bean.CountOfUnreadBean;
import com.galvinex.student.bean.SystemMessageBean;
import com.galvinex.student.contract.MessageBoxContract;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageBoxPresenter extends BasePresenter<MessageBoxContract.MessageBoxView>
        implements MessageBoxContract.Presenter {

    @Override
    public void sysMessageList(boolean isShowLoading, final int page, String group) {
        // Loading is shown only when the caller passes true, so a page can be fetched without the
        // indicator.
        if (isShowLoading && getView() != null) {
            getView().showLoading();
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // group is optional: null or an empty string leaves the key out of the body rather
            // than sending an empty value.
            if (!TextUtils.isEmpty(group)) {
                jsonObject.put("group", group);
            }
            // type is fixed at 3 and rows at 10; with group "g" and page 2 the body becomes
            // {"group":"g","type":3,"page":2,"rows":10}.
            jsonObject.put("type", 3);
            // putOpt skips only null values, and these boxed ints are never null, so page and rows
            // are always written.
            jsonObject.putOpt("page", page);
            jsonObject.putOpt("rows", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The JSON text is wrapped as a request body, and the resulting SystemMessageBean call is
        // registered through addSubscribe.
        addSubscribe(create(APIService.class)
                .sysMessageList(RequestBodyUtil.convertToRequestBodyJson(jsonObject.toString())), new BaseObserver<SystemMessageBean>(getView()) {
            @Override
            protected void onSuccess(SystemMessageBean data) {
                if (getView() != null) {
                    // page is final so the observer can echo it back, which lets the view match
                    // the result to the page it asked for.
                    getView().sysMessageListSuccess(page, data);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                getView().hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getView() != null) {
                    // The failed page number reaches the view after the base observer's onError
                    // has run.
                    getView().sysMessageListError(page);
                }
            }
        });
    }

    @Override
    public void batchSetRead() {
        // Sends no request data, and on success the view is told through batchSetReadSuccess with
        // no payload.
        getView().showLoading();
        addSubscribe(create(APIService.class).batchSetRead(), new BaseObserver<Object>(getView()) {
            @Override
            protected void onSuccess(Object data) {
                if (getView() != null) {
                    getView().batchSetReadSuccess();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                getView().hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void setCurrentRead(final long id) {
        getView().showLoading();
        // id is final so the success callback can tell the view which message the server accepted
        // as read.
        addSubscribe(create(APIService.class).setCurrentRead(id), new BaseObserver<Object>(getView()) {
            @Override
            protected void onSuccess(Object data) {
                if (getView() != null) {
                    getView().setCurrentReadSuccess(id);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                getView().hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void queryCountOfUnread() {
        // Unlike the other methods here, this one neither shows nor hides a loading indicator; the
        // list of counts goes to the view as returned.
        addSubscribe(create(APIService.class).queryCountOfUnread(), new BaseObserver<List<CountOfUnreadBean>>(getView()) {
            @Override
            protected void onSuccess(List<CountOfUnreadBean> data) {
                if (getView() != null) {
                    getView().queryCountOfUnreadSuccess(data);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
