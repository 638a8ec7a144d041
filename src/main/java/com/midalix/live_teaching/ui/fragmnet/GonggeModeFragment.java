/*
 * Shows the class members' video in a grid of tiles, driven by LiveData from the activity-scoped
 * ClassViewModel. A stream-added event creates or reuses one RadioRtcVideoView per user in the
 * VideoViewManager singleton. It subscribes that view to the user's camera stream, screen share or
 * both, then refreshes only that user's tile. A stream-removed event unsubscribes and, once the
 * user has neither video nor audio, drops the cached view. Member-list events choose 2 or 3
 * columns and hand the members to GonggeVideoListAdapter, which calls back onUpdate for each tile
 * so updateVideoItem can move the cached view into it.
 */
package com.midalix.live_teaching.ui.fragmnet;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.rongcloud.rtc.api.stream.RCRTCVideoView;

import com.galvinex.base.ui.fragment.BaseFragment;
import com.galvinex.base.utils.SizeUtils;
import com.midalix.live_teaching.R;
import com.midalix.live_teaching.databinding.FragmentGonggeModeBinding;
import com.midalix.live_teaching.model.ClassMember;
import com.midalix.live_teaching.model.DeviceChange;
import com.midalix.live_teaching.model.DeviceType;
import com.midalix.live_teaching.model.RequestState;
import com.midalix.live_teaching.model.Role;
import com.midalix.live_teaching.model.ScreenDisplay;
import com.midalix.live_teaching.model.StreamResource;
import com.midalix.live_teaching.model.UserInfo;
import com.midalix.live_teaching.model.VideoClassMemberData;
import com.midalix.live_teaching.ui.adapter.GonggeVideoListAdapter;
import com.midalix.live_teaching.ui.view.ClassVideoListItem;
import com.midalix.live_teaching.ui.view.GridDividerItemDecoration;
import com.midalix.live_teaching.ui.view.RadioRtcVideoView;
import com.galvinex.base.utils.ToastUtil;
import com.midalix.live_teaching.utils.log.SLog;
import com.midalix.live_teaching.viewmodel.ClassViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Close taps and tile taps are forwarded to the OnClickListener set by the host; while none is
 * set, those taps are ignored.
 */
public class GonggeModeFragment extends BaseFragment<FragmentGonggeModeBinding> {
    /**
     * Log tag for video-view diagnostics in this fragment.
     */
    private static final String TAG_VIDEO_VIEW = "video_view";
    private GonggeVideoListAdapter classVideoListAdapter;
    RecyclerView videoList;
    private ClassViewModel classViewModel;
    private UserInfo userInfoValue;
    /**
     * First visible adapter position, recorded only when the scroll state changes; it stays 0
     * until the first scroll and is read by clearVideoViewInListView.
     */
    private int firstItemPosition;
    private String roomId;
    private OnClickListener listener;

    /**
     * Draws a 10dp black gap between grid tiles.
     */
    private GridDividerItemDecoration itemDecoration;

