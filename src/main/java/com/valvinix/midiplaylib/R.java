package com.valvinix.midiplaylib;

/** wrapper for midiplaylib resource IDs. */

public final class R {
    private R() {}

    public static final class mipmap {
        public static final int treble = 0x7f0e004f;
        public static final int notepair = 0x7f0e0044;
        public static final int nine = 0x7f0e0043;
        public static final int four = 0x7f0e0012;
        public static final int browsefilesicon = 0x7f0e0003;
        public static final int main_background = 0x7f0e0041;
        public static final int fastforward = 0x7f0e0011;
        public static final int allfilesicon = 0x7f0e0000;
        public static final int recentfilesicon = 0x7f0e0047;
        public static final int ic_launcher_round = 0x7f0e0015;
        public static final int pause = 0x7f0e0045;
        public static final int twelve = 0x7f0e0050;
        public static final int menu_refresh = 0x7f0e0042;
        public static final int settings = 0x7f0e0049;
        public static final int six = 0x7f0e004a;
        public static final int eight = 0x7f0e0010;
        public static final int directoryicon = 0x7f0e000f;
        public static final int icon = 0x7f0e0018;
        public static final int bass = 0x7f0e0001;
        public static final int three = 0x7f0e004e;
        public static final int ic_launcher = 0x7f0e0014;
        public static final int rewind = 0x7f0e0048;
        public static final int stop = 0x7f0e004d;
        public static final int two = 0x7f0e0051;
        public static final int play = 0x7f0e0046;

        private mipmap() {}
    }
}
