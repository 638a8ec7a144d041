/*
 * Lists the members currently in the class, leaving out the lecturer, and lets the user control
 * them through confirmation dialogs. Each row reports a sub-view click as an operation type and a
 * user id, and showMemListOperteDialog maps these to microphone, camera or music-mode calls on the
 * activity-scoped ClassViewModel. Two buttons switch every student's microphone off or on in one
 * batch call. All control calls use roomId, which is cached from the ViewModel's room-id LiveData.
 */
package com.midalix.live_teaching.ui.fragmnet;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvinex.base.ui.fragment.BaseFragment;
import com.midalix.live_teaching.R;
import com.midalix.live_teaching.databinding.FragmentNotOnlineMembersBinding;
import com.midalix.live_teaching.model.ClassMember;
import com.midalix.live_teaching.model.Role;
import com.midalix.live_teaching.ui.adapter.OnlineMembersListAdapter;
import com.midalix.live_teaching.viewmodel.ClassViewModel;
import com.midalix.live_teaching.widget.dialog.LiveCommonDialog;

import java.util.ArrayList;
import java.util.List;

public class OnlineMembersFragment extends BaseFragment<FragmentNotOnlineMembersBinding> {

    RecyclerView recyclerView;
    TextView btnCommit;
    TextView tv_remove;
    /**
     * Null until the room-id LiveData first emits, so any control call made before then passes
     * null.
     */
    private String roomId;
    /**
     * Recomputed on each member-list update: true when the displayed list is empty or any listed
     * member has the microphone on.
     */
    boolean isCloseMic = false;

    private OnlineMembersListAdapter adapter;
    private ClassViewModel classViewModel;

    @Override
    protected FragmentNotOnlineMembersBinding getLayoutView() {
        return FragmentNotOnlineMembersBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(View rootView) {

        recyclerView = mViewBinding.recyclerView;
        btnCommit = mViewBinding.btnCommit;
        tv_remove = mViewBinding.tvRemove;

        adapter = new OnlineMembersListAdapter(getContext());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        // Each row click arrives as an operation type and user id, and it always goes through a
        // confirmation dialog before any ViewModel call.
        adapter.setOnSubViewClickListener((OnlineMembersListAdapter.OnSubViewClickListener) (type, userId) -> showMemListOperteDialog(type, userId));
        btnCommit.setVisibility(View.VISIBLE);
        tv_remove.setVisibility(View.VISIBLE);

        // btnCommit switches all microphones off and tv_remove switches them on. Each one asks for
        // confirmation first and uses the roomId cached at the moment of confirmation.
        btnCommit.setOnClickListener(v -> {

            LiveCommonDialog dialog = new LiveCommonDialog(getContext());

            dialog.show();
            dialog.setTitle("提示");
            dialog.setContent("确定关闭所有学生的麦克风吗");
            dialog.setOnConfirmClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    classViewModel.batchControlMicrophone(roomId, false);
                    dialog.dismiss();
                }
            });
            dialog.setOnCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        });
        tv_remove.setOnClickListener(v -> {
            LiveCommonDialog dialog = new LiveCommonDialog(getContext());

            dialog.show();
            dialog.setTitle("提示");
            dialog.setContent("确定开启所有学生的麦克风吗");
            dialog.setOnConfirmClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    classViewModel.batchControlMicrophone(roomId, true);
                    dialog.dismiss();
                }
            });
            dialog.setOnCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        });
    }

    @Override
    protected void initData() {
        classViewModel = ViewModelProviders.of(getActivity()).get(ClassViewModel.class);

        // Observed with the fragment as owner, so roomId stops updating once the fragment's
        // lifecycle ends.
        classViewModel.getRoomId().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                roomId = s;
            }
        });
        classViewModel.getMemberList().observe(this, new Observer<List<ClassMember>>() {
            @Override
            public void onChanged(List<ClassMember> classMembers) {
                // Works on a copy so the ViewModel's list is not changed; addAll requires a
                // non-null list.
                List<ClassMember> classMemberList = new ArrayList<>();
                classMemberList.clear();
                classMemberList.addAll(classMembers);
                // The copy is changed while the loop walks the original list, so iteration is not
                // disturbed. Only the first LECTURER is removed.
                for (ClassMember classMember : classMembers) {
                    if (classMember.getRole() == Role.LECTURER) {
                        classMemberList.remove(classMember);
                        break;
                    }
                }

                adapter.setData(classMemberList);
                // Example: lecturer A with mic on and student B with mic off gives the list [B]
                // and isCloseMic false; an empty list after removal gives true.
                isCloseMic = false;
                if (classMemberList.size() > 0) {
                    for (ClassMember classMember : classMemberList) {
                        if (classMember.isMicrophone()) {
                            isCloseMic = true;
                            break;
                        }
                    }
                } else {
                    isCloseMic = true;
                }
            }
        });
    }


    private void showMemListOperteDialog(final int type, final String userId) {

        String[] strings = getResources().getStringArray(R.array.class_member_list_operate_dialog_content);
        // type indexes both the dialog text array and the switch below, so it must be within the
        // array's bounds.
        String s = strings[type];
        LiveCommonDialog dialog = new LiveCommonDialog(getContext());
        dialog.show();
        dialog.setTitle("提示");
        dialog.setContent(s);
        dialog.setOnConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Even types switch a feature on and odd types switch it off, in pairs: 0/1
                // microphone, 2/3 camera, 4/5 music mode.
                switch (type) {
                    case 0:
                        //打开麦克风
                        classViewModel.controlMicrophone(roomId, userId, true);
                        break;
                    case 1:
                        //关闭麦克风
                        classViewModel.controlMicrophone(roomId, userId, false);
                        break;
                    case 2:
                        //打开摄像头
                        classViewModel.controlCamera(roomId, userId, true);
                        break;
                    case 3:
                        //关闭摄像头
                        classViewModel.controlCamera(roomId, userId, false);
                        break;
                    case 4:
                        //打开音乐模式
                        classViewModel.controlMusicMode(roomId, userId, true);
                        break;
                    case 5:
                        //关闭音乐模式
                        classViewModel.controlMusicMode(roomId, userId, false);
                        break;
                    // Any other type only closes the dialog.
                    default:
                        break;
                }
                dialog.dismiss();
            }
        });
        dialog.setOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

}
