package com.huawei.android.hms.base;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int emui_color_gray_1 = 2131099958;
        public static final int emui_color_gray_10 = 2131099959;
        public static final int emui_color_gray_7 = 2131100255;

        private color() {
        }
    }

    public static final class id {
        public static final int enable_service_text = 2131296616;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_endisable_service = 2131492904;

        private layout() {
        }
    }

    public static final class string {
        public static final int hms_apk_not_installed_hints = 2131820735;
        public static final int hms_bindfaildlg_message = 2131820736;
        public static final int hms_bindfaildlg_title = 2131820737;
        public static final int hms_confirm = 2131820738;
        public static final int hms_is_spoof = 2131820739;
        public static final int hms_spoof_hints = 2131820743;

        private string() {
        }
    }

    public static final class style {
        public static final int Base_Translucent = 2131886324;

        private style() {
        }
    }
}
