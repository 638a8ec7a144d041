/*
 * Shows a five-column grid of home menu items handed in through the fragment arguments, and opens
 * the link of whichever item is tapped. newInstance packs the list into a Bundle, and initView
 * reads it back and feeds it to HomeMenuItemAdapter. Taps are routed through ARouter. A link
 * containing "native-metronome" opens the small-tools screen. Any other non-empty link opens the
 * web page screen, with the link passed as "web_url".
 */
package com.galvinex.student.ui.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galvinex.base.ui.fragment.BaseMVPFragment;
import com.galvinex.student.adapter.HomeMenuItemAdapter;
import com.galvinex.student.bean.AppHomeBean;
import com.galvinex.student.databinding.FragmentHomeMenuBinding;
import com.galvinex.student.presenter.main.HomeMenuPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeMenuFragment extends BaseMVPFragment<FragmentHomeMenuBinding, HomeMenuPresenter>
        implements View.OnClickListener {
    /**
     * The empty list only holds until initView replaces it with the list read back from the
     * arguments.
     */
    private List<AppHomeBean.ItemBean> itemBeanList = new ArrayList<>();

    public static HomeMenuFragment newInstance(List<AppHomeBean.ItemBean> itemBeanList) {
        Bundle bundle = new Bundle();
        HomeMenuFragment toolsFragment = new HomeMenuFragment();
        // The cast requires the caller's list to be Serializable. The key must match the one read
        // in initView.
        bundle.putSerializable("itemBeanList", (Serializable) itemBeanList);
        toolsFragment.setArguments(bundle);
        return toolsFragment;
    }

    @Override
    protected FragmentHomeMenuBinding getLayoutView() {
        return FragmentHomeMenuBinding.inflate(getLayoutInflater());
    }

    @Override
    protected HomeMenuPresenter createPresenter() {
        return new HomeMenuPresenter();
    }

    @Override
    protected void initView(View view) {
        itemBeanList = (List<AppHomeBean.ItemBean>) getArguments().getSerializable("itemBeanList");
        RecyclerView rvMenu = mViewBinding.rvMenu;
        // Five items per row; extra items wrap onto further rows.
        rvMenu.setLayoutManager(new GridLayoutManager(getContext(), 5));
        HomeMenuItemAdapter adapter = new HomeMenuItemAdapter(itemBeanList);
        rvMenu.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {

                // The item is taken from the adapter's own data, so it matches what the user sees
                // at that position.
                AppHomeBean.ItemBean data = (AppHomeBean.ItemBean) baseQuickAdapter.getItem(position);
                // Items whose link is null or empty do nothing when tapped.
                if (!TextUtils.isEmpty(data.linkUrl)) {
                    // This is a substring check, so any link that contains the marker anywhere
                    // opens the native screen instead of the web view.
                    if (data.linkUrl.contains("native-metronome")) {
                        ARouter.getInstance().build("/base/ui/tools/SmallToolsActivity").navigation();
                    } else {
                        ARouter.getInstance().build("/ui/activity/web/HtmlActivity").withString(
                                "web_url",
                                data.linkUrl).navigation();
                    }
                }

            }
        });

    }

    @Override

    protected void initData() {

    }

    @Override
    public void onClick(View view) {

    }
}
