/*
 * Backs the sparring-lesson detail screen with five server calls: load homework, load the lesson
 * comment, submit a comment, submit homework, and submit a review of the homework. Each call shows
 * loading, builds its request from a bare schedule id or a small JSON body, subscribes an
 * observer, and on success calls one matching view method. The two loads also call a view error
 * method on failure, while the three submits leave failures to the base observer. In the code
 * shown, no call depends on another having run first.
 */
package com.galvinex.student.presenter.course;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.RequestBodyUtil;
import com.galvinex.student.api.APIService;
import com.galvinex.student.bean.SparringCourseCommentBean;
import com.galvinex.student.bean.SparringCourseHomeworkBean;
import com.galvinex.student.contract.SparringCourseDetailContract;

import org.json.JSONException;
import org.json.JSONObject;

public class SparringCourseDetailPresenter extends BasePresenter<SparringCourseDetailContract.SparringCourseDetailView> implements SparringCourseDetailContract.Presenter {

    @Override
    public void getSparringCourseHomework(String courseScheduleId) {
        if (getView() != null) {
            getView().showLoading();
        }

        // The schedule id goes directly into the API call rather than into a JSON body.
        addSubscribe(create(APIService.class).getSparringCourseHomework(courseScheduleId),
                new BaseObserver<SparringCourseHomeworkBean>(getView()) {
                    @Override
                    protected void onSuccess(SparringCourseHomeworkBean sparringCourseHomeworkBean) {
                        // The view is re-checked since getView() may return null when the reply
                        // arrives.
                        if (getView() != null) {
                            getView().getSparringCourseHomeworkSuccess(sparringCourseHomeworkBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed homework load also reaches the view's own error method, after
                        // the base observer's handling.
                        if (getView() != null) {
                            getView().getSparringCourseHomeworkError();
                        }
                    }
                });
    }

    @Override
    public void getSparringCourseComment(String courseScheduleId, String courseGroupId) {

        if (getView() != null) {
            getView().showLoading();
        }

        // The body holds the schedule id and the course group id; a null id is left out by putOpt.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.putOpt("courseScheduleId", courseScheduleId);
            jsonObject.putOpt("courseGroupId", courseGroupId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addSubscribe(create(APIService.class).getSparringCourseComment(RequestBodyUtil.convertToRequestBodyJson(jsonObject.toString())),
                new BaseObserver<SparringCourseCommentBean>(getView()) {
            @Override
            protected void onSuccess(SparringCourseCommentBean sparringCourseComment) {
                if (getView() != null) {
                    getView().getSparringCourseCommentSuccess(sparringCourseComment);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // As with the homework load, a failed comment load is reported to the view after
                // the base handling.
                if (getView() != null) {
                    getView().getSparringCourseCommentError();
                }
            }
        });
    }

    @Override
    public void submitSparringCourseComment(String commentContent, String courseScheduleId, String courseGroupId) {

        if (getView() != null) {
            getView().showLoading();
        }

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.putOpt("courseScheduleId", courseScheduleId);
            // The text goes under teacherReplied. EvaluateTeacherPresenter posts to the same API
            // method under studentReplied, with a score.
            jsonObject.putOpt("teacherReplied", commentContent);
            jsonObject.putOpt("courseGroupId", courseGroupId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The response body is ignored, because success only tells the view that the comment was
        // accepted.
        addSubscribe(create(APIService.class).submitSparringCourseComment(RequestBodyUtil.convertToRequestBodyJson(jsonObject.toString())), new BaseObserver<Object>(getView()) {
            @Override
            protected void onSuccess(Object o) {
                if (getView() != null) {
                    getView().submitSparringCourseTeacherCommentSuccess();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failure gets only the base observer's handling, with no view error method.
                super.onError(e);
            }
        });
    }

    @Override
    public void submitSparringCourseHomework(String commentContent, String courseScheduleId) {

        if (getView() != null) {
            getView().showLoading();
        }

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.putOpt("courseScheduleId", courseScheduleId);
            // commentContent is sent under the key submit, the same key that
            // PracticeCourseDetailPresenter uses for homework.
            jsonObject.putOpt("submit", commentContent);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        addSubscribe(create(APIService.class).submitSparringCourseHomework(RequestBodyUtil.convertToRequestBodyJson(jsonObject.toString())),
                new BaseObserver<Object>(getView()) {
                    @Override
                    protected void onSuccess(Object o) {
                        if (getView() != null) {
                            getView().submitSparringCourseHomeworkSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed homework submission does not reach any view method.
                        super.onError(e);
                    }
                });
    }

    @Override
    public void submitSparringCourseHomeworkComment(String commentContent, String courseScheduleId) {

        if (getView() != null) {
            getView().showLoading();
        }

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.putOpt("courseScheduleId", courseScheduleId);
            // The review text is paired only with the schedule id; no course group id is sent.
            jsonObject.putOpt("review", commentContent);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // This uses its own submitSparringCourseHomeworkComment API method, separate from the
        // comment and homework submissions above.
        addSubscribe(create(APIService.class).submitSparringCourseHomeworkComment(RequestBodyUtil.convertToRequestBodyJson(jsonObject.toString())),
                new BaseObserver<Object>(getView()) {
                    @Override
                    protected void onSuccess(Object o) {
                        if (getView() != null) {
                            // On success the view is told only that the review was saved.
                            getView().submitSparringCourseHomeworkCommentSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed review submission gets only the base observer's handling.
                        super.onError(e);
                    }
                });
    }
}
