/*
 * Stand-in for Umeng share's ShareBoardlistener (Umeng share is not served by the registries here).
 */
package com.umeng.socialize.utils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

public interface ShareBoardlistener {
    /** platform is null for a button the app added (told apart by snsPlatform.mKeyword). */
    void onclick(SnsPlatform snsPlatform, SHARE_MEDIA platform);
}