    @Override
    protected FragmentGonggeModeBinding getLayoutView() {
        return FragmentGonggeModeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(View rootView) {
        // The list is kept in a field because the member-list observer replaces its layout manager
        // later.
        videoList = mViewBinding.videoList;

        mViewBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClose();
                }
            }
        });

        // 视频列表
        GridLayoutManager gridlayoutManager = new GridLayoutManager(getContext(), 3);
        // The grid starts with 3 columns; each member-list update in grid mode swaps in a new
        // GridLayoutManager with 2 or 3 columns.
        videoList.setLayoutManager(gridlayoutManager);
        // The 10dp spacing is converted to pixels for the current screen density before it is
        // handed to the decoration.
        itemDecoration =
                new GridDividerItemDecoration(SizeUtils.dp2px(10), Color.BLACK);
        videoList.addItemDecoration(itemDecoration);
        classVideoListAdapter = new GonggeVideoListAdapter(getContext());
        classVideoListAdapter.setOnItemBtnClickListener((operate, isChecked, member) -> {
            if(operate == ClassVideoListItem.BtnOperate.MIC || operate == ClassVideoListItem.BtnOperate.CAMERA){
            }else if (operate == ClassVideoListItem.BtnOperate.MUSIC_MODE){
            }
        });
        // The adapter calls this whenever a tile must show a member, so the member's live video
        // view is attached here and not inside the adapter.
        classVideoListAdapter.setOnUserUpdateListener(new GonggeVideoListAdapter.OnUserUpdateListener() {
            @Override
            public void onUpdate(ClassVideoListItem view, int groupPosition, ClassMember classMember) {
                updateVideoItem(view, classMember);
            }
        });
        // Stable ids let RecyclerView match items across refreshes, which relies on the adapter's
        // getItemId.
        classVideoListAdapter.setHasStableIds(true);
        // After the adapter is attached, change animations are turned off, so a refreshed item is
        // rebound in its existing view holder rather than cross-faded with a second holder. The
        // cast assumes the default SimpleItemAnimator is in place.
        videoList.setAdapter(classVideoListAdapter);
        ((SimpleItemAnimator) videoList.getItemAnimator()).setSupportsChangeAnimations(false);
        // The cast selects the adapter's own listener type as the lambda's target.
        classVideoListAdapter.setOnItemClickListener((GonggeVideoListAdapter.OnItemClickListener) classMember -> {
            if (listener != null) {
                listener.onItemClick(classMember);
            }
        });
        // Tracks the first visible position so clearVideoViewInListView knows where the attached
        // children start.
        videoList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            private int lastItemPosition;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // GridLayoutManager extends LinearLayoutManager, so this branch covers the grid as
                // well; positions update only on scroll-state changes, not on each scroll step.
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager =
                            (LinearLayoutManager) layoutManager;
                    firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    lastItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    //************************* ViewModel Callback ********************************

    @Override
    protected void initData() {

        // The ViewModel is scoped to the activity, so its LiveData is shared with other fragments
        // there; observers use this fragment as lifecycle owner and stop with it.
        classViewModel = ViewModelProviders.of(getActivity()).get(ClassViewModel.class);
        // Cached user info decides whether a tile is local or remote and is passed to the adapter;
        // until it arrives, grid-mode member updates are dropped.
        classViewModel.getUserInfo().observe(this, new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo userInfo) {
                userInfoValue = userInfo;
            }
        });
        classViewModel.getRoomId().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String roomId) {
                GonggeModeFragment.this.roomId = roomId;
            }
        });
        // 订阅视频资源
        classViewModel.getVideoAddedUser().observe(this, new Observer<StreamResource>() {
            @Override
            public void onChanged(final StreamResource streamResource) {
                // Stream events are ignored while the grid mode flag is off.
                if (!classViewModel.getGongGe()) return;
                String userId = streamResource.userId;
                // The view is created first if it is missing, so the lookup on the next line
                // cannot return null.
                createVideoView(userId);
                RadioRtcVideoView videoView = VideoViewManager.getInstance().get(userId);
                // With both camera and screen available, the camera view is always bound, and the
                // screen goes to the shared screen view only when that view exists and is not yet
                // bound.
                if (streamResource.isHasVideo && streamResource.isHasScreen) {
                    // The bind flag is set before the asynchronous request, so a repeated event
                    // for the same user does not subscribe twice; the subscribe observer clears it
                    // again on failure so a later event can retry.
                    if (!videoView.isBindVideo()) {
                        videoView.setBindVideo(true);
                        RadioRtcVideoView shareScreenVideoView = VideoViewManager.getInstance().getShareScreenVideoView();
                        // Example: with no shared view, or a shared view already bound, only the
                        // camera is subscribed; with an existing unbound shared view, camera and
                        // screen are subscribed together.
                        if (shareScreenVideoView == null || shareScreenVideoView.isBindVideo()) {
                            subscribe(userId, videoView);
                        } else {
                            subscribe(userId, videoView, shareScreenVideoView);
                        }
                    }
                } else if (streamResource.isHasVideo) {
                    if (!videoView.isBindVideo()) {
                        videoView.setBindVideo(true);
                        subscribe(userId, videoView);
                    }
                } else if (streamResource.isHasScreen) {
                    // 只有屏幕共享
                    RadioRtcVideoView shareScreenVideoView = VideoViewManager.getInstance().getShareScreenVideoView();
                    // A single shared screen view is created lazily and registered in
                    // VideoViewManager, so later screen events reuse it.
                    if (shareScreenVideoView == null) {
                        shareScreenVideoView = new RadioRtcVideoView(getActivity());
                        RadioRtcVideoView finalShareScreenVideoView = shareScreenVideoView;
                        shareScreenVideoView.setOnSizeChangedListener(new RCRTCVideoView.OnSizeChangedListener() {
                            @Override
                            public void onChanged(RCRTCVideoView.Size videoSize) {
                                if (videoSize != null) {
                                    // The float cast avoids integer division: 1920 by 1080 gives
                                    // about 1.78, where int division would give 1.
                                    float radio = (float) videoSize.with / videoSize.height;
                                    finalShareScreenVideoView.setRadio(radio);
                                }
                            }
                        });
                        VideoViewManager.getInstance().setShareScreenVideoView(shareScreenVideoView);
                    }

                    if (!shareScreenVideoView.isBindVideo()) {
                        subscribeScreen(userId, shareScreenVideoView);
                    }
                }
                // Only this user's tile is refreshed, identified by user id.
                List<String> refershList = new ArrayList<String>();
                refershList.add(userId);
                if (classVideoListAdapter != null) {
                    refershUserVideoView(refershList);
                }
            }
        });

        // 取消订阅视频资源
        classViewModel.getVideoRemovedUser().observe(this, new Observer<StreamResource>() {
            @Override
            public void onChanged(StreamResource streamResource) {
                // Stream removals are ignored while the grid mode flag is off.
                if (!classViewModel.getGongGe()) return;
                SLog.d("SealClassRTC", "Video User remove, userId = " + streamResource);
                // With neither video nor audio left, the whole subscription and the cached view
                // are dropped. Otherwise, once the screen share is gone, only the screen is
                // released. Example: video false, audio true, screen false takes the second
                // branch.
                if (!streamResource.isHasVideo && !streamResource.isHasAudio) {
                    unSubscribe(streamResource.userId);
                    removeVideoView(streamResource.userId);
                }else if (!streamResource.isHasScreen) {
                    RadioRtcVideoView shareScreenVideoView = VideoViewManager.getInstance().getShareScreenVideoView();
                    if (shareScreenVideoView != null) {
                        shareScreenVideoView.setBindVideo(false);
                    }
                    unSubscribeScreen(streamResource.userId);
                }

            }
        });

        classViewModel.getVideoMembersList().observe(this, new Observer<VideoClassMemberData>() {
            @Override
            public void onChanged(VideoClassMemberData videoClassMemberData) {
                // Outside grid mode, ordinary updates still reach the adapter, but without auto
                // height and without changing columns. Refresh-data updates are dropped in either
                // mode because the next check returns on them.
                if (!classViewModel.getGongGe() && !videoClassMemberData.isRefreshData()) {
                    updateList(videoClassMemberData.getMember(), videoClassMemberData.isNoUpdate(), false);
                    return;
                }

                // The logged reason mentions only the missing user info, yet the refresh-data case
                // returns here too.
                if (userInfoValue == null || videoClassMemberData.isRefreshData()) {
                    SLog.e(TAG_VIDEO_VIEW, " Members List, userinfo is null, no update list ");
                    return;
                }
                List<ClassMember> classMembers = videoClassMemberData.getMember();
                // Up to 4 members use 2 columns and 5 or more use 3; for example, 4 members form a
                // 2x2 grid and 5 fill 3 columns over two rows.
                int spanNum = 2;
                if (classMembers.size() > 4) {
                    spanNum = 3;
                }
                // Each update installs a new layout manager, so all tiles are laid out again from
                // scratch.
                GridLayoutManager gridlayoutManager = new GridLayoutManager(getContext(), spanNum);
                videoList.setLayoutManager(gridlayoutManager);
                updateList(classMembers, videoClassMemberData.isNoUpdate(), true);
            }
        });

        classViewModel.getDeviceChange().observe(this, new Observer<DeviceChange>() {
            @Override
            public void onChanged(DeviceChange deviceChange) {
                if (!classViewModel.getGongGe()) {
                    return;
                }
                // The view may be null when no stream was added for this user; only camera changes
                // are acted on.
                RadioRtcVideoView videoView = VideoViewManager.getInstance().get(deviceChange.userId);
                if (deviceChange.deviceType == DeviceType.Camera && videoView != null) {
                    if (!deviceChange.isEnable) {
                        // When the camera is disabled, rendering is blocked and the view cleared,
                        // so the tile stops showing that user's video.
                        videoView.setAllowRenderer(false);
                        videoView.clearScreen();
                    } else {
                        videoView.setAllowRenderer(true);
                    }
                }
            }
        });

    }

    // =====================界面配置==============================

    public void clearVideoViewInListView() {
        // Because position minus firstpos runs from 0 to childCount-1, this visits every attached
        // child. Any exception, such as a child that is not a ClassVideoListItem, is caught and
        // discarded.
        try {
            int firstpos = firstItemPosition;
            int lastpos = firstpos + videoList.getChildCount();
            for (int position = firstpos; position < lastpos; position++) {
                View childAt = videoList.getChildAt(position - firstpos);
                if (childAt != null) {
                    ClassVideoListItem videoListItem = (ClassVideoListItem) childAt;
                    videoListItem.clear();
                }
            }
        } catch (Exception e) {
        }
    }


    /**
     * Unless the caller marks the list as unchanged, attached tiles are cleared before the adapter
     * rebinds. A null list clears them but passes nothing to the adapter.
     */
    private void updateList(List<ClassMember> memberList, boolean isListNoUpdate, boolean autoSetHeight) {
        if (classVideoListAdapter != null) {
            if (!isListNoUpdate) {
                clearVideoViewInListView();
            }
            if (memberList != null) {
                classVideoListAdapter.setListData(memberList, userInfoValue, autoSetHeight);
            }
        }
    }

    /**
     * Synchronized on the fragment, shared with the subscribe methods. A user id of "-1" stands
     * for a lecturer who has not arrived, so the tile shows waiting text instead of video.
     */
    synchronized private void updateVideoItem(final ClassVideoListItem view, final ClassMember newMember) {
        if (newMember == null) {
            return;
        }
        String userId = newMember.getUserId();
        if (userId.equals("-1")) {
            view.removeVideoView();
            view.contentText(R.string.class_video_list_lecturer_comming);
            view.setContentVisibility(View.VISIBLE);
            SLog.d(TAG_VIDEO_VIEW, "Update list item, new member, lecturer is null, return");
            return;
        }
        // Without a cached view for this user, the tile only has its video view removed.
        if (VideoViewManager.getInstance().containsKey(userId)) {
            RadioRtcVideoView radioView = VideoViewManager.getInstance().get(userId);
            // The tile counts as local when the user info is still unknown or its id matches this
            // member.
            if (userInfoValue == null || userInfoValue.getUserId().equals(userId)) { //本地
                if (!newMember.isCamera()) {
                    radioView.clearScreen();
                }
                SLog.d(TAG_VIDEO_VIEW, "Update list item, local, has video view in layout: " + radioView.isHasParent());
                ScreenDisplay originValue = classViewModel.getDisplay().getValue();
                originValue.getType();
                originValue.getUserId();
                if (view != null) {
                    // A view can have only one parent, so it is detached from its previous tile
                    // first; removeAllViews empties that whole parent, not just this view.
                    if (radioView.isHasParent()) {
                        ((ViewGroup) radioView.getParent()).removeAllViews();
                    }
                    // A local member with the LISTENER role gets no video in their tile.
                    if(newMember.getRole() != Role.LISTENER){
                        view.addVideoView(radioView, getItemLayoutParams());
                    }else{
                        view.removeVideoView();
                    }
                }
            } else {  // 远端
                if (!newMember.isCamera()) {
                    radioView.clearScreen();
                }
                SLog.d(TAG_VIDEO_VIEW, "Update list item, has video view in layout: " + radioView.isHasParent());
                // Remote members always get their view attached, whatever their role.
                if (view != null) {
                    if (radioView.isHasParent()) {
                        ((ViewGroup) radioView.getParent()).removeAllViews();
                    }
                    view.addVideoView(radioView, getItemLayoutParams());
                }
            }

        } else {
            if (view != null) {
                view.removeVideoView();
            }
        }
    }

    //********************视频操作 ************************
    private void createVideoView(String userId) {
        // One view per user id: an existing entry is kept, so repeated stream events reuse the
        // same view.
        if (!VideoViewManager.getInstance().containsKey(userId)) {
            RadioRtcVideoView radioView = new RadioRtcVideoView(getContext());
            VideoViewManager.getInstance().put(userId, radioView);
        }
    }

    /**
     * The view is taken out of the manager, then its bind flag is reset and it is cleared.
     */
    private void removeVideoView(String userId) {
        if (VideoViewManager.getInstance().containsKey(userId)) {
            RadioRtcVideoView videoView = VideoViewManager.getInstance().remove(userId);
            videoView.setBindVideo(false);
            videoView.clearScreen();
        }
    }

    // 订阅视频资源
    synchronized private void subscribeVideo(String userId, final RadioRtcVideoView videoView) {
        if (classViewModel != null) {
            classViewModel.subscribeVideo(userId, videoView).observe(this, new Observer<RequestState>() {
                @Override
                public void onChanged(RequestState state) {
                    if (state.getState() == RequestState.State.FAILED) {
                        videoView.setBindVideo(false);
                        ToastUtil.getInstance().showShort("远端资源获取失败");
                    }
                }
            });
        }
    }

    // 取消订阅视频资源
    synchronized private void unSubscribeVideo(String userId) {
        if (classViewModel != null) {
            classViewModel.unSubscribeVideo(userId);
        }
    }

    // 订阅音频
    synchronized private void subscribeAudio(String userId) {
        if (classViewModel != null) {
            classViewModel.subscribeAudio(userId);
        }
    }

    // 取消订阅音频
    synchronized private void unSubscribeAudio(String userId) {
        if (classViewModel != null) {
            classViewModel.unSubscribeAudio(userId);
        }
    }

    /**
     * On failure the bind flag is reset so a later stream event can resubscribe, and a toast
     * reports the failure; success is only logged. The observer is tied to this fragment's
     * lifecycle.
     */
    synchronized private void subscribe(String userId, final RadioRtcVideoView videoView) {
        if (classViewModel != null) {
            classViewModel.subscribeResource(userId, videoView).observe(this, new Observer<RequestState>() {
                @Override
                public void onChanged(RequestState state) {
                    if (state.getState() == RequestState.State.FAILED) {
                        videoView.setBindVideo(false);
                        ToastUtil.getInstance().showShort("远端资源获取失败");
                    } else if (state.getState() == RequestState.State.SUCCESS) {
                        SLog.d(TAG_VIDEO_VIEW, "Update list item, subVideo , has video view in layout: " + videoView.isHasParent() + ", videoview = " + String.valueOf(videoView));
                    }
                }
            });
        }
    }

    /**
     * Same as the two-argument form, with the shared screen view added; on failure only the camera
     * view's bind flag is reset.
     */
    synchronized private void subscribe(String userId, final RadioRtcVideoView videoView, RadioRtcVideoView screenShareView) {
        if (classViewModel != null) {
            classViewModel.subscribeResource(userId, videoView, screenShareView).observe(this, new Observer<RequestState>() {
                @Override
                public void onChanged(RequestState state) {
                    if (state.getState() == RequestState.State.FAILED) {
                        videoView.setBindVideo(false);
                        ToastUtil.getInstance().showShort("远端资源获取失败");
                    } else if (state.getState() == RequestState.State.SUCCESS) {
                        SLog.d(TAG_VIDEO_VIEW, "Update list item, subVideo , has video view in layout: " + videoView.isHasParent() + ", videoview = " + String.valueOf(videoView));
                    }
                }
            });
        }
    }

    /**
     * Releases every resource subscribed for the user through the ViewModel.
     */
    synchronized private void unSubscribe(String userId) {
        if (classViewModel != null) {
            classViewModel.unSubscribeResource(userId);
        }
    }

    /**
     * On failure the shared view's bind flag is reset so the screen can be subscribed again.
     */
    private void subscribeScreen(String userId, final RadioRtcVideoView videoView) {
        if (classViewModel != null) {
            classViewModel.subscribeScreen(userId, videoView).observe(this, new Observer<RequestState>() {
                @Override
                public void onChanged(RequestState state) {
                    if (state.getState() == RequestState.State.FAILED) {
                        videoView.setBindVideo(false);
                        ToastUtil.getInstance().showShort("远端资源获取失败");
                    }
                }
            });
        }
    }

    /**
     * Releases only the screen share, leaving the user's camera and audio subscriptions in place.
     */
    private void unSubscribeScreen(String userId) {
        if (classViewModel != null) {
            classViewModel.unSubscribeScreen(userId);
        }
    }

    /**
     * The video fills its tile in both directions.
     */
    private LinearLayout.LayoutParams getItemLayoutParams() {
        LinearLayout.LayoutParams videoLP =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
        return videoLP;

    }

    /**
     * Null members are ignored. Otherwise the adapter first runs removeBigClassMember, then
     * refreshes only this member's tile by id.
     */
    public void refershUserVideoView(ClassMember member) {
        if (classVideoListAdapter != null) {
            if (member != null) {
                classVideoListAdapter.removeBigClassMember();
                List<String> indexes = new ArrayList<>();
                indexes.add(member.getUserId());
                classVideoListAdapter.notifyDataSetChanged(indexes);
            }
        }
    }

    /**
     * A null or empty id list causes no refresh.
     */
    public void refershUserVideoView(List<String> indexes) {
        if (classVideoListAdapter != null && indexes != null && indexes.size() > 0) {
            classVideoListAdapter.notifyDataSetChanged(indexes);
        }
    }


    /**
     * The removal and its refresh are both left to the adapter.
     */
    public void removeUserVideoView(ClassMember member) {
        if (classVideoListAdapter != null) {
            classVideoListAdapter.removeItemSetChanged(member);
        }
    }

    public void addRemoveItemNotifyChanged() {
        if (classVideoListAdapter != null) {
            classVideoListAdapter.addRemoveItemNotifyChanged();
        }
    }

    /**
     * Passing null stops forwarding of close and tile taps.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        void onClose();

        void onItemClick(ClassMember classMember);
    }
}
