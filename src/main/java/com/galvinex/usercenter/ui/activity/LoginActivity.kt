/*
 * Shows the password login screen, reached through the ARouter path /userCenter/login. initView
 * fills in the phone number from the launching intent, sets the greeting for the teacher or
 * student client, builds the agreement links and checks the input before calling
 * LoginPresenter.onLoginByPwd. The presenter answers through onLoginResult, which stores the login
 * through UserHelper and returns RESULT_OK to the caller before closing the screen.
 */
package com.galvinex.usercenter.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.galvinex.base.common.BaseApplication
import com.galvinex.base.common.WebConstants
import com.galvinex.base.ext.onClick
import com.galvinex.base.ui.activity.BaseMVPActivity
import com.galvinex.base.utils.PhoneUtils
import com.galvinex.base.utils.SpannableStringUtils
import com.galvinex.base.utils.ToastUtil
import com.galvinex.base.utils.helper.QMUIStatusBarHelper
import com.galvinex.usercenter.R
import com.galvinex.usercenter.bean.UserLoginInfo
import com.galvinex.usercenter.databinding.ActivityLoginBinding
import com.galvinex.usercenter.helper.UserHelper
import com.galvinex.usercenter.presenter.LoginPresenter
import com.galvinex.usercenter.presenter.contract.LoginContract

@Route(path = "/userCenter/login")
class LoginActivity : BaseMVPActivity<ActivityLoginBinding, LoginPresenter>(), LoginContract.LoginView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
    }

    override fun getLayoutView(): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): LoginPresenter {
        return LoginPresenter()
    }

    override fun initView() {

        // Switching to code login only finishes this screen, which returns to whatever started it.
        findViewById<TextView>(R.id.tv_login_by_code)!!
            .onClick { finish() }

        // A phone number passed under phone_num_key is filled in; a null or empty extra leaves the
        // field unchanged.
        val stringExtra = intent.getStringExtra("phone_num_key")
        if (!TextUtils.isEmpty(stringExtra)) {
            viewBinding?.etPhoneNum?.setText(stringExtra)
        }
        if (BaseApplication.isTeacherClient()) {
            viewBinding!!.tvHeaderTitle.setText("您好， \n欢迎使用酷乐秀学院")
        } else {
            viewBinding!!.tvHeaderTitle.text = "您好， \n欢迎使用酷乐秀"

        }
        setPrivacyText()
        findViewById<TextView>(R.id.mLoginBtn)!!.setOnClickListener {
            // The checks run in a fixed order and stop at the first failure with one toast: empty
            // phone, invalid phone, empty password, then an unchecked agreement box.
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_phone_num)?.text)) {
                ToastUtil.getInstance().showShort("手机号不可为空")
                return@setOnClickListener
            }

            // The length is tested before PhoneUtils.isMobile, so 138001, with 6 characters, is
            // rejected here. A missing field gives a null length, which is also not 11.
            if (findViewById<EditText>(R.id.et_phone_num)
                    ?.text?.length != 11 || !PhoneUtils.isMobile(
                    findViewById<EditText>(R.id.et_phone_num)?.text.toString()
                )
            ) {
                ToastUtil.getInstance().showShort("请输入正确手机号")
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_password)?.text)) {
                ToastUtil.getInstance().showShort("密码不可为空")
                return@setOnClickListener
            }

            if (!viewBinding!!.cbPrivacy.isChecked) {
                ToastUtil.getInstance().showShort("请勾选用户协议")
                return@setOnClickListener
            }

            // The presenter is nullable, so when there is no presenter the click does nothing
            // after the input passes the checks.
            presenter
                ?.onLoginByPwd(findViewById<EditText>(R.id.et_phone_num)?.text.toString(), findViewById<EditText>(R.id.et_password)?.text.toString())
        }
    }

    override fun onLoginResult(result: UserLoginInfo) {
        // The reply can arrive after the user has left; a finishing or destroyed activity ignores
        // it, so no result is set on a closed screen.
        if (isFinishing || isDestroyed)
            return
        UserHelper.handleLoginSuccessAction(result)
        setLoginResult()
    }

    private fun setLoginResult() {
        val intent = Intent()
        // Marks success for the starting activity in two ways: the RESULT_OK code and the
        // login_status extra.
        intent.putExtra("login_status", "login_success")
        setResult(RESULT_OK, intent)
        finish()
    }


    /**
     * 设置隐私协议链接
     */
    private fun setPrivacyText() {
        // LinkMovementMethod lets the ClickableSpans below receive taps; without it the agreement
        // text would not respond to touch.
        viewBinding?.tvPrivacy?.movementMethod = LinkMovementMethod.getInstance()
        val builder = SpannableStringUtils.Builder()
        // A transparent highlight hides the colour normally drawn behind a tapped link.
        viewBinding?.tvPrivacy?.highlightColor = Color.TRANSPARENT
        builder
            .append(getString(R.string.login_privacy_tip))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startWebActivity(WebConstants.REGISTRATION_AGREEMENT)
                }

                // Recolours the link and removes the default underline after the base class has
                // applied its own link style.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = resources.getColor(com.galvinex.base.R.color.color_2dc7aa)
                    ds.isUnderlineText = false
                }
            })
            .append("和")
            .setForegroundColor(resources.getColor(com.galvinex.base.R.color.color_999999))
            .append(getString(R.string.login_privacy_tip2))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startWebActivity(WebConstants.PRIVACY_AGREEMENT)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = resources.getColor(com.galvinex.base.R.color.color_2dc7aa)
                    ds.isUnderlineText = false
                }
            })
        viewBinding?.tvPrivacy?.text = builder.create()

    }

    private fun startWebActivity(agreement: String) {
        // Opens the shared web page activity and passes the agreement address in the web_url
        // extra.
        ARouter.getInstance().build("/ui/activity/web/HtmlActivity")
            .withString("web_url", agreement)
            .navigation()

    }

}
