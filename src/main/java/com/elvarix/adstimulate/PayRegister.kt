/*
 * Broadcast receiver whose onReceive is empty, so any broadcast it gets has no effect.
 */
package com.elvarix.adstimulate

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class PayRegister : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
    }
}
