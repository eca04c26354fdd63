/*
 * Empty JCommonService subclass; all behavior comes from the JPush base class.
 */
package com.game.acceleration.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {

}
