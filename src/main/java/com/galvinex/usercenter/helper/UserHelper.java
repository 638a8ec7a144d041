/*
 * Stores and reads the signed-in user's session in SPUtils key-value storage: the auth token,
 * profile fields, the privacy consent flag, teacher status values and a daily award-dialog flag.
 * On login, handleLoginSuccessAction builds a "type value" token, saves it and sets it as the
 * common Authorization header for network requests; isLogin then checks only that a saved token is
 * non-empty. The teacher status keys and the award key include the current user id, so
 * saveUserInfo must run first for them to be tied to the right user. clearUserInfo blanks the
 * profile and token, and logout routes to the verify-login screen.
 */
package com.galvinex.usercenter.helper;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.base.data.net.CommonParamsHelper;
import com.galvinex.base.utils.DateUtil;
import com.galvinex.base.utils.SPUtils;
import com.galvinex.base.utils.Utils;
import com.galvinex.usercenter.R;
import com.galvinex.usercenter.bean.UserInfo;
import com.galvinex.usercenter.bean.UserLoginInfo;

public class UserHelper {

    public static final String USER_TOKEN_KEY = "user_token";
    public static final String USER_ID = "user_id";
    public static final String IM_USER_ID = "im_user_id";
    public static final String USERNAME = "username";
    public static final String USER_AVATAR = "avatar";
    public static final String USER_PHONE = "phone";
    public static final String USER_IM_TOKEN = "imToken";
    public static final String TEACHER_CERT_STATUS = "teacherCert";
    public static final String TEACHER_LIVE_FLAG_STATUS = "teacherLiveFlag";
    public static final String PRIVACY_KEY = "privacy_key"; //协议key
    public static final String AWARD_DIALOG_TIP_KEY = "award_dialog_tip_key"; //奖章弹窗提示key

    //获取协议值，只有同意后才赋值
    public static int getAppPrivacyMode() {
        // A result of 0 means consent was never given; only 1, written by
        // setAppPrivacyModeIsAgree, counts as agreed in isAgreePrivacy.
        return SPUtils.getInstance().getInt(PRIVACY_KEY, 0);
    }
    public static boolean isAgreePrivacy(){
        return getAppPrivacyMode() == 1;
    }
    //设置协议同意状态
    public static void setAppPrivacyModeIsAgree(){
        SPUtils.getInstance().put(PRIVACY_KEY, 1);
    }
    //获取登录状态
    public static boolean isLogin() {
        String token = getUserToken();
        return !TextUtils.isEmpty(token);
    }

    /**
     * Token type and value are joined by one space, e.g. "Bearer" and "abc" give "Bearer abc".
     */
    public static String buildToken(String tokenType,String token){
        //移动端传给后台的Token 类型加Token值 例如：Bearer xxxxxxxxxx
        return tokenType + " " + token;
    }

    public static void handleLoginSuccessAction(UserLoginInfo data) {
        String token = buildToken(data.authentication.token_type,data.authentication.access_token);
        saveUserToken(token);
        CommonParamsHelper.getInstance().addCommonHeaderParams("Authorization",
                token);
    }
    /**
     * Sets the header for the current requests but does not persist the token, so isLogin stays
     * false until the caller saves the returned token with saveUserToken.
     */
    public static String handleLoginSuccessActionNotSave(UserLoginInfo data) {
        String token = buildToken(data.authentication.token_type,data.authentication.access_token);
        CommonParamsHelper.getInstance().addCommonHeaderParams("Authorization",
                token);
        return token;
    }

    public static void saveUserToken(String token){
        SPUtils.getInstance().put(USER_TOKEN_KEY, token);
    }

    public static String getUserToken(){
        return SPUtils.getInstance().getString(USER_TOKEN_KEY);
    }

    public static void saveTeacherCertificationStatus(String status){
        // Appends the current user id to the key, so each account on the device keeps its own
        // status.
        SPUtils.getInstance().put(TEACHER_CERT_STATUS + "_" + getUserId(), status);
    }

    public static String getTeacherCertificationStatus(){
       return SPUtils.getInstance().getString(TEACHER_CERT_STATUS + "_" + getUserId());
    }

