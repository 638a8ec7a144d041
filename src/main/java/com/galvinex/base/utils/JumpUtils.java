/*
 * Turns a RouteBean into an ARouter navigation. Any action other than the app action opens the
 * bean's url in the in-app web page. The app action is dispatched on pageTag to fixed route paths,
 * and some of those branches depend on whether the current client is the teacher client. jump
 * returns true only when it actually issued a navigation, and getParams pulls single string values
 * out of the JSON text in routeBean.params for the branches that need ids. jumpMain is a
 * standalone shortcut to the home route with a chosen tab.
 */
package com.galvinex.base.utils;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.base.bean.RouteBean;
import com.galvinex.base.common.BaseApplication;

import org.json.JSONObject;

/**
 * 页面跳转类
 */
public class JumpUtils {

    //h5的ACTION
    public static final String ACTION_H5 = "h5";
    //app内部的ACTION
    public static final String ACTION_APP = "app";

    /**
     * Returns true only after a navigation call has been made. It returns false for a null bean,
     * an unmatched tag, missing or empty params, a branch refused for the current client, or any
     * exception thrown along the way, which is caught and printed at the end.
     */
    public static boolean jump(RouteBean routeBean) {
        if (routeBean == null) {
            return false;
        }

        try {

            //如果是打开H5 url地址
            if (!TextUtils.equals(routeBean.action, ACTION_APP)) {
                if (!TextUtils.isEmpty(routeBean.url)) {
                    ARouter.getInstance().build("/ui/activity/web/HtmlActivity")
                            .withString("web_url", routeBean.url)
                            .navigation();
                    return true;
                }
                // A web-type bean without a url navigates nowhere and reports false.
                return false;
            }
            // Logs under the "pq" tag before dispatching, including when pageTag is null.
            Log.i("pq", "routeBean tag:" + routeBean.pageTag);

            //app 内部跳转
            if (!TextUtils.isEmpty(routeBean.pageTag)) {
                //购买陪练课、课程提醒 跳首页
                if (TextUtils.equals(routeBean.pageTag, "buyPractice")
                        || TextUtils.equals(routeBean.pageTag, "courseRemind")) {
                    // Both tags open the home route on tab index 1, the same navigation
                    // jumpMain(1) performs.
                    ARouter.getInstance().build("/appCenter/home")
                            .withInt("select_position", 1)
                            .navigation();
                    return true;
                }
                //陪练课 打开我的课程界面
                if (TextUtils.equals(routeBean.pageTag, "practiceClass")) {
                    ARouter.getInstance().build("/teacher/ui/course/MineCourseActivity").navigation();
                    return true;
                }
                //跳直播课界面
                if (TextUtils.equals(routeBean.pageTag, "liveClass")) {
                    // The course page is given the extra "selectPosition" (no underscore), unlike
                    // the home route's "select_position". Here it is 1, "videoClass" passes 2, and
                    // "practiceClass" passes no extra at all.
                    ARouter.getInstance().build("/teacher/ui/course/MineCourseActivity")
                            .withInt("selectPosition", 1)
                            .navigation();
                    return true;
                }
                //跳录播课界面
                if (TextUtils.equals(routeBean.pageTag, "videoClass")) {
                    ARouter.getInstance().build("/teacher/ui/course/MineCourseActivity")
                            .withInt("selectPosition", 2)
                            .navigation();
                    return true;
                }
                //跳转评价界面
                if (TextUtils.equals(routeBean.pageTag, "evaluate")) {
                    if (BaseApplication.Companion.isTeacherClient()) {
                        ARouter.getInstance().build("/teacher/ui/comment/ReceivedCommentActivity").navigation();
                        return true;
                    }
                }
                //作业
                if (TextUtils.equals(routeBean.pageTag, "homework")) {
                    // The teacher client needs both courseId and studentId to open the
                    // assign-homework page; other clients need only courseId for the
                    // homework-detail page. If either id is missing or params is empty, the branch
                    // falls through to false.
                    if (BaseApplication.Companion.isTeacherClient()) {
                        if (!TextUtils.isEmpty(routeBean.params)) {
                            String courseId = getParams(routeBean.params, "courseId");
                            String studentId = getParams(routeBean.params, "studentId");
                            if (!TextUtils.isEmpty(courseId) && !TextUtils.isEmpty(studentId)) {
                                ARouter.getInstance().build("/teacher/ui/work/AssignHomeworkActivity")
                                        .withString("course_id", courseId)
                                        .withString("student_id", studentId)
                                        .navigation();
                                return true;
                            }
                        }
                    } else {
                        if (!TextUtils.isEmpty(routeBean.params)) {
                            String courseId = getParams(routeBean.params, "courseId");
                            if (!TextUtils.isEmpty(courseId)) {
                                ARouter.getInstance().build("/student/ui/work/HomeWorkDetailActivity")
                                        .withString("course_id", courseId)
                                        .navigation();
                                return true;
                            }
                        }
                    }
                }
                //消息列表
                if (TextUtils.equals(routeBean.pageTag, "message")) {
                    // "message" opens the same message-box route on every client, with no client
                    // check.
                    ARouter.getInstance().build("/teacher/ui/message/MessageBoxActivity").navigation();
                    return true;
                }
                //乐谱
                if (TextUtils.equals(routeBean.pageTag, "musicSheet")) {
                    if (BaseApplication.Companion.isTeacherClient()) {
                        ARouter.getInstance().build("/teacher/ui/score/MineScoreActivity").navigation();
                        return true;
                    }
                }
                //进入直播间
                if (TextUtils.equals(routeBean.pageTag, "liveRoom")) {
                    // On the teacher client, a live-room request is refused outright and no route
                    // is tried.
                    if (BaseApplication.Companion.isTeacherClient()) {
                        return false;
                    } else {
                        // Unlike the homework branch, params is not checked for emptiness here. A
                        // null params makes getParams fail inside its own try and return "", which
                        // leads to false below.
                        String liveRoomId = getParams(routeBean.params, "liveRoomId");
                        Log.i("pq", "routeBean liveRoomId:" + liveRoomId);
                        if (TextUtils.isEmpty(liveRoomId)) {
                            return false;
                        }
                        ARouter.getInstance()
                                .build("/com/galvinex/student/ui/live/LiveRoomActivity")
                                .withString("roomid_key", liveRoomId)
                                .navigation();
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Strips every backslash before parsing, so escaped text such as {\"liveRoomId\":\"7\"}
     * becomes {"liveRoomId":"7"}. optString returns "" for a missing key and turns a numeric value
     * like 7 into "7"; any parse failure also yields "".
     */
    private static String getParams(String params, String key) {
        try {
            params = params.replace("\\", "");

            JSONObject jsonObject = new JSONObject(params);
            return jsonObject.optString(key);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 跳转首页
     */
    public static void jumpMain(int selectPosition) {
        // Passes selectPosition unchanged under "select_position"; no range check is made here.
        ARouter.getInstance().build("/appCenter/home")
                .withInt("select_position", selectPosition)
                .navigation();
    }
}
