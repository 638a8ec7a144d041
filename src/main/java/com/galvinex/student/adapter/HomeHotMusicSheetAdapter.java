/*
 * Renders each item as a container 83% of the screen wide, filled with one
 * HomeHotMusicSheetItemView per music sheet bean and rebuilt from scratch on every bind. Each
 * child shows its dividing line, except a last child that starts a new group of three and is not
 * the only child.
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

public class HomeHotMusicSheetAdapter extends BaseQuickAdapter<HomeHotMusicSheetItemBean, BaseViewHolder> {

   /**
    * Fixed in the constructor to the screen width times 0.83, truncated; a 1080-pixel screen gives
    * 896.
    */
   private  int maxWidth =0;
    public HomeHotMusicSheetAdapter() {
        super(R.layout.item_home_hot_music_sheet_layout);
        maxWidth = (int) (ScreenUtils.getScreenWidth()*0.83);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeHotMusicSheetItemBean data) {
        LinearLayout root = holder.getView(R.id.ll_container);
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        layoutParams.width = maxWidth;
        root.setLayoutParams(layoutParams);
        // Clearing first stops a recycled holder from keeping the sheet views it showed for an
        // earlier item.
        root.removeAllViews();
        if (data.sheetBeans != null && data.sheetBeans.size() > 0) {
            for (int i = 0; i < data.sheetBeans.size(); i++) {
                HomeHotMusicSheetBean.MusicSheetBean sheetBean = data.sheetBeans.get(i);
                HomeHotMusicSheetItemView homeHotMusicSheetItemView = new HomeHotMusicSheetItemView(getContext());
                homeHotMusicSheetItemView.setData(sheetBean);
                // The child's slot within a group of three.
                int index = i % 3;
                // The i!=0 check keeps the line on a lone sheet. With 1 sheet, i=0 keeps its line;
                // with 4 sheets, i=3 is last and 3%3==0, so the line is hidden; with 7 sheets, i=6
                // hides it the same way.
                if (i!=0 && i==data.sheetBeans.size()-1 && index==0) {
                  homeHotMusicSheetItemView.setDividingLineIsShow(false);
                } else {
                    homeHotMusicSheetItemView.setDividingLineIsShow(true);
                }
                root.addView(homeHotMusicSheetItemView);
            }
        }
    }
}
