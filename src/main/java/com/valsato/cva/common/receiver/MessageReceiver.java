/*
 * JPush message service subclass that adds no members of its own.
 */
package com.valsato.cva.common.receiver;

import cn.jpush.android.service.JPushMessageService;

public class MessageReceiver extends JPushMessageService {
}
