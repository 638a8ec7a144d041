/*
 * QR scanning screen. Once the camera permission is granted, it embeds a zxing CaptureFragment
 * with a custom layout. The toolbar's right icon instead lets the user pick an album image to
 * decode. Both paths end in parseResult, which accepts only URLs whose host contains "xingcheng",
 * opens them through the HtmlActivity route and finishes this screen. A denied permission leads to
 * a dialog that can open the app's settings page.
 */
package com.galvinex.base.ui.activity.scan;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.base.R;
import com.galvinex.base.constanst.ScanContract;
import com.galvinex.base.databinding.ActivityScanLayoutBinding;
import com.galvinex.base.presenter.ScanPresenter;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.LogUtils;
import com.galvinex.base.utils.PermissionUtils;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.base.utils.helper.GlideEngine;
import com.galvinex.base.widgets.DialogUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.List;

/**
 * 二维码扫描
 */
@Route(path = "/base/ui/scan/ScanActivity")
public class ScanActivity extends BaseMVPActivity<ActivityScanLayoutBinding, ScanPresenter> implements ScanContract.ScanView,
        CodeUtils.AnalyzeCallback, View.OnClickListener {

    public static final int SELECT_IMG_REQUEST_CODE = 1001;


    @Override
    protected void initView() {

        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "扫码登录");
        viewBinding.toolbarInclude.tvRight.setVisibility(View.VISIBLE);
        viewBinding.toolbarInclude.tvRight.setImageResource(R.drawable.icon_scan_by_photo_album);
        // Clicks reach onClick, which acts only on the tv_right id.
        viewBinding.toolbarInclude.tvRight.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Called after the presenter is attached; the scanner fragment appears only once the
        // permission result arrives.
        checkCameraPermission();
    }

    /**
     * 扫码初始化
     */
    private void initQrScan() {
        CaptureFragment captureFragment = new CaptureFragment();
        // 为二维码扫描界面设置定制化界面
        CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera);
        captureFragment.setAnalyzeCallback(this);
        // replace keeps at most one scanner in fl_my_container even if this runs again.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_my_container, captureFragment)
                .commit();
    }

    @Override
    protected ActivityScanLayoutBinding getLayoutView() {
        return ActivityScanLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ScanPresenter createPresenter() {
        return new ScanPresenter();
    }

    @Override
    public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
        LogUtils.i("pq", "解析成功:"+result);
        LogUtils.i("pq", "解析成功mBitmap:"+mBitmap);
//        构建 h5 页面
        parseResult(result);
    }

    private void parseResult(String result) {
        // Null or empty decode results are ignored without a message.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        if (!checkUrlIsEnable(result)) {
            ToastUtil.getInstance().showShort("请扫描星橙二维码");
            return;
        }

        // The URL goes to the web screen, then this screen finishes so back does not return to the
        // scanner.
        ARouter.getInstance()
                .build("/ui/activity/web/HtmlActivity")
                .withString("web_url", result)
                .navigation();
        finish();
    }

    @Override
    public void onAnalyzeFailed() {
        ToastUtil.getInstance().showShort("解析失败");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_right) {
            addPermissions();
        }
    }

    private void checkCameraPermission() {
        // The request is asynchronous; the scanner is set up only in the granted branch.
        new RxPermissions(this)
                .request(Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        initQrScan();
                    } else {
                        // Denial shows a dialog whose confirm button opens the app's settings page
                        // and whose cancel button just closes it.
                        DialogUtil.showInCenter(getSupportFragmentManager(), R.layout.common_popu, (holder, dialog) -> {
                            TextView tv_title = holder.getView(R.id.tv_title);
                            TextView tv_content = holder.getView(R.id.tv_content);
                            TextView btn_cancel = holder.getView(R.id.btn_cancel);
                            TextView btn_commit = holder.getView(R.id.btn_commit);

                            tv_title.setText("提示");
                            tv_content.setText("扫描二维码需要相机权限，去设置？");
                            btn_cancel.setOnClickListener(v -> {
                                dialog.dismiss();
                            });
                            btn_commit.setOnClickListener(v -> {
                                PermissionUtils.toSelfSetting(ScanActivity.this);
                                dialog.dismiss();
                            });
                        });

                    }
                });
    }

    private void addPermissions() {

        // RxPermissions emits true here only if both permissions are granted.
        new RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {

                        // Single image selection with compression; the pick comes back to
                        // onActivityResult under CHOOSE_REQUEST.
                        PictureSelector.create(this)
                                .openGallery(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                                .theme(R.style.picture_daya_style)// 主题样式设置
                                .selectionMode(PictureConfig.SINGLE)// 单选
                                .enableCrop(false)// 是否裁剪
                                .showCropGrid(false)// 是否显示裁剪矩形网格
                                .compress(true)// 是否压缩
                                .circleDimmedLayer(false)// 是否是圆形裁剪
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    } else {
                        DialogUtil.showInCenter(getSupportFragmentManager(), R.layout.common_popu, (holder, dialog) -> {
                            TextView tv_title = holder.getView(R.id.tv_title);
                            TextView tv_content = holder.getView(R.id.tv_content);
                            TextView btn_cancel = holder.getView(R.id.btn_cancel);
                            TextView btn_commit = holder.getView(R.id.btn_commit);

                            tv_title.setText("提示");
                            tv_content.setText("选择照片需要相机、储存权限，去设置？");
                            btn_cancel.setOnClickListener(v -> {
                                dialog.dismiss();
                            });
                            btn_commit.setOnClickListener(v -> {
                                PermissionUtils.toSelfSetting(ScanActivity.this);
                                dialog.dismiss();
                            });
                        });

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled picks and results from other requests.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            // Single mode means only the first entry matters, and compress(true) is what makes
            // getCompressPath available.
            String imgCompressPath = localMedia.get(0).getCompressPath();
            try {
                // The callback covers an image with no readable code, while the catch covers
                // exceptions thrown by analyzeBitmap itself; both show the same failure toast.
                CodeUtils.analyzeBitmap(imgCompressPath, new CodeUtils.AnalyzeCallback() {
                    @Override
                    public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
                        ToastUtil.getInstance().showShort("解析成功");
                        // Album results go through the same host check as live scans.
                        parseResult(result);
                    }

                    @Override
                    public void onAnalyzeFailed() {
                        ToastUtil.getInstance().showShort("解析二维码失败");
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.getInstance().showShort("解析二维码失败");
            }

        }
    }

    private boolean checkUrlIsEnable(String url) {
        // Text without a scheme and host, such as "abc", yields a null host and is rejected. The
        // match is a substring test, so any host containing "xingcheng" passes.
        String host = Uri.parse(url).getHost();
        if (host != null && host.contains("xingcheng")) {
            return true;
        }
        return false;
    }
}
