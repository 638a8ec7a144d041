/*
 * Restricts an edit text to numeric input no longer than the code length. It watches the text so
 * that each registered listener receives the full code whenever the text reaches that length.
 * showSoftKeyBoard asks the keyboard helper to open input on this view.
 */
package com.galvinex.base.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.galvinex.base.utils.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry for a verification code of {@link #CODE_LENGTH} digits; tells its listeners once every digit is typed.
 */
public class VerifyEditText extends AppCompatEditText {

    public static final int CODE_LENGTH = 6;

    public interface InputCompleteListener {
        void complete(String content);
    }

    private final List<InputCompleteListener> listeners = new ArrayList<>();

    public VerifyEditText(Context context) {
        this(context, null);
    }

    public VerifyEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public VerifyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter stops typing or pasting past the code length, so the completion check
        // below never sees longer text.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Fires each time the text becomes full length, including after a digit is deleted
                // and typed again; shorter text notifies no one.
                if (s.length() == CODE_LENGTH) {
                    // Iterating over a copy lets a listener add another listener during its
                    // callback without breaking the loop.
                    for (InputCompleteListener listener : new ArrayList<>(listeners)) {
                        listener.complete(s.toString());
                    }
                }
            }
        });
    }

    public void addInputCompleteListener(InputCompleteListener listener) {
        listeners.add(listener);
    }

    public void showSoftKeyBoard() {
        KeyboardUtils.showSoftInput(this);
    }
}
