/*
 * Renders each item as a container whose width is fixed to 83% of the screen, holding one
 * HomeHotMusicSheetItemView per music sheet bean. The container is emptied and rebuilt on every
 * bind. Each child shows its dividing line, except a last child whose index is a multiple of
 * three.
 */
package com.galvinex.student.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvinex.base.utils.ScreenUtils;
import com.galvinex.student.R;
import com.galvinex.student.bean.HomeHotMusicSheetBean;
import com.galvinex.student.bean.HomeHotMusicSheetItemBean;
import com.galvinex.student.widgets.HomeHotMusicSheetItemView;

public class HomeGoodMusicSheetAdapter extends BaseQuickAdapter<HomeHotMusicSheetItemBean, BaseViewHolder> {

    /**
     * Set once in the constructor to the screen width times 0.83, truncated; for example, a
     * 1080-pixel screen gives 896.
     */
    private  int maxWidth =0;
    public HomeGoodMusicSheetAdapter() {
        super(R.layout.item_home_good_music_sheet_layout);
        maxWidth = (int) (ScreenUtils.getScreenWidth()*0.83);

    }

    @Override
    protected void convert(BaseViewHolder holder, HomeHotMusicSheetItemBean data) {
        LinearLayout root = holder.getView(R.id.ll_container);
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        layoutParams.width = maxWidth;
        root.setLayoutParams(layoutParams);
        // Without this, a recycled holder would keep the previous item's sheet views, and the new
        // ones would be added after them.
        root.removeAllViews();
        if (data.sheetBeans != null && data.sheetBeans.size() > 0) {
            for (int i = 0; i < data.sheetBeans.size(); i++) {
                HomeHotMusicSheetBean.MusicSheetBean sheetBean = data.sheetBeans.get(i);
                HomeHotMusicSheetItemView homeHotMusicSheetItemView = new HomeHotMusicSheetItemView(getContext());
                homeHotMusicSheetItemView.setData(sheetBean);
                // The child's slot within a group of three.
                int index = i % 3;
                // For example, with 4 sheets i=3 is last and 3%3==0, so its line is hidden; with 3
                // sheets i=2 gives index 2, so the line stays. A single sheet (i=0) also hides its
                // line.
                if (i==data.sheetBeans.size()-1 && index==0) {
                  homeHotMusicSheetItemView.setDividingLineIsShow(false);
                } else {
                    homeHotMusicSheetItemView.setDividingLineIsShow(true);
                }
                root.addView(homeHotMusicSheetItemView);
            }
        }
    }
}
