package com.braberia.io.live;

public final class R {

    public static final class layout {
        public final static int item_live_room_mic_user_layout = 2131493073;

        private layout() {
        }
    }

    public static final class drawable {
        public final static int icon_live_room_mic_other =2131231328;
        public final static int icon_live_room_mic_own = 2131231329;
        public final static int shape_gray_14dp_border_white= 2131232161;
                public final static int shape_live_mic_bg_round= 2131232170;
        public final static int shape_live_room_mic_nickname_bg= 2131232177;
        public final static int shape_live_room_mic_nickname_bg_normal= 2131232178;
        public final static int shape_live_video_progress= 2131232180;

        private drawable() {
        }
    }

    public static final class id {
        public final static int iv_icon = 2131296854;
        public final static int tv_name = 2131297900;

        private id() {
        }
    }



    private R() {
    }
}
