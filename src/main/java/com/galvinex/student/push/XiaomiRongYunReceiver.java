package com.galvinex.student.push;

import io.rong.push.platform.mi.MiMessageReceiver;

/**
 * 标准消息
 */
public class XiaomiRongYunReceiver extends MiMessageReceiver {
}
