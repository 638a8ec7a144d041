/*
 * Shows and edits the signed-in student's profile: avatar, nickname, gender, birthday, instrument,
 * phone, password and real-name status. Each onResume asks the presenter for user info.
 * queryUserInfoSuccess then fills the rows and caches the data in mySetDetailBean, which the
 * nickname and instrument rows need before they can navigate. Gender, birthday and avatar changes
 * go out as one-key JSON through presenter.submitSetDetail, and submitSetDetailSuccess writes the
 * returned values back to the screen and the cache. An avatar passes through a permission request,
 * the cropping picker, onActivityResult, Luban compression and the presenter upload, and
 * upLoadImageSuccess then submits the returned URL.
 */
package com.galvinex.student.ui.mine;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.ActivityUtils;
import com.galvinex.base.utils.FileUtils;
import com.galvinex.base.utils.GlideUtils;
import com.galvinex.base.utils.MyFileUtils;
import com.galvinex.base.utils.PopupUtil;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.student.R;
import com.galvinex.student.bean.StudentUserInfo;
import com.galvinex.student.bean.TeachableInstrumentBean;
import com.galvinex.student.contract.PersonalSettingContract;
import com.galvinex.student.databinding.ActivityPersonalSettingBinding;
import com.galvinex.student.presenter.mine.PersonalSettingPresenter;
import com.galvinex.usercenter.bean.SetDetailBean;
import com.galvinex.usercenter.helper.UserHelper;
import com.galvinex.base.utils.helper.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.compress.CompressionPredicate;
import com.luck.picture.lib.compress.Luban;
import com.luck.picture.lib.compress.OnCompressListener;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.rong.imkit.RongIM;
import io.rong.imkit.utils.StatusBarUtil;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen reached through ARouter by this path. It is its own click listener for every row and the
 * view side of the personal-setting contract, receiving presenter callbacks for user info, profile
 * updates and avatar uploads.
 */
