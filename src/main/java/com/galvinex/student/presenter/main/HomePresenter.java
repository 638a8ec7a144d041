/*
 * Feeds the student home screen. Each public method issues one independent request for one home
 * section and hands the parsed result to a matching view callback. Most methods build a small JSON
 * body, send it through create(APIService.class), and register a BaseObserver with addSubscribe.
 * getTalentStyle differs: it chains the temporary live list and the style page itself, and merges
 * live rooms into the top of the first style page before the view sees it. The presenter keeps no
 * fields, so the methods can be called in any order.
 */
package com.galvinex.student.presenter.main;

import android.util.Log;

import com.galvinex.base.data.net.BaseResponse;
import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.RequestBodyUtil;
import com.galvinex.student.api.APIService;
import com.galvinex.student.bean.AppHomeBean;
import com.galvinex.student.bean.AwardStatusBean;
import com.galvinex.student.bean.CountOfUnreadBean;
import com.galvinex.student.bean.HelpCenterContentBean;
import com.galvinex.student.bean.HomeHotMusicSheetBean;
import com.galvinex.student.bean.HomeHotNewsBean;
import com.galvinex.student.bean.HomeLiveAndVideoBean;
import com.galvinex.student.bean.HomeStyleBean;
import com.galvinex.student.bean.HotAlbumBean;
import com.galvinex.student.bean.RecommendTalentListBean;
import com.galvinex.student.bean.StudentUserInfo;
import com.galvinex.student.bean.TempLiveTeacherListBean;
import com.galvinex.student.constants.CommonConfig;
import com.galvinex.student.contract.HomeContract;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HomePresenter extends BasePresenter<HomeContract.HomeView> implements HomeContract.Presenter {

    /**
     * The body carries only the fixed platform and version pair that several requests here share;
     * the result is passed whole to appHomeSuccess.
     */
    public void appHome() {
        getView().showLoading();
        JSONObject data = new JSONObject();
        try {
            data.putOpt("platform", "android");
            data.putOpt("version", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addSubscribe(create(APIService.class).appHome(RequestBodyUtil.convertToRequestBodyJson(data.toString())), new BaseObserver<AppHomeBean>(getView()) {

            @Override
            protected void onSuccess(AppHomeBean data) {
                if (getView() != null) {
                    getView().appHomeSuccess(data);
                }
            }
        });
    }

    /**
     * Requests the hot album list and reports through hotAlbumListSuccess.
     */
    public void hotAlbumList() {
        // Always asks for the first page of ten albums; there is no paging parameter.
        JSONObject data = new JSONObject();
        try {
            data.putOpt("platform", "android");
            data.putOpt("version", "1");
            data.putOpt("page", 1);
            data.putOpt("rows", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addSubscribe(create(APIService.class).hotAlbumList(RequestBodyUtil.convertToRequestBodyJson(data.toString())), new BaseObserver<HotAlbumBean>(getView()) {

            @Override
            protected void onSuccess(HotAlbumBean bean) {
                if (getView() != null) {
                    getView().hotAlbumListSuccess(bean);
                }
            }
        });
    }

    public void queryLiveAndVideo() {
        // Here, platform and version go as separate call arguments rather than in a JSON body.
        addSubscribe(create(APIService.class).queryLiveAndVideo("android", "1"), new BaseObserver<HomeLiveAndVideoBean>(getView()) {

            @Override
            protected void onSuccess(HomeLiveAndVideoBean data) {
                if (getView() != null) {
                    getView().queryLiveAndVideoSuccess(data);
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

    public void helpCenterContentList() {
        JSONObject data = new JSONObject();
        try {
            // Catalog ids, catalog type, page, status and rows are all fixed values; the caller
            // cannot change any of them.
            data.putOpt("catalogIds", "2");
            data.putOpt("catalogType", "STUDENT");
            data.putOpt("page", 1);
            data.putOpt("status", 1);
            data.putOpt("rows", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addSubscribe(create(APIService.class).helpCenterContentList(RequestBodyUtil.convertToRequestBodyJson(data.toString())), new BaseObserver<HelpCenterContentBean>(getView()) {

            @Override
            protected void onSuccess(HelpCenterContentBean data) {
                if (getView() != null) {
                    getView().helpCenterContentListSuccess(data);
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

    public void getStylePage() {
        JSONObject data = new JSONObject();
        try {
            data.putOpt("platform", "android");
            data.putOpt("version", "1");
            data.putOpt("page", 1);
            data.putOpt("rows", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addSubscribe(create(APIService.class).getStylePage(RequestBodyUtil.convertToRequestBodyJson(data.toString())), new BaseObserver<HomeStyleBean>(getView()) {

            @Override
            protected void onSuccess(HomeStyleBean data) {
                if (getView() != null) {
                    // The page is reported as 1 because this request always asks for page one.
                    // getTalentStyle reports through the same callback with its own page.
                    getView().getStylePageSuccess(1, data);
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

    /**
     * The given page is sent and then echoed to both getHotNewsSuccess and getHotNewsError, so the
     * view can match each reply to its page.
     */
    public void getHotNewsPage(int page) {
        JSONObject data = new JSONObject();
        try {
            data.putOpt("platformType", "STUDENT");
            data.putOpt("type", "1");
            data.putOpt("status", "1");
            data.putOpt("page", page);
            data.putOpt("rows", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addSubscribe(create(APIService.class).getHotNewsPage(RequestBodyUtil.convertToRequestBodyJson(data.toString())), new BaseObserver<HomeHotNewsBean>(getView()) {

            @Override
            protected void onSuccess(HomeHotNewsBean data) {
                if (getView() != null) {
                    getView().getHotNewsSuccess(page, data);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getView() != null) {
                    getView().getHotNewsError(page);
                }
            }
        });
    }

    /**
     * Builds the same style page request as getStylePage but with a page chosen by the caller. It
     * runs that request only after the temporary live list request has answered, so the two
     * requests happen one after the other rather than together.
     */
    public void getTalentStyle(int page) {
        JSONObject data = new JSONObject();
        try {
            data.putOpt("platform", "android");
            data.putOpt("version", "1");
            data.putOpt("page", page);
            data.putOpt("rows", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Creating this observable does not subscribe to it; it is subscribed inside flatMap, once
        // for each live list response.
        Observable<BaseResponse<HomeStyleBean>> observable =
                create(APIService.class).getStylePage(
                        RequestBodyUtil.convertToRequestBodyJson(data.toString()));
        Observable<BaseResponse<ArrayList<TempLiveTeacherListBean>>> tempLiveObservable = create(APIService.class).getTempLiveList();

        // flatMap waits for the live list first. If that request fails, the style request is never
        // subscribed, and onError below receives the failure.
        tempLiveObservable.flatMap(new Function<BaseResponse<ArrayList<TempLiveTeacherListBean>>, ObservableSource<BaseResponse<HomeStyleBean>>>() {
            @Override
            public ObservableSource<BaseResponse<HomeStyleBean>> apply(BaseResponse<ArrayList<TempLiveTeacherListBean>> tempLiveResponse) throws Throwable {
                return observable.map(new Function<BaseResponse<HomeStyleBean>, BaseResponse<HomeStyleBean>>() {
                    @Override
                    public BaseResponse<HomeStyleBean> apply(BaseResponse<HomeStyleBean> homeStyleResponse) throws Throwable {
                        Log.i("pq", "匹配直播线程:" + Thread.currentThread().getName());
                        // Live rooms are merged only into page 1. Later pages pass through
                        // unchanged, so the live entries appear once, at the top of the whole
                        // list.
                        if (tempLiveResponse != null && page == 1) {
                            ArrayList<TempLiveTeacherListBean> liveList = tempLiveResponse.getData();
                            // When the style response or its data is null, nothing is merged and
                            // only a log line is written; the response is still returned as it is.
                            if (homeStyleResponse != null && homeStyleResponse.getData() != null) {
                                List<HomeStyleBean.RowsBean> styleRows = homeStyleResponse.getData().rows;
                                // If rows is null, a new list is stored on the bean so the live
                                // entries are kept.
                                if (styleRows == null) {
                                    styleRows = new ArrayList<>();
                                    homeStyleResponse.getData().rows = styleRows;
                                }
                                // A null or empty live list leaves the rows untouched.
                                if (liveList != null && liveList.size() > 0) {
                                    //倒序添加
                                    for (int i = liveList.size() - 1; i >= 0; i--) {
                                        // Inserting each entry at index 0 while walking from the
                                        // end keeps the live list's own order at the front. For
                                        // example, live [A, B, C] and rows [X, Y] give [C, X, Y],
                                        // then [B, C, X, Y], then [A, B, C, X, Y].
                                        TempLiveTeacherListBean live = liveList.get(i);
                                        HomeStyleBean.RowsBean styleBean = new HomeStyleBean.RowsBean();
                                        styleBean.liveCoverImg = live.liveCoverImg;
                                        styleBean.liveTitle = live.liveTitle;
                                        styleBean.roomUid = live.roomUid;
                                        // Every merged row gets liveStatus "1" and only these six
                                        // copied fields; its other fields stay as a new RowsBean
                                        // leaves them.
                                        styleBean.liveStatus = "1";
                                        styleBean.avatar = live.avatar;
                                        styleBean.username = live.username;
                                        styleRows.add(0, styleBean);
                                    }
                                }
                            } else {
                                Log.i("pq", "直播列表为空");
                            }
                        }
                        return homeStyleResponse;
                    }
                });
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<HomeStyleBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // Because of subscribeOn a new thread and observeOn the main thread, this runs
                    // on the main thread, so the view can be touched directly.
                    @Override
                    public void onNext(BaseResponse<HomeStyleBean> homeStyleResponse) {
                        if (getView() != null && homeStyleResponse != null) {
                            getView().getStylePageSuccess(page, homeStyleResponse.getData());
                        }
                    }

                    // This observer handles errors itself rather than through BaseObserver, so it
                    // reports the error and hides loading directly; failures from either request
                    // end up here.
                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            getView().onError(e);
                            getView().hideLoading();
                        }

                    }

                    // Rx calls this only after a successful finish, which is why loading is hidden
                    // both here and in onError.
                    @Override
                    public void onComplete() {
                        if (getView() != null) {
                            getView().hideLoading();
                        }

                    }
                });


    }

    /**
     * 首页个人信息
     */
    public void queryUserInfo() {
        // Takes no arguments; the result goes to queryUserInfoSuccess unchanged.
        addSubscribe(create(APIService.class).queryUserInfo(), new BaseObserver<StudentUserInfo>(getView()) {

            @Override
            protected void onSuccess(StudentUserInfo data) {
                if (getView() != null) {
                    getView().queryUserInfoSuccess(data);
                }
            }
        });
    }


    /**
     * 消息未读数量
     */
    public void queryCountOfUnread() {
        // The unread counts arrive as a list and are forwarded without summing or filtering.
        addSubscribe(create(APIService.class).queryCountOfUnread(), new BaseObserver<List<CountOfUnreadBean>>(getView()) {
            @Override
            protected void onSuccess(List<CountOfUnreadBean> data) {
                if (getView() != null) {
                    getView().queryCountOfUnreadSuccess(data);
                }
            }
        });
    }

    public void getHotMusicSheetList() {
        if (getView() != null) {
            getView().showLoading();
        }

        JSONObject data = new JSONObject();
        try {
            // The body carries only myself, set to the fixed value false.
            data.putOpt("myself", false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addSubscribe(create(APIService.class).getHotMusicSheetList(RequestBodyUtil.convertToRequestBodyJson(data.toString())), new BaseObserver<HomeHotMusicSheetBean>(getView()) {

            @Override
            protected void onSuccess(HomeHotMusicSheetBean data) {
                if (getView() != null) {
                    getView().getHotMusicSheetListSuccess(data);
                }
            }
        });
    }

    public void getRecommendTalentList() {
        // Sends no request body; the list goes to the view as returned.
        addSubscribe(create(APIService.class).getRecommendTalentList(), new BaseObserver<ArrayList<RecommendTalentListBean>>(getView()) {
            @Override
            protected void onSuccess(ArrayList<RecommendTalentListBean> data) {
                if (getView() != null) {
                    getView().getRecommendTalentSuccess(data);
                }
            }
        });
    }

    public void followTeacher(int starStatus, String followedUid) {
        // starStatus and followedUid are passed through unchanged. The view learns only that the
        // call succeeded, not the resulting status, so it has to keep the status it asked for if
        // it needs it.
        addSubscribe(create(APIService.class).followTeacher(starStatus, followedUid), new BaseObserver<Object>(getView()) {
            @Override
            protected void onSuccess(Object data) {
                if (getView() != null) {
                    getView().followTeacherSuccess();
                }
            }
        });
    }

    public void getAwardStatus() {
        // When the config reports today's award display as completed, the method returns without a
        // request and without any view callback.
        if (CommonConfig.getTodayShowAwardIsCompleted()) {
            return;
        }
        addSubscribe(create(APIService.class).getAwardStatus(), new BaseObserver<AwardStatusBean>(getView()) {
            @Override
            protected void onSuccess(AwardStatusBean data) {
                if (getView() != null) {
                    getView().getAwardStatus(data);
                }
            }
        });
    }
}
