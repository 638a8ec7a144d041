/*
 * Hosts a two-tab homework list, one tab for not submitted and one for submitted, each backed by
 * its own HomeWorkFragment. initView takes the tab strip and pager from the binding. initData then
 * builds one tab and one fragment per title and links the strip to the pager.
 */
package com.galvinex.student.ui.work;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.student.adapter.HomeWorkPagerAdapter;
import com.galvinex.student.contract.HomeWorkActContract;
import com.galvinex.student.databinding.ActivityHomeworkBinding;
import com.galvinex.student.presenter.homework.HomeWorkActPresenter;
import com.google.android.material.tabs.TabLayout;

import io.rong.imkit.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Route(path = "/teacher/ui/work/HomeWorkActivity")
public class HomeWorkActivity extends BaseMVPActivity<ActivityHomeworkBinding, HomeWorkActPresenter>
    implements HomeWorkActContract.HomeWorkActView, View.OnClickListener {

  private TabLayout tabLayout;
  private ViewPager viewPager;
  /**
   * titles and auditStatusList are read by the same index, so tab i shows titles[i] and its
   * fragment gets auditStatusList[i]; the two lists must stay the same length.
   */
  private List<String> titles = new ArrayList<>(Arrays.asList(
      "未提交",
      "已提交"));
  private List<String> auditStatusList = new ArrayList<>(Arrays.asList(
      "NO",
      "YES"));
  /**
   * Filled by initTabLayoutAndViewPager and handed to the pager adapter.
   */
  private List<Fragment> fragments = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    StatusBarUtil.setStatusBarDarkTheme(this, true);
  }

  @Override
  protected void initView() {
    initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "课后作业");
    tabLayout = viewBinding.tablayout;
    viewPager = viewBinding.viewpager;
    viewPager.setCurrentItem(0);
  }

  @Override
  protected ActivityHomeworkBinding getLayoutView() {
    return ActivityHomeworkBinding.inflate(getLayoutInflater());
  }

  @Override
  protected HomeWorkActPresenter createPresenter() {
    return new HomeWorkActPresenter();
  }

  @Override
  public void initData() {
    super.initData();
    initTabLayoutAndViewPager();
  }

  private void initTabLayoutAndViewPager() {
    // Clearing first keeps a repeated call from doubling the tabs and fragments.
    tabLayout.removeAllTabs();
    fragments.clear();
    for (int i = 0; i < titles.size(); i++) {
      //为TabLayout添加tab名称
      tabLayout.addTab(tabLayout.newTab().setText(titles.get(i)));
      HomeWorkFragment fragment = HomeWorkFragment.newInstance(auditStatusList.get(i));
      fragments.add(fragment);
    }
    // The adapter gets the same titles, and setupWithViewPager on the next line links tab
    // selection with page swipes.
    viewPager.setAdapter(new HomeWorkPagerAdapter(getSupportFragmentManager(), fragments, titles));
    //将TabLayout和ViewPager关联起来。
    tabLayout.setupWithViewPager(viewPager);
  }

  @Override
  public void onClick(View view) {

  }
}
