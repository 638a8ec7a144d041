/*
 * Ensures the sound font exists under the app's external files before the MIDI player needs it.
 * initMidFile returns at once when a non-empty copy is already there. Otherwise it starts a
 * background thread that copies the asset to a temporary file and renames it into place, so the
 * call never blocks the caller.
 */
package com.galvinex.base.utils.helper;

import android.content.Context;

import com.galvinex.base.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The MIDI player's sound font (colexiu/dysf.sf2 in the app's external files): put in place from the
 * app's assets when it is not there yet.
 */
public final class MidiFileHelper {

    static final String SOUND_FONT = "dysf.sf2";

    private MidiFileHelper() {
    }

    public static void initMidFile() {
        Context context = Utils.getApp();
        File font = new File(context.getExternalFilesDir("colexiu"), SOUND_FONT);
        // A zero-length file counts as missing and is copied again.
        if (font.exists() && font.length() > 0) {
            return;
        }
        new Thread(() -> {
            // Copying under a temporary name means an interrupted copy never leaves a partial,
            // non-empty file under the font's name, which the check above would accept.
            File tmp = new File(font.getPath() + ".tmp");
            try (InputStream in = context.getAssets().open(SOUND_FONT); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } catch (Exception e) {
                // The partial copy is removed, so the next call starts over.
                tmp.delete();
                return;
            }
            if (!tmp.renameTo(font)) {
                tmp.delete();
            }
        }).start();
    }
}
