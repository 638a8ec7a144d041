/*
 * Pairs the password-binding action with its two view callbacks: bind success and the loaded
 * nickname-change config.
 */
package com.galvinex.usercenter.presenter.contract;

import com.galvinex.base.bean.QueryParamsConfigBean;
import com.galvinex.base.presenter.view.BaseView;

public interface BindPasswordContract {
    interface Presenter {
        void onBindPwd(String pwd,String nickName,String gender);
    }

    interface BindPwdView extends BaseView {
        void onBindSuccess();
        void queryModifyConfigSuccess(QueryParamsConfigBean data);
    }
}
