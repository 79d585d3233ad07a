/*
 * Broadcast receiver that, on any broadcast, creates a WeChat API instance and registers the app's
 * ID, ignoring the intent.
 */
package com.elvarix.adstimulate

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.tencent.mm.opensdk.openapi.WXAPIFactory

class AppRegister : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // 将该app注册到微信
        WXAPIFactory.createWXAPI(context,null, false).registerApp("YOUR_WECHAT_APP_ID");
    }
}
