package com.common.im_ui;

public final class R {
  private R() {}

  public static final class drawable {

    public static final int ic_add_notice = 0x7f08016a;

    public static final int ic_already_on_popu = 0x7f08016e;

    public static final int ic_group_list_mussic_team_stu = 0x7f080187;

    public static final int ic_group_list_vip = 0x7f080188;

    public static final int ic_group_message = 0x7f080189;

    public static final int ic_input_del = 0x7f08018c;

    public static final int ic_notice_read = 0x7f0801b4;

    public static final int ic_notice_setting = 0x7f0801b5;

    public static final int ic_stu_student_head = 0x7f0801c4;

    public static final int ic_switch_off = 0x7f0801c8;

    public static final int ic_switch_on = 0x7f0801c9;

    public static final int ic_teach_teacher_loading = 0x7f0801ca;

    public static final int ic_teacher_screen = 0x7f0801cb;

    public static final int ic_update_photo = 0x7f0801ee;

    public static final int icon_add_contact = 0x7f0801f7;

    public static final int icon_chat_group_notice_add = 0x7f08020b;

    public static final int icon_contact_room_normal = 0x7f080216;

    public static final int icon_contact_room_select = 0x7f080217;

    public static final int icon_contact_single_normal = 0x7f080218;

    public static final int icon_contact_single_select = 0x7f080219;

    public static final int icon_create_group = 0x7f08021f;

    public static final int icon_empty_content = 0x7f080224;

    public static final int icon_group_admin_tag2 = 0x7f08022e;

    public static final int icon_group_mark_course = 0x7f080231;

    public static final int icon_group_mark_fans = 0x7f080232;

    public static final int icon_item_normal = 0x7f080249;

    public static final int icon_item_select = 0x7f08024b;

    public static final int icon_music_mark = 0x7f08029a;

    public static final int icon_score_demand = 0x7f0802af;

    public static final int icon_score_free = 0x7f0802b0;

    public static final int icon_score_vip = 0x7f0802b1;

    public static final int icon_teacher_default_head = 0x7f0802c3;

    public static final int rc_default_group_portrait_stu = 0x7f0803db;

    private drawable() {}
  }

  public static final class id {

    public static final int btn_commit = 0x7f0900aa;

    public static final int btn_confirm = 0x7f0900ab;

    public static final int cb_message = 0x7f0900bb;

    public static final int cb_roof = 0x7f0900be;

    public static final int constraintLayout = 0x7f09010f;

    public static final int et_content = 0x7f090174;

    public static final int et_group_name = 0x7f090176;

    public static final int et_introduction = 0x7f090179;

    public static final int et_notice = 0x7f09017c;

    public static final int et_pwd = 0x7f090180;

    public static final int et_remarks = 0x7f090182;

    public static final int et_search = 0x7f090183;

    public static final int et_target_name = 0x7f090184;

    public static final int et_title = 0x7f090185;

    public static final int expend_list = 0x7f09018a;

    public static final int fl_my_container = 0x7f0901a7;

    public static final int floatbutton = 0x7f0901b4;

    public static final int header_bar_view = 0x7f0901cc;

    public static final int im_check = 0x7f0901e2;

    public static final int im_contact_room = 0x7f0901e5;

    public static final int im_contact_single = 0x7f0901e6;

    public static final int im_create_group = 0x7f0901e8;

    public static final int im_group_mark = 0x7f0901eb;

    public static final int im_header = 0x7f0901ec;

    public static final int im_music_mark = 0x7f0901f1;

    public static final int im_state = 0x7f0901f8;

    public static final int imageView2 = 0x7f0901ff;

    public static final int item_iv_record_image = 0x7f09021c;

    public static final int item_ll_chatting_records_detail = 0x7f09021d;

    public static final int item_tv_chat_name = 0x7f09021f;

    public static final int item_tv_chatting_records_date = 0x7f090220;

    public static final int item_tv_chatting_records_detail = 0x7f090221;

    public static final int iv_close = 0x7f090241;

    public static final int iv_group_admin_tag = 0x7f090252;

    public static final int iv_icon = 0x7f090256;

    public static final int iv_portrait = 0x7f090276;

    public static final int iv_search = 0x7f090281;

    public static final int iv_search_icon = 0x7f090282;

    public static final int iv_setting = 0x7f090285;

    public static final int liv_letters = 0x7f0902bf;

    public static final int ll_bottom = 0x7f0902c4;

    public static final int ll_chat_join_apply = 0x7f0902c5;

