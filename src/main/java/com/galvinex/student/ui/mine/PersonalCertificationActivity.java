/*
 * Real-name verification screen that collects a name and an ID card number and submits them
 * through the presenter. initView sets the toolbar, the confirm listener and the clickable
 * agreement text. On confirm, the name, then the ID number, then the agreement checkbox are
 * checked in that order, and the first failure shows a toast and stops. Otherwise a JSON body is
 * built and passed to realNameAuth, and realNameAuthSuccess closes the screen.
 */
package com.galvinex.student.ui.mine;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.SpannableStringUtils;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.base.utils.helper.WebStartHelper;
import com.galvinex.student.R;
import com.galvinex.student.contract.PersonalCertificationContract;
import com.galvinex.student.databinding.ActivityPersonalCertificationBinding;
import com.galvinex.student.presenter.mine.PersonalCertificationPresenter;

import io.rong.imkit.utils.StatusBarUtil;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/teacher/ui/mine/PersonalCertificationActivity")
public class PersonalCertificationActivity
    extends BaseMVPActivity<ActivityPersonalCertificationBinding, PersonalCertificationPresenter>
    implements PersonalCertificationContract.PersonalCertificationView, View.OnClickListener {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    StatusBarUtil.setStatusBarDarkTheme(this, true);
  }

  @Override
  protected void initView() {
    initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "实名认证");
    viewBinding.tvConfirm.setOnClickListener(this);
    setPrivacyText();
  }

  private void setPrivacyText() {
    // 记得把TextView的MovementMethod设置成 LinkMovementMethod
    viewBinding.tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
    SpannableStringUtils.Builder builder = new SpannableStringUtils.Builder();
    // A transparent highlight hides the colored background that otherwise flashes while the link
    // span is pressed.
    viewBinding.tvPrivacy.setHighlightColor(Color.TRANSPARENT);
    builder
        .append(getString(R.string.login_privacy_tip))
        .setClickSpan(
            new ClickableSpan() {
              @Override
              public void onClick(View view) {
                // Tapping the agreement tip opens the certification protocol page.
                WebStartHelper.startCertProtocol();
              }

              @Override
              public void updateDrawState(TextPaint ds) {
                // The super call applies the default link paint first, so the color and underline
                // set next override it.
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_2dc7aa));
                ds.setUnderlineText(false);
              }
            });

    viewBinding.tvPrivacy.setText(builder.create());
  }

  @Override
  protected ActivityPersonalCertificationBinding getLayoutView() {
    return ActivityPersonalCertificationBinding.inflate(getLayoutInflater());
  }

  @Override
  public void onClick(View v) {
    // Only the confirm button is handled here; clicks from any other view do nothing.
    if (v.getId() == R.id.tv_confirm) {
      // Trimming makes a whitespace-only entry count as empty.
      String strName = viewBinding.etName.getText().toString().trim();
      if (TextUtils.isEmpty(strName)) {
        ToastUtil.getInstance().showShort("请输入真实姓名");
        return;
      }
      String strCertificateNum = viewBinding.etCertificateNum.getText().toString().trim();
      if (TextUtils.isEmpty(strCertificateNum)) {
        ToastUtil.getInstance().showShort("请输入身份证号");
        return;
      }

      // 请阅读并同意用户注册协议
      boolean checkPrivacy = viewBinding.cbPrivacy.isChecked();
      if (!checkPrivacy) {
        ToastUtil.getInstance().showShort("请阅读并同意用户注册协议");
        return;
      }
      // 上传
      JSONObject jsonObject = new JSONObject();
      try {
        // The keys are realName, idCardNo, save and contract, with save and contract always true.
        jsonObject.putOpt("realName", strName);
        jsonObject.putOpt("idCardNo", strCertificateNum);
        jsonObject.putOpt("save", true);
        jsonObject.putOpt("contract", true);
      } catch (JSONException e) {
        // If a put fails, the error is only printed and the partly filled object is still sent
        // below.
        e.printStackTrace();
      }
      presenter.realNameAuth(jsonObject.toString());
    }
  }

  @Override
  protected PersonalCertificationPresenter createPresenter() {
    return new PersonalCertificationPresenter();
  }

  @Override
  public void realNameAuthSuccess(Object obj) {
    // Only success is handled here; the screen closes and returns to the previous one.
    finish();
  }
}
