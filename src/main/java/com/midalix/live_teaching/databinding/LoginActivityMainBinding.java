/*
 * Gives typed access to the views of the login_activity_main layout. The inflate overloads create
 * the tree and defer to bind, which looks up each required id in a fixed order and builds the
 * instance only when all are found. Unlike the other fields, loginRlMain is not searched for but
 * taken from the root itself, so the root must be a RelativeLayout. References are fixed when bind
 * returns and belong to that one tree.
 */
package com.midalix.live_teaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midalix.live_teaching.R;

public final class LoginActivityMainBinding implements ViewBinding {
  /**
   * Holds the bound root; getRoot returns it, and it is the same object as loginRlMain.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox loginCbCloseCamera;

  @NonNull
  public final CheckBox loginCbListener;

  @NonNull
  public final EditText loginEtClassId;

  @NonNull
  public final EditText loginEtUserName;

  @NonNull
  public final ImageView loginIvLogo;

  @NonNull
  public final ImageView loginIvSetting;

  @NonNull
  public final LinearLayout loginLlLoginOption;

  @NonNull
  public final RelativeLayout loginRlInputContainer;

  /**
   * Not looked up by id: bind assigns the root view here, so this field and getRoot() refer to one
   * instance.
   */
  @NonNull
  public final RelativeLayout loginRlMain;

  @NonNull
  public final TextView loginTvAppName;

  @NonNull
  public final TextView loginTvClassIdTips;

  @NonNull
  public final TextView loginTvEnter;

  private LoginActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox loginCbCloseCamera, @NonNull CheckBox loginCbListener,
      @NonNull EditText loginEtClassId, @NonNull EditText loginEtUserName,
      @NonNull ImageView loginIvLogo, @NonNull ImageView loginIvSetting,
      @NonNull LinearLayout loginLlLoginOption, @NonNull RelativeLayout loginRlInputContainer,
      @NonNull RelativeLayout loginRlMain, @NonNull TextView loginTvAppName,
      @NonNull TextView loginTvClassIdTips, @NonNull TextView loginTvEnter) {
    this.rootView = rootView;
    this.loginCbCloseCamera = loginCbCloseCamera;
    this.loginCbListener = loginCbListener;
    this.loginEtClassId = loginEtClassId;
    this.loginEtUserName = loginEtUserName;
    this.loginIvLogo = loginIvLogo;
    this.loginIvSetting = loginIvSetting;
    this.loginLlLoginOption = loginLlLoginOption;
    this.loginRlInputContainer = loginRlInputContainer;
    this.loginRlMain = loginRlMain;
    this.loginTvAppName = loginTvAppName;
    this.loginTvClassIdTips = loginTvClassIdTips;
    this.loginTvEnter = loginTvEnter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attachment; the root then has no container to derive
    // LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root rather than the parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.login_activity_main, parent, false);
    // A true flag requires a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so when a lookup returns null the break carries that id
    // out to the error below.
    missingId: {
      id = R.id.login_cb_close_camera;
      CheckBox loginCbCloseCamera = rootView.findViewById(id);
      if (loginCbCloseCamera == null) {
        break missingId;
      }

      id = R.id.login_cb_listener;
      CheckBox loginCbListener = rootView.findViewById(id);
      if (loginCbListener == null) {
        break missingId;
      }

      id = R.id.login_et_class_id;
      EditText loginEtClassId = rootView.findViewById(id);
      if (loginEtClassId == null) {
        break missingId;
      }

      id = R.id.login_et_user_name;
      EditText loginEtUserName = rootView.findViewById(id);
      if (loginEtUserName == null) {
        break missingId;
      }

      id = R.id.login_iv_logo;
      ImageView loginIvLogo = rootView.findViewById(id);
      if (loginIvLogo == null) {
        break missingId;
      }

      id = R.id.login_iv_setting;
      ImageView loginIvSetting = rootView.findViewById(id);
      if (loginIvSetting == null) {
        break missingId;
      }

      id = R.id.login_ll_login_option;
      LinearLayout loginLlLoginOption = rootView.findViewById(id);
      if (loginLlLoginOption == null) {
        break missingId;
      }

      id = R.id.login_rl_input_container;
      RelativeLayout loginRlInputContainer = rootView.findViewById(id);
      if (loginRlInputContainer == null) {
        break missingId;
      }

      // The root itself serves as loginRlMain, so no id is checked and id still holds
      // login_rl_input_container. A root that is not a RelativeLayout throws ClassCastException
      // here, before the three remaining lookups run.
      RelativeLayout loginRlMain = (RelativeLayout) rootView;

      id = R.id.login_tv_app_name;
      TextView loginTvAppName = rootView.findViewById(id);
      if (loginTvAppName == null) {
        break missingId;
      }

      id = R.id.login_tv_class_id_tips;
      TextView loginTvClassIdTips = rootView.findViewById(id);
      if (loginTvClassIdTips == null) {
        break missingId;
      }

      id = R.id.login_tv_enter;
      TextView loginTvEnter = rootView.findViewById(id);
      if (loginTvEnter == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root is passed twice, once as rootView
      // and once as loginRlMain.
      return new LoginActivityMainBinding((RelativeLayout) rootView, loginCbCloseCamera,
          loginCbListener, loginEtClassId, loginEtUserName, loginIvLogo, loginIvSetting,
          loginLlLoginOption, loginRlInputContainer, loginRlMain, loginTvAppName, loginTvClassIdTips,
          loginTvEnter);
    }
    // Reached only by a break, with id holding the first absent view. For example, if
    // login_et_user_name is missing, the three earlier lookups pass and the message names that id
    // via getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
