/*
 * Student "mine" screen: it shows the signed-in student's profile and sends taps on its entries to
 * other screens. initView routes every clickable view to the single onClick. onClick either opens
 * a native screen through an ARouter path or opens the shared HtmlActivity with a web_url.
 * onResume asks the presenter for the user info each time the screen becomes visible, and
 * queryUserInfoSuccess paints it into the header, the class counters and the subject tag row.
 * Device testing is gated on runtime permissions, and a refusal leads to a dialog that points to
 * the app settings.
 */
package com.galvinex.student.ui.main;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.base.common.WebConstants;
import com.galvinex.base.ui.fragment.BaseMVPFragment;
import com.galvinex.base.utils.GlideUtils;
import com.galvinex.base.utils.PermissionUtils;
import com.galvinex.base.utils.UiUtils;
import com.galvinex.base.utils.Utils;
import com.galvinex.base.utils.helper.WebStartHelper;
import com.galvinex.base.widgets.DialogUtil;
import com.galvinex.student.R;
import com.galvinex.student.adapter.MineItemMarkAdapter;
import com.galvinex.student.bean.StudentUserInfo;
import com.galvinex.student.contract.MineContract;
import com.galvinex.student.databinding.FragmentMineLayoutBinding;
import com.galvinex.student.helper.EventHelper;
import com.galvinex.student.presenter.main.MinePresenter;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：学生端 我的个人中心
 */
