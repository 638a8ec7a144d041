package com.galvinex.base.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started while the accompaniment page is open (AccompanyActivity starts and stops it), so the
 * process is kept as one with a running service while the accompaniment plays.
 */
public class PlayMusicService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
