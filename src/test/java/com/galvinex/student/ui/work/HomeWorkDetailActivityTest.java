/*
 * Takes a student through one homework, from the list to handed in. The first to-do row is clicked
 * and its detail screen is built from the intent that was started. A video is then picked through
 * a registered content URI, and hand-in is tapped. The stored detail is fetched with the student's
 * token, and the attachment URL is downloaded and compared byte for byte with the picked content.
 * Finally, tapping the shown video must start the player with that same URL.
 */
package com.galvinex.student.ui.work;

import static com.galvinex.base.ui.SmallToolsActivityTest.startByRoute;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.base.ui.video.VideoPlayActivity;
import com.galvinex.student.R;
import com.galvinex.student.adapter.HomeworkAdapter;
import com.galvinex.student.testing.FreshProcess;
import com.galvinex.student.testing.TestBackend;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Homework detail: a picked practice video is uploaded, handed in, stored by the server and played. */
@RunWith(RobolectricTestRunner.class)
public class HomeWorkDetailActivityTest {

    @Rule
    public final FreshProcess freshProcess = new FreshProcess();

    @Test
    public void aPickedVideoIsUploadedHandedInAndPlays() throws Exception {
        String token = TestBackend.start().store().login(TestBackend.loginAs("13800000021"));
        FragmentActivity list = startByRoute(ARouter.getInstance().build("/teacher/ui/work/HomeWorkActivity"));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = list.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.recyclerView);
        HomeworkAdapter toDo = (HomeworkAdapter) rows.getAdapter();
        // Waits for laid-out rows as well as data, because getChildAt(0) needs a child view to
        // click and adapter data alone does not provide one.
        TestBackend.await(() -> !toDo.getData().isEmpty() && rows.getChildCount() > 0);
        // Read before the click so the stored detail can later be fetched by the same course id.
        String courseId = toDo.getData().get(0).courseId;
        rows.getChildAt(0).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Robolectric only records the start, so the detail activity is built by hand from the
        // recorded intent.
        HomeWorkDetailActivity detail = Robolectric.buildActivity(HomeWorkDetailActivity.class, opened).setup().get();
        RecyclerView videos = detail.findViewById(R.id.rv_video);
        // The course name being filled and a video tile existing are taken as the signs that the
        // detail has loaded.
        TestBackend.await(() -> ((TextView) detail.findViewById(R.id.tv_course_name)).length() > 0 && videos.getChildCount() > 0);

        // Granted before the add tap so the screen can go straight to the content picker, which
        // the next assertion expects.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        videos.findViewById(R.id.iv_video_add).performClick();
        Intent picker = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        byte[] video = "practice video bytes".getBytes(StandardCharsets.UTF_8);
        Uri picked = Uri.parse("content://media/external/video/media/7");
        // The screen reads its upload from this URI, so these exact bytes are what bytes(url) must
        // return later.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(video));
        shadowOf(detail).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        // The item count reaching 2 is taken as the picked video having been added to the list.
        TestBackend.await(() -> videos.getAdapter().getItemCount() == 2);

        Thread.sleep(600); // the screen ignores a second tap within half a second
        detail.findViewById(R.id.tv_commit).performClick();
        // The teacher-reply section becoming visible is taken as the sign that the hand-in
        // finished and the screen reloaded.
        TestBackend.await(() -> detail.findViewById(R.id.cs_teacher_reply).getVisibility() == View.VISIBLE
                && videos.getChildCount() > 0);
        JsonObject stored = TestBackend.call("api-student/homework/detail/" + courseId, null, token).getAsJsonObject("data");
        assertEquals(1, stored.get("submitHomework").getAsInt());
        // The stored attachment is a single URL string, and its download must equal the picked
        // bytes.
        String url = stored.get("studentAttachments").getAsString();
        assertArrayEquals(video, bytes(url));

        // Tapping the first tile's background opens the player rather than the picker.
        videos.getChildAt(0).findViewById(R.id.iv_video_bg).performClick();
        Intent play = shadowOf(detail).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(url, play.getStringExtra(VideoPlayActivity.VIDEO_PATH_KEY));
        // The player must not finish during setup, which it would if it rejected the path extra.
        assertFalse(Robolectric.buildActivity(VideoPlayActivity.class, play).setup().get().isFinishing());
    }


    /**
     * Performs a plain synchronous GET. The try-with-resources closes the response once its body
     * has been read.
     */
    private static byte[] bytes(String url) throws IOException {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().bytes();
        }
    }
}