public class MineFragment extends BaseMVPFragment<FragmentMineLayoutBinding, MinePresenter>
        implements MineContract.MineView, View.OnClickListener {

    /**
     * Cached from the binding in initView and filled in queryUserInfoSuccess, so user info must
     * not arrive before initView has run.
     */
    private RecyclerView rv_mark;

    @Override
    protected FragmentMineLayoutBinding getLayoutView() {
        return FragmentMineLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        Utils.setHeadView(mViewBinding.viewStatusBar, getContext(), 0);
        mViewBinding.imVip.setOnClickListener(this);
        // Only rv_mark is kept in a field; every other view is reached through mViewBinding when
        // needed.
        rv_mark = mViewBinding.rvMark;
        mViewBinding.ivAvatar.setOnClickListener(this);
        mViewBinding.ivSetting.setOnClickListener(this);
        mViewBinding.llMineScore.setOnClickListener(this);
        mViewBinding.llMineHomework.setOnClickListener(this);
        mViewBinding.llMineCourse.setOnClickListener(this);
        mViewBinding.llMeterRecords.setOnClickListener(this);
        mViewBinding.ivOrder.setOnClickListener(this);
        mViewBinding.tvOrderTitle.setOnClickListener(this);
        mViewBinding.ivTradeRecord.setOnClickListener(this);
        mViewBinding.tvTradeRecordTitle.setOnClickListener(this);
        mViewBinding.ivCoupon.setOnClickListener(this);
        mViewBinding.tvCouponTitle.setOnClickListener(this);
        mViewBinding.ivAward.setOnClickListener(this);
        mViewBinding.tvAwardTitle.setOnClickListener(this);
        mViewBinding.tvNetworkDetection.setOnClickListener(this);
        mViewBinding.tvDeviceDetection.setOnClickListener(this);
        mViewBinding.tvHelp.setOnClickListener(this);
        mViewBinding.llFollowTeacher.setOnClickListener(this);
        mViewBinding.llFinishedClass.setOnClickListener(this);
        mViewBinding.llResidueClass.setOnClickListener(this);
        mViewBinding.ivScan.setOnClickListener(this);
        mViewBinding.tvFeedback.setOnClickListener(this);
        mViewBinding.tvContactUs.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Icon and title views that lead to the same place share one case, so either one can be
        // tapped.
        switch (v.getId()) {
            case R.id.im_vip:
                // Most cases return early on a fast repeated tap, so a double tap does not push
                // two copies of the target screen.
                if (UiUtils.isFastClick()) {
                    return;
                }
                //会员中心
                ARouter.getInstance()
                        .build("/ui/activity/web/HtmlActivity")
                        .withString("web_url", WebConstants.STUDENT_MEMBER_CENTER)
                        .navigation();
                break;
            case R.id.iv_avatar:
                //点击头像
                if (UiUtils.isFastClick()) {
                    return;
                }
                ARouter.getInstance()
                        .build("/teacher/ui/mine/PersonalSettingActivity")
                        .navigation();
                break;
            // Settings, network detection, help, followed teachers, feedback, contact, coupons and
            // awards have no fast-click check, so each tap navigates.
            case R.id.iv_setting:
                //设置
                ARouter.getInstance()
                        .build("/teacher/ui/mine/SettingActivity")
                        .navigation();
                break;
            case R.id.ll_mine_score:
                if (UiUtils.isFastClick()) {
                    return;
                }
                ARouter.getInstance()
                        .build("/ui/activity/web/HtmlActivity")
                        .withString("web_url", WebConstants.STUDENT_MUSIC_PERSONAL)
                        .navigation();
                break;
            case R.id.ll_mine_homework:
                if (UiUtils.isFastClick()) {
                    return;
                }
                //我的作业
                ARouter.getInstance()
                        .build("/teacher/ui/work/HomeWorkActivity")
                        .navigation();

                // The analytics event is logged after the navigation call and only when the
                // fast-click check passed.
                EventHelper.addEvent("klx_homework");
                break;
            // The course entry and both class-hour counters open the same course list and log the
            // same event.
            case R.id.ll_mine_course:
            case R.id.ll_finished_class:
            case R.id.ll_residue_class:
                //我的课程
                if (UiUtils.isFastClick()) {
                    return;
                }
                ARouter.getInstance()
                        .build("/teacher/ui/course/MineCourseActivity")
                        .navigation();

                EventHelper.addEvent("klx_myCourse");
                break;
            case R.id.ll_meter_records:
                if (UiUtils.isFastClick()) {
                    return;
                }
                //计时记录
                ARouter.getInstance()
                        .build("/ui/activity/web/HtmlActivity")
                        .withString("web_url", WebConstants.STUDENT_MEMBER_RECORD)
                        .navigation();
                break;
            case R.id.iv_scan:
                //扫一扫
                if (UiUtils.isFastClick()) {
                    return;
                }
                ARouter.getInstance()
                        .build("/base/ui/scan/ScanActivity")
                        .navigation();
                break;
            case R.id.iv_order:
            case R.id.tv_order_title:
                //我的订单
                if (UiUtils.isFastClick()) {
                    return;
                }
                ARouter.getInstance()
                        .build("/ui/activity/web/HtmlActivity")
                        .withString("web_url", WebConstants.MALL_GOODS_ORDER)
                        .navigation();
                break;
            case R.id.iv_trade_record:
            case R.id.tv_trade_record_title:
                //交易记录
                if (UiUtils.isFastClick()) {
                    return;
                }
                ARouter.getInstance()
                        .build("/ui/activity/web/HtmlActivity")
                        .withString("web_url", WebConstants.STUDENT_TRAD_RECORD)
                        .navigation();
                break;
            // Coupon, award and contact pages open through WebStartHelper rather than a URL built
            // here.
            case R.id.iv_coupon:
            case R.id.tv_coupon_title:
                //代金券
                WebStartHelper.startCouponsPage();
                break;
            case R.id.iv_award:
            case R.id.tv_award_title:
                //奖状
                WebStartHelper.startAwardPage();
                break;

            case R.id.tv_network_detection:
                //网络监测
                ARouter.getInstance()
                        .build("/ui/mine/NetworkMonitoringActivity")
                        .navigation();
                break;
            case R.id.tv_device_detection:
                //设备检测
                checkPermission();
                break;
            case R.id.tv_help:
                //帮助
                ARouter.getInstance()
                        .build("/ui/activity/web/HtmlActivity")
                        .withString("web_url", WebConstants.HELP_CENTER)
                        .navigation();
                break;
            case R.id.ll_follow_teacher:
                //我关注的老师
                ARouter.getInstance()
                        .build("/ui/activity/web/HtmlActivity")
                        .withString("web_url", WebConstants.STUDENT_TEACHER_FOLLOW)
                        .navigation();
                break;
            case R.id.tv_feedback:
                //意见反馈
                ARouter.getInstance()
                        .build("/teacher/ui/mine/FeedBackActivity")
                        .navigation();
                EventHelper.addEvent("klx_feedback");
                break;
            case R.id.tv_contact_us:
                //联系我们
                WebStartHelper.startContactUs();
                break;
            default:
                break;
        }
    }

    /**
     * Runs only from the device-detection tap, and opens the equipment test when both permissions
     * are granted.
     */
    private void checkPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions combines the request into one Boolean, which is true only when every
        // listed permission is granted.
        rxPermissions.request(
                "android.permission.RECORD_AUDIO",
                "android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(aBoolean -> {
                    // Refusing either permission takes the dialog branch instead of opening the
                    // equipment test.
                    if (aBoolean) {
                        //设备检测
                        ARouter.getInstance()
                                .build("/ui/mine/EquipmentTestActivity")
                                .navigation();
                    } else {
                        // The dialog goes on the child fragment manager, so it belongs to this
                        // fragment and not to the activity.
                        DialogUtil.showInCenter(getChildFragmentManager(),
                                R.layout.common_popu_stu,
                                (holder, dialog) -> {
                                    TextView tv_title = holder.getView(R.id.tv_title);
                                    TextView tv_content = holder.getView(R.id.tv_content);
                                    TextView btn_cancel = holder.getView(R.id.btn_cancel);
                                    TextView btn_commit = holder.getView(R.id.btn_commit);
                                    tv_title.setText("提示");
                                    tv_content.setText(getResources().getString(R.string.equipment_testing_hint));
                                    // Cancel only closes the dialog; the permission stays refused
                                    // until the user changes it.
                                    btn_cancel.setOnClickListener(v1 -> dialog.dismiss());
                                    // Confirm opens this app's system settings page so the user
                                    // can grant the permissions by hand, then closes the dialog.
                                    btn_commit.setOnClickListener(v12 -> {
                                        PermissionUtils.toSelfSetting(getContext());
                                        dialog.dismiss();
                                    });
                                });
                    }

                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume shows changes made on the avatar, settings or course screens
        // once the user comes back here.
        presenter.queryUserInfo();
    }

    /**
     * Renders one StudentUserInfo into the header and counters; a null result leaves the previous
     * values on screen.
     */
    @Override
    public void queryUserInfoSuccess(StudentUserInfo data) {
        if (data == null) {
            return;
        }

        // Only an isVip value of exactly 1 counts as VIP; any other value gets the white avatar
        // border and the other VIP icon.
        if (data.isVip == 1) {
            mViewBinding.ivAvatar.setBorderColor(getResources().getColor(R.color.color_fce2b7));
        } else {
            mViewBinding.ivAvatar.setBorderColor(getResources().getColor(R.color.white));
        }

        // The default head drawable is passed to the image loader for use when the avatar URL
        // gives no image.
        GlideUtils.INSTANCE.loadImage(getContext(), data.heardUrl, mViewBinding.ivAvatar, R.drawable.icon_student_default_head);
        mViewBinding.tvNickname.setText(data.username);
        mViewBinding.ivVip.setImageResource(data.isVip == 1 ? R.drawable.icon_vip_able :
                R.drawable.icon_vip_enable);
        mViewBinding.tvCardId.setText("学号：" + data.userId);
        // Adding an empty string makes a CharSequence, so setText does not treat a number as a
        // string resource id.
        mViewBinding.tvValidity.setText(data.membershipDays + "");

        mViewBinding.tvFinishedClass.setText(data.finshClassHours + "");
        mViewBinding.tvResidueClass.setText(data.unfinshClassHours + "");

        mViewBinding.tvFocusTeacher.setText(data.starTeacherNum + "");
        // A non-empty comma-separated subject list becomes one tag per entry in a horizontal row.
        if (!TextUtils.isEmpty(data.subjectName)) {
            rv_mark.setVisibility(View.VISIBLE);
            List<String> list = new ArrayList<>();
            // For example "Piano,Violin" gives two tags, while "Piano" without a comma gives one;
            // String.split drops trailing empty entries, so "Piano," also gives one.
            if (data.subjectName.contains(",")) {
                String[] split = data.subjectName.split(",");
                for (String s : split) {
                    list.add(s);
                }
            } else {
                list.add(data.subjectName);
            }
            // A new layout manager and adapter are built on every result, so the tags fully
            // replace those from the previous resume.
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
            //设置为横向排列
            mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_mark.setLayoutManager(mLinearLayoutManager);
            MineItemMarkAdapter mineItemMarkAdapter = new MineItemMarkAdapter(list);
            rv_mark.setAdapter(mineItemMarkAdapter);
        } else {
            // With no subjects the tag row is hidden and the instrument-choice screen opens with
            // hintBar set. Because this runs on every resume, it opens again each time until a
            // subject is saved.
            rv_mark.setVisibility(View.GONE);
            ARouter.getInstance()
                    .build("/teacher/ui/minestyle/TeachableInstrumentActivity")
                    .withBoolean("hintBar", true)
                    .navigation();
        }
    }

}
