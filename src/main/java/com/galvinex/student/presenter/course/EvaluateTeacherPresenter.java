/*
 * Sends a student's rating and written comment on a sparring teacher's lesson to the server, and
 * tells the view when the server accepts it. The one method shows loading and packs the four
 * values into a JSON body. It then subscribes an observer whose success callback notifies the
 * view. Failures get only the shared observer's handling.
 */
package com.galvinex.student.presenter.course;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.RequestBodyUtil;
import com.galvinex.student.api.APIService;
import com.galvinex.student.contract.EvaluateTeacherContract;

import org.json.JSONException;
import org.json.JSONObject;

public class EvaluateTeacherPresenter extends BasePresenter<EvaluateTeacherContract.EvaluateTeacherView> implements EvaluateTeacherContract.Presenter {

    /**
     * 提交对陪练老师的点评
     * @param commentContent  提交内容
     * @param courseScheduleId  课程ID
     * @param courseGroupId    课程组ID
     * @param score  评分
     */
    public void submitSparringCourseComment(String commentContent, String courseScheduleId, String courseGroupId, float score) {

        if (getView() != null) {
            getView().showLoading();
        }

        JSONObject jsonObject = new JSONObject();

        try {
            // putOpt skips a null value, so a null argument is left out of the body rather than
            // sent as JSON null.
            jsonObject.putOpt("courseScheduleId", courseScheduleId);
            jsonObject.putOpt("studentReplied", commentContent);
            jsonObject.putOpt("courseGroupId", courseGroupId);
            // The float is boxed to a Float. A NaN or infinite score makes putOpt throw, and the
            // catch below then lets the request go out without a score field.
            jsonObject.putOpt("score", score);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addSubscribe(create(APIService.class).submitSparringCourseComment(RequestBodyUtil.convertToRequestBodyJson(jsonObject.toString())), new BaseObserver<Object>(getView()) {
            @Override
            protected void onSuccess(Object o) {
                // getView() is checked again here because this runs when the reply arrives, and by
                // then it may return null.
                if (getView() != null) {
                    getView().submitSparringCourseTeacherCommentSuccess();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

}
