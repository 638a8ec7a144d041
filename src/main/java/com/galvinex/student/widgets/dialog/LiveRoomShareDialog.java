/*
 * Share poster for a live room. The card shows the current user's avatar with a "%s 为您推荐"
 * (recommends to you) line, the anchor's avatar and title, and a QR code for a share link built
 * from the room id and the user id. Save renders the card to a bitmap and stores it through
 * ShareHelper, showing a toast for the result and closing on success. Share renders the card and
 * writes it to a file, then hands that file to OnEventListener. setData fills in the anchor fields
 * and generates the QR code off the main thread.
 */
package com.galvinex.student.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galvinex.base.common.WebConstants;
import com.galvinex.base.utils.GlideUtils;
import com.galvinex.base.utils.SizeUtils;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.student.R;
import com.galvinex.student.helper.ShareHelper;
import com.galvinex.usercenter.helper.UserHelper;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

public class LiveRoomShareDialog extends Dialog {
    private View mCsRoot;
    private ImageView mIvAvatarAnchor;
    private ImageView mIvAvatarOwner;
    private TextView mTvShareTitle;
    private TextView mTvSharerName;
    private ImageView mIvCode;
    private OnEventListener mOnEventListener;
    private TextView mTvSave;
    private TextView mTvShare;
    private View mShareView;
    /**
     * Cleared only once a QR bitmap is shown, so later setData calls keep the existing code
     * instead of regenerating it.
     */
    private boolean isNeedCreateQRCode = true;

    public LiveRoomShareDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_live_share_layout);
        mShareView = findViewById(R.id.cs_share_view);
        mCsRoot = findViewById(R.id.cs_root);
        mIvAvatarAnchor = findViewById(R.id.iv_avatar_anchor);
        mIvAvatarOwner = findViewById(R.id.iv_avatar_owner);
        mTvShareTitle = findViewById(R.id.tv_share_title);
        mTvSharerName = findViewById(R.id.tv_sharer_name);
        mIvCode = findViewById(R.id.iv_code);
        mTvSave = findViewById(R.id.tv_save);
        mTvShare = findViewById(R.id.tv_share);

        mTvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captures only mShareView, the poster card, rather than the dialog's root.
                Bitmap bitmap = ShareHelper.createBitmapByView(mShareView);
                if (null != bitmap){
                    // The callback decides the outcome: "保存成功" (saved) and dismissal on success,
                    // or "保存失败" with the dialog left open on failure. A null bitmap skips saving
                    // with no message.
                    ShareHelper.saveImg(getContext(), bitmap, new ShareHelper.ResultCallBack() {
                        @Override
                        public void onResult(boolean result) {
                            if (result){
                                ToastUtil.getInstance().showShort("保存成功");
                                dismiss();
                            }else{
                                ToastUtil.getInstance().showShort("保存失败");
                            }

                        }
                    });
                }
            }
        });

        mTvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap bitmap = ShareHelper.createBitmapByView(mShareView);
                File file = ShareHelper.saveImageToGallery(bitmap);
                // The file is delivered only when a bitmap was rendered and a listener is
                // registered; the dialog stays open.
                if (null != bitmap && null != mOnEventListener) {
                    mOnEventListener.onShare(file);
                }
            }
        });

        String userName = UserHelper.getUserName();
        String userAvatar = UserHelper.getUserAvatar();
        GlideUtils.INSTANCE.loadImage(getContext(), userAvatar, mIvAvatarOwner,R.drawable.icon_student_default_head);
        mTvSharerName.setText(String.format("%s 为您推荐", userName));
    }

    /**
     * Must be called after onCreate (after show), because the title view is used without a null
     * check.
     */
    public void setData(String liveAnchorAvatar, String liveAnchorName, String liveRoomId) {
        GlideUtils.INSTANCE.loadImage(getContext(), liveAnchorAvatar, mIvAvatarAnchor,R.drawable.icon_student_default_head);
        mTvShareTitle.setText(String.format("%s正在直播中！去围观吧～", liveAnchorName));
        createQRCode(liveRoomId);
    }

    private void createQRCode(String liveRoomId) {
        if (!isNeedCreateQRCode){
            return;
        }
        String userId = UserHelper.getUserId();
        // SHARE_LIVE_URL is used as a format string that takes the room id first and the user id
        // second.
        String url = String.format(WebConstants.SHARE_LIVE_URL, liveRoomId, userId);
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Bitmap> emitter) throws Throwable {
                // Runs on a new thread via subscribeOn; the code is 89dp square, converted to
                // pixels. The result is delivered on the main thread.
                Bitmap bitmap = CodeUtils.createImage(url, SizeUtils.dp2px(89f), SizeUtils.dp2px(89f), null);
                emitter.onNext(bitmap);
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Bitmap bitmap) {
                        // A null bitmap or a missing view leaves the flag set, so a later setData
                        // tries again.
                        if (null != bitmap) {
                            if (null != mIvCode) {
                                isNeedCreateQRCode = false;
                                mIvCode.setImageBitmap(bitmap);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public View getRootView() {
        return getWindow().getDecorView();
    }

    public void setOnEventListener(OnEventListener onEventListener) {
        mOnEventListener = onEventListener;
    }

    private void share() {

    }

    public interface OnEventListener {
        void onShare(File file);
    }
}
