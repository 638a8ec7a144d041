/*
 * Drives the accompaniment panel: the user picks, switches and plays tracks from their own score
 * list, and sees how far room members have downloaded each track. Selection state is shared
 * through the activity-scoped ClassViewModel: the selected accompaniment id, the
 * accompaniment/original flag, the music-playing flag and the metronome flag. Every selection,
 * mode or volume change ends in setAccompaniment, which sends batchControlExamSong for the room.
 * The play button goes through showAccompanimentPlayDialog, which may first ask to turn the
 * metronome off. initData's observers rely on classViewModel and the list adapter created in
 * initView.
 */
package com.midalix.live_teaching.ui.fragmnet;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvinex.base.ui.fragment.BaseFragment;
import com.galvinex.base.utils.LogUtils;
import com.galvinex.base.utils.ToastUtil;
import com.midalix.live_teaching.R;
import com.midalix.live_teaching.common.ResultCallback;
import com.midalix.live_teaching.databinding.FragmentAccompanimentListBinding;
import com.midalix.live_teaching.model.ClassMember;
import com.midalix.live_teaching.model.Role;
import com.midalix.live_teaching.model.UserInfo;
import com.midalix.live_teaching.model.VideoClassMemberData;
import com.midalix.live_teaching.ui.adapter.AccompanimentDownloadListAdapter;
import com.midalix.live_teaching.ui.adapter.AccompanimentListAdapter;
import com.midalix.live_teaching.ui.base.BaseRecyclerAdapter;
import com.midalix.live_teaching.viewmodel.ClassViewModel;
import com.midalix.live_teaching.widget.dialog.AccompanimentDialog;
import com.midalix.live_teaching.widget.dialog.LiveCommonDialog;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBarWrapper;

import java.util.ArrayList;
import java.util.List;

public class AccompanimentListFragment extends BaseFragment<FragmentAccompanimentListBinding> {

    /**
     * 选择伴奏返回结果的请求码
     */
    private final int QU_LIBRAY_REQUEST_CODE = 1000;

    /**
     * Obtained with the activity as owner, so the selected id and the play and metronome flags are
     * shared with anything else using the same activity's ClassViewModel.
     */
    private ClassViewModel classViewModel;
    private AccompanimentListAdapter accompanimentListAdapter;
    private AccompanimentDownloadListAdapter accompanimentDownloadAdapter;
    private UserInfo userInfo;
    private ImageView ivPlay;
    /**
     * Local mirror of the view model's music-playing flag; it is written by setAccompaniment, by
     * the member-list observer and by clearChecked.
     */
    private boolean isPlayMusic = false;
    private String playFileName;
    /**
     * Index into musicScoresBeans used by the next and back buttons; row clicks and toggle taps
     * move it to the tapped row.
     */
    private int selectPosition = 0;
    /**
     * Null until setOnClickListener is called. The close button checks it, but both play paths
     * call it directly, so it must be set before the play button is used.
     */
    public OnListener listener;
    private ImageView ivAdd;
    private List<ClassMember.ScheduleStudentMusicScoresBean> musicScoresBeans;
    /**
     * Set either from the first track when nothing is selected yet, or from the picker result. It
     * is read by the auto-opened download dialog and cleared by clearChecked.
     */
    private String musicScoreAccompanimentDownloadId; //要下载的伴奏id
    private String roomId;
    /**
     * Replaced wholesale on every update of the not-joined query.
     */
    private List<ClassMember> noJoinStuClassMembers = new ArrayList<>(); //未加入房间的学员
    /**
     * Stays null until the first download-member update with a non-null member list arrives; after
     * that the same list instance is cleared and refilled.
     */
    private List<ClassMember> accompanimentDosnloadMembers;
    /**
     * Title of the download dialog. It is set by a status tap, by the picker result, or by the id
     * lookup in showAccompanimentDialog when isFor is true.
     */
    private String fileName;
    private boolean isPlayAccompaniment; //当前伴奏状态 true ：伴奏，false :原音
    /**
     * Progress 0-100 as text; stays null until the first drag ends and is passed as-is to
     * batchControlExamSong.
     */
    private String volumeSeekerBarProcess; //音量进度值
    boolean isShowDownloadPopu = false; //为true时，下载成员数据更新后立即弹出下载弹窗

