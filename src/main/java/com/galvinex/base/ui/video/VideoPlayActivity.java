/*
 * Plays one video whose path arrives as an Intent extra, using a VideoView with the stock
 * MediaController for play and seek controls. The static start helper builds that Intent. initView
 * validates the path, wires the listeners and starts playback. onResume and onPause resume and
 * pause playback with the activity lifecycle, and playback errors surface as a toast.
 */
package com.galvinex.base.ui.video;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.MediaController;

import androidx.annotation.Nullable;

import com.galvinex.base.R;
import com.galvinex.base.databinding.ActivityVideoPlayLayoutBinding;
import com.galvinex.base.ui.activity.BaseActivity;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.base.utils.Utils;

public class VideoPlayActivity extends BaseActivity<ActivityVideoPlayLayoutBinding> implements
    MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
    View.OnClickListener {

  /**
   * 视频的文件地址
   */
  public static final String VIDEO_PATH_KEY = "video_path";

  private MediaController mMediaController;

  /**
   * A null or empty path passed here makes the launched activity show a toast and close itself.
   */
  public static void start(Context context, String videoPath) {
    Intent starter = new Intent(context, VideoPlayActivity.class);
    starter.putExtra(VIDEO_PATH_KEY, videoPath);
    context.startActivity(starter);
  }

  @Override
  protected void initView() {
    Utils.setHeadView(viewBinding.viewStatusBar, this, 0);
    String videoPath = getIntent().getStringExtra(VIDEO_PATH_KEY);
    if (TextUtils.isEmpty(videoPath)) {
      ToastUtil.getInstance().showShort("视频地址不可为空");
      finish();
      // Returning skips listener setup and playback, since the activity is already finishing.
      return;
    }
    viewBinding.ivIconBack.setOnClickListener(this);
    viewBinding.videoView.setVideoPath(videoPath);
    viewBinding.videoView.requestFocus();

    //设置视频控制器
    mMediaController = new MediaController(this);
    viewBinding.videoView.setMediaController(mMediaController);
    viewBinding.videoView.setOnPreparedListener(this);
    viewBinding.videoView.setOnCompletionListener(this);
    viewBinding.videoView.setOnErrorListener(this);
    //播放视频
    viewBinding.videoView.start();
  }

  @Override
  protected ActivityVideoPlayLayoutBinding getLayoutView() {
    return ActivityVideoPlayLayoutBinding.inflate(getLayoutInflater());
  }

  @Override
  public void onPrepared(@Nullable MediaPlayer mp) {

  }

  @Override
  public void onCompletion(@Nullable MediaPlayer mp) {

  }

  @Override
  public boolean onError(@Nullable MediaPlayer mp, int what, int extra) {
    ToastUtil.getInstance().showShort("视频加载失败");
    // Returning false reports the error as unhandled, so the video view's own default error
    // handling still runs after the toast.
    return false;
  }

  @Override
  protected void onResume() {
    super.onResume();
    //重头开始播放视频
    viewBinding.videoView.resume();
  }

  @Override
  protected void onPause() {
    super.onPause();
    //暂停播放视频
    if (viewBinding.videoView.canPause()) {
      viewBinding.videoView.pause();
    }
  }

  @Override
  protected void onDestroy() {
    // Cleared before super.onDestroy so the controller is no longer referenced once the activity
    // is torn down.
    mMediaController = null;
    super.onDestroy();
  }

  @Override
  public void onClick(View v) {
    // Only the back icon registers this listener, so it is the one click source handled.
    if (v.getId() == R.id.iv_icon_back) {
      finish();
    }
  }
}
