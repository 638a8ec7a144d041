package com.galvinex.ffmpegcmd;

public final class R {

    private R() {
    }


}
