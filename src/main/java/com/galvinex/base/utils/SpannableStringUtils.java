package com.galvinex.base.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;

/**
 * Builds styled text piece by piece: each style setter applies to the piece appended last.
 */
public final class SpannableStringUtils {

    private SpannableStringUtils() {
    }

    public static class Builder {

        private final SpannableStringBuilder text = new SpannableStringBuilder();
        /** Where the piece appended last begins. */
        private int pieceStart;

        public Builder append(CharSequence piece) {
            pieceStart = text.length();
            text.append(piece);
            return this;
        }

        public Builder setForegroundColor(int color) {
            return span(new ForegroundColorSpan(color));
        }

        /** Makes the last piece clickable (the TextView needs LinkMovementMethod). */
        public Builder setClickSpan(ClickableSpan span) {
            return span(span);
        }

        public SpannableStringBuilder create() {
            return text;
        }

        private Builder span(Object span) {
            text.setSpan(span, pieceStart, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }
    }
}
