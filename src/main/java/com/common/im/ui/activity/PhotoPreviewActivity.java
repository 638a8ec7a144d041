/*
 * Previews the LocalMedia images passed as the list extra in a ViewPager, starting at the position
 * extra, with a toolbar title of the form current/total. When the isRemove extra is true, which is
 * its default, a delete button removes the shown image and rebuilds the pager. Removing the last
 * remaining image returns the result at once. Leaving by the back key or by emptying the list
 * returns the remaining list as a RESULT_OK result, so the caller sees which images are left.
 */
package com.common.im.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.common.im.contract.PhotoPreviewContract;
import com.common.im.presenter.PhotoPreviewPresenter;
import com.common.im_ui.databinding.ActivityPhotoPreviewBinding;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.GlideUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/rong/imkit/activity/PhotoPreviewActivity")
public class PhotoPreviewActivity extends BaseMVPActivity<ActivityPhotoPreviewBinding, PhotoPreviewPresenter>
    implements PhotoPreviewContract.PhotoPreviewView, View.OnClickListener {
  private List<LocalMedia> selectList;
  private int selectedPosition = 0;
  ViewPager viewpager;
  private PhotoPreviewListAdapter adapter;
  private boolean isRemove;
  private TextView title;

  @Override
  protected void initView() {
    // A missing list becomes an empty one and the start position is reset, so the title then reads
    // "1/0".
    selectList = getIntent().getParcelableArrayListExtra("list");
    selectedPosition = getIntent().getIntExtra("position", 0);
    isRemove = getIntent().getBooleanExtra("isRemove", true);

    if (selectList == null) {
      selectList = new ArrayList<>();
      selectedPosition = 0;
    }

    initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "");
    title = viewBinding.toolbarInclude.title;
    // Example: position extra 2 with 5 images shows "3/5".
    title.setText((selectedPosition + 1) + "/" + selectList.size());
    adapter = new PhotoPreviewListAdapter();
    viewpager = viewBinding.viewpager;
    viewpager.setAdapter(adapter);
    viewpager.setCurrentItem(selectedPosition);
    viewpager.setOnPageChangeListener(
        new ViewPager.OnPageChangeListener() {

          @Override
          public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

          @Override
          public void onPageSelected(int position) {
            // selectedPosition tracks the page on screen, and the delete handler removes exactly
            // this index.
            selectedPosition = position;
            title.setText((selectedPosition + 1) + "/" + selectList.size());
          }

          @Override
          public void onPageScrollStateChanged(int state) {}
        });

    if (isRemove) {
      viewBinding.toolbarInclude.tvRight.setVisibility(View.VISIBLE);
      viewBinding.toolbarInclude.tvRight.setBackgroundResource(com.galvinex.base.R.drawable.ic_delete);
      viewBinding.toolbarInclude.tvRight.setOnClickListener(
          view -> {
            if (selectList.size() > 0) {
              // Clamps an index past the end to the last item before removing.
              if (selectedPosition > selectList.size() - 1) {
                selectedPosition--;
              }
              // Trace: with 3 images and index 2 shown, removal leaves 2, the index equals the new
              // size, and the pager and title go back to "1/2". With index 1 shown, the pager
              // stays at index 1, which now holds the former third image.
              selectList.remove(selectedPosition);
              if (selectList.size() == 0) {
                initResult();
              } else {
                // A fresh adapter makes the ViewPager rebuild every page from the shortened list
                // instead of keeping stale views.
                adapter = null;
                adapter = new PhotoPreviewListAdapter();
                viewpager.setAdapter(adapter);
                if (selectedPosition == selectList.size()) {
                  // The last photo was removed; jump back to the first one
                  selectedPosition = 0;
                  viewpager.setCurrentItem(0);
                  title.setText("1/" + selectList.size());
                } else {
                  viewpager.setCurrentItem(selectedPosition);
                }
                // Covers deleting the first image, where the preceding else branch leaves the
                // title unchanged.
                if (selectedPosition == 0) {
                  title.setText("1/" + selectList.size());
                }
              }
            }
          });
    }
  }

  @Override
  protected ActivityPhotoPreviewBinding getLayoutView() {
    return ActivityPhotoPreviewBinding.inflate(getLayoutInflater());
  }

  @Override
  protected PhotoPreviewPresenter createPresenter() {
    return new PhotoPreviewPresenter();
  }

  @Override
  public void onClick(View v) {}

  /**
   * Pages are built from selectList on demand. After the list changes, the activity replaces the
   * adapter, as the delete handler and onConfigurationChanged do.
   */
  public class PhotoPreviewListAdapter extends PagerAdapter {
    @Override
    public int getCount() {
      return selectList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      // Inflated with no parent and then added by hand. The returned view is the page key, which
      // isViewFromObject compares by identity.
      View view = LayoutInflater.from(PhotoPreviewActivity.this)
              .inflate(com.common.im_ui.R.layout.photo_preview_list_item, null);
      PhotoView iv_icon = view.findViewById(com.common.im_ui.R.id.iv_icon);
      GlideUtils.INSTANCE.loadImage(PhotoPreviewActivity.this,selectList.get(position).getPath(),iv_icon);
      container.addView(view);
      return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
      return view == object;
    }
  }

  private void initResult() {
    Intent intent = new Intent();
    // The cast holds because selectList is either the ArrayList read from the intent or a new
    // ArrayList.
    intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) selectList);
    setResult(RESULT_OK, intent);
    finish();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back always finishes with RESULT_OK and the current list, even when nothing was deleted;
    // other keys get the default handling.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      initResult();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // Rebuilds the pages on configuration change and returns the ViewPager to the selected item.
    adapter = new PhotoPreviewListAdapter();
    viewpager.setAdapter(adapter);
    viewpager.setCurrentItem(selectedPosition, false);
  }
}
