/*
 * Runs the launch screen: it plays an animation and, once that ends or is cancelled, checks
 * whether privacy agreement has been stored. Without agreement, a dialog with two tappable links
 * is shown; agreeing records it, runs SDK setup and routes on, while declining closes the screen.
 * Routing takes an optional url query parameter from the launch intent and decodes it. It hands
 * the result to the guide, home or login screen, depending on a stored first-launch flag and login
 * state, then closes the splash. The animationOver flag is shared with onNewIntent, so a later
 * intent is acted on only after the animation.
 */
package com.galvinex.student.ui.splash

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.galvinex.base.common.WebConstants
import com.galvinex.base.constanst.Constants
import com.galvinex.base.ui.activity.BaseActivity
import com.galvinex.base.utils.LogUtils
import com.galvinex.base.utils.SPUtils
import com.galvinex.base.utils.ToastUtil
import com.galvinex.base.widgets.dialog.PrivacyTipDialog
import com.galvinex.student.R
import com.galvinex.student.databinding.ActivitySplashLayoutBinding
import com.galvinex.student.helper.InitHelper
import com.galvinex.usercenter.helper.UserHelper
import io.rong.imkit.utils.StatusBarUtil
import java.net.URLDecoder

class SplashActivity : BaseActivity<ActivitySplashLayoutBinding>(){

    /**
     * Set from the animator callbacks and read by onNewIntent; nothing sets it back to false.
     */
    private var animationOver = false

    override fun getLayoutView(): ActivitySplashLayoutBinding {
        return ActivitySplashLayoutBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarDarkTheme(this,true)
    }

    override fun initView() {
        viewBinding.viewAnim.playAnimation()
        viewBinding.viewAnim.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                animationOver = true
                checkPrivacyMode()
            }

            // End and cancel lead to the same check, so a cancelled animation still moves the user
            // on.
            override fun onAnimationCancel(animation: Animator) {
                animationOver = true
                checkPrivacyMode()
            }

