package com.galvinex.musictuner;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int bg_dash_board = 2131230823;
        public static final int bg_music_tuner_bottom = 2131230853;
        public static final int bg_tuner_music = 2131230868;
        public static final int bg_tuning_fork = 2131230869;
        public static final int icon_arrow_top_bottom = 2131231236;
        public static final int icon_bottom_hole = 2131231241;
        public static final int icon_music_fork_normal = 2131231377;
        public static final int icon_music_fork_select = 2131231378;
        public static final int icon_music_hole = 2131231380;
        public static final int icon_music_hz_add = 2131231381;
        public static final int icon_music_hz_reduce = 2131231382;
        public static final int icon_music_hz_tip = 2131231383;
        public static final int icon_music_hz_tip2 = 2131231384;
        public static final int icon_music_menu_normal = 2131231387;
        public static final int icon_music_menu_select = 2131231388;
        public static final int icon_music_tuner_correct_tag = 2131231393;
        public static final int icon_music_tuner_normal = 2131231395;
        public static final int icon_music_tuner_select = 2131231396;
        public static final int icon_music_tuner_setting = 2131231397;
        public static final int icon_transposing_tag = 2131231438;
        public static final int icon_tuning_fork = 2131231439;
        public static final int progress_bar_00ffcf_3dp = 2131231580;
        public static final int selector_music_fork = 2131232108;
        public static final int shape_979797_border_6dp = 2131232128;
        public static final int shape_dash_board_center_ball = 2131232146;
        public static final int shape_f1f1f1_6dp = 2131232152;
        public static final int shape_music_tuner_bg = 2131232184;
        public static final int shape_tuner_diff_progress_drawable = 2131232194;

        private drawable() {
        }
    }

    public static final class string {
        public static final int music_hz_str = 2131820858;
        public static final int music_hz_str1 = 2131820859;

        private string() {
        }
    }

    public static final class id {
        public static final int group_transposing = 2131296710;
        public static final int helper_view1 = 2131296718;
        public static final int iv_bottom_bg = 2131296828;
        public static final int iv_correct = 2131296835;
        public static final int iv_dash_board_bg = 2131296839;
        public static final int iv_hz_add = 2131296851;
        public static final int iv_hz_reduce = 2131296852;
        public static final int iv_hz_tip = 2131296853;
        public static final int iv_left_bg = 2131296857;
        public static final int iv_left_hole = 2131296859;
        public static final int iv_music_hz_tip = 2131296869;
        public static final int iv_options = 2131296877;
        public static final int iv_play_fork = 2131296884;
        public static final int iv_right_bg = 2131296891;
        public static final int iv_right_hole = 2131296893;
        public static final int iv_transposing_tag = 2131296914;
        public static final int options1 = 2131297151;
        public static final int options2 = 2131297152;
        public static final int options3 = 2131297153;
        public static final int optionspicker = 2131297154;
        public static final int progress = 2131297203;
        public static final int recyclerView = 2131297458;
        public static final int toolbar_include = 2131297715;
        public static final int tv_after = 2131297744;
        public static final int tv_before_result_voice_tones = 2131297756;
        public static final int tv_cancel = 2131297761;
        public static final int tv_confirm = 2131297772;
        public static final int tv_current_music_hz_standard = 2131297789;
        public static final int tv_current_music_position = 2131297790;
        public static final int tv_current_transposing = 2131297791;
        public static final int tv_difference = 2131297798;
        public static final int tv_finish = 2131297815;
        public static final int tv_hz_tip = 2131297854;
        public static final int tv_music_hz_standard = 2131297894;
        public static final int tv_options = 2131297912;
        public static final int tv_original_result = 2131297914;
        public static final int tv_original_result_title = 2131297915;
        public static final int tv_reset = 2131297938;
        public static final int tv_result = 2131297940;
        public static final int tv_result_voice_tones = 2131297941;
        public static final int tv_standard_tip = 2131297976;
        public static final int tv_title = 2131298010;
        public static final int tv_transposing_result = 2131298015;
        public static final int tv_transposing_result_title = 2131298016;
        public static final int view_add = 2131298087;
        public static final int view_add_hz = 2131298088;
        public static final int view_ball = 2131298092;
        public static final int view_dash_board = 2131298101;
        public static final int view_line = 2131298121;
        public static final int view_reduce = 2131298145;
        public static final int view_reduce_hz = 2131298146;
        public static final int view_transposing_bg = 2131298170;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_music_tuner_layout = 2131492929;
        public static final int dialog_setting_layout = 2131493006;
        public static final int dialog_tuning_fork_layout = 2131493008;
        public static final int item_music_tuning_fork_layout = 2131493076;
        public static final int pickerview_transposing_mode_select_layout = 2131493196;

        private layout() {
        }
    }
}
