/*
 * Walks the user through a six-step device check (intro, microphone, speaker, audio result,
 * network, notification permission), all driven by one Next button. The list of
 * EquipmentTestingBean steps built in initData is the shared state. Each click advances the
 * counter cont, fills the title, hint and icon from the current bean, sets step states, and then
 * passes the list and counter to TestingListAdapter. The microphone step records to a cache file
 * with AudioRecorder. Stopping the recording plays it back at once with MediaPlayer and swaps Next
 * for Confirm and Cancel, which mark the audio steps passed or failed. In onDestroy the recorder
 * and player are stopped and the file is deleted.
 */
package com.galvinex.student.ui.mine;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvinex.base.bean.EquipmentTestingBean;
import com.galvinex.base.recorder.AudioRecorder;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.FileUtils;
import com.galvinex.base.utils.NetworkUtil;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.base.widgets.DialogUtil;
import com.galvinex.student.R;
import com.galvinex.student.adapter.TestingListAdapter;
import com.galvinex.student.contract.EquipmentTestContract;
import com.galvinex.student.databinding.ActivityEquipmentTestBinding;
import com.galvinex.student.presenter.mine.EquipmentTestPresenter;

import io.rong.imkit.utils.StatusBarUtil;

import java.io.File;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;

@Route(path = "/ui/mine/EquipmentTestActivity")
public class EquipmentTestActivity extends BaseMVPActivity<ActivityEquipmentTestBinding, EquipmentTestPresenter> implements EquipmentTestContract.EquipmentTestView, View.OnClickListener {

    private ImageView ivIcon;
    private TextView tvTitle, tvHint;
    private Button btnCancel, btnConfirm, btnNext;
    private RecyclerView recyclerView;
    /**
     * Created in initData; onClick and the Confirm and Cancel handlers push the updated list and
     * counter to it after each change.
     */
    TestingListAdapter adapter;

    /**
     * Holds six steps in flow order: 0 intro, 1 microphone, 2 speaker, 3 audio result, 4 network,
     * 5 notification permission. All later code reaches them by these fixed indexes.
     */
    private List<EquipmentTestingBean> list = new LinkedList<>();

    /**
     * Step counter that picks the branch in onClick: 1 intro shown, 2 microphone step shown, 3
     * recording, 4 audio answered or awaiting an answer, 5 network result shown, 6 notification
     * result shown.
     */
    private int cont = 1;

    /**
     * 录音相关
     **/
    private AudioRecorder mAudioRecorder;
    /**
     * Set by startRecorder and deleted in onDestroy; it stays null if no recording was started,
     * which is what the guard there checks.
     */
    private File mAudioFile;

    private boolean isRecording = false;//是否正在录音
    /**
     * Together with mFilePath it forms the recording path, which startPlaying rebuilds the same
     * way.
     */
    private String mFileName = null;
    private String mFilePath = null;
    private Timer timer;
    private int recorderSecondsElapsed;

    private String fileLength;

    /**
     * 播放相关
     **/
    private boolean isPlaying = false;

    private int playerSecondsElapsed;
    private Handler mHandler = new Handler();
    /**
     * Non-null only between startPlaying and stopPlaying; stopPlaying uses the null check to
     * decide whether there is anything to release.
     */
    private MediaPlayer mMediaPlayer = null;

    @Override
    protected void initView() {
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "设备检测");
        ivIcon = viewBinding.imageView;
        tvTitle = viewBinding.tvTitle;
        tvHint = viewBinding.tvHint;
        btnCancel = viewBinding.btnCancel;
        btnConfirm = viewBinding.btnConfirm;
        btnNext = viewBinding.btnNext;
        recyclerView = viewBinding.recyclerView;

