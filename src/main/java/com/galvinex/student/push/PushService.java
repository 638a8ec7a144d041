/*
 * Service that inherits all of its behaviour from JCommonService unchanged.
 */
package com.galvinex.student.push;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