    /**
     * 直播权限有无
     * @param status
     */
    public static void saveTeacherOpenLiveFlag(int status){
        SPUtils.getInstance().put(TEACHER_LIVE_FLAG_STATUS + "_" + getUserId(), status);
    }
    public static int getTeacherLiveFlag(){
        return SPUtils.getInstance().getInt(TEACHER_LIVE_FLAG_STATUS + "_" + getUserId(),0);
    }
    public static void saveUserInfo(UserInfo userInfo){
        // A null profile leaves every stored field unchanged instead of clearing it.
        if(userInfo == null){
            return;
        }
        SPUtils.getInstance().put(USER_ID, userInfo.id);
        SPUtils.getInstance().put(IM_USER_ID, userInfo.imUserId);
        SPUtils.getInstance().put(USERNAME, userInfo.username);
        SPUtils.getInstance().put(USER_IM_TOKEN, userInfo.imToken);
        SPUtils.getInstance().put(USER_PHONE, userInfo.phone);
        SPUtils.getInstance().put(USER_AVATAR, userInfo.avatar);
    }
    public static String  getUserId(){
        return SPUtils.getInstance().getString(USER_ID);
    }
    public static String  getImUserId(){
        return SPUtils.getInstance().getString(IM_USER_ID);
    }
    public static String  getUserName(){
        return SPUtils.getInstance().getString(USERNAME);
    }
    public static String  getUserIMToken(){
        return SPUtils.getInstance().getString(USER_IM_TOKEN);
    }
    public static String  getUserPhone(){
        return SPUtils.getInstance().getString(USER_PHONE);
    }
    public static String  getUserAvatar(){
        return SPUtils.getInstance().getString(USER_AVATAR);
    }
    /**
     * An empty or null nickname falls back to the nickname_fill_str template with the id filled
     * in, e.g. an empty nickname and id 42 give that template formatted with "42".
     */
    public static String getTeacherName(String nickname,int id){
        if(!TextUtils.isEmpty(nickname))
            return nickname;
        return Utils.getApp().getString(R.string.nickname_fill_str,String.valueOf(id));
    }
    public static String getStudentName(String nickname,int id){
        if(!TextUtils.isEmpty(nickname))
            return nickname;
        return Utils.getApp().getString(R.string.nickname_fill_str,String.valueOf(id));
    }
    public static String getStudentName(String nickname,String id) {
        if (!TextUtils.isEmpty(nickname))
            return nickname;
        return Utils.getApp().getString(R.string.nickname_fill_str, id);

    }


    /**
     * The fields are overwritten with "" rather than removed, so isLogin returns false afterwards.
     * The privacy flag and the per-user teacher and award keys are left as they are.
     */
    public static void clearUserInfo(){
        SPUtils.getInstance().put(USER_ID, "");
        SPUtils.getInstance().put(IM_USER_ID, "");
        SPUtils.getInstance().put(USER_TOKEN_KEY, "");
        SPUtils.getInstance().put(USERNAME, "");
        SPUtils.getInstance().put(USER_IM_TOKEN, "");
        SPUtils.getInstance().put(USER_PHONE, "");
        SPUtils.getInstance().put(USER_AVATAR, "");
    }

    //记录当天奖章弹窗已提示
    public static void setShowAwardDialogTipCompleted(){
        // The key holds both the user id and today's date. A new day reads a different key that
        // starts out false, so the dialog shows again once per user per day.
        String today = DateUtil.getTodayDate();
        SPUtils.getInstance().put(AWARD_DIALOG_TIP_KEY + "_" + getUserId() +"_" +today, true);
    }
    public static boolean getShowAwardDialogTipIsCompleted(){
        String today = DateUtil.getTodayDate();
        return SPUtils.getInstance().getBoolean(AWARD_DIALOG_TIP_KEY + "_" + getUserId() +"_" +today,false);
    }


    /**
     * The stored phone is passed to the verify-login route to pre-fill the login screen. If
     * clearUserInfo runs before this, the phone passed is "".
     */
    public static void logout(){
        ARouter.getInstance().build("/userCenter/verifyLogin")
                .withString("phone_num_key", getUserPhone())
                .navigation();
    }

}
