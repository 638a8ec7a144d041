package com.midalix.live_teaching.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.midalix.live_teaching.R;
import com.midalix.live_teaching.databinding.ClassViewDisplayNullBinding;
import com.midalix.live_teaching.model.ClassMember;
import com.midalix.live_teaching.model.Role;

/**
 * What the big screen shows when nothing is shown: a picture and a line of text.
 */
public class DisplayNullView extends FrameLayout {
    private final ClassViewDisplayNullBinding binding;

    public DisplayNullView(Context context) {
        this(context, null);
    }

    public DisplayNullView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ClassViewDisplayNullBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setContent(String text) {
        binding.classDisplayNullContent.setText(text);
    }

    public void setContent(int resId) {
        binding.classDisplayNullContent.setText(resId);
    }

    /** The teacher is told nothing is shared, the others to wait for the teacher. */
    public void setContent(ClassMember member) {
        boolean lecturer = member != null && member.getRole() == Role.LECTURER;
        binding.classDisplayNullImage.setImageResource(lecturer ? R.drawable.class_share_screen_null
                : R.drawable.class_share_screen_null_other);
        setContent(lecturer ? R.string.class_share_screen_null_text : R.string.class_share_screen_null_text_other);
    }
}
