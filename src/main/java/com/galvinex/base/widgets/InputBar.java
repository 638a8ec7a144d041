/*
 * Chat-style input row with an emoji text field, an emoji toggle button and a send button. An
 * EmojiPopup built on this view switches between the emoji panel and the keyboard, and its shown
 * and dismissed callbacks swap the toggle icon. Sending trims the text and passes it to
 * InputBarListener, which decides whether the field is cleared. Without a listener, neither the
 * send actions nor the emoji button has any effect.
 */
package com.galvinex.base.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.galvinex.base.R;
import com.galvinex.base.utils.SizeUtils;
import com.galvinex.base.utils.SoftKeyboardUtils;
import com.vanniktech.emoji.EmojiEditText;
import com.vanniktech.emoji.EmojiPopup;
import com.vanniktech.emoji.listeners.OnEmojiPopupDismissListener;
import com.vanniktech.emoji.listeners.OnEmojiPopupShownListener;

public class InputBar extends LinearLayout implements OnEmojiPopupShownListener, OnEmojiPopupDismissListener {
    private static final String TAG = "InputBar";
    private InputBarListener inputBarListener;
    private EmojiPopup mEmojiPopup;
    private EmojiEditText etInput;
    private Space space1;
    private ImageView ivEmoji;
    private Space space2;
    private TextView tvSend;


    public InputBar(Context context) {
        this(context, null);
    }

    public InputBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout must be inflated before initView, which looks up its children.
        LayoutInflater.from(context).inflate(R.layout.view_inputbar, this);
        initView();
    }

    public void initView() {
        setOrientation(HORIZONTAL);
        setBackgroundColor(getContext().getResources().getColor(R.color.white));
        setMinimumHeight(SizeUtils.dp2px(50));
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(
                SizeUtils.dp2px(12),
                SizeUtils.dp2px(7),
                SizeUtils.dp2px(12),
                SizeUtils.dp2px(7)
        );
        etInput = findViewById(R.id.et_input);
        space1 = findViewById(R.id.space1);
        ivEmoji = findViewById(R.id.iv_emoji);
        space2 = findViewById(R.id.space2);
        tvSend = findViewById(R.id.tv_send);

        setEmoJiImage(R.drawable.ic_voice_room_emoji);

        setPopup();

        ivEmoji.setOnClickListener(view -> {
            if (inputBarListener != null) {
                // A listener that returns true handles the emoji tap itself and the popup is not
                // toggled.
                if (!inputBarListener.onClickEmoji()) {
                    mEmojiPopup.toggle();
                }
            }
        });

        tvSend.setOnClickListener(v->{
            send();
        });

        // Any editor action triggers a send, whatever its actionId, and returning false lets the
        // field's default handling run as well.
        etInput.setOnEditorActionListener((v, actionId, event) -> {
            send();
            return false;
        });
    }

    private void setPopup() {
        mEmojiPopup = EmojiPopup.Builder.fromRootView(InputBar.this)
                .setKeyboardAnimationStyle(R.style.my_emoji_fade_animation_style)
                .setOnEmojiPopupShownListener(InputBar.this)
                .setOnEmojiPopupDismissListener(InputBar.this)
                .build(etInput);
    }

    //设置表情按钮的图标及颜色
    private void setEmoJiImage(int resId) {
        Drawable mEmojiDrawable = ContextCompat.getDrawable(getContext(), resId);
        // The wrapped, mutated copy gets bounds set and the tint below, so the shared drawable
        // from getDrawable stays untouched.
        mEmojiDrawable = DrawableCompat.wrap(mEmojiDrawable.getConstantState() == null ? mEmojiDrawable : mEmojiDrawable.getConstantState().newDrawable()).mutate();
        mEmojiDrawable.setBounds(0, 0, mEmojiDrawable.getIntrinsicWidth(), mEmojiDrawable.getIntrinsicHeight());
        //设置图标颜色
        DrawableCompat.setTint(mEmojiDrawable, ContextCompat.getColor(getContext(), R.color.black_333));
        ivEmoji.setImageDrawable(mEmojiDrawable);
    }

    public void send() {
        // For example, "  hi  " is sent as "hi", and whitespace-only or null text still reaches
        // the listener as an empty string.
        String content = etInput.getText() != null ? etInput.getText().toString().trim() : "";

        // The field is cleared only when the listener takes the text; a refused text stays for
        // another try.
        if (inputBarListener != null) {
            if (inputBarListener.onClickSend(content)) {
                etInput.setText("");
            }
        }
    }

    public void showInputBar() {
        // The popup is dismissed and built again on every call before the field takes focus and
        // the keyboard opens.
        mEmojiPopup.dismiss();
        setPopup();
        etInput.requestFocus();
        etInput.setFocusable(true);
        etInput.setFocusableInTouchMode(true);
        SoftKeyboardUtils.showSoftKeyboard(etInput, 50);
    }

    public void hideInputBar() {
        mEmojiPopup.dismiss();
        etInput.clearFocus();
        SoftKeyboardUtils.hideSoftKeyboard(etInput);
    }

    public void setInputBarListener(InputBarListener inputBarListener) {
        this.inputBarListener = inputBarListener;
    }

    public interface InputBarListener {
        //true if done send , false if show emoji
        boolean onClickSend(String content);

        boolean onClickEmoji();
    }

    @Override
    public void onEmojiPopupDismiss() {
        // Back to the emoji icon once the panel closes.
        setEmoJiImage(R.drawable.ic_voice_room_emoji);
    }

    @Override
    public void onEmojiPopupShown() {
        // The icon shows a keyboard while the emoji panel is open, so the same button leads back
        // to the keyboard.
        setEmoJiImage(R.drawable.ic_voice_room_keybroad);
    }
}