            override fun onAnimationStart(animation: Animator) {

            }
        })
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new launch intent can arrive while the splash is open. It is stored so goIntent reads
        // its link data; until the animation is over, its end runs the check.
        setIntent(intent)
        if (animationOver) checkPrivacyMode()

    }

    override fun initData() {
        super.initData()
    }


    /**
     * This is reached from the animation end or cancel, and from onNewIntent once the animation
     * is over. A stored mode of 0 means agreement has not been recorded yet, so the dialog is
     * shown every time until the user accepts.
     */
    private fun checkPrivacyMode() {
        if (UserHelper.getAppPrivacyMode() == 0) {
            showPrivacyTipDialog()
        } else {
            goIntent()

        }
    }

    private fun showPrivacyTipDialog() {
        val content =
            "亲爱的用户，感谢您的信任并使用酷乐秀APP!\n" + "    在使用我们的产品和服务前，请您先阅读并了解"
        val contentText = SpannableStringBuilder(content)
        contentText.append("《用户协议》").append("和《隐私政策》")
            .append("。请您在点击同意之前充分理解相关条款，其中的重点条款已为您标注，方便您了解自己的权利。\n" +
                    "我们将通过《隐私政策》向您说明:\n" +
                    "1.为了您可以更好的学习器乐，我们会需要您填写您的 基本信息，我们会根据您填写内容，收集和使用对应的必要信息（如手机号，声部信息等）。\n" +
                    "2.您使用酷乐秀功能时,我们可能会申请SD卡读取和存储权限,读取存储中的视频、图片、文件等内容,主要用于作品文件上传、头像设置、帮助您发布作品,在本地记录异常崩溃等错误日志信息(如有)等功能。\n" +
                    "3.您可以对上述信息进行访问、更正、删除以及注销账户，我们也将提供专门的个人信息保护联系方式。\n" +
                    "4.未经您的授权同意，我们不会将上述信息共享给第三方或用于您未授权的其他用途。\n\n" +
                    "我们将严格按照上述协议为您提供服务，保护您的信息安全，点击“同意”即表示您已阅读并同意全部条款，可以继续使用我们的产品和服务。\n")
        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                // The colour is set before super.updateDrawState, which copies linkColor into the
                // paint's text colour and turns on underlining.
                ds.linkColor = resources.getColor(R.color.color_2dc7aa)
                super.updateDrawState(ds)
            }

            override fun onClick(view: View) {
                // Both spans open the same web route and differ only in the web_url they pass.
                ARouter.getInstance()
                    .build("/ui/activity/web/HtmlActivity")
                    .withString("web_url", WebConstants.REGISTRATION_AGREEMENT)
                    .navigation()
            }
        }
        val clickableSpan2 = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.linkColor = resources.getColor(R.color.color_2dc7aa)
                super.updateDrawState(ds)
            }

            override fun onClick(view: View) {
                ARouter.getInstance()
                    .build("/ui/activity/web/HtmlActivity")
                    .withString("web_url", WebConstants.PRIVACY_AGREEMENT)
                    .navigation()
            }
        }

        // The span ranges are fixed character offsets into contentText, so any edit to the text
        // before them changes which characters become clickable.
        contentText.setSpan(clickableSpan, 48, 54, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        contentText.setSpan(clickableSpan2, 55, 61, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        val privacyTipDialog = PrivacyTipDialog(this)
        privacyTipDialog.show()
        privacyTipDialog.setContent(contentText)
        privacyTipDialog.setOnCancelClickListener { v: View? ->
            ToastUtil.getInstance()
                .showShort("不同意用户协议及隐私协议将无法正常使用酷乐秀哦")
            // Nothing is recorded on decline, so the stored mode is left as it was and the user is
            // not routed anywhere.
            finish()
        }
        privacyTipDialog.setOnConfirmClickListener { v: View? ->
            UserHelper.setAppPrivacyModeIsAgree()
            InitHelper.initSdK()
            goIntent()
        }
    }

    private fun goIntent(){
        var url = ""
        // When the flag was never written it reads false, which sends the user to the guide; only
        // a true value leads to home or login.
        val isFirstLaunch = SPUtils.getInstance().getBoolean("IS_FIRST_LAUNCH", false)
        //如果 intent 包含参数，则优先处理参数
        val intentUrl = intent.data
        // Query parameters can be read only from a hierarchical URI, and Uri.getQueryParameter
        // throws on an opaque one, so such data is skipped and url stays empty.
        if (intentUrl != null && intentUrl.isHierarchical) {
            LogUtils.i("splash", "uri params:$intentUrl")
            // A missing parameter gives an empty string, which the jump methods treat as no extra.
            url = intentUrl.getQueryParameter("url") ?: ""
            if (!TextUtils.isEmpty(url)) {
                try {
                    // For example, a%2Fb%3Fc decodes to a/b?c; if decoding throws, the assignment
                    // never happens and url keeps the raw, undecoded value.
                    url = URLDecoder.decode(url, "UTF-8")
                    try {
                        LogUtils.i("splash", "h5 params:$url")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Whichever screen is started, finish runs afterwards and takes the splash off the back
        // stack.
        if (isFirstLaunch) {
            //如果用户登录过 直接进入首页，否则进入登录页面
            val token = UserHelper.isLogin()
            if (token) {
                jumpMain(url)
            } else {
                //进入登录页
                jumpLogin(url)
            }
        } else {
            //跳转引导页
            goGuide(url)
        }
        //关闭启动页
        finish()
    }

    private fun goGuide(extra: String) {
        val build = ARouter.getInstance().build("/splash/GuideActivity")
        // An empty extra is left out of the route entirely, so the target sees no value for the
        // key rather than an empty one; jumpMain and jumpLogin follow the same rule.
        if (extra.isNotEmpty()) {
            build.withString(Constants.COMMON_EXTRA_KEY, extra)
        }
        build.navigation()
    }

    private fun jumpMain(extra: String) {
        val build = ARouter.getInstance().build("/appCenter/home")
        if (extra.isNotEmpty()) {
            build.withString(Constants.COMMON_EXTRA_KEY, extra)
        }
        build.navigation()
    }

    private fun jumpLogin(extra: String) {
        val build = ARouter.getInstance().build("/userCenter/verifyLogin")
        build.withInt("login_item", 2)
        if (extra.isNotEmpty()) {
            build.withString(Constants.COMMON_EXTRA_KEY, extra)
        }
        build.navigation()
    }
}