    private String currentisACCOMType = "5"; //当前伴奏是否是伴奏模式 5：原唱模式 6：伴奏模式

    public AccompanimentListFragment() {

    }

    /**
     * Takes no arguments; all state comes from the activity-scoped view model.
     */
    public static AccompanimentListFragment newInstance() {
        AccompanimentListFragment fragment = new AccompanimentListFragment();
        return fragment;
    }

    @Override
    protected FragmentAccompanimentListBinding getLayoutView() {
        return FragmentAccompanimentListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(View view) {
        TextView testView = mViewBinding.tvTitle;
        ImageView close = mViewBinding.ivClose;
        ivAdd = mViewBinding.ivAdd;
        RecyclerView recyclerView = mViewBinding.recyclerView;
        ImageView ivBack = mViewBinding.ivBack;
        ivPlay = mViewBinding.ivPlay;
        ImageView ivNext = mViewBinding.ivNext;

        //防止事件传递
        mViewBinding.llGroup.setOnClickListener(view12 -> {
        });

        // Must be assigned before initSeekBar and initData run, because both read it.
        classViewModel = ViewModelProviders.of(getActivity()).get(ClassViewModel.class);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(accompanimentListAdapter = new AccompanimentListAdapter(getContext()));
        // pos is used as an index into musicScoresBeans, so the adapter must be showing that same
        // list.
        accompanimentListAdapter.setOnSubViewClickListener(new BaseRecyclerAdapter.OnSubViewClickListener() {
            @Override
            public void onSubViewClick(View view, int pos) {
                ClassMember.ScheduleStudentMusicScoresBean scheduleStudentMusicScoresBean = musicScoresBeans.get(pos);
                if (view.getId() == R.id.iv_type) { //伴奏和原声的切换
                    // Updated before the check below, so even a refused toggle moves next/back to
                    // start from this row.
                    selectPosition = pos;

                    //缺少原声或伴奏文件时无法切换
                    if (TextUtils.isEmpty(scheduleStudentMusicScoresBean.getUrl()) || TextUtils.isEmpty(scheduleStudentMusicScoresBean.getMp3Url())) {
                        ToastUtil.getInstance().show(getContext(), "该曲目不支持原声/伴奏切换");
                        return;
                    }

                    //切换原声/伴奏
                    scheduleStudentMusicScoresBean.setIsAccompaniment(scheduleStudentMusicScoresBean.getIsAccompaniment() == 1 ? 0 : 1);
                    currentisACCOMType = scheduleStudentMusicScoresBean.getIsAccompaniment() == 1 ? "6" : "5";

                    // Stores the list holding the toggled bean back on the observed user info
                    // object.
                    userInfo.setScheduleStudentMusicScores(musicScoresBeans);
                    // Toggling a row also makes it the selected track.
                    classViewModel.setMusicScoreAccompanimentId(scheduleStudentMusicScoresBean.getMusicScoreAccompanimentId());
                    isPlayAccompaniment = scheduleStudentMusicScoresBean.getIsAccompaniment() == 1;
                    playFileName = scheduleStudentMusicScoresBean.getMusicScoreName();

                    classViewModel.setAccompaniment(isPlayAccompaniment);

                    playFileName = scheduleStudentMusicScoresBean.getMusicScoreName();
                    accompanimentListAdapter.setData(musicScoresBeans, classViewModel.getMusicScoreAccompanimentId());
                    // Resends the control with the unchanged play flag. A playing track switches
                    // mode at once; a paused one sends a paused state for the new mode.
                    setAccompaniment(isPlayMusic);
                }
                if (view.getId() == R.id.tv_status) { //下载状态的处理
                    fileName = scheduleStudentMusicScoresBean.getMusicScoreName(); //下载弹窗的标题
                    // isFor is false, so the dialog title is the fileName set just above rather
                    // than one looked up by id.
                    showAccompanimentDialog(accompanimentDosnloadMembers, scheduleStudentMusicScoresBean.getMusicScoreAccompanimentId(), false);
                }
            }
        });

        // A row click selects the track and keeps the bean's stored accompaniment/original mode.
        accompanimentListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                selectPosition = pos;
                ClassMember.ScheduleStudentMusicScoresBean scheduleStudentMusicScoresBean = musicScoresBeans.get(pos);
                isPlayAccompaniment = scheduleStudentMusicScoresBean.getIsAccompaniment() == 1;
                classViewModel.setMusicScoreAccompanimentId(scheduleStudentMusicScoresBean.getMusicScoreAccompanimentId());
                classViewModel.setAccompaniment(isPlayAccompaniment);
                playFileName = scheduleStudentMusicScoresBean.getMusicScoreName();
                accompanimentListAdapter.setData(musicScoresBeans, classViewModel.getMusicScoreAccompanimentId());
                setAccompaniment(isPlayMusic);
            }
        });

        // Does nothing without a listener. Otherwise it clears the auto-popup flag so a pending
        // picker result won't open a dialog after closing, and pushes the current name to the host
        // before onClose.
        close.setOnClickListener(view1 -> {
            if (listener != null) {
                isShowDownloadPopu = false;
                setMusicName();
                listener.onClose();
            }
        });

        ivAdd.setOnClickListener(view1 -> {
            // Needs at least one download member; the button stays disabled after a tap until
            // onResume re-enables it.
            if (accompanimentDosnloadMembers == null || accompanimentDosnloadMembers.size() == 0) {
                ToastUtil.getInstance().show(getActivity(), "房间无学生，伴奏功能无法使用");
                return;
            }
            ivAdd.setEnabled(false);
        });

        ivPlay.setOnClickListener(view13 -> {
            //播放/暂停，必要时提示关闭节拍器
            showAccompanimentPlayDialog();
        });

        ivNext.setOnClickListener(view14 -> {
            // Stops at the last index. For example, with 3 tracks and selectPosition 2 the tap is
            // ignored.
            if (musicScoresBeans == null || musicScoresBeans.size() <= 0 || selectPosition >= (musicScoresBeans.size() - 1)) {
                return;
            }
            selectPosition++;
            ClassMember.ScheduleStudentMusicScoresBean scheduleStudentMusicScoresBean = musicScoresBeans.get(selectPosition);
            isPlayAccompaniment = scheduleStudentMusicScoresBean.getIsAccompaniment() == 1;
            classViewModel.setMusicScoreAccompanimentId(scheduleStudentMusicScoresBean.getMusicScoreAccompanimentId());
            classViewModel.setAccompaniment(isPlayAccompaniment);
            accompanimentListAdapter.setData(musicScoresBeans, classViewModel.getMusicScoreAccompanimentId());
            playFileName = scheduleStudentMusicScoresBean.getMusicScoreName();
            setAccompaniment(isPlayMusic);
        });

        ivBack.setOnClickListener(view15 -> {
            // Stops at index 0, so back never goes below the first track.
            if (musicScoresBeans == null || musicScoresBeans.size() <= 0 || selectPosition <= 0) {
                return;
            }
            selectPosition--;
            ClassMember.ScheduleStudentMusicScoresBean scheduleStudentMusicScoresBean = musicScoresBeans.get(selectPosition);
            isPlayAccompaniment = scheduleStudentMusicScoresBean.getIsAccompaniment() == 1;
            classViewModel.setMusicScoreAccompanimentId(scheduleStudentMusicScoresBean.getMusicScoreAccompanimentId());
            classViewModel.setAccompaniment(isPlayAccompaniment);
            accompanimentListAdapter.setData(musicScoresBeans, classViewModel.getMusicScoreAccompanimentId());
            playFileName = scheduleStudentMusicScoresBean.getMusicScoreName();
            setAccompaniment(isPlayMusic);
        });

        initSeekBar();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables the add button that a tap disabled, once the fragment is shown again.
        ivAdd.setEnabled(true);
    }

    /**
     * 初始化音量调节器
     * */
    private void initSeekBar() {

        classViewModel.getUserInfo().getValue().getUserId();

        ImageView ivVolume = mViewBinding.ivVolume;
        TextView tvSeekbarProcess = mViewBinding.tvSeekbarProcess;
        VerticalSeekBarWrapper seekbarWrapper = mViewBinding.seekbarWrapper;
        VerticalSeekBar seekerBar = mViewBinding.seekerBar;
        //点击图标，控制音量条的显示和隐藏
        ivVolume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each view's visibility is flipped independently, so they stay in step only if
                // the layout starts them with the same visibility.
                seekbarWrapper.setVisibility(seekbarWrapper.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                tvSeekbarProcess.setVisibility(tvSeekbarProcess.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });

        // Set before the listener is attached, so this first value changes neither the label nor
        // volumeSeekerBarProcess.
        seekerBar.setProgress(100);//0-100

        seekerBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                LogUtils.i("volumeSeekerBar", "onProgressChanged" + i);
                tvSeekbarProcess.setText("" + i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Stored only when the drag ends, so one drag gives at most one control call, and
                // only while music is playing.
                volumeSeekerBarProcess = seekBar.getProgress() + "";
                if (isPlayMusic) {
                    setAccompaniment(true);
                }
            }
        });
    }

    /**
     * Names shorter than 8 characters are kept whole; otherwise the first 8 are followed by "...".
     * For example, "Moonlight Sonata" in accompaniment mode becomes "Moonligh...（伴奏）". An empty
     * name sends an empty string.
     */
    private void setMusicName() {
        String playMuisc = "";
        if (!TextUtils.isEmpty(playFileName)) {
            playMuisc = (playFileName.length() < 8 ? playFileName : playFileName.substring(0, 8) + "...") + "（" + (isPlayAccompaniment ? "伴奏" : "原音") + "）";
        }
        if (listener != null) {
            listener.showMusicNameView(playMuisc);
        }
    }

    @Override
    protected void initData() {

        //当前页面的房间id
        classViewModel.getRoomId().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String roomIdData) {
                roomId = roomIdData;
            }
        });

        //当前用户信息
        classViewModel.getUserInfo().observe(this, userInfoData -> {
            this.userInfo = userInfoData;
            // userInfoData is dereferenced here, so a null value from the LiveData is not handled.
            musicScoresBeans = userInfoData.getScheduleStudentMusicScores();
            if (musicScoresBeans != null && musicScoresBeans.size() > 0) {
                //若曲目中没有选择id，则指派第一首曲目的id作为初始选中
                if (TextUtils.isEmpty(classViewModel.getMusicScoreAccompanimentId())) {
                    /**
                     * 预赋值
                     * */
                    musicScoreAccompanimentDownloadId = musicScoresBeans.get(0).getMusicScoreAccompanimentId();
                    // The first track starts in accompaniment mode exactly when its url is empty.
                    // For example, an empty url with a set mp3Url gives true.
                    isPlayAccompaniment = TextUtils.isEmpty(musicScoresBeans.get(0).getUrl());
                    playFileName = musicScoresBeans.get(0).getMusicScoreName();
                    classViewModel.setMusicScoreAccompanimentId(musicScoreAccompanimentDownloadId);
                    classViewModel.setAccompaniment(isPlayAccompaniment);
                }
                // An empty or null score list leaves the adapter showing its previous data.
                accompanimentListAdapter.setData(musicScoresBeans, classViewModel.getMusicScoreAccompanimentId());
            }
        });

        //下载弹窗中的数据
        classViewModel.getExamSongDownloadClassMember().observe(this, new Observer<VideoClassMemberData>() {
            @Override
            public void onChanged(VideoClassMemberData videoClassMemberData) {
                // A null update, or one without members, is ignored and the previous member list
                // is kept.
                if (videoClassMemberData == null || videoClassMemberData.getMember() == null) {
                    return;
                }

                /**
                 * 下载弹窗的整体数据源
                 * */
                if (accompanimentDosnloadMembers == null) {
                    accompanimentDosnloadMembers = new ArrayList<>();
                }
                accompanimentDosnloadMembers.clear();
                accompanimentDosnloadMembers.addAll(videoClassMemberData.getMember());

                /**
                 * 数据刷新
                 * */
                if (accompanimentDownloadAdapter != null && !TextUtils.isEmpty(musicScoreAccompanimentDownloadId)) {
                    accompanimentDownloadAdapter.setData(videoClassMemberData.getMember(), musicScoreAccompanimentDownloadId);
                }

                // One-shot flag set by a successful picker result. It is cleared before the dialog
                // opens, so later updates don't reopen it.
                if (isShowDownloadPopu) { //自动弹出下载弹窗
                    isShowDownloadPopu = false;
                    showAccompanimentDialog(accompanimentDosnloadMembers, musicScoreAccompanimentDownloadId, false);
                }
            }
        });

        classViewModel.getMemberList().observe(this, new Observer<List<ClassMember>>() {
            @Override
            public void onChanged(List<ClassMember> classMembers) {
                // Reads userInfo, so user info must have arrived before the member list changes.
                if (userInfo.getRole() == Role.LECTURER) {
                    // Acts only for a lecturer when more than one member is present, syncing the
                    // play icon and flag to the view model's music flag.
                    if (classMembers != null && classMembers.size() > 1) {
                        boolean onMusicIsPlay = classViewModel.isOnMusicIsPlay();
                        if (!onMusicIsPlay) {
                            isPlayMusic = false;
                            ivPlay.setImageResource(R.drawable.ic_live_teaching_accompaniment_start);
                        } else if (classViewModel.isOnMusicIsPlay()) {
                            isPlayMusic = true;
                            ivPlay.setImageResource(R.drawable.ic_live_teaching_accompaniment_stop);
                        }
                        if (!onMusicIsPlay) {
                            // A null member means every non-lecturer member gets their input
                            // stream enabled while no music plays.
                            enableRTCAVInputStream(null, true);
                        }
                    }
                }
            }
        });
    /**
     * 获取当前未进入会议的学员列表
     * */
    classViewModel.getQueryNoJoinStu().observe(this, new Observer<List<ClassMember>>() {
        @Override
        public void onChanged(List<ClassMember> classMembers) {
            // The incoming list is dereferenced, so a null update is not handled.
            noJoinStuClassMembers.clear();
            noJoinStuClassMembers.addAll(classMembers);
        }
    });
}

    /**
     * 当前选中伴奏的下载弹窗
     */
    public void showAccompanimentDialog() {
        // Uses the currently selected id with isFor true, so the title is looked up from the score
        // list.
        showAccompanimentDialog(accompanimentDosnloadMembers, classViewModel.getMusicScoreAccompanimentId(), true);
    }

    /**
     * 曲库文件下载的弹窗
     * boolean isFor 为true时按伴奏id更新曲目名称
     * */
    private void showAccompanimentDialog(List<ClassMember> accompanimentDosnloadMembers, String musicScoreAccompanimentId, boolean isFor) {
        AccompanimentDialog dialog = new AccompanimentDialog(getContext());
        dialog.show();
        if (isFor) {
            // The loop keeps going after a match, so the last bean with this id supplies the name;
            // with no match the previous fileName stays. Needs musicScoresBeans and the id to be
            // non-null.
            for (ClassMember.ScheduleStudentMusicScoresBean scheduleStudentMusicScores : musicScoresBeans) {
                if (musicScoreAccompanimentId.equals(scheduleStudentMusicScores.getMusicScoreAccompanimentId())) {
                    /**
                     * 下载的默认文件名
                     * */
                    fileName = scheduleStudentMusicScores.getMusicScoreName();
                    LogUtils.e(fileName + "=====================================");
                }
            }
        }

        dialog.setTitle(fileName);

        // The member list may still be null here if no download-member update has arrived.
        dialog.setData(accompanimentDosnloadMembers, musicScoreAccompanimentId);
    }

    @Override
    public void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The outer switch is on resultCode; RESULT_CANCELED and other codes do nothing.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case QU_LIBRAY_REQUEST_CODE:
                        /**
                         * 回传的数据
                         * */
                        musicScoreAccompanimentDownloadId = data.getStringExtra("fileId");
                        String fileUrl = data.getStringExtra("fileUrl");
                        String mp3Url = data.getStringExtra("mp3Url");
                        fileName = data.getStringExtra("fileName");
                        String speed = data.getStringExtra("speed");

                        /**
                         * 判空
                         * 可能没有选择文件，直接点击的"完成"
                         * */
                        if (TextUtils.isEmpty(musicScoreAccompanimentDownloadId) || (TextUtils.isEmpty(fileUrl) && TextUtils.isEmpty(mp3Url)) || TextUtils.isEmpty(fileName) || userInfo == null) {
                            ToastUtil.getInstance().show(getContext(), "伴奏信息异常，请重新选择");
                            return;
                        }
                        // Rejected above when the id, name or user info is missing, or when both
                        // urls are empty; one url is enough, for example mp3Url alone. The flag is
                        // set before the push so the following download-member update opens the
                        // dialog, and it stays set if the push fails.
                        isShowDownloadPopu = true;
                        /**
                         * 通知会议内其他学员加载下载文件
                         * */
                        classViewModel.pushDownloadexamSongMsg(roomId, musicScoreAccompanimentDownloadId, fileUrl, mp3Url, fileName, speed, new ResultCallback<Boolean>() {
                            @Override
                            public void onFail(int i, String s) {
                                // Shows the server message when present, otherwise the numeric
                                // error code.
                                if (!TextUtils.isEmpty(s)) {
                                    ToastUtil.getInstance().show(getContext(), s);
                                } else {
                                    ToastUtil.getInstance().show(getContext(), "ERROR；错误码:" + i);
                                }
                            }

                            @Override
                            public void onSuccess(Boolean aBoolean) {
                            }
                        });
                        break;
                    default:
                        break;
                }
                break;
            case Activity.RESULT_CANCELED:
                break;
            default:
                break;
        }
    }

    /**
     * 播放/暂停伴奏，节拍器开启时先弹窗确认
     */
    private void showAccompanimentPlayDialog() {
        //校验--未选择曲目
        if (TextUtils.isEmpty(classViewModel.getMusicScoreAccompanimentId())) {
            ToastUtil.getInstance().show(getActivity(), "请先选择伴奏");
            return;
        }

        /**
         * 统计会议中的学员，找出当前伴奏未下载完成的
         * */
        //未下载的统计
        List<String> names = new ArrayList<>();
        // The download member list is null until the first non-empty exam song member update
        // arrives; until then no member is counted.
        for (ClassMember roomMember : accompanimentDosnloadMembers != null ? accompanimentDosnloadMembers : new ArrayList<ClassMember>()) {
            // Each member's score list must be non-null. A member is added once for every matching
            // bean, so two beans with the same id would list the name twice.
            for (ClassMember.ScheduleStudentMusicScoresBean bean : roomMember.getScheduleStudentMusicScores()) {
                /**
                 * 外层循环：对所有学员进行遍历
                 * 内层条件：判断是否为当前伴奏id；再判断是否未下载完成（状态不为1）
                 * */
                if (bean != null && classViewModel.getMusicScoreAccompanimentId().equals(bean.getMusicScoreAccompanimentId())) {
                    // Any status other than 1 counts as not yet downloaded.
                    if (bean.getDownStatus() != 1) {
                        names.add(roomMember.getUserName());
                    }
                }
            }
        }

        // True only when nothing is playing and the metronome is on; stopping playback or starting
        // with the metronome off skips the prompt.
        boolean issShowDialog = false;
        String showTipContent = "";
        if (!isPlayMusic) {
            //未播放伴奏，判断节拍器状态
            if (classViewModel.isOnMetronomeIsPlay()) {
                issShowDialog = true;
                // A non-empty names list means the member list is non-null. For example, with 3
                // members and 3 names the all-pending text is used; with 1 name the partial text
                // joins the names with commas.
                if (names.size() != 0 && names.size() == accompanimentDosnloadMembers.size()) {
                    //学员都未下载完成
                    showTipContent = "学员的节拍器已开启，学员还未下载完成，是否关闭节拍器？";
                } else if (names.size() != 0) {
                    //部分学员未下载完成
                    showTipContent = "学员的节拍器已开启," + TextUtils.join(",", names) + "还未下载完成，是否关闭节拍器并开启伴奏？";
                } else {
                    showTipContent = "学员的节拍器已开启，是否关闭节拍器并开启伴奏？";
                }
            } else {
                //节拍器没开启时直接切换
                issShowDialog = false;
            }
        } else {
            //正在播放伴奏，直接切换
            issShowDialog = false;
        }

        //处理
        if (issShowDialog == true) {
            LiveCommonDialog liveCommonDialog = new LiveCommonDialog(getContext());
            liveCommonDialog.show();
            liveCommonDialog.setTitle("提示");
            liveCommonDialog.setContent(showTipContent);
            //确认：关闭节拍器并切换伴奏播放状态
            liveCommonDialog.setOnConfirmClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Turns the metronome off for everyone before the accompaniment state is
                    // flipped.
                    setMetronome(false);

                    // The member list value is iterated directly and must be non-null, as must
                    // each member's score list.
                    List<ClassMember> classMemberData = classViewModel.getMemberList().getValue();
                    for (ClassMember member : classMemberData) {
                        for (ClassMember.ScheduleStudentMusicScoresBean bean : member.getScheduleStudentMusicScores()) {
                            //当前伴奏按原声/伴奏设置播放状态，其余置为未播放
                            if (bean != null && classViewModel.getMusicScoreAccompanimentId().equals(bean.getMusicScoreAccompanimentId())) {
                                // Accompaniment mode gives playStatus 1 and
                                // accompanimentPlayStatus 0, original mode gives 0 and 1, and
                                // every other bean is reset to 0 and 0. This happens whether
                                // playback is starting or stopping.
                                bean.setPlayStatus(isPlayAccompaniment ? 1 : 0);
                                bean.setAccompanimentPlayStatus(isPlayAccompaniment ? 0 : 1);
                            } else if (bean != null) {
                                bean.setPlayStatus(0);
                                bean.setAccompanimentPlayStatus(0);
                            }
                        }
                    }

                    // The host gets the inverted flag first, because setAccompaniment flips
                    // isPlayMusic right after.
                    listener.onMetronomeOrAccompanimentIsPlay(!isPlayMusic);
                    setAccompaniment(!isPlayMusic);

                    liveCommonDialog.dismiss();
                }
            });
            liveCommonDialog.setOnCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    liveCommonDialog.dismiss();
                }
            });
        } else {
            // The same local marking and toggle as the confirm path, run without a prompt.
            List<ClassMember> classMemberData = classViewModel.getMemberList().getValue();
            for (ClassMember member : classMemberData) {
                for (ClassMember.ScheduleStudentMusicScoresBean bean : member.getScheduleStudentMusicScores()) {
                    //当前伴奏按原声/伴奏设置播放状态，其余置为未播放
                    if (bean != null && classViewModel.getMusicScoreAccompanimentId().equals(bean.getMusicScoreAccompanimentId())) {
                        bean.setPlayStatus(isPlayAccompaniment ? 1 : 0);
                        bean.setAccompanimentPlayStatus(isPlayAccompaniment ? 0 : 1);
                    } else if (bean != null) {
                        bean.setPlayStatus(0);
                        bean.setAccompanimentPlayStatus(0);
                    }
                }
            }

            listener.onMetronomeOrAccompanimentIsPlay(!isPlayMusic);
            setAccompaniment(!isPlayMusic);
        }
    }

    /**
     * 重置选择和播放状态，原音/伴奏一律设为未播放
     */
    public void clearChecked() {
        // Guarded because this public method may run before initView has bound ivPlay. It resets
        // only local fields and sends no message; the view model's selected id is left as it is.
        if (ivPlay != null) {
            ivPlay.setImageResource(R.drawable.ic_live_teaching_accompaniment_start);
        }
        selectPosition = 0;
        isPlayMusic = false;
        isPlayAccompaniment = false;
        isShowDownloadPopu = false;
        musicScoreAccompanimentDownloadId = null;
    }


    /**
     * 设置伴奏播放暂停
     */
    public void setAccompaniment(boolean isPlay) {
        // The order is view model flag, local flag, host name, icon, then the room message, so the
        // name and icon reflect the new play state.
        classViewModel.setOnMusicIsPlay(isPlay);
        isPlayMusic = isPlay;
        setMusicName();

        if (isPlayMusic) ivPlay.setImageResource(R.drawable.ic_live_teaching_accompaniment_stop);
        else ivPlay.setImageResource(R.drawable.ic_live_teaching_accompaniment_start);
        // Exactly one of the two values is non-null. For example, accompaniment mode with isPlay
        // true sends playaccompaniment null and playoriginal "true"; original mode with isPlay
        // false sends "false" and null.
        String playaccompaniment = isPlayAccompaniment ? null : String.valueOf(isPlay);
        String playoriginal = isPlayAccompaniment ? String.valueOf(isPlay) : null;
        classViewModel.batchControlExamSong(roomId, null, playaccompaniment, playoriginal, classViewModel.getMusicScoreAccompanimentId(), volumeSeekerBarProcess);
    }

    /**
     * Host callbacks: closing the panel, showing the shortened track name, and the new play state
     * before it is sent.
     */
    public interface OnListener {
        void onClose();

        void showMusicNameView(String playMuisc);

        void onMetronomeOrAccompanimentIsPlay(boolean isPlayMusic);
    }

    /**
     * Replaces any earlier listener; passing null turns off the close button.
     */
    public void setOnClickListener(OnListener listener) {
        this.listener = listener;
    }


    /**
     * 关闭/打开节拍器播放
     */
    public void setMetronome(boolean isEnable) {
        // The view model flag and each member's local PlayMidiJson are updated before the message
        // is sent, and a missing PlayMidiJson is created on the way. On failure only the view
        // model flag is reverted.
        classViewModel.setOnMetronomeIsPlay(isEnable);
        //更新所有成员的节拍器播放状态
        List<ClassMember> allStub = classViewModel.getMemberList().getValue();
        for (ClassMember stub : allStub) {
            ClassMember.PlayMidiJsonBean playMidiJsonBean = stub.getPlayMidiJson();
            if (playMidiJsonBean == null) {
                playMidiJsonBean = new ClassMember.PlayMidiJsonBean();
            }
            playMidiJsonBean.setEnable(isEnable);
            stub.setPlayMidiJson(playMidiJsonBean);
        }

        //推送节拍器消息
        classViewModel.sendImPlayMidiMessage(null, roomId, isEnable, new ResultCallback<Boolean>() {
            @Override
            public void onFail(int i, String s) {
                // Restores the previous metronome flag; the per-member enable values set above
                // stay as they are.
                classViewModel.setOnMetronomeIsPlay(!isEnable);
                if (!TextUtils.isEmpty(s)) {
                    ToastUtil.getInstance().show(getContext(), s);
                } else {
                    ToastUtil.getInstance().show(getContext(), "ERROR；错误码:" + i);
                }
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
            }
        });
    }

    /**
     * 主讲老师控制学员的音视频输入流
     */
    private void enableRTCAVInputStream(ClassMember member, boolean isEnable) {
        //判空
        if (classViewModel == null) {
            return;
        }
        List<ClassMember> data = classViewModel.getMemberList().getValue();
        // Only a lecturer changes streams, and lecturer members are always skipped.
        if (Role.LECTURER == userInfo.getRole()) {
            for (ClassMember classMember : data) {
                if (classMember.getRole() != Role.LECTURER) {
                    // With member null every student gets isEnable. Otherwise every other student
                    // gets isEnable and that member gets the opposite; for example member A with
                    // isEnable false disables B and C and enables A. If member is a lecturer,
                    // nothing changes.
                    if (member == null) { //全部学员
                        classViewModel.enableRTCAVInputStream(classMember.getUserId(), isEnable);
                    } else if (member.getRole() != Role.LECTURER && !member.getUserId().equals(classMember.getUserId())) { //其他学员
                        classViewModel.enableRTCAVInputStream(classMember.getUserId(), isEnable);
                    } else if (member.getRole() != Role.LECTURER) { //该学员本人
                        classViewModel.enableRTCAVInputStream(classMember.getUserId(), !isEnable);
                    }
                }
            }
        }
    }
}
