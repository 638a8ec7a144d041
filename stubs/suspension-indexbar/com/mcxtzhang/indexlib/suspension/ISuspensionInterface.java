/*
 * Part of a stand-in for mcxtzhang's SuspensionIndexBar (served on JitPack only): a list row that belongs to a
 * section with a sticky title.
 */
package com.mcxtzhang.indexlib.suspension;

public interface ISuspensionInterface {

    /** Whether the row's section title is drawn. */
    boolean isShowSuspension();

    /** The row's section (its index letter). */
    String getSuspensionTag();
}
