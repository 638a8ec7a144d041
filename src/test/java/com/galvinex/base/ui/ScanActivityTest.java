/*
 * Writes a real QR image to a temporary file, opens the scan screen by its route and taps the
 * album button. It then answers the resulting pick request with that image, in the shape the
 * picture picker returns. The screen is expected to decode the image, toast success and finish.
 * NATIVE graphics mode is used so the Bitmap holds real pixels and PNG compression writes a
 * decodable file.
 */
package com.galvinex.base.ui;

import static com.galvinex.base.ui.SmallToolsActivityTest.startByRoute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.base.R;
import com.galvinex.student.testing.FreshProcess;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** A QR code picked from the album is read, and a code of ours leaves the scan screen for its page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanActivityTest {

    @Rule
    public final FreshProcess freshProcess = new FreshProcess();

    /**
     * Holds the PNG for one test, and JUnit deletes the folder afterwards.
     */
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    /**
     * Renders text as a 300×300 QR code: each set module of the ZXing matrix becomes a black pixel
     * and each unset one a white pixel. The bitmap is then saved as lossless PNG. A second call in
     * the same test would throw, because newFile refuses a name that already exists.
     */
    private File qrImage(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        File file = folder.newFile("qr.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void aPickedQrImageIsDecodedAndOpened() throws Exception {
        // Granting camera and storage up front lets any permission check in the screen pass
        // without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity scan = startByRoute(ARouter.getInstance().build("/base/ui/scan/ScanActivity"));

        scan.findViewById(R.id.tv_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The album tap must have started an activity for result, and its intent is kept so the
        // reply can be routed back to the same request.
        Intent pick = shadowOf(scan).getNextStartedActivityForResult().intent;
        assertNotNull(pick);

        LocalMedia picked = new LocalMedia();
        // Only the compress path of the picked media is set, pointing at the generated PNG.
        picked.setCompressPath(qrImage("https://xingcheng.example/login?code=42").getPath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(picked);
        // The one-item list goes under the picker's result key with RESULT_OK, as a real album
        // pick would return it.
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", result));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("解析成功", ShadowToast.getTextOfLatestToast());
        // Finishing shows the decoded code was accepted as one of the app's own and the screen
        // left for its page.
        assertTrue(scan.isFinishing());
    }
}
