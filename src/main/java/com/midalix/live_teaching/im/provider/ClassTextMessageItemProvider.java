package com.midalix.live_teaching.im.provider;

import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider;

/**
 * 授课聊天室文本消息
 */
public class ClassTextMessageItemProvider extends TextMessageItemProvider {
}