@Route(path = "/teacher/ui/mine/PersonalSettingActivity")
public class PersonalSettingActivity extends BaseMVPActivity<ActivityPersonalSettingBinding, PersonalSettingPresenter>
        implements PersonalSettingContract.PersonalSettingView, View.OnClickListener {

    /**
     * Request codes for screens started for a result; onActivityResult tells their replies apart
     * by these values, so each must stay distinct.
     */
    private final int MODIFY_NICKNAME = 1001;
    private final int MODIFY_PHONE = 1002;
    private final int PERSONAL_CERTIFICATION = 1003;
    /**
     * Both picker flows (goCamera and goAlbum) return under REQUEST_CODE_LOCAL, not under this
     * code.
     */
    private final int REQUEST_CODE_CAMERA = 68;
    public final int REQUEST_CODE_LOCAL = 25;

    private TimePickerView pvTime;

    /**
     * Latest user info from the presenter; null until the first queryUserInfoSuccess, so the
     * nickname and instrument rows do nothing before then.
     */
    private StudentUserInfo mySetDetailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //状态栏字体颜色
        StatusBarUtil.setStatusBarDarkTheme(this, true);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by clicked row id; initView registers this listener on each row, and any
        // other id falls through to the default with no effect.
        switch (v.getId()) {
            case R.id.cl_name: //昵称
                // Passes the current name so the nickname screen can prefill it; its reply comes
                // back under MODIFY_NICKNAME.
                if (mySetDetailBean != null) {
                    ARouter.getInstance().build("/teacher/ui/mine/ModifyNickNameActivity")
                            .withString("userName", mySetDetailBean.username)
                            .navigation(this, MODIFY_NICKNAME);
                }

                break;
            case R.id.cl_header://头像
                selectHeader();
                break;
            case R.id.cl_birthday:  //生日
                selectBirthday();
                break;
            case R.id.cl_score:     //乐器选择
                // The instrument screen is opened without a request code, so its change shows up
                // only through the queryUserInfo call in the next onResume.
                if (mySetDetailBean != null) {
                    try {
                        Bundle bundle = new Bundle();
                        TeachableInstrumentBean teachableInstrumentBean = new TeachableInstrumentBean();
                        // A null or empty subjectId is not parsed, so the picker opens with no
                        // preselection. parseLong still throws on a non-numeric subjectId.
                        if (!TextUtils.isEmpty(mySetDetailBean.subjectId)) {
                            teachableInstrumentBean.id = Long.parseLong(mySetDetailBean.subjectId);
                        }
                        teachableInstrumentBean.name = mySetDetailBean.subjectName;
                        // The current subject travels as a Serializable in a bundle under the key
                        // the instrument screen reads.
                        bundle.putSerializable("selectTeachableInstrument", teachableInstrumentBean);
                        ARouter.getInstance().build("/teacher/ui/minestyle/TeachableInstrumentActivity")
                                .withBundle("bundle", bundle).navigation();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.cl_sex://性别
                modifySex();
                break;
            case R.id.cl_phone://手机号
                // The verified new number comes back under MODIFY_PHONE and is shown in
                // onActivityResult.
                ARouter.getInstance().build("/teacher/ui/mine/CheckModifyPhoneNumActivity").navigation(this, MODIFY_PHONE);
                break;
            case R.id.cl_modify_psd://修改密码
                ARouter.getInstance().build("/teacher/ui/mine/ModifyPasswordActivity")
                        .withString("phoneNum", UserHelper.getUserPhone()).navigation();
                break;
            case R.id.cl_certification://实名认证
                // Only an unverified account can open certification; the label text set by
                // queryUserInfoSuccess serves as the state, so changing the label strings changes
                // this check.
                if (viewBinding.tvCertificationStatus.getText().equals("未认证")) {
                    ARouter.getInstance().build("/teacher/ui/mine/PersonalCertificationActivity")
                            .navigation(this, PERSONAL_CERTIFICATION);
                }

                break;
            default:
                break;
        }
    }

    //生日设置
    private void selectBirthday() {
        // All three calendars start at the current moment; only endDate is used below, as the
        // latest date the picker allows.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();// 起始时间
        Calendar endDate = Calendar.getInstance();// 终止时间
        //自定义控件
        pvTime = new TimePickerBuilder(this, (date, v) -> {

            // Runs when the picker returns data; the date is reduced to yyyy-MM-dd and sent as the
            // birthdate field.
            String time = getTime(date);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("birthdate", time);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            presenter.submitSetDetail(jsonObject.toString());
        })
                .setRangDate(startDate, endDate)
                .setDate(endDate)
                .setLayoutRes(R.layout.pickerview_default_layout, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tv_submit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tv_submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData makes the picker call the select listener above,
                                // which submits the date, before the dialog closes; cancel only
                                // closes it.
                                pvTime.returnData();
                                pvTime.dismiss();
                            }
                        });

                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvTime.dismiss();
                            }
                        });
                    }
                })
                .setLineSpacingMultiplier(2.5f)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCyclic(true)
                .setOutSideCancelable(true)
                .setTextColorCenter(getResources().getColor(R.color.color_1a1a1a))
                .setRangDate(null, endDate)
                .isDialog(false)
                .setLabel("年", "月", "日", "", "", "")
                .build();
        // The later setRangDate(null, endDate) call replaces the earlier range, leaving today as
        // the only bound, and setType shows just year, month and day wheels.
        pvTime.show();
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        // Uses the device's default locale and time zone, so the submitted date is the local
        // calendar day.
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    private void modifySex() {

        // Bottom popup with three choices; each choice closes the popup before submitting.
        PopupUtil.showInBottom(this, R.layout.pop_modify_sex, (contentView, popupWindow) -> {
            TextView tv_boy = contentView.findViewById(R.id.tv_boy);
            TextView tv_girl = contentView.findViewById(R.id.tv_girl);
            TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);

            tv_boy.setOnClickListener(view -> {
                JSONObject jsonObject = new JSONObject();
                try {
                    // Gender is sent as a number: 1 for the male option, 0 for the female option,
                    // matching the "0" check in queryUserInfoSuccess.
                    jsonObject.put("gender", 1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                popupWindow.dismiss();
                presenter.submitSetDetail(jsonObject.toString());
            });
            tv_girl.setOnClickListener(view -> {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("gender", 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                popupWindow.dismiss();
                presenter.submitSetDetail(jsonObject.toString());
            });
            tv_cancel.setOnClickListener(view -> {
                popupWindow.dismiss();
            });

        });


    }

    private void selectHeader() {
        // Offers camera or album; each path first asks for its permissions, and the popup closes
        // right after the choice.
        PopupUtil.showInBottom(this, R.layout.pop_modify_header, (contentView, popupWindow) -> {
            TextView tv_camera = contentView.findViewById(R.id.tv_camera);
            TextView tv_album = contentView.findViewById(R.id.tv_album);
            TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);

            tv_camera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toCamera();
                    popupWindow.dismiss();
                }
            });

            tv_album.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toAlbum();
                    popupWindow.dismiss();
                }
            });
            tv_cancel.setOnClickListener(view -> {
                popupWindow.dismiss();
            });
        });
    }

    /**
     * 拍照前先申请权限
     */
    final void toCamera() {
        RxPermissions rxPermission = new RxPermissions(this);
        // RxPermissions emits true only when every listed permission is granted; one denial shows
        // the toast and opens nothing.
        rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        goCamera();
                    } else {
                        ToastUtil.getInstance().show(PersonalSettingActivity.this, "请选择存储和相机权限！");
                    }
                });
    }

    private void requestCamera(String filePath) {
        File file = new File(filePath);
        try {

            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            Uri mPhotoUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                mPhotoUri = FileProvider.getUriForFile(this,
                        "com.galvinex.student.fileprovider", file);
            } else {
                mPhotoUri = Uri.fromFile(file);
            }

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mPhotoUri);
            ActivityUtils.startActivityForResult(PersonalSettingActivity.this, intent, REQUEST_CODE_CAMERA);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开相册前先申请权限
     */
    final void toAlbum() {

        RxPermissions rxPermission = new RxPermissions(this);
        // The album path asks only for the two storage permissions.
        rxPermission.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        goAlbum();
                    } else {
                        ToastUtil.getInstance().show(PersonalSettingActivity.this, "请选择存储权限！");
                    }
                });


    }

    private void goCamera() {
        // Opens the library's own camera with single selection, circular crop at full cut quality
        // and compression on; the result arrives under REQUEST_CODE_LOCAL.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_daya_style)
                .selectionMode(PictureConfig.SINGLE)
                .enableCrop(true)
                .cutOutQuality(100)
                .showCropGrid(false)
                .compress(true)
                .circleDimmedLayer(true)
                .forResult(REQUEST_CODE_LOCAL);
    }

    private void goAlbum() {
        // Same options as goCamera but starts from the gallery, so both sources share one result
        // branch in onActivityResult.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_daya_style)
                .selectionMode(PictureConfig.SINGLE)
                .enableCrop(true)
                .cutOutQuality(100)
                .showCropGrid(false)
                .compress(true)
                .circleDimmedLayer(true)
                .forResult(REQUEST_CODE_LOCAL);
    }

    @Override
    protected void initView() {
        // Sets the toolbar title and routes each row click to onClick; the rows carry no other
        // listeners.
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "设置");
        viewBinding.clHeader.setOnClickListener(this);
        viewBinding.clName.setOnClickListener(this);
        viewBinding.clSex.setOnClickListener(this);
        viewBinding.clPhone.setOnClickListener(this);
        viewBinding.clModifyPsd.setOnClickListener(this);
        viewBinding.clCertification.setOnClickListener(this);
        viewBinding.clBirthday.setOnClickListener(this);
        viewBinding.clScore.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume keeps the rows current after returning from any of the
        // sub-screens, including the instrument screen that returns no result.
        presenter.queryUserInfo();
    }

    @Override
    protected ActivityPersonalSettingBinding getLayoutView() {
        return ActivityPersonalSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected PersonalSettingPresenter createPresenter() {
        return new PersonalSettingPresenter();
    }

    @Override
    public void queryUserInfoSuccess(StudentUserInfo data) {

        // Cached so later clicks and update callbacks can read and patch the current values.
        mySetDetailBean = data;
        GlideUtils.INSTANCE.loadImage(this, data.heardUrl, viewBinding.imHeader, R.drawable.icon_student_default_head);
        viewBinding.tvNickname.setText(data.username);
        // Any value other than "0", including null or empty, shows the male label.
        if (!TextUtils.isEmpty(data.gender) && data.gender.equals("0")) {
            viewBinding.tvSex.setText("女");

        } else {
            viewBinding.tvSex.setText("男");
        }
        viewBinding.tvPhone.setText(UserHelper.getUserPhone());
        if (!TextUtils.isEmpty(data.birthdate)) {
            // A birthdate with a time part is cut at the first space, so "yyyy-MM-dd HH:mm:ss"
            // displays as just the date.
            if (data.birthdate.contains(" ")) {
                String[] split = data.birthdate.split(" ");
                viewBinding.tvBirthday.setText(split[0]);
            } else {
                viewBinding.tvBirthday.setText(data.birthdate);
            }
        } else {
            viewBinding.tvBirthday.setText("");
        }
        if (!TextUtils.isEmpty(data.subjectName)) {
            viewBinding.tvScore.setText(data.subjectName);
        } else {
            viewBinding.tvScore.setText("");
        }

        // Only "1" counts as verified; any other value sets the label that lets onClick open
        // certification.
        if (!TextUtils.isEmpty(data.isReal) && data.isReal.equals("1")) {
            viewBinding.tvCertificationStatus.setText("已认证");
        } else {
            viewBinding.tvCertificationStatus.setText("未认证");
        }
    }

    @Override
    public void submitSetDetailSuccess(SetDetailBean setDetailBean) {
        // Keeps the cache in step with the server reply; gender is stored as text so it matches
        // the string checks in queryUserInfoSuccess.
        if (mySetDetailBean != null) {
            mySetDetailBean.gender = setDetailBean.gender + "";
            mySetDetailBean.heardUrl = setDetailBean.avatar;
        }
        // The reply's numeric gender decides the label here, 0 for female and anything else male,
        // whichever field was changed.
        if (setDetailBean.gender == 0) {
            viewBinding.tvSex.setText("女");
        } else {
            viewBinding.tvSex.setText("男");
        }


        // Same date trimming as in queryUserInfoSuccess; the cached birthdate is only replaced
        // when the reply carries one.
        if (!TextUtils.isEmpty(setDetailBean.birthdate)) {
            if (setDetailBean.birthdate.contains(" ")) {
                String[] split = setDetailBean.birthdate.split(" ");
                viewBinding.tvBirthday.setText(split[0]);
            } else {
                viewBinding.tvBirthday.setText(setDetailBean.birthdate);
            }
            if (mySetDetailBean != null) {
                mySetDetailBean.birthdate = setDetailBean.birthdate;
            }

        } else {
            viewBinding.tvBirthday.setText("");
        }
        ToastUtil.getInstance().showShort("修改成功");


        // Reloads the avatar from the reply and pushes the name and avatar to the RongIM user
        // cache so the chat views show the new profile.
        GlideUtils.INSTANCE.loadImage(PersonalSettingActivity.this, setDetailBean.avatar, viewBinding.imHeader, R.drawable.icon_student_default_head);
        RongIM.getInstance().refreshCurrentUserInfoCacheIfNeed(setDetailBean.username, setDetailBean.avatar);
    }

    @Override
    public void upLoadImageSuccess(String url) {
        hideLoading();
        // The uploaded image URL is sent as the avatar field, which leads back to
        // submitSetDetailSuccess and the avatar reload.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("avatar", url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.submitSetDetail(jsonObject.toString());

    }

    @Override
    public void upLoadImageFailure() {
        hideLoading();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == MODIFY_NICKNAME) {
                String userName = data.getStringExtra("userName");
                mySetDetailBean.username = userName;
                viewBinding.tvNickname.setText(userName);
            } else if (requestCode == MODIFY_PHONE) {
                String newPhoneNum = data.getStringExtra("newPhoneNum");
                mySetDetailBean.phone = newPhoneNum;
                viewBinding.tvPhone.setText(newPhoneNum);
            } else if (requestCode == PERSONAL_CERTIFICATION) {
                viewBinding.tvCertificationStatus.setText("已认证");
            } else if (requestCode == REQUEST_CODE_CAMERA) {
                if (MyFileUtils.isImg(imagePath)) {
                    compressImg(imagePath);
                } else {
                    ToastUtil.getInstance().showShort("请选择图片类型文件");
                }
            } else if (requestCode == REQUEST_CODE_LOCAL && data != null) {
                // The picker returns a list even in single mode; only the first item's compressed
                // path is used, and an empty result leaves imagePath null so nothing happens.
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                String imagePath = null;
                if (result != null && result.size() > 0) {
                    imagePath = result.get(0).getCompressPath();
                }
                // The file is checked for an image type before a second compression pass.
                if (!TextUtils.isEmpty(imagePath)) {
                    if (!MyFileUtils.isImg(imagePath)) {
                        ToastUtil.getInstance().showShort("请选择图片类型文件");
                    } else {
                        compressImg(imagePath);
                    }
                }
            }
        }
    }

    private String imagePath = null;

    private void compressImg(String imagePath) {
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(imagePath);
        ArrayList<LocalMedia> arrayList = new ArrayList<>();
        arrayList.add(localMedia);
        // Luban skips files below the ignoreBy size of 100 KB, writes output to the shared
        // compress directory, and the filter keeps empty paths and GIFs out of compression.
        Luban.with(this)
                .loadMediaData(arrayList)
                .ignoreBy(100)
                .setTargetDir(FileUtils.getCompressPath())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // The loading indicator shown here is hidden in onSuccess or onError; the
                        // upload callbacks hide it again after the network step.
                        showLoading();
                    }

                    @Override
                    public void onSuccess(List<LocalMedia> list) {
                        hideLoading();
                        // Each compressed file is uploaded; with the single-item list built above
                        // this means one upload, whose result arrives in upLoadImageSuccess or
                        // upLoadImageFailure.
                        for (int i = 0; i < list.size(); i++) {
                            String compressPath = list.get(i).getCompressPath();
                            presenter.upLoadImage(PersonalSettingActivity.this, compressPath);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        hideLoading();
                        ToastUtil.getInstance().showShort("上传失败,请重新选择");
                    }
                }).launch();

    }


}
