/*
 * Builds the lecturer's row of tool buttons (white board, video sharing, metronome and its
 * settings) and keeps their check states in step with a ClassViewModel shared through the host
 * activity. initView creates the buttons, and initData subscribes to the room id, user info,
 * member list, not-yet-joined students and the accompaniment download list, caching each in a
 * field for later use. Pressing metronome or accompaniment opens a confirmation dialog. Confirming
 * calls setMetronome or setAccompaniment, which write the play flag into both this fragment and
 * the view model and then send the room-wide command. Host actions go through
 * OperateControlListener, which must be set before the buttons respond.
 */
package com.midalix.live_teaching.ui.fragmnet;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.galvinex.base.ui.fragment.BaseFragment;
import com.galvinex.base.utils.LogUtils;
import com.galvinex.base.utils.SizeUtils;
import com.galvinex.base.utils.ToastUtil;
import com.midalix.live_teaching.R;
import com.midalix.live_teaching.common.ResultCallback;
import com.midalix.live_teaching.databinding.FragmentTeachingToolsBinding;
import com.midalix.live_teaching.model.ClassMember;
import com.midalix.live_teaching.model.Role;
import com.midalix.live_teaching.model.UserInfo;
import com.midalix.live_teaching.model.VideoClassMemberData;
import com.midalix.live_teaching.viewmodel.ClassViewModel;
import com.midalix.live_teaching.widget.OnOperateItemListener;
import com.midalix.live_teaching.widget.OperateButtonGroupView;
import com.midalix.live_teaching.widget.OperateItem;
import com.midalix.live_teaching.widget.dialog.LiveCommonDialog;

import java.util.ArrayList;
import java.util.List;

public class TeachingToolsFragment extends BaseFragment<FragmentTeachingToolsBinding> {

    private ClassViewModel classViewModel;
    private String roomId;
    private OperateButtonGroupView operateView;

    /**
     * Local mirrors of the view model's metronome and music flags; the dialogs read them to decide
     * whether a confirm turns playback on or off, and the cancel handlers restore the checkboxes
     * from them.
     */
    private boolean isPlayMetronme = false;
    private boolean isPlayMusic = false;
    private UserInfo userInfoValue;
    /**
     * Stays null until the first non-null download event arrives; showAccompanimentPlayDialog
     * walks it to find students who have not finished downloading.
     */
    private List<ClassMember> accompanimentDosnloadMembers;
    //未加入房间的学员
    private List<ClassMember> noJoinStuClassMembers = new ArrayList<>();


    @Override
    protected FragmentTeachingToolsBinding getLayoutView() {
        return FragmentTeachingToolsBinding.inflate(getLayoutInflater());
    }

    /**
     * Indexed by Operate value, so the order must match the enum values 0 to 5.
     */
    private int[] leftbBtnBgResIds = new int[]{
            R.drawable.fragment_top_operate_white_board_selector,
            R.drawable.fragment_top_operate_share_video_selector,
            R.drawable.ic_top_operate_accompaniment_setting,
            R.drawable.fragment_top_accompaniment_selector,
            R.drawable.ic_metronome_setting,
            R.drawable.fragment_top_operate_metronome_selector
    };

    @Override
    protected void initView(View rootView) {
        operateView = mViewBinding.operateView;
        initOperateItem();
    }

