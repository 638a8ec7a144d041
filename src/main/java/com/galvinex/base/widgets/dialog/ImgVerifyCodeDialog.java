/*
 * Shows an image captcha for a phone number, lets the user reload it or close the dialog, and
 * reports the typed code to a registered listener. onCreate binds the views and builds a text
 * watcher. show() attaches that watcher, and the dismiss listener detaches it through release(),
 * so it is registered for each display and removed again afterwards. setPhone stores the number
 * and fetches the image, whose URL is the captcha endpoint followed by the phone.
 */
package com.galvinex.base.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.galvinex.base.R;
import com.galvinex.base.common.BaseConstant;
import com.galvinex.base.utils.LogUtils;

public class ImgVerifyCodeDialog extends Dialog {

    /**
     * Set only by setPhone, and read both when building the image URL and when reporting a code.
     */
    private String currentPhone;
    private ImageView mIvClose;
    private ImageView mIvIcon;
    private TextView mTvRefresh;
    private EditText etCode;
    private OnEventListener mListener;
    private TextWatcher mTextWatcher;

    public ImgVerifyCodeDialog(Context context) {
        super(context, R.style.DialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_img_verify_code_layout);
        mIvClose = findViewById(R.id.iv_close);
        mIvIcon = findViewById(R.id.iv_code);
        mTvRefresh = findViewById(R.id.tv_refresh);
        etCode = findViewById(R.id.et_code);
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mTvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadImg();
            }
        });
        mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // The length check runs on the untrimmed text, but the reported code is trimmed. For
            // example, typing "ab12" reports "ab12", while a fifth character reports nothing.
            @Override
            public void afterTextChanged(Editable editable) {
                // Verify as soon as a full four-character code has been entered
                if (mListener != null && editable.length() == 4) {
                    mListener.onVerifyImgCode(currentPhone, etCode.getText().toString().trim());
                }
            }
        };
        // Detaching the watcher on every dismiss pairs with show() attaching it again, which keeps
        // one watcher active per display.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                release();
            }
        });
    }


    /**
     * The phone is ignored unless onCreate has already run, so call this after show().
     */
    public void setPhone(String phone) {
        if (mIvIcon != null) {
            currentPhone = phone;
            loadImg();
        }
    }

    private void loadImg() {
        // Memory and disk caching are both turned off, so each load or refresh fetches a new image
        // rather than reusing the previous captcha.
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        String imgUrl = BaseConstant.getImgCodeApiUrl() + currentPhone;
        LogUtils.i("pq", "imgUrl:" + imgUrl);
        Glide.with(getContext()).load(imgUrl).apply(options).into(mIvIcon);
    }

    public void setOnEventListener(OnEventListener onEventListener) {
        mListener = onEventListener;
    }

    public void release() {
        if (mTextWatcher != null && etCode != null) {
            etCode.removeTextChangedListener(mTextWatcher);
        }
    }

    @Override
    public void show() {
        // On the first display super.show() runs onCreate, so etCode and mTextWatcher are set by
        // the time the check below runs.
        super.show();
        if (etCode != null && mTextWatcher != null) {
            etCode.addTextChangedListener(mTextWatcher);
        }
    }

    public interface OnEventListener {
        void onVerifyImgCode(String phone, String code);
    }
}
