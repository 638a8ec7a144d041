/*
 * Parses the service's display description into a type, a member id and a uri, and carries the
 * matching ClassMember once a caller attaches it. createScreenDisplay splits the body on '?',
 * reads the known keys and ignores the rest. It falls back to NONE whenever the type is missing or
 * unreadable.
 */
package com.midalix.live_teaching.model;

import android.net.Uri;
import android.text.TextUtils;

/**
 * What the class shows on the big screen, as the classroom service describes it:
 * {@code display://type=<n>?userId=<id>?uri=<uri>} (the teacher, a student, the white board, a shared
 * screen or nothing), with the shown member once it is known.
 */
public class ScreenDisplay {

    public enum Display {
        LECTURER(0),
        WHITEBOARD(1),
        STUDENT(2),
        SCREEN(3),
        NONE(4);

        private final int type;

        Display(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        /**
         * Package-private lookup by number; any number outside 0 to 4 maps to NONE.
         */
        static Display valueOf(int type) {
            for (Display display : values()) {
                if (display.type == type) {
                    return display;
                }
            }
            return NONE;
        }
    }

    private Display type;
    private String userId;
    private String uri;
    private ClassMember classMember;

    public ScreenDisplay(Display type, String userId, String uri) {
        this.type = type;
        this.userId = userId;
        this.uri = uri;
    }

    /** An empty or unreadable description is "nothing shown". */
    public static ScreenDisplay createScreenDisplay(String display) {
        if (TextUtils.isEmpty(display)) {
            return new ScreenDisplay(Display.NONE, null, null);
        }
        Display type = Display.NONE;
        String userId = null;
        String uri = null;
        // The prefix is optional, so a bare body such as type=1 parses the same way.
        String body = display.startsWith("display://") ? display.substring("display://".length()) : display;
        for (String part : body.split("\\?")) {
            int eq = part.indexOf('=');
            // Skips parts with no '=' or an empty key, such as an empty piece or =x.
            if (eq <= 0) {
                continue;
            }
            String key = part.substring(0, eq);
            // Only the value is URL-decoded, after the split, so an escaped '?' inside a value
            // survives.
            String value = Uri.decode(part.substring(eq + 1));
            if ("type".equals(key)) {
                try {
                    // A parsed number outside the known types also ends as NONE through
                    // Display.valueOf. A later type key overrides an earlier one.
                    type = Display.valueOf(Integer.parseInt(value));
                } catch (NumberFormatException e) {
                    type = Display.NONE;
                }
            } else if ("userId".equals(key)) {
                userId = TextUtils.isEmpty(value) ? null : value;
            } else if ("uri".equals(key)) {
                uri = TextUtils.isEmpty(value) ? null : value;
            }
        }
        return new ScreenDisplay(type, userId, uri);
    }

    public Display getType() {
        return type;
    }

    public void setType(Display type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public String getUri() {
        return uri;
    }

    public ClassMember getClassMember() {
        return classMember;
    }

    public void setClassMember(ClassMember classMember) {
        this.classMember = classMember;
    }
}
