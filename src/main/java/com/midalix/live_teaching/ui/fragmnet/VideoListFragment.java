/*
 * Lists the class members as video tiles and rebuilds the list from the activity's ClassViewModel
 * whenever its member list changes. When the adapter binds or updates a tile it calls showVideo,
 * which puts the member's view from VideoViewManager into that tile or empties the tile. Clicks on
 * a tile go to the listener set from outside. The refershUserVideoView methods ask the adapter to
 * redraw only the given users' tiles.
 */
package com.midalix.live_teaching.ui.fragmnet;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galvinex.base.ui.fragment.BaseFragment;
import com.midalix.live_teaching.databinding.FragmentVideoListBinding;
import com.midalix.live_teaching.model.ClassMember;
import com.midalix.live_teaching.ui.adapter.VideoListAdapter;
import com.midalix.live_teaching.ui.view.ClassVideoListItem;
import com.midalix.live_teaching.ui.view.RadioRtcVideoView;
import com.midalix.live_teaching.viewmodel.ClassViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The strip of the class members' video tiles beside the big screen; each tile shows the member's video
 * view where the class has one.
 */
public class VideoListFragment extends BaseFragment<FragmentVideoListBinding> {
    private VideoListAdapter adapter;
    private ClassViewModel classViewModel;
    private VideoListAdapter.OnItemClickListener onItemClickListener;

    @Override
    protected FragmentVideoListBinding getLayoutView() {
        return FragmentVideoListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(View rootView) {
        mViewBinding.videoList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new VideoListAdapter(getContext());
        // The adapter's listener is set once here and forwards to whichever listener is current,
        // so setOnVideoViewItemClickListener works whether it is called before or after initView.
        adapter.setOnItemClickListener((VideoListAdapter.OnItemClickListener) member -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(member);
            }
        });
        adapter.setOnUserUpdateListener(this::showVideo);
        mViewBinding.videoList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The view model is scoped to the activity, so this fragment shares the member list and
        // user info with the activity's other fragments.
        classViewModel = ViewModelProviders.of(getActivity()).get(ClassViewModel.class);
        // A null list becomes an empty one, and the adapter gets a new ArrayList rather than the
        // LiveData's own list.
        classViewModel.getMemberList().observe(this, members ->
                adapter.setListData(members == null ? new ArrayList<>() : new ArrayList<>(members),
                        classViewModel.getUserInfo().getValue(), true));
    }

    private void showVideo(ClassVideoListItem item, int position, ClassMember member) {
        RadioRtcVideoView view = member == null ? null : VideoViewManager.getInstance().get(member.getUserId());
        if (view == null) {
            item.removeVideoView();
        } else if (!item.hasVideoView(view)) {
            item.addVideoView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
    }

    public void setOnVideoViewItemClickListener(VideoListAdapter.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void refershUserVideoView(List<String> userIds) {
        // The adapter is null before initView, so calls made then do nothing; a null or empty id
        // list also does nothing.
        if (adapter != null && userIds != null && !userIds.isEmpty()) {
            adapter.notifyDataSetChanged(new ArrayList<>(userIds));
        }
    }

    public void refershUserVideoView(ClassMember member) {
        if (adapter != null && member != null) {
            List<String> ids = new ArrayList<>();
            ids.add(member.getUserId());
            adapter.notifyDataSetChanged(ids);
        }
    }

    /** Takes the video views out of the tiles (so another screen can show them). */
    public void clearVideoViewInListView() {
        if (mViewBinding == null) {
            return;
        }
        // Only tiles currently attached as children of the list are emptied; tiles bound later get
        // their views again through showVideo.
        for (int i = 0; i < mViewBinding.videoList.getChildCount(); i++) {
            View child = mViewBinding.videoList.getChildAt(i);
            if (child instanceof ClassVideoListItem) {
                ((ClassVideoListItem) child).removeVideoView();
            }
        }
    }
}
