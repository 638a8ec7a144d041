package com.galvinex.usercenter;

/**
 *  自动生成资源索引
 */
public final class R {
  private R() {}

  public static final class color {
    public static final int black = 2131099687;

    public static final int purple_200 = 2131100122;

    public static final int purple_500 = 2131100123;

    public static final int purple_700 = 2131100124;

    public static final int teal_200 = 2131100210;

    public static final int teal_700 = 2131100211;

    public static final int white = 2131100252;

    private color() {}
  }

  public static final class drawable {
    public static final int bg_login_bottom = 2131230849;

    public static final int bg_login_header = 2131230850;

    public static final int ic_launcher_background = 2131231121;

    public static final int ic_launcher_foreground = 2131231122;

    public static final int ic_register_privacy_defult = 2131231158;

    public static final int ic_register_privacy_select = 2131231159;

    public static final int icon_check_select_20dp = 2131231247;

    public static final int icon_check_unselect = 2131231248;

    public static final int register_privacy_selector_student = 2131232100;

    private drawable() {}
  }

  public static final class id {
    /**
     *  隐私协议选择
     */
    public static final int cb_privacy = 2131296445;

    /**
     *  手机验证码
     */
    public static final int edit_code = 2131296603;

    public static final int empty_btn = 2131296611;

    public static final int empty_icon = 2131296612;

    public static final int empty_text = 2131296613;

    /**
     *  昵称
     */
    public static final int et_nickname = 2131296635;

    /**
     *  密码
     */
    public static final int et_password = 2131296637;

    /**
     *  手机号码
     */
    public static final int et_phone_num = 2131296639;

    /**
     *  第一页面密码输入
     */
    public static final int et_pwd = 2131296640;

    /**
     *  确认密码
     */
    public static final int et_pwd_again = 2131296641;

    public static final int iv_back = 2131296821;

    /**
     *  登录按钮
     */
    public static final int mLoginBtn = 2131297034;

    public static final int options1 = 2131297151;

    public static final int options2 = 2131297152;

    public static final int options3 = 2131297153;

    public static final int optionspicker = 2131297154;

    public static final int title_view = 2131297707;

    public static final int tv_cancel = 2131297761;

    public static final int tv_confirm = 2131297772;

    public static final int tv_device = 2131297796;

    public static final int tv_finish = 2131297815;

    public static final int tv_header_title = 2131297833;

    public static final int tv_login_by_code = 2131297878;

    public static final int tv_login_tip = 2131297880;

    /**
     *  教师修改服务器
     */
    public static final int tv_modify_config = 2131297888;

    /**
     *  密码登录
     */
    public static final int tv_password_num = 2131297917;

    /**
     *  手机号码
     */
    public static final int tv_phone_num = 2131297920;

    public static final int tv_privacy = 2131297923;

    /**
     *  重新获取
     */
    public static final int tv_resend_code = 2131297937;

    /**
     *  获取验证码按钮
     */
    public static final int tv_send_verify_code = 2131297957;

    public static final int tv_set_nickname = 2131297960;

    public static final int tv_set_sex = 2131297961;

    public static final int tv_sex_title = 2131297963;

    /**
     *  第二页面发送验证码到指定手机
     */
    public static final int tv_tip_target_phone = 2131298007;

    public static final int tv_title = 2131298010;

    public static final int view_device_view = 2131298103;

    public static final int view_nickname_divide = 2131298135;

    public static final int view_phone_divide = 2131298142;

    public static final int view_pw_divide = 2131298144;

    private id() {}
  }

  public static final class layout {
    /**
     *  密码输入布局
     */
    public static final int activity_bind_pwd_layout = 2131492897;

    public static final int activity_comm_empty = 2131492901;

    /**
     *  验证码输入布局
     */
    public static final int activity_input_code_layout = 2131492916;

    public static final int activity_login = 2131492921;

    public static final int activity_verify_code_login = 2131492951;

    public static final int pickerview_sex_select_layout = 2131493194;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 2131623956;

    public static final int ic_launcher_round = 2131623957;

    private mipmap() {}
  }

  public static final class string {
    public static final int app_name = 2131820592;

    /**
     *  获取验证码
     */
    public static final int get_verify_code_str = 2131820730;

    public static final int input_support = 2131820746;

    public static final int login_by_code_str = 2131820781;

    public static final int login_by_pwd_str = 2131820782;

    public static final int login_privacy_tip = 2131820791;

    public static final int login_privacy_tip2 = 2131820792;

    /**
     *  立即登录
     */
    public static final int login_str = 2131820794;

    public static final int nickname_fill_str = 2131820865;

    public static final int password_str = 2131820867;

    /**
     *  手机号码
     */
    public static final int phone_num_str = 2131820875;

    public static final int please_input_again_title = 2131820946;

    /**
     *  请输入手机号码
     */
    public static final int please_input_phone_num = 2131820947;

    public static final int please_input_pwd = 2131820948;

    public static final int please_input_pwd2 = 2131820949;

    public static final int please_input_pwd3 = 2131820950;

    public static final int please_input_pwd_str_title = 2131820951;

    public static final int read_privacy_and_agree_str = 2131821417;

    public static final int verify_code_send_success_tip = 2131821483;

    public static final int verify_input_count_time_tip = 2131821484;

    public static final int verify_input_phone_tip = 2131821485;

    public static final int verify_input_resend_tip = 2131821486;

    private string() {}
  }

  public static final class style {
    public static final int Theme_GalviNex = 2131886580;

    private style() {}
  }
}