        // Only Next gets a listener here; Confirm and Cancel are wired in onClick once a recording
        // stops.
        btnNext.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置状态栏黑色字体
        StatusBarUtil.setStatusBarDarkTheme(this, true);
    }

    @Override
    public void initData() {
        super.initData();

        // Clearing first keeps the list at six steps if initData runs again.
        list.clear();
        for (int i = 0; i < 6; i++) {
            EquipmentTestingBean bean = new EquipmentTestingBean();
            if (i == 0) {
                bean.setName("设备检测");
                bean.setContent("为确保您能正常上课，现在进行声音测试");
                bean.setIcon(R.drawable.icon_testing_phone);
                // The intro starts in state 3, the value this activity gives to whichever step is
                // on screen. Every other step starts in state 4, and later code moves steps to 1
                // on success paths and 2 on failure paths.
                bean.setState(3);
            }
            if (1 == i) {
                bean.setName("手机话筒检测");
                bean.setContent("请按录音并念出下方文字\n“我正在测试话筒与扬声器”");
                bean.setIcon(R.drawable.icon_testing_recorder);
                bean.setState(4);
            }
            if (2 == i) {
                bean.setName("扬声器检测");
                bean.setContent("录音内容播放中请听是否有声音");
                bean.setIcon(R.drawable.icon_testing_play);
                bean.setState(4);
            }
            if (3 == i) {
                bean.setName("设备检测成功");
                bean.setContent("恭喜您！话筒与扬声器测试已通过");
                bean.setIcon(R.drawable.icon_recorder_success);
                bean.setState(4);
            }
            if (4 == i) {
                bean.setName("网络检测成功");
                bean.setContent("您当前的网络状态良好");
                bean.setIcon(R.drawable.icon_testing_network);
                bean.setState(4);
            }
            if (5 == i) {
                bean.setName("通知权限");
                bean.setContent("通知权限未开启，可能错过上课提醒哦！快去开启通知权限吧~");
                bean.setIcon(R.drawable.icon_testing_notice);
                bean.setState(4);
            }
            list.add(bean);
        }

        GridLayoutManager manager = new GridLayoutManager(this, 6);
        recyclerView.setLayoutManager(manager);
        adapter = new TestingListAdapter(this, list);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_next) {
            // Runs on every Next click, so the intro is marked 1 as soon as the user leaves it;
            // repeating it later changes nothing.
            list.get(0).setState(1);
            // Each case sets the next value of cont before updating the screen; the list is pushed
            // to the adapter after the switch.
            switch (cont) {
                case 1:
                    cont = 2;
                    tvTitle.setText(list.get(1).getName());
                    SpannableString str = new SpannableString(list.get(1).getContent());
                    // The span starts at character 12, which must sit just past the first line of
                    // the step 1 text, so only the quoted sentence is coloured. If that text is
                    // edited, this offset has to change with it.
                    str.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_f97215)), 12, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvHint.setText(str);
                    list.get(1).setState(3);
                    btnNext.setText("开始录音");
                    ivIcon.setImageResource(list.get(1).getIcon());
                    break;
                case 2:
                // Cases 2 and 3 share a branch that toggles on isRecording: the first click starts
                // recording and sets cont to 3, the second stops it and sets 4. If startRecorder
                // fails it resets isRecording, so the next click tries to start again instead of
                // stopping.
                case 3:
                    if (!isRecording) {
                        cont = 3;
                        startRecorder();
                        btnNext.setText("停止录音");
                    } else {
                        cont = 4;
                        stopRecorder();
                        // Playback starts right away from the file just written, so the user can
                        // judge the speaker while Confirm and Cancel are on screen.
                        startPlaying();
                        btnNext.setText("下一步");

                        btnConfirm.setVisibility(View.VISIBLE);
                        btnCancel.setVisibility(View.VISIBLE);
                        // With Next hidden the flow cannot leave cont 4 until Confirm or Cancel
                        // shows it again.
                        btnNext.setVisibility(View.GONE);

                        tvTitle.setText(list.get(2).getName());
                        tvHint.setText(list.get(2).getContent());
                        ivIcon.setImageResource(list.get(2).getIcon());
                        list.get(1).setState(1);
                        list.get(2).setState(3);

                        // Cancel reports failure: playback stops, steps 1 to 3 are marked 2 and
                        // the network step becomes current. cont is already 4, so the next Next
                        // click runs the network check.
                        btnCancel.setOnClickListener(v1 -> {
                            stopPlaying();

                            list.get(1).setState(2);
                            list.get(2).setState(2);
                            list.get(3).setState(2);
                            list.get(4).setState(3);

                            tvTitle.setText("设备检测失败");
                            tvHint.setText("话筒或者扬声器故障,请检查设备是否处于静音或者音量过低");

                            btnNext.setVisibility(View.VISIBLE);
                            btnConfirm.setVisibility(View.GONE);
                            btnCancel.setVisibility(View.GONE);
                            // These handlers run after onClick has returned, so they push the list
                            // to the adapter themselves.
                            adapter.setData(list, cont);
                        });

                        // Confirm marks the speaker and result steps 1 (the microphone step was
                        // already set to 1 when recording stopped) and shows the success text.
                        btnConfirm.setOnClickListener(v1 -> {
                            stopPlaying();
                            list.get(2).setState(1);
                            list.get(3).setState(1);
                            list.get(4).setState(3);
                            tvTitle.setText(list.get(3).getName());
                            tvHint.setText(list.get(3).getContent());
                            ivIcon.setImageResource(list.get(3).getIcon());
                            btnNext.setVisibility(View.VISIBLE);
                            btnConfirm.setVisibility(View.GONE);
                            btnCancel.setVisibility(View.GONE);
                            adapter.setData(list, cont);
                        });
                    }
                    break;
                case 4:
                    cont = 5;

                    btnNext.setText("下一步");
                    ivIcon.setImageResource(list.get(4).getIcon());
                    // The notification step is marked current here, one click before its text is
                    // shown.
                    list.get(5).setState(3);
                    if (NetworkUtil.isNetworkAvailable(this)) { // 有网络
                        int type = NetworkUtil.getNetWorkType(this);
                        // Only types 3 and 4 from NetworkUtil.getNetWorkType count as a pass; a
                        // connection of any other type is reported as poor.
                        if (type == 3 || type == 4) {// 网络畅通
                            list.get(4).setState(1);
                            tvTitle.setText(list.get(4).getName());
                            tvHint.setText(list.get(4).getContent());
                        } else {
                            list.get(4).setState(2);
                            tvTitle.setText("网络检测失败");
                            tvHint.setText("当前网络不畅，请检查网络状态");
                        }
                    } else { // 无网络连接
                        list.get(4).setState(2);
                        tvTitle.setText("网络检测失败");
                        tvHint.setText("当前无网络连接，请检查网络状态");
                    }

                    break;
                case 5:
                    cont = 6;
                    tvTitle.setText(list.get(5).getName());
                    ivIcon.setImageResource(list.get(5).getIcon());
                    btnNext.setText("完成检测");

                    //检测通知权限
                    if (isNotificationEnabled(this)) {
                        list.get(5).setState(1);
                        tvHint.setText("通知权限已开启，再也不会错过上课提醒了");
                    } else {
                        list.get(5).setState(2);

                        tvHint.setText(list.get(5).getContent());

                        // When notifications are off, a dialog offers to open settings: its cancel
                        // only closes the dialog, while its confirm closes this activity and the
                        // dialog, then opens notification settings through gotoSet.
                        DialogUtil.showInCenter(getSupportFragmentManager(), R.layout.common_popu, (holder, dialog) -> {
                            // This local shadows the activity's tvTitle, so only the dialog's own
                            // title is changed here.
                            TextView tvTitle = holder.getView(R.id.tv_title);
                            TextView tvConten = holder.getView(R.id.tv_content);
                            TextView tvCancel = holder.getView(R.id.btn_cancel);
                            TextView tvCommint = holder.getView(R.id.btn_commit);
                            tvTitle.setText("是开启通知权限？");
                            tvConten.setText("");
                            tvCancel.setOnClickListener(v12 -> dialog.dismiss());

                            tvCommint.setOnClickListener(v12 -> {
                                finish();
                                dialog.dismiss();
                                gotoSet();
                            });
                        });
                    }

                    break;
                case 6:
                    // The last click closes the activity; the adapter update after the switch
                    // still runs.
                    finish();
                    break;
            }
            adapter.setData(list, cont);
        }
    }

    @Override
    protected ActivityEquipmentTestBinding getLayoutView() {
        return ActivityEquipmentTestBinding.inflate(getLayoutInflater());
    }

    @Override
    protected EquipmentTestPresenter createPresenter() {
        return new EquipmentTestPresenter();
    }

    // 开始录音
    private void startRecorder() {
        // Set before preparing so the toggle in onClick sees a recording in progress; the catch
        // resets it if preparation throws.
        isRecording = true;
        // Any earlier playback is stopped and its player released before the same file is recorded
        // over.
        stopPlaying();
        mFileName = "/麦克风测试.aac";
        mFilePath = FileUtils.getCacheDir(this);
        // Every attempt writes the same file; the path is plain concatenation, with the leading
        // slash in mFileName as the separator.
        File file = new File(mFilePath + mFileName);
        mAudioFile = file;
        mAudioRecorder = AudioRecorder.getInstance();
        // Only IllegalStateException is caught; on it the recorder is not started and the user is
        // asked to retry.
        try {
            mAudioRecorder.prepareRecord(MediaRecorder.AudioSource.MIC,
                    MediaRecorder.OutputFormat.AAC_ADTS,
                    MediaRecorder.AudioEncoder.AAC, file);
        } catch (IllegalStateException e) {
            isRecording = false;
            ToastUtil.getInstance().showShort("录制错误，请重试");
            return;
        }
        mAudioRecorder.startRecord();

    }

    // 停止录音
    private void stopRecorder() {
        isRecording = false;
        // Null in onDestroy when no recording was ever started.
        if (null != mAudioRecorder) {
            mAudioRecorder.stopRecord();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both stop methods check their state first, so they can run even when nothing was
        // recorded or played; the recording is deleted afterwards.
        stopRecorder();
        stopPlaying();
        if (null != mAudioFile) FileUtils.deleteFile1(mAudioFile);
    }

    //开始播放
    private void startPlaying() {
        this.mMediaPlayer = new MediaPlayer();
        try {
            mMediaPlayer.setDataSource(mFilePath + mFileName);
            mMediaPlayer.prepare();
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mMediaPlayer.start();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            // On a failed load the player is released and nulled, so a later stopPlaying finds
            // nothing to stop.
            mMediaPlayer.release();
            mMediaPlayer = null;
            return;
        }
        // When playback ends by itself the player is released through stopPlaying, so a later
        // Confirm or Cancel finds it null.
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopPlaying();
            }
        });
    }

    // 暂停播放
    private void pausePlaying() {
        mMediaPlayer.pause();
    }

    // 继续播放
    private void resumePlaying() {
        mMediaPlayer.start();
    }

    // 停止播放
    private void stopPlaying() {
        // Has no effect when no player exists, which lets Confirm, Cancel, startRecorder, the
        // completion listener and onDestroy all call it.
        if (this.mMediaPlayer != null && mHandler != null) {
            this.mMediaPlayer.stop();
            this.mMediaPlayer.reset();
            this.mMediaPlayer.release();
            this.mMediaPlayer = null;
            this.isPlaying = isPlaying ? false : true;
        }
    }

    //检测是否开启通知权限，true为打开，false为关闭
    private boolean isNotificationEnabled(Context context) {
        // Defaults to false, so an exception from the check reads as notifications being off and
        // leads to the settings dialog.
        boolean isOpened = false;
        try {
            NotificationManagerCompat manager = NotificationManagerCompat.from(context);
            isOpened = manager.areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isOpened;
    }

    //自动跳到设置界面
    private void gotoSet() {
        Intent mIntent = new Intent();
        // From API 26 the package goes in the standard app-package extra. API 21 to 25 pass the
        // app_package and app_uid extras. Older versions open the app's details screen instead.
        if (Build.VERSION.SDK_INT >= 26) {
            // android 8.0引导
            mIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            mIntent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
        } else if (Build.VERSION.SDK_INT >= 21) {
            // android 5.0-7.0
            mIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            mIntent.putExtra("app_package", getPackageName());
            mIntent.putExtra("app_uid", getApplicationInfo().uid);
        } else {
            // 其他
            mIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            mIntent.setData(Uri.fromParts("package", getPackageName(), null));
        }
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(mIntent);
    }

}
