package com.midalix.live_teaching;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int alpha_dismiss = 2130771980;
        public static final int alpha_show = 2130771981;
        public static final int fragment_slide_left_in = 2130772001;
        public static final int fragment_slide_left_out = 2130772002;
        public static final int pop_enter_anim = 2130772051;
        public static final int pop_exit_anim = 2130772052;
        public static final int slid_left_in = 2130772042;
        public static final int slid_left_out = 2130772043;
        public static final int slid_right_in = 2130772044;
        public static final int slid_right_out = 2130772045;
        public static final int tips = 2130772048;

        private anim() {
        }
    }

    public static final class array {
        public static final int class_batch_control_dialog_content = 2130903042;
        public static final int class_member_list_operate_dialog_content = 2130903043;

        private array() {
        }
    }

    public static final class attr {
        public static final int barbg = 2130968685;
        public static final int max = 2130969337;
        public static final int orientation = 2130969421;
        public static final int progress = 2130969495;
        public static final int progressbg = 2130969498;
        public static final int thumbSize = 2130969833;

        private attr() {
        }
    }

    public static final class color {
        public static final int black_14 = 2131099688;
        public static final int black_21 = 2131099689;
        public static final int black_74 = 2131099692;
        public static final int class_conversation_bg_notification_message = 2131099708;
        public static final int colorRoleAssistant = 2131099713;
        public static final int colorRoleLecturer = 2131099714;
        public static final int colorShareScreenText = 2131099715;
        public static final int colorVideoViewBg = 2131099716;
        public static final int live_gray = 2131099973;
        public static final int live_gray_2C = 2131099974;
        public static final int live_green = 2131099975;
        public static final int live_text_green = 2131099976;
        public static final int red_eb6363 = 2131100177;
        public static final int text_green_2D = 2131100215;

        private color() {
        }
    }

    public static final class dimen {
        public static final int class_big_view_window_margin_bottom = 2131165279;
        public static final int class_big_view_window_margin_left = 2131165280;
        public static final int class_big_view_window_margin_right = 2131165281;
        public static final int class_big_view_window_margin_top = 2131165282;
        public static final int class_big_view_window_show_margin = 2131165283;
        public static final int class_big_window_height = 2131165284;
        public static final int class_big_window_width = 2131165285;
        public static final int class_container_member_height = 2131165286;
        public static final int class_container_member_margin_left = 2131165287;
        public static final int class_container_member_width = 2131165288;
        public static final int class_container_resource_library_width = 2131165289;
        public static final int class_container_screen_control_width = 2131165290;
        public static final int class_container_share_screen_width = 2131165291;
        public static final int class_container_video_list_width = 2131165292;
        public static final int class_dialog_apply_speech_request_approve_margin_left = 2131165293;
        public static final int class_dialog_apply_speech_request_btn_value = 2131165294;
        public static final int class_dialog_apply_speech_request_content_margin_left = 2131165295;
        public static final int class_dialog_apply_speech_request_height = 2131165296;
        public static final int class_dialog_apply_speech_request_reject_margin_left = 2131165297;
        public static final int class_dialog_apply_speech_request_reject_margin_right = 2131165298;
        public static final int class_dialog_apply_speech_request_text_size = 2131165299;
        public static final int class_dialog_downgrade_height = 2131165300;
        public static final int class_dialog_downgrade_item_margin_left = 2131165301;
        public static final int class_dialog_downgrade_item_text_size = 2131165302;
        public static final int class_dialog_downgrade_margin = 2131165303;
        public static final int class_dialog_downgrade_vertical_spacing = 2131165304;
        public static final int class_fragment_screen_control_cb_height = 2131165305;
        public static final int class_fragment_screen_control_cb_margin_top = 2131165306;
        public static final int class_fragment_screen_control_cb_width = 2131165307;
        public static final int class_item_menber_list_height = 2131165308;
        public static final int class_item_menber_list_operate_height = 2131165309;
        public static final int class_item_video_list_content_text_size = 2131165310;
        public static final int class_item_video_list_content_width = 2131165311;
        public static final int class_item_video_list_height = 2131165312;
        public static final int class_item_video_list_name_margin = 2131165313;
        public static final int class_item_video_list_name_text_size = 2131165314;
        public static final int class_item_video_list_name_width = 2131165315;
        public static final int class_item_video_list_role_margin = 2131165316;
        public static final int class_item_video_list_role_padding = 2131165317;
        public static final int class_item_video_list_role_text_size = 2131165318;
        public static final int class_item_video_list_width = 2131165319;
        public static final int class_lv_resource_margin = 2131165320;
        public static final int class_member_list_title_name_margin_bottom = 2131165321;
        public static final int class_member_list_title_name_margin_left = 2131165322;
        public static final int class_member_list_title_name_margin_top = 2131165323;
        public static final int class_member_list_title_name_text_size = 2131165324;
        public static final int class_resource_list_width = 2131165325;
        public static final int class_share_screen_null_text_size = 2131165326;
        public static final int class_share_videoview_cb_margin_right = 2131165327;
        public static final int class_share_videoview_cb_margin_top = 2131165328;
        public static final int class_share_videoview_margin_bottom = 2131165329;
        public static final int class_share_videoview_margin_left = 2131165330;
        public static final int class_share_videoview_margin_right = 2131165331;
        public static final int class_share_videoview_margin_top = 2131165332;
        public static final int class_title_height = 2131165333;
        public static final int class_top_operate_view_margin_right = 2131165334;
        public static final int class_tv_member_apply_height = 2131165335;
        public static final int class_tv_member_apply_margin_left = 2131165336;
        public static final int class_tv_member_apply_margin_right = 2131165337;
        public static final int class_tv_member_apply_text_size = 2131165338;
        public static final int class_tv_member_apply_width = 2131165339;
        public static final int class_tv_member_name_margin_left = 2131165340;
        public static final int class_tv_member_name_max_width = 2131165341;
        public static final int class_tv_member_name_text_size = 2131165342;
        public static final int class_tv_member_name_width = 2131165343;
        public static final int class_tv_member_portrait_text_size = 2131165344;
        public static final int class_tv_member_portrait_width = 2131165345;
        public static final int class_tv_member_role_margin_left = 2131165346;
        public static final int class_tv_member_role_padding = 2131165347;
        public static final int class_tv_member_role_text_size = 2131165348;
        public static final int class_tv_time_height = 2131165349;
        public static final int class_tv_time_width = 2131165350;
        public static final int class_tv_title_text_size = 2131165351;
        public static final int class_video_big_window_margin = 2131165352;
        public static final int class_video_list_devider_height = 2131165353;
        public static final int class_video_list_margin = 2131165354;
        public static final int commom_dialog_common_min_height = 2131165356;
        public static final int commom_dialog_min_height = 2131165357;
        public static final int commom_dialog_width = 2131165358;
        public static final int common_dialog_button_height = 2131165360;
        public static final int common_dialog_text_margin_bottom = 2131165361;
        public static final int common_dialog_text_margin_left = 2131165362;
        public static final int common_dialog_text_margin_right = 2131165363;
        public static final int common_dialog_text_margin_top = 2131165364;
        public static final int common_dialog_text_size = 2131165365;
        public static final int line_width = 2131165847;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bg_black71_right_radius45_shape = 2131230814;
        public static final int bg_black_default_shape = 2131230815;
        public static final int bg_black_radius7_shape = 2131230816;
        public static final int bg_black_top_radius5_shape = 2131230817;
        public static final int bg_complaint_add_photo_shape = 2131230818;
        public static final int bg_complaint_content_shape = 2131230819;
        public static final int bg_conversation_item_message = 2131230820;
        public static final int bg_conversation_message_input = 2131230821;
        public static final int bg_conversation_notify_message = 2131230822;
        public static final int bg_gray_2c_radius45_shape = 2131230827;
        public static final int bg_green_00b9ae_radius5_shape = 2131230831;
        public static final int bg_green_line_radius45_shape = 2131230832;
        public static final int bg_live_green_default_shape = 2131230841;
        public static final int bg_live_teacher_tool = 2131230844;
        public static final int bg_live_toast_shape = 2131230845;
        public static final int bg_living_class_operate_bottom = 2131230846;
        public static final int bg_living_class_operate_top = 2131230847;
        public static final int bg_members_list_raise_hands = 2131230851;
        public static final int bg_phone_selecter = 2131230855;
        public static final int bg_play_metronome_gray_dots_shape = 2131230856;
        public static final int bg_play_metronome_green_dots_shape = 2131230857;
        public static final int bg_play_metronome_white_dots_shape = 2131230858;
        public static final int bg_top_gray_shape = 2131230867;
        public static final int bg_volume_seekbar_progress_shape = 2131230874;
        public static final int bg_white_board_selected = 2131230885;
        public static final int bg_white_board_unselect = 2131230886;
        public static final int bt_tab_indicator_shape = 2131230908;
        public static final int class_bg_conversation_image = 2131230928;
        public static final int class_portrait_assistant = 2131230929;
        public static final int class_portrait_lecturer = 2131230930;
        public static final int class_portrait_listener = 2131230931;
        public static final int class_portrait_student = 2131230932;
        public static final int class_share_screen_null = 2131230933;
        public static final int class_share_screen_null_other = 2131230934;
        public static final int class_top_operate_accompaniment = 2131230935;
        public static final int class_top_operate_accompaniment_baned = 2131230936;
        public static final int class_top_operate_camera = 2131230937;
        public static final int class_top_operate_camera_baned = 2131230938;
        public static final int class_top_operate_camera_disable = 2131230939;
        public static final int class_top_operate_metronome = 2131230940;
        public static final int class_top_operate_metronome_baned = 2131230941;
        public static final int class_top_operate_metronome_disable = 2131230942;
        public static final int class_top_operate_mic = 2131230943;
        public static final int class_top_operate_mic_baned = 2131230944;
        public static final int class_top_operate_mic_disable = 2131230945;
        public static final int class_top_operate_mic_pressed = 2131230946;
        public static final int fragment_music_type_selector = 2131231049;
        public static final int fragment_share_screen_music_mode_selector = 2131231050;
        public static final int fragment_share_screen_operate_accompaniment_selector = 2131231051;
        public static final int fragment_share_screen_operate_camera_selector = 2131231052;
        public static final int fragment_share_screen_operate_metronome_selector = 2131231053;
        public static final int fragment_share_screen_operate_mic_selector = 2131231054;
        public static final int fragment_share_speech_selector = 2131231055;
        public static final int fragment_top_accompaniment_selector = 2131231056;
        public static final int fragment_top_operate_camera_change_selector = 2131231057;
        public static final int fragment_top_operate_camera_selector = 2131231058;
        public static final int fragment_top_operate_courseware_selector = 2131232385;
        public static final int fragment_top_operate_gongge = 2131231059;
        public static final int fragment_top_operate_hangup_selector = 2131231060;
        public static final int fragment_top_operate_member_change_selector = 2131231061;
        public static final int fragment_top_operate_message_change_selector = 2131231062;
        public static final int fragment_top_operate_metronome_selector = 2131231063;
        public static final int fragment_top_operate_mic_selector = 2131231064;
        public static final int fragment_top_operate_music_mode_selector = 2131231065;
        public static final int fragment_top_operate_refresh_selector = 2131231066;
        public static final int fragment_top_operate_share_video_selector = 2131231067;
        public static final int fragment_top_operate_sound_selector = 2131231068;
        public static final int fragment_top_operate_white_board_selector = 2131231069;
        public static final int ic_accompaniment_download = 2131231076;
        public static final int ic_add_photo = 2131231083;
        public static final int ic_all_off_mic = 2131231084;
        public static final int ic_all_on_mic = 2131231085;
        public static final int ic_appliance_ellipse = 2131231087;
        public static final int ic_appliance_eraser = 2131231088;
        public static final int ic_appliance_pencil = 2131231089;
        public static final int ic_appliance_text = 2131231090;
        public static final int ic_clean_scene = 2131231095;
        public static final int ic_complaint_add_photo = 2131231097;
        public static final int ic_create_scenes = 2131231098;
        public static final int ic_gongge_close = 2131231107;
        public static final int ic_hands = 2131231114;
        public static final int ic_insert_image = 2131231117;
        public static final int ic_insert_practice = 2131231118;
        public static final int ic_launcher = 2131231120;
        public static final int ic_live_complaint = 2131231123;
        public static final int ic_live_student_hands_up = 2131231124;
        public static final int ic_live_teaching_accompaniment = 2131231125;
        public static final int ic_live_teaching_accompaniment_add = 2131231126;
        public static final int ic_live_teaching_accompaniment_back = 2131231127;
        public static final int ic_live_teaching_accompaniment_next = 2131231128;
        public static final int ic_live_teaching_accompaniment_start = 2131231129;
        public static final int ic_live_teaching_accompaniment_stop = 2131231130;
        public static final int ic_live_teaching_acoustic = 2131231131;
        public static final int ic_live_teaching_close = 2131231132;
        public static final int ic_live_toast_right = 2131231133;
        public static final int ic_living_raise_hand = 2131231134;
        public static final int ic_memeber_mic_off = 2131231135;
        public static final int ic_memeber_mic_on = 2131231136;
        public static final int ic_metroneme_plus = 2131231140;
        public static final int ic_metroneme_reduce = 2131231141;
        public static final int ic_metronome_play = 2131231142;
        public static final int ic_metronome_setting = 2131231143;
        public static final int ic_metronome_stop = 2131231144;
        public static final int ic_muisc_mode = 2131231149;
        public static final int ic_muisc_mode_checked = 2131231150;
        public static final int ic_network_signal_strength1 = 2131231152;
        public static final int ic_network_signal_strength2 = 2131231153;
        public static final int ic_network_signal_strength3 = 2131231154;
        public static final int ic_network_signal_strength4 = 2131231155;
        public static final int ic_remove_scenes = 2131231160;
        public static final int ic_share_speech = 2131231166;
        public static final int ic_share_speech_baned = 2131231167;
        public static final int ic_staff_high_selected = 2131231168;
        public static final int ic_staff_high_unselect = 2131231169;
        public static final int ic_staff_low_selected = 2131231170;
        public static final int ic_staff_low_unselect = 2131231171;
        public static final int ic_student_down_stage = 2131231174;
        public static final int ic_student_on_stage = 2131231175;
        public static final int ic_teacher_tools = 2131231180;
        public static final int ic_top_operate_accompaniment = 2131231181;
        public static final int ic_top_operate_accompaniment_pressed = 2131231182;
        public static final int ic_top_operate_accompaniment_setting = 2131231183;
        public static final int ic_top_operate_camera = 2131231184;
        public static final int ic_top_operate_camera_pressed = 2131231185;
        public static final int ic_top_operate_change_camera = 2131231186;
        public static final int ic_top_operate_change_camera_disable = 2131231187;
        public static final int ic_top_operate_change_camera_pressed = 2131231188;
        public static final int ic_top_operate_hangup_pressed = 2131231189;
        public static final int ic_top_operate_member = 2131231190;
        public static final int ic_top_operate_member_disable = 2131231191;
        public static final int ic_top_operate_member_pressed = 2131231192;
        public static final int ic_top_operate_message = 2131231193;
        public static final int ic_top_operate_message_disable = 2131231194;
        public static final int ic_top_operate_message_pressed = 2131231195;
        public static final int ic_top_operate_message_red = 2131231196;
        public static final int ic_top_operate_mic = 2131231197;
        public static final int ic_top_operate_mic_disable = 2131231198;
        public static final int ic_top_operate_mic_pressed = 2131231199;
        public static final int ic_top_operate_music_mode = 2131231200;
        public static final int ic_top_operate_music_mode_pressed = 2131231201;
        public static final int ic_top_operate_music_type = 2131231202;
        public static final int ic_top_operate_music_type_disable = 2131231203;
        public static final int ic_top_operate_refresh = 2131231204;
        public static final int ic_top_operate_share_video = 2131231205;
        public static final int ic_top_operate_share_video_disable = 2131231206;
        public static final int ic_top_operate_share_video_pressed = 2131231207;
        public static final int ic_top_operate_sound = 2131231208;
        public static final int ic_top_operate_sound_disable = 2131231209;
        public static final int ic_top_operate_sound_pressed = 2131231210;
        public static final int ic_top_operate_white_board = 2131231211;
        public static final int ic_top_operate_white_board_disable = 2131231212;
        public static final int ic_top_operate_white_board_pressed = 2131231213;
        public static final int ic_volume = 2131231218;
        public static final int ic_white_board_close = 2131231220;
        public static final int ic_white_board_open = 2131231221;
        public static final int icon_appliance_ellipse = 2131232386;
        public static final int icon_appliance_eraser = 2131232387;
        public static final int icon_appliance_pencil = 2131231228;
        public static final int icon_clean_scene = 2131232388;
        public static final int icon_course_ware_search = 2131231267;
        public static final int icon_courseware_normal = 2131232389;
        public static final int icon_courseware_play_volume_change = 2131232390;
        public static final int icon_courseware_score = 2131231270;
        public static final int icon_courseware_select = 2131231271;
        public static final int icon_courseware_volume = 2131231272;
        public static final int icon_create_scenes = 2131231277;
        public static final int icon_dialog_close_white = 2131232391;
        public static final int icon_insert_image = 2131231319;
        public static final int icon_pack_up_courseware = 2131231418;
        public static final int icon_pause_course_ware = 2131231419;
        public static final int icon_play_course_ware = 2131232392;
        public static final int icon_play_courseware_reload = 2131232393;
        public static final int icon_remove_scenes = 2131232394;
        public static final int icon_stop_play_course_ware = 2131232395;
        public static final int icon_teaching_courseware = 2131231453;
        public static final int icon_teaching_courseware_on_play = 2131231454;
        public static final int img_staff_high = 2131231449;
        public static final int img_staff_low = 2131231450;
        public static final int login_btn_enter = 2131231459;
        public static final int member_list_role_assistant_bg = 2131231471;
        public static final int member_list_role_lecturer_bg = 2131231472;
        public static final int play_course_ware_seekbar_style = 2131231607;
        public static final int play_course_ware_volume_seekbar_style = 2131231608;
        public static final int shape_35343e_18dp = 2131232396;
        public static final int shape_35343e_18dp_bottom = 2131232397;
        public static final int shape_514f5f_10dp = 2131232158;
        public static final int shape_514f5f_18dp = 2131232398;
        public static final int shape_514f5f_top_10dp = 2131232399;
        public static final int shape_656376_4dp = 2131232400;
        public static final int shape_border_white_1dp_radius_4dp = 2131232172;
        public static final int shape_course_ware_play_bg = 2131232401;
        public static final int shape_play_courseware_thumb = 2131232229;
        public static final int shape_play_courseware_volume_thumb = 2131232230;
        public static final int shape_white_18dp_bottom = 2131232240;
        public static final int toolbox_background = 2131232205;
        public static final int toolbox_background2 = 2131232251;
        public static final int volume_seekbar_layer = 2131232384;

        private drawable() {
        }
    }

    public static final class id {
        public static final int TextViewInfo = 2131296290;
        public static final int accompaniment_list_fragment = 2131296329;
        public static final int btnEllipse = 2131296415;
        public static final int btnEraser = 2131296416;
        public static final int btnPencil = 2131296418;
        public static final int btn_cancel = 2131296422;
        public static final int btn_clean_scene = 2131296424;
        public static final int btn_commit = 2131296426;
        public static final int btn_courseware = 2131298205;
        public static final int btn_create_scenes = 2131296428;
        public static final int btn_insert_image = 2131296429;
        public static final int btn_insert_practice = 2131296430;
        public static final int btn_operate_view = 2131296432;
        public static final int btn_remove_scenes = 2131296433;
        public static final int cl_group = 2131296474;
        public static final int cl_live = 2131296481;
        public static final int class_big_window_root = 2131296498;
        public static final int class_btn_close = 2131296499;
        public static final int class_display_null_content = 2131296500;
        public static final int class_display_null_image = 2131296501;
        public static final int class_share_root_view = 2131296502;
        public static final int class_share_screen_null = 2131296503;
        public static final int class_share_screen_videoview = 2131296504;
        public static final int class_share_videoview = 2131296505;
        public static final int class_tv_video_item_content = 2131296506;
        public static final int class_tv_video_item_name = 2131296507;
        public static final int class_tv_video_item_right_text = 2131296508;
        public static final int class_tv_video_item_role = 2131296509;
        public static final int class_video_item_videoview_container = 2131296510;
        public static final int class_video_view_item = 2131296511;
        public static final int class_whiteboard_display = 2131296512;
        public static final int cll_live_white_board_staff_pop_high = 2131296517;
        public static final int cll_live_white_board_staff_pop_low = 2131296518;
        public static final int container_big_video_window = 2131296529;
        public static final int conversation_fragment = 2131296540;
        public static final int ctv_layout_accompaniment_download_dialog_cancel = 2131296555;
        public static final int ctv_layout_accompaniment_download_dialog_comfirm = 2131296556;
        public static final int ed_search_content = 2131298206;
        public static final int et_content = 2131296628;
        public static final int fl_container = 2131296676;
        public static final int gongge_mode_fragment = 2131296706;
        public static final int group_play_info = 2131296713;
        public static final int iv_activity_live_share_screen_location = 2131296813;
        public static final int iv_add = 2131296814;
        public static final int iv_back = 2131296821;
        public static final int iv_close = 2131296833;
        public static final int iv_cover = 2131298207;
        public static final int iv_fragment_share_screen_onstage = 2131296846;
        public static final int iv_icon = 2131296854;
        public static final int iv_live_white_board_staff_pop_high = 2131296862;
        public static final int iv_live_white_board_staff_pop_low = 2131296863;
        public static final int iv_metronome = 2131296867;
        public static final int iv_mic = 2131296868;
        public static final int iv_network_signal_strength = 2131296872;
        public static final int iv_next = 2131296873;
        public static final int iv_play = 2131296883;
        public static final int iv_plus = 2131296885;
        public static final int iv_portrait = 2131296886;
        public static final int iv_preview = 2131296887;
        public static final int iv_raise_hands = 2131296888;
        public static final int iv_reduce = 2131296890;
        public static final int iv_search_icon = 2131296898;
        public static final int iv_select_status = 2131296905;
        public static final int iv_type = 2131296916;
        public static final int iv_volume = 2131296923;
        public static final int iv_volume_icon = 2131296930;
        public static final int iv_white_board_switch = 2131296924;
        public static final int left_operate_view = 2131296950;
        public static final int ll_content = 2131296968;
        public static final int ll_group = 2131296973;
        public static final int ll_icon = 2131296976;
        public static final int ll_live_white_board_staff_pop_select = 2131296983;
        public static final int ll_tool_button = 2131297003;
        public static final int load_more_load_complete_view = 2131297014;
        public static final int load_more_load_end_view = 2131298208;
        public static final int load_more_load_fail_view = 2131298209;
        public static final int load_more_loading_view = 2131298210;
        public static final int loading_progress = 2131298211;
        public static final int loading_text = 2131298212;
        public static final int login_cb_close_camera = 2131297015;
        public static final int login_cb_listener = 2131297016;
        public static final int login_et_class_id = 2131297017;
        public static final int login_et_user_name = 2131297018;
        public static final int login_iv_logo = 2131297019;
        public static final int login_iv_setting = 2131297020;
        public static final int login_ll_login_option = 2131297021;
        public static final int login_rl_input_container = 2131297022;
        public static final int login_rl_main = 2131297023;
        public static final int login_tv_app_name = 2131297024;
        public static final int login_tv_class_id_tips = 2131297025;
        public static final int login_tv_enter = 2131297026;
        public static final int lv_list = 2131297030;
        public static final int member_list_fragment = 2131297066;
        public static final int operate_view = 2131297150;
        public static final int play_metronome_fragment = 2131297187;
        public static final int radiogroup = 2131297244;
        public static final int rb_audio = 2131297250;
        public static final int rb_video = 2131297251;
        public static final int rc_cl_content = 2131297270;
        public static final int rc_content = 2131297272;
        public static final int rc_extension = 2131297337;
        public static final int rc_layout = 2131297347;
        public static final int rc_left_portrait = 2131297348;
        public static final int rc_mention_message_count = 2131297357;
        public static final int rc_message_list = 2131297363;
        public static final int rc_new_message_number = 2131297378;
        public static final int rc_notification_container = 2131297379;
        public static final int rc_progress = 2131297385;
        public static final int rc_read_receipt = 2131297387;
        public static final int rc_read_receipt_request = 2131297388;
        public static final int rc_read_receipt_status = 2131297389;
        public static final int rc_refresh = 2131297396;
        public static final int rc_right_portrait = 2131297399;
        public static final int rc_selected = 2131297405;
        public static final int rc_time = 2131297427;
        public static final int rc_title = 2131297428;
        public static final int rc_unread_message_count = 2131297436;
        public static final int rc_v_edit = 2131297441;
        public static final int rc_warning = 2131297448;
        public static final int recyclerView = 2131297458;
        public static final int right_operate_view = 2131297472;
        public static final int seek_bar = 2131297539;
        public static final int seekbar = 2131297540;
        public static final int seekbar_wrapper = 2131297541;
        public static final int seeker_bar = 2131297543;
        public static final int share_operate_view = 2131297549;
        public static final int share_screen_fragment = 2131297550;
        public static final int tab = 2131297627;
        public static final int teaching_tools_fragment = 2131297652;
        public static final int toastTv = 2131297708;
        public static final int top_operate_control_fragment = 2131297721;
        public static final int top_right_operate_control_fragment = 2131297722;
        public static final int tv_cancel = 2131297761;
        public static final int tv_close = 2131298213;
        public static final int tv_confirm = 2131297772;
        public static final int tv_content = 2131297777;
        public static final int tv_icon = 2131297856;
        public static final int tv_message = 2131297884;
        public static final int tv_music_name = 2131297895;
        public static final int tv_name = 2131297900;
        public static final int tv_pack_up = 2131297927;
        public static final int tv_progress = 2131297924;
        public static final int tv_prompt = 2131298214;
        public static final int tv_remove = 2131297936;
        public static final int tv_rhythm = 2131297943;
        public static final int tv_search = 2131297952;
        public static final int tv_seekbar_process = 2131297954;
        public static final int tv_share_name = 2131297965;
        public static final int tv_speech = 2131297973;
        public static final int tv_speech_hint = 2131297974;
        public static final int tv_status = 2131297981;
        public static final int tv_status_text = 2131297995;
        public static final int tv_teaching_tools = 2131298001;
        public static final int tv_tick = 2131298003;
        public static final int tv_time = 2131298004;
        public static final int tv_title = 2131298010;
        public static final int tv_tock = 2131298013;
        public static final int tv_total_progress = 2131298028;
        public static final int tv_volume_text = 2131298045;
        public static final int video_list = 2131298078;
        public static final int video_list_fragment = 2131298079;
        public static final int video_view = 2131298082;
        public static final int view = 2131298083;
        public static final int view_bottom_bg = 2131298112;
        public static final int view_content_bg = 2131298115;
        public static final int view_courseware = 2131298118;
        public static final int view_line = 2131298121;
        public static final int view_search_bg = 2131298147;
        public static final int view_status_var = 2131298151;
        public static final int view_top_bg = 2131298169;
        public static final int view_volume_help = 2131298197;
        public static final int viewpager = 2131298181;
        public static final int vp_content = 2131298188;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_live = 2131492918;
        public static final int activity_live_student = 2131492919;
        public static final int class_item_conversation_notify_message = 2131492958;
        public static final int class_item_video_list = 2131492959;
        public static final int class_item_white_board_list = 2131492960;
        public static final int class_view_display_null = 2131492961;
        public static final int complaint_photo_list_item = 2131492968;
        public static final int dialog_course_ware_layout = 2131492994;
        public static final int dialog_courseware_preview_layout = 2131493407;
        public static final int fragment_accompaniment_list = 2131493016;
        public static final int fragment_big_video_window = 2131493018;
        public static final int fragment_class_member_list = 2131493020;
        public static final int fragment_complaint_dialog = 2131493021;
        public static final int fragment_gongge_mode = 2131493026;
        public static final int fragment_metronome_dialog = 2131493035;
        public static final int fragment_not_online_members = 2131493038;
        public static final int fragment_online_members = 2131493039;
        public static final int fragment_play_metronome = 2131493041;
        public static final int fragment_right_operate_control = 2131493043;
        public static final int fragment_share_screen = 2131493045;
        public static final int fragment_teaching_tools = 2131493047;
        public static final int fragment_top_operate_control = 2131493048;
        public static final int fragment_video_list = 2131493050;
        public static final int fragment_white_board = 2131493051;
        public static final int item_courseware_preview_layout = 2131493066;
        public static final int item_teaching_courseware_list_layout = 2131493408;
        public static final int layout_accompaniment_download_dialog = 2131493086;
        public static final int layout_accompaniment_download_list_item = 2131493087;
        public static final int layout_accompaniment_list_item = 2131493088;
        public static final int layout_gongge_video_list_item = 2131493094;
        public static final int layout_members_list_item = 2131493106;
        public static final int layout_metronome_list_item = 2131493108;
        public static final int layout_video_list_item = 2131493114;
        public static final int live_common_popu = 2131493116;
        public static final int live_toast = 2131493117;
        public static final int live_white_board_staff_pop = 2131493118;
        public static final int login_activity_main = 2131493120;
        public static final int rc_fr_conversation = 2131493283;
        public static final int rc_item_message = 2131493303;
        public static final int speech_select_popu = 2131493364;
        public static final int view_course_ware_play_layout = 2131493403;
        public static final int view_courseware_load_more = 2131493404;
        public static final int view_courseware_volume_layout = 2131493409;

        private layout() {
        }
    }

    public static final class raw {
        public static final int tick = 2131755026;
        public static final int tock = 2131755027;
        public static final int voip_network_error_sound = 2131755028;

        private raw() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820592;
        public static final int class_conversation_notify_member_join_format = 2131820609;
        public static final int class_conversation_notify_member_kick_format = 2131820610;
        public static final int class_conversation_notify_member_leave_format = 2131820611;
        public static final int class_conversation_notify_role_to_assistant = 2131820612;
        public static final int class_conversation_notify_role_to_lecturer = 2131820613;
        public static final int class_conversation_notify_role_to_listener = 2131820614;
        public static final int class_conversation_notify_role_to_student = 2131820615;
        public static final int class_dialog_agree_positive = 2131820616;
        public static final int class_dialog_apply_speech_request_content = 2131820617;
        public static final int class_dialog_create_whiteboard = 2131820618;
        public static final int class_dialog_leave_room_content = 2131820619;
        public static final int class_dialog_leave_room_negative_text = 2131820620;
        public static final int class_dialog_leave_room_positive_text = 2131820621;
        public static final int class_dialog_need_downgrade_content = 2131820622;
        public static final int class_dialog_need_downgrade_negative = 2131820623;
        public static final int class_dialog_need_downgrade_positive = 2131820624;
        public static final int class_dialog_reject_negative = 2131820625;
        public static final int class_dialog_request_invite_camera_connect = 2131820626;
        public static final int class_dialog_request_invite_mic_connect = 2131820627;
        public static final int class_dialog_request_invite_music_connect = 2131820628;
        public static final int class_dialog_upgrade_role_content = 2131820629;
        public static final int class_item_member_applying = 2131820630;
        public static final int class_member_list_title_name = 2131820631;
        public static final int class_resource_assistant_not_exist = 2131820632;
        public static final int class_resource_lecturer_not_exist = 2131820633;
        public static final int class_resource_list_title_name = 2131820634;
        public static final int class_role_assistant = 2131820635;
        public static final int class_role_lecturer = 2131820636;
        public static final int class_share_screen_null_text = 2131820637;
        public static final int class_share_screen_null_text_other = 2131820638;
        public static final int class_tv_member_apply_text = 2131820639;
        public static final int class_video_list_Assistant_content = 2131820640;
        public static final int class_video_list_lecturer_comming = 2131820641;
        public static final int class_video_list_lecturer_content = 2131820642;
        public static final int class_whitboard_default_name_format = 2131820643;
        public static final int class_white_board_select_upload_file = 2131820644;
        public static final int common_dialog_negative_text = 2131820652;
        public static final int common_dialog_posotive_text = 2131820653;
        public static final int default_time_str = 2131820680;
        public static final int dialog_downgrade_negative_text = 2131820682;
        public static final int dialog_downgrade_positive_text = 2131820683;
        public static final int error_api_already_in_room = 2131820699;
        public static final int error_api_assistant_not_in_room = 2131820700;
        public static final int error_api_can_not_change_self_role = 2131820701;
        public static final int error_api_change_role_error = 2131820702;
        public static final int error_api_common_error = 2131820703;
        public static final int error_api_create_room_error = 2131820704;
        public static final int error_api_create_white_board_error = 2131820705;
        public static final int error_api_delete_white_error = 2131820706;
        public static final int error_api_downgrade_error = 2131820707;
        public static final int error_api_exit_room_error = 2131820708;
        public static final int error_api_invalid_auth = 2131820709;
        public static final int error_api_join_room_error = 2131820710;
        public static final int error_api_lecturer_has_exist = 2131820711;
        public static final int error_api_lecturer_not_in_room = 2131820712;
        public static final int error_api_over_max_count = 2131820713;
        public static final int error_api_permission_denied = 2131820714;
        public static final int error_api_room_not_exist = 2131820715;
        public static final int error_api_server_error = 2131820716;
        public static final int error_api_ticket_invalid = 2131820717;
        public static final int error_api_user_not_in_room = 2131820718;
        public static final int error_api_white_board_not_exist = 2131820719;
        public static final int error_im_common_error = 2131820721;
        public static final int error_network_error = 2131820722;
        public static final int error_rtc_common_error = 2131820723;
        public static final int error_unkown_error = 2131820724;
        public static final int hello_blank_fragment = 2131820732;
        public static final int login_dialog_not_listener_over_max = 2131820783;
        public static final int login_enter_class = 2131820784;
        public static final int login_error_tips_class_id = 2131820785;
        public static final int login_error_tips_user_name = 2131820786;
        public static final int login_input_hint_class_id = 2131820787;
        public static final int login_input_hint_user_name = 2131820788;
        public static final int login_option_enter_without_video = 2131820789;
        public static final int login_option_listener = 2131820790;
        public static final int login_setting_resolution_label = 2131820793;
        public static final int mark_name_separate = 2131820796;
        public static final int profile_group_notice_prefix = 2131820954;
        public static final int setting = 2131821423;
        public static final int toast_assistant_accept_your_speech = 2131821450;
        public static final int toast_assistant_close_your_camera = 2131821451;
        public static final int toast_assistant_close_your_mic = 2131821452;
        public static final int toast_assistant_not_respond = 2131821453;
        public static final int toast_assistant_reject_your_speech = 2131821454;
        public static final int toast_assistant_respond_apply_speech_request_timeout = 2131821455;
        public static final int toast_error_need_app_permission = 2131821456;
        public static final int toast_only_self_in_room = 2131821457;
        public static final int toast_other_side_accept_your_request = 2131821458;
        public static final int toast_other_side_not_respond = 2131821459;
        public static final int toast_other_side_reject_your_request = 2131821460;
        public static final int toast_tips_role_is_listener = 2131821461;
        public static final int toast_you_kick_off_one_from_class_format = 2131821462;
        public static final int toast_your_role_is_to_assistant = 2131821463;
        public static final int toast_your_role_is_to_lecturer = 2131821464;
        public static final int toast_your_role_is_to_student = 2131821465;
        public static final int you = 2131821502;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131886093;
        public static final int ClassResourceListItem = 2131886329;
        public static final int MyLiveMemberListTablayoutstyle = 2131886374;
        public static final int MyPopupAnimation = 2131886923;
        public static final int ToolButton = 2131886687;
        public static final int liveActivityTheme = 2131886914;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] VerticalSeekBar = {2130968685, 2130969337, 2130969421, 2130969495, 2130969498, 2130969615, 2130969833};
        public static final int VerticalSeekBar_barbg = 0;
        public static final int VerticalSeekBar_max = 1;
        public static final int VerticalSeekBar_orientation = 2;
        public static final int VerticalSeekBar_progress = 3;
        public static final int VerticalSeekBar_progressbg = 4;
        public static final int VerticalSeekBar_seekBarRotation = 5;
        public static final int VerticalSeekBar_thumbSize = 6;

        private styleable() {
        }
    }

    public static final class xml {
        public static final int network_security_config = 2132017155;

        private xml() {
        }
    }
}
