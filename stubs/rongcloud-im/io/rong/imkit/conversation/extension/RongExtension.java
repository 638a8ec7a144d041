/*
 * Stand-in for RongCloud IMKit's RongExtension (the SDK is not served by the registries here): the chat input
 * under the message list, a text field and a send button; it knows its conversation.
 */
package io.rong.imkit.conversation.extension;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import io.rong.imlib.model.Conversation;

public class RongExtension extends LinearLayout {

    /** What the send button does with the text. */
    public interface OnSendListener {
        void onSend(String text);
    }

    private final EditText input;
    private Conversation.ConversationType conversationType;
    private String targetId;

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        input = new EditText(context);
        addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("发送");
        addView(send);
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (!text.isEmpty() && onSendListener != null) {
                onSendListener.onSend(text);
                input.setText("");
            }
        });
    }

    private OnSendListener onSendListener;

    public void bind(Conversation.ConversationType type, String targetId, OnSendListener listener) {
        this.conversationType = type;
        this.targetId = targetId;
        this.onSendListener = listener;
    }

    public EditText getInputEditText() {
        return input;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }
}