    @Override
    protected void initData() {
        // Scoped to the activity rather than this fragment, so the LiveData and flags are shared
        // with everything else in the same activity.
        classViewModel = ViewModelProviders.of(getActivity()).get(ClassViewModel.class);

        classViewModel.getRoomId().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                roomId = s;
            }
        });
        classViewModel.getUserInfo().observe(this, new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo userInfo) {
                // Null emissions are ignored, so the last known user stays cached.
                if (userInfo != null) {
                    userInfoValue = userInfo;
                }
            }
        });
        classViewModel.getMemberList().observe(this, new Observer<List<ClassMember>>() {
            @Override
            public void onChanged(List<ClassMember> classMembers) {
                // Only the lecturer syncs button state from the member list.
                if (userInfoValue.getRole() == Role.LECTURER) {
                    // With one member or none there are no students to inspect, so the current
                    // button state is kept.
                    if (classMembers.size() <= 1) {
                        return;
                    }
                    boolean isPlayStuMidi = false;
                    // A metronome counts as playing if any non-lecturer member has an enabled midi
                    // setting; the shared flag is then raised too.
                    for (ClassMember classMember : classMembers) {
                        if (classMember.getRole() != Role.LECTURER && classMember.getPlayMidiJson() != null && classMember.getPlayMidiJson().isEnable()) {
                            isPlayStuMidi = true;
                            classViewModel.setOnMetronomeIsPlay(true);
                        }

                    }
                    // While some students have not joined, the shared flag overrides the scan. For
                    // example, if no joined student has midi enabled but the flag is true and one
                    // student is absent, isPlayStuMidi stays true and the button stays checked.
                    if (noJoinStuClassMembers != null && noJoinStuClassMembers.size() > 0) {
                        isPlayStuMidi = classViewModel.isOnMetronomeIsPlay();
                    }
                    // Accompaniment state is taken only from the view model, not from the member
                    // list.
                    boolean isPlayStuMusic = classViewModel.isOnMusicIsPlay();
                    LogUtils.e(isPlayStuMidi+ ":" +isPlayStuMusic);
                    // Clearing the metronome resets the local field, the button and the shared
                    // flag together.
                    if (!isPlayStuMidi ) {
                        isPlayMetronme = false;
                        ((CheckBox) operateView.getView(Operate.METRONOME.getValue())).setChecked(false);
                        classViewModel.setOnMetronomeIsPlay(false);
                    }
                    if (!isPlayStuMusic) {
                        isPlayMusic = false;
                        // The accompaniment button is not built by initOperateItem, so this lookup
                        // can return null.
                        CheckBox checkBox = (CheckBox) operateView.getView(Operate.ACCOMPANIMENT.getValue());
                        if (checkBox != null) {
                            checkBox.setChecked(false);
                        }
                    } else {
                        isPlayMusic = true;
                        CheckBox checkBox = (CheckBox) operateView.getView(Operate.ACCOMPANIMENT.getValue());
                        if (checkBox != null) {
                            checkBox.setChecked(true);
                        }
                    }
                    //节拍器和伴奏都未播放时 恢复学员的音视频输入
                    if (!isPlayStuMidi && !isPlayStuMusic) {
                        // Passing no self member enables input for every non-lecturer member.
                        enableRTCAVInputStream(null, true);
                    }

                }
            }
        });

        classViewModel.getQueryNoJoinStu().observe(this, new Observer<List<ClassMember>>() {
            @Override
            public void onChanged(List<ClassMember> classMembers) {
                // Copies into the existing list instead of replacing the reference, so the list
                // object stays the same.
                if (noJoinStuClassMembers != null) {
                    noJoinStuClassMembers.clear();
                    noJoinStuClassMembers.addAll(classMembers);
                }
            }
        });
        classViewModel.getExamSongDownloadClassMember().observe(this, new Observer<VideoClassMemberData>() {
            @Override
            public void onChanged(VideoClassMemberData videoClassMemberData) {
                // Null events are skipped and the previous download list is kept.
                if (videoClassMemberData == null) return;
                if (videoClassMemberData.getMember() == null) return;
                if (accompanimentDosnloadMembers == null) {
                    accompanimentDosnloadMembers = new ArrayList<>();
                }
                accompanimentDosnloadMembers.clear();
                accompanimentDosnloadMembers.addAll(videoClassMemberData.getMember());
            }
        });

    }

    /*
     * 功能选择按钮组 初始化相关的xuanxi
     */
    private void initOperateItem() {
        List<OperateItem> itemList = new ArrayList<>();
        // Items use bgWidth for both sides, so each button is a 44dp square.
        int bgWidth = SizeUtils.dp2px(44);
        int bgHeight = SizeUtils.dp2px(10);
        for (Operate operate : Operate.values()) {
            // The two accompaniment operations get no button, which is why code that looks up
            // their checkbox checks for null.
            if(operate==Operate.ACCOMPANIMENT || operate==Operate.ACCOMPANIMENT_SETTING){
                continue;
            }
            OperateItem item = new OperateItem();
            item.id = operate.getValue();
            // An operation's value serves as the item id and as the index into the background
            // table.
            item.bgResId = leftbBtnBgResIds[operate.getValue()];
            item.width = bgWidth;
            item.height = bgWidth;
            if (operate == Operate.SHARE_WHITE_BOARD || operate == Operate.SHARE_VIDEO) {
                item.type = OperateItem.Type.CHECKBOX;
            } else {
                item.type = OperateItem.Type.CHECKBOX;
            }
            itemList.add(item);
        }
        operateView.initView(itemList, new OnOperateItemListener() {

            @Override
            public void onItemClicked(View view, OperateItem item) {
                // Without a listener the user only sees a "please wait" toast.
                if (listener == null) {
                    ToastUtil.getInstance().show(getActivity(), "请稍后");
                    return;
                }
                Operate operate = Operate.getType(item.id);
            }

            @Override
            public void onCheckedChanged(View view, OperateItem item, boolean isChecked) {
                Operate operate = Operate.getType(item.id);
                // setChecked calls from clearChecked, checkButton and the observers also land
                // here; the pressed test lets only a user's touch trigger an action.
                if (!view.isPressed()) {
                    return;
                }
                // Without a listener the toggle is undone, so the button does not show a state
                // that was never applied.
                if (listener == null) {
                    CheckBox cb = (CheckBox) operateView.getView(operate.getValue());
                    cb.setChecked(!isChecked);
                    ToastUtil.getInstance().show(getActivity(), "请稍后");
                    return;
                }
                // Metronome and accompaniment toggles do not act directly: the dialog decides, and
                // cancelling puts the checkbox back.
                switch (operate) {
                    case SHARE_WHITE_BOARD:
                    case SHARE_VIDEO:
                        listener.onShareWhiteBoardOrVideo(operate);
                        // Makes the two sharing buttons mutually exclusive after the host has
                        // switched.
                        checkButton(item.id);
                        break;
                    case METRONOME:
                        showMetronomeDialog(operate);
                        break;
                    case ACCOMPANIMENT:
                        showAccompanimentPlayDialog(operate);
                        break;
                    case ACCOMPANIMENT_SETTING:
                        listener.showAccompaniment();
                        break;
                    case METRONOME_SETTING:
                        MetronomeFragmentDialog metronomeFragmentDialog = new MetronomeFragmentDialog();
                        metronomeFragmentDialog.setGravity(Gravity.CENTER);
                        metronomeFragmentDialog.show(getChildFragmentManager(),"");
                        break;
                }
            }
        });
        // Starting state: video sharing selected, white board, accompaniment and metronome
        // cleared.
        clearChecked();
    }

    private void showAccompanimentPlayDialog(Operate operate) {
        LiveCommonDialog dialog = null;
        String content = "";
        // An accompaniment must be chosen in the view model before the dialog can open.
        if (TextUtils.isEmpty(classViewModel.getMusicScoreAccompanimentId())) {
            ToastUtil.getInstance().show(getActivity(), "请先选择伴奏");
            return;
        }
        int nextType = 0;
        List<String> userNames = new ArrayList<>();
        // Collects the names of students whose score entry matches the chosen accompaniment id but
        // whose download status is not 1.
        for (ClassMember studentMember : accompanimentDosnloadMembers) {
            for (ClassMember.ScheduleStudentMusicScoresBean bean : studentMember.getScheduleStudentMusicScores()) {
                if (bean == null) {
                    continue;
                }
                //学员伴奏下载是否完成
                if (classViewModel.getMusicScoreAccompanimentId().equals(bean.getMusicScoreAccompanimentId())) {
                    if (bean.getDownStatus() != 1) {
                        userNames.add(studentMember.getUserName());
                    }
                }
            }
        }
        // nextType 1 marks that confirming must first stop the students' metronome.
        if (!isPlayMusic && classViewModel.isOnMetronomeIsPlay()) {
            nextType = 1;
            // Every member still downloading gives the generic text, some gives their names, none
            // gives the plain question. For example, with 3 members and only one pending, that one
            // student is named.
            if (userNames.size() != 0 && userNames.size() == accompanimentDosnloadMembers.size()) {
                content = "学员的节拍器已开启，学员还未下载完成，是否关闭节拍器？";
            } else if (userNames.size() != 0) {
                content = "学员的节拍器已开启," + TextUtils.join(",", userNames) + "还未下载完成，是否关闭节拍器并开启伴奏？";
            } else {
                content = "学员的节拍器已开启，是否关闭节拍器并开启伴奏？";
            }
        } else if (!isPlayMusic) {
            if (userNames.size() != 0 && userNames.size() == accompanimentDosnloadMembers.size()) {
                content = "学员还未下载完成，确定开启伴奏吗？";
            } else if (userNames.size() != 0) {
                content = "学员：" + TextUtils.join(",", userNames) + "还未下载完成，确定开启伴奏吗？";
            } else {
                content = "确定要开启全员的伴奏吗?";
            }
        } else {
            content = "确定要关闭全员的伴奏吗?";
        }

        dialog = new LiveCommonDialog(getContext());
        dialog.show();
        dialog.setTitle("提示");
        dialog.setContent(content);
        LiveCommonDialog finalDialog = dialog;
        dialog.setOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CheckBox) operateView.getView(operate.getValue())).setChecked(isPlayMusic);
                finalDialog.dismiss();
            }
        });
        int finalNextType = nextType;
        dialog.setOnConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The metronome is stopped before the accompaniment state changes.
                if (finalNextType == 1) {
                    setMetronome(false, Operate.METRONOME);
                }

                // isPlayMusic is read at click time, so confirming toggles whatever state is
                // current then.
                if (isPlayMusic) {
                    listener.onMetronomeOrAccompanimentIsPlay(false);
                    setAccompaniment(false, operate);
                } else {
                    listener.onMetronomeOrAccompanimentIsPlay(true);
                    setAccompaniment(true, operate);
                }
                finalDialog.dismiss();
            }
        });
    }

    /**
     * Updates shared and local play state and the button, then sends the batch control request;
     * a missing button is skipped.
     */
    public void setAccompaniment(boolean isPlay, Operate operate) {
        CheckBox checkBox = (CheckBox) operateView.getView(operate.getValue());
        classViewModel.setOnMusicIsPlay(isPlay);
        isPlayMusic = isPlay;
        if (checkBox != null) {
            checkBox.setChecked(isPlay);
        }
        // isAccompaniment picks which parameter carries the state and the other is null. For
        // example, with isAccompaniment true and isPlay false, audition is null and vision is
        // "false".
        String audition = classViewModel.isAccompaniment() ? null : String.valueOf(isPlay);
        String vision = classViewModel.isAccompaniment() ? String.valueOf(isPlay) : null;
        classViewModel.batchControlExamSong(roomId, null, audition, vision,classViewModel.getMusicScoreAccompanimentId());

    }

    /**
     * 选中切换按钮
     *
     * @param id
     */
    public void checkButton(int id) {
        // Unknown ids resolve to SHARE_VIDEO through getType.
        Operate operate = Operate.getType(id);
        if (operateView != null) {
            // Only the two sharing ids change anything; other ids leave every button as it is.
            if (operate == Operate.SHARE_VIDEO) {
                CheckBox checkBox = (CheckBox) operateView.getView(Operate.SHARE_WHITE_BOARD.getValue());
                checkBox.setChecked(false);

                CheckBox checkVideo = (CheckBox) operateView.getView(Operate.SHARE_VIDEO.getValue());
                checkVideo.setChecked(true);
            }
        }
        if (operateView != null) {
            if (operate == Operate.SHARE_WHITE_BOARD) {
                CheckBox checkBox = (CheckBox) operateView.getView(Operate.SHARE_VIDEO.getValue());
                checkBox.setChecked(false);
                CheckBox checkLayout = (CheckBox) operateView.getView(Operate.SHARE_WHITE_BOARD.getValue());
                checkLayout.setChecked(true);
            }
        }
    }

    /**
     * 重置按钮的选中状态
     */
    public void clearChecked() {
        if (operateView != null) {
            CheckBox checkBox = (CheckBox) operateView.getView(Operate.SHARE_VIDEO.getValue());
            checkBox.setChecked(true);
            CheckBox checkLayout = (CheckBox) operateView.getView(Operate.SHARE_WHITE_BOARD.getValue());
            checkLayout.setChecked(false);
        }
        // The accompaniment button may not exist, so only its lookup is null-checked; the
        // metronome button is always built.
        CheckBox check = (CheckBox) operateView.getView(Operate.ACCOMPANIMENT.getValue());
        isPlayMusic = false;
        if (check != null) {
            check.setChecked(false);
        }
        CheckBox checkBox = (CheckBox) operateView.getView(Operate.METRONOME.getValue());
        isPlayMetronme = false;
        checkBox.setChecked(false);
    }

    private void showMetronomeDialog(Operate operate) {
        //渲染打开节拍器，提示是否打开，节拍器开启，是否关闭伴奏，开启节拍器
        LiveCommonDialog dialog = null;
        String content = "";
        int nextType = 0;
        // Starting the metronome while accompaniment plays sets nextType 1, so confirming turns
        // the accompaniment off first.
        if (!isPlayMetronme && classViewModel.isOnMusicIsPlay()) {
            nextType = 1;
            content = "学员的伴奏已开启，是否关闭伴奏并开启节拍器？";
        } else {
            if (isPlayMetronme) {
                content = "确定要关闭全员的节拍器吗？";
            } else {
                content = "确定要打开全员的节拍器吗?";
            }
        }
        dialog = new LiveCommonDialog(getContext());
        dialog.show();
        dialog.setTitle("提示");
        dialog.setContent(content);
        LiveCommonDialog finalDialog = dialog;
        dialog.setOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CheckBox) operateView.getView(operate.getValue())).setChecked(isPlayMetronme);
                finalDialog.dismiss();
            }
        });
        int finalNextType = nextType;
        dialog.setOnConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finalNextType == 1) {
                    // setAccompaniment tolerates the missing accompaniment button and still sends
                    // the batch stop.
                    setAccompaniment(false, Operate.ACCOMPANIMENT);
                }

                if (isPlayMetronme) {
                    listener.onMetronomeOrAccompanimentIsPlay(false);
                    setMetronome(false, operate);
                } else {
                    listener.onMetronomeOrAccompanimentIsPlay(true);
                    setMetronome(true, operate);
                }
                finalDialog.dismiss();
            }
        });
    }

    /**
     * 发送im消息 控制学员的节拍器
     *
     * @param isPlay
     */
    public void setMetronome(boolean isPlay, Operate operate) {
        CheckBox checkBox = (CheckBox) operateView.getView(operate.getValue());
        classViewModel.setOnMetronomeIsPlay(isPlay);
        isPlayMetronme = isPlay;
        // Changes the ClassMember objects held in the member LiveData value in place, lecturer
        // included, without posting a new value. A member with no midi setting gets a new bean.
        List<ClassMember> value = classViewModel.getMemberList().getValue();
        for (ClassMember classMember : value) {
            ClassMember.PlayMidiJsonBean midiJson = classMember.getPlayMidiJson();
            if (midiJson == null) {
                midiJson = new ClassMember.PlayMidiJsonBean();
            }
            midiJson.setEnable(isPlay);
            classMember.setPlayMidiJson(midiJson);
        }
        if (isPlayMetronme) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);

        }
        // Both callbacks are empty, so local and shared state stay as set above whatever the send
        // result.
        classViewModel.sendImPlayMidiMessage(null, roomId, isPlay, new ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
            }

            @Override
            public void onFail(int code, String error) {
            }
        });
    }

    /**
     * Only a lecturer changes input streams. With no self member, every student gets enable. With
     * a student as self member, the other students get enable and that student gets the opposite.
     * With a lecturer as self member, nothing changes. For example, self A with enable false mutes
     * B and C and unmutes A.
     */
    private void enableRTCAVInputStream(ClassMember selfMember, boolean enable) {
        if (classViewModel == null) return;
        List<ClassMember> value = classViewModel.getMemberList().getValue();
        //设置其他学员的状态
        if (Role.LECTURER == userInfoValue.getRole()) {
            for (ClassMember classMember : value) {
                if (classMember.getRole() == Role.LECTURER) {
                    continue;
                }
                if (selfMember == null) {
                    classViewModel.enableRTCAVInputStream(classMember.getUserId(), enable);
                    continue;
                } else if (selfMember.getRole() != Role.LECTURER && !selfMember.getUserId().equals(classMember.getUserId())
                ) {
                    classViewModel.enableRTCAVInputStream(classMember.getUserId(), enable);
                    continue;
                } else if (selfMember.getRole() == Role.LECTURER) {
                    continue;
                }
                else if (selfMember.getRole() != Role.LECTURER){
                    classViewModel.enableRTCAVInputStream(classMember.getUserId(), !enable);
                }

            }
        }
    }

    /**
     * Stays null until setOperateControlCheckListener is called; both click handlers check for
     * null before using it.
     */
    public OperateControlListener listener;

    public void setOperateControlCheckListener(OperateControlListener listener) {
        this.listener = listener;
    }

    /**
     * 视频教学相关 左边按键组枚举
     */
    public enum Operate {
        SHARE_WHITE_BOARD(0),    //分享白板
        SHARE_VIDEO(1),          //分享手机视频
        ACCOMPANIMENT_SETTING(2), //伴奏设置
        ACCOMPANIMENT(3),         //伴奏
        METRONOME_SETTING(4),  //节拍器设置
        METRONOME(5);         //节拍器

        private int value;

        Operate(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Linear search over the six values; an id with no match falls back to SHARE_VIDEO instead
         * of returning null.
         */
        public static Operate getType(int id) {
            for (Operate type : values()) {
                if (id == type.getValue()) {
                    return type;
                }
            }
            return SHARE_VIDEO;
        }
    }

    public interface OperateControlListener {
        /**
         * Called only after a user toggles one of the sharing buttons.
         */
        void onShareWhiteBoardOrVideo(Operate operate);

        /**
         * Called with true just before a confirmed start of metronome or accompaniment, and with
         * false before a confirmed stop.
         */
        void onMetronomeOrAccompanimentIsPlay(boolean isPlay);

        /**
         * Called when the accompaniment settings operation is triggered.
         */
        void showAccompaniment();
    }

}
