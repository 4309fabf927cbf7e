/*
 * Routes notification button broadcasts to the app's call controller. The accept action answers
 * the pending call with acceptCall(false), and the reject action passes the context to rejectCall.
 */
package com.telmelia.call;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.app.plugin.AppPlugin;
import com.telmelia.MyApp;

public class NotificationActionReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        AppPlugin appPlugin = MyApp.getInstance().callManager;
        // If the app's callManager is not set, the broadcast is dropped and no call is touched.
        if (appPlugin == null)
            return;
        if (intent.getAction().equals("com.telmelia.Voice.CallNotificationManager.ACTION_ACCEPT_CALL")) {
            appPlugin.getCallController().acceptCall(false);
        } else if (intent.getAction().equals("com.telmelia.Voice.CallNotificationManager.ACTION_REJECT_CALL")) {
            appPlugin.getCallController().rejectCall(context);
        }
    }
}
