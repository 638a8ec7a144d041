package com.galvinex.student.ui.mine;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.galvinex.base.widgets.dialog.ImgVerifyCodeDialog;
import com.galvinex.student.R;

/**
 * The "get code" step of the phone and password screens: the image captcha dialog for a phone (its
 * four characters go to the listener for checking), then, once the SMS code is sent, a 60 s countdown
 * on the button during which it cannot be tapped.
 */
class AuthCodeHelper {

    private static final long COUNT_TOTAL = 60 * 1000;
    private static final long COUNT_SPACE = 1000;

    private final Context context;
    private final TextView button;
    private final ImgVerifyCodeDialog.OnEventListener listener;
    private ImgVerifyCodeDialog dialog;
    private final CountDownTimer countDownTimer;

    AuthCodeHelper(Context context, TextView button, ImgVerifyCodeDialog.OnEventListener listener) {
        this.context = context;
        this.button = button;
        this.listener = listener;
        countDownTimer = new CountDownTimer(COUNT_TOTAL, COUNT_SPACE) {
            @Override
            public void onTick(long l) {
                button.setText(context.getString(R.string.verify_input_count_time_tip, (int) (l / 1000)));
            }

            @Override
            public void onFinish() {
                button.setEnabled(true);
                button.setText(context.getString(R.string.verify_input_resend_tip));
            }
        };
    }

    /** Shows the captcha image of this phone. */
    void askImgCode(String phone) {
        if (dialog == null) {
            dialog = new ImgVerifyCodeDialog(context);
            dialog.setOnEventListener(listener);
        }
        dialog.show();
        dialog.setPhone(phone);
    }

    /** The captcha was right: the dialog closes. */
    void imgCodeVerified() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** The SMS code was sent: the button counts down. */
    void smsCodeSent() {
        button.setEnabled(false);
        countDownTimer.start();
    }

    void release() {
        countDownTimer.cancel();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