    public static final int ll_history_message = 0x7f0902ce;

    public static final int ll_klx_tag = 0x7f0902d2;

    public static final int ll_room = 0x7f0902e6;

    public static final int ll_single = 0x7f0902e9;

    public static final int recyclerView = 0x7f0904b2;

    public static final int refreshLayout = 0x7f0904b5;

    public static final int rv_mark = 0x7f0904df;

    public static final int spacer = 0x7f090530;

    public static final int tab_layout = 0x7f090560;

    public static final int toolbar_include = 0x7f0905b3;

    public static final int tv_action = 0x7f0905cc;

    public static final int tv_author_name = 0x7f0905d9;

    public static final int tv_class_num = 0x7f0905e8;

    public static final int tv_contact_room = 0x7f0905ee;

    public static final int tv_contact_single = 0x7f0905ef;

    public static final int tv_content = 0x7f0905f1;

    public static final int tv_create = 0x7f0905fa;

    public static final int tv_date = 0x7f090600;

    public static final int tv_empty_view = 0x7f090611;

    public static final int tv_feedback = 0x7f090615;

    public static final int tv_group_apply_count = 0x7f090624;

    public static final int tv_group_member_list = 0x7f090625;

    public static final int tv_group_member_remarks = 0x7f090626;

    public static final int tv_group_name = 0x7f090627;

    public static final int tv_group_name_remarks = 0x7f090628;

    public static final int tv_hint = 0x7f09062b;

    public static final int tv_introduction = 0x7f090643;

    public static final int tv_name = 0x7f09066c;

    public static final int tv_notice = 0x7f090672;

    public static final int tv_pass = 0x7f09067c;

    public static final int tv_read = 0x7f090686;

    public static final int tv_refuse = 0x7f09068f;

    public static final int tv_roof = 0x7f09069c;

    public static final int tv_search = 0x7f0906a0;

    public static final int tv_star = 0x7f0906b9;

    public static final int tv_task_title = 0x7f0906c8;

    public static final int tv_teacher_name = 0x7f0906cd;

    public static final int tv_text = 0x7f0906d2;

    public static final int tv_time = 0x7f0906d4;

    public static final int tv_title = 0x7f0906da;

    public static final int tv_type = 0x7f0906e1;

    public static final int view = 0x7f090723;

    public static final int viewPager = 0x7f090726;

    public static final int view_line = 0x7f090749;

    public static final int view_search_bg = 0x7f090763;

    public static final int view_status_bar = 0x7f090766;

    public static final int viewpager = 0x7f090785;

    private id() {}
  }

  public static final class layout {

    public static final int activity_chat_group_setting = 0x7f0c0022;

    public static final int activity_create_group = 0x7f0c0026;

    public static final int activity_group_member = 0x7f0c002c;

    public static final int activity_im_appeal = 0x7f0c0033;

    public static final int activity_join_group_apply = 0x7f0c0035;

    public static final int activity_notice = 0x7f0c0043;

    public static final int activity_notice_edit = 0x7f0c0044;

    public static final int activity_photo_preview = 0x7f0c0048;

    public static final int activity_search_history_message = 0x7f0c004c;

    public static final int activity_select_contact_layout = 0x7f0c004e;

    public static final int activity_select_score_chat = 0x7f0c004f;

    public static final int activity_set_remark = 0x7f0c0050;

    public static final int cl_layout_mine_score_item = 0x7f0c005d;

    public static final int fragment_contact_list_layout = 0x7f0c009e;

    public static final int fragment_contact_list_tab = 0x7f0c009f;

    public static final int fragment_contact_room_list = 0x7f0c00a0;

    public static final int fragment_message_layout = 0x7f0c00aa;

    public static final int group_member_list_item = 0x7f0c00bc;

    public static final int item_contact_list_layout = 0x7f0c00c5;

    public static final int layout_join_group_item = 0x7f0c00ef;

    public static final int layout_mark_item = 0x7f0c00f1;

    public static final int message_setting_group_member_list_item = 0x7f0c010f;

    public static final int notice_list_item = 0x7f0c0130;

    public static final int notice_on_popu = 0x7f0c0131;

    public static final int notice_popu_list_item = 0x7f0c0132;

    public static final int photo_list_item = 0x7f0c0143;

    public static final int photo_preview_list_item = 0x7f0c0144;

    public static final int search_fragment_recycler_chatting_records_list = 0x7f0c01ee;

    public static final int view_message_tab_layout = 0x7f0c021d;

    private layout() {}
  }
}
