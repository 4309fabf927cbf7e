/*
 * Tracks the phone's native call state from system broadcasts and tells the call controller when a
 * native call starts or ends during an in-app call. Outgoing-call broadcasts only record the
 * dialed number. Phone-state broadcasts are mapped to TelephonyManager state constants and
 * compared with the last state seen, and each change picks one handler. Static fields keep this
 * state between broadcasts. The handlers log and call setNativeCallActive only while isCallActive
 * is true, and a newly ringing incoming call is only logged.
 */
package com.telmelia.call;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.app.plugin.AppPlugin;
import com.app.voice.CallController;
import com.telmelia.MyApp;

import java.util.Date;

public class PhoneService extends BroadcastReceiver {
    /**
     * Starts idle and is updated only when a mapped state differs from it while a callManager
     * exists.
     */
    public static int lastState = TelephonyManager.CALL_STATE_IDLE;
    /**
     * Set when a call starts ringing or goes off-hook.
     */
    public static Date stateChangeTime;
    /**
     * Set on ringing and cleared by an off-hook that did not follow ringing. It decides whether a
     * later return to idle counts as an incoming or an outgoing call ending.
     */
    public static boolean incomingCall;
    public static String phoneNumber;

    public void onIncomingAnswered(CallController plugin) {
        if (plugin.isCallActive()) {
            Log.i("PhoneService", "Incoming phone call answered while an Ovalix call is in progress");
            plugin.setNativeCallActive(Boolean.TRUE);
        }
    }

    public void onIncomingEnded(CallController plugin) {
        if (plugin.isCallActive()) {
            Log.i("PhoneService", "Incoming phone call ended while an Ovalix call is in progress");
            plugin.setNativeCallActive(Boolean.FALSE);
        }
    }

    public void onIncomingStarted(CallController plugin) {
        if (plugin.isCallActive()) {
            Log.i("PhoneService", "Incoming phone call started while an Ovalix call is in progress");
        }
    }

    public void onIncomingMissed(CallController plugin) {
        if (plugin.isCallActive()) {
            Log.i("PhoneService", "Incoming phone call missed while Ovalix call is in progress");
            plugin.setNativeCallActive(Boolean.FALSE);
        }
    }

    public void onOutgoingEnded(CallController plugin) {
        if (plugin.isCallActive()) {
            Log.i("PhoneService", "Outgoing phone call ended while Ovalix call is in progress");
            plugin.setNativeCallActive(Boolean.FALSE);
        }
    }

    public void onOutgoingStarted(CallController plugin) {
        if (plugin.isCallActive()) {
            Log.i("PhoneService", "Outgoing phone call started while Ovalix call is in progress");
            plugin.setNativeCallActive(Boolean.TRUE);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        intent.getAction();
        if (intent.getAction().equals("android.intent.action.NEW_OUTGOING_CALL")) {
            phoneNumber = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
        } else {
            String stateString = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
            String number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
            // An unrecognized state string leaves state at 0, which equals CALL_STATE_IDLE, so it
            // is handled as idle.
            int state = 0;
            if (stateString == null)
                return;

            if (stateString.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
                state = TelephonyManager.CALL_STATE_IDLE;
            } else if (stateString.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                state = TelephonyManager.CALL_STATE_OFFHOOK;
            } else if (stateString.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
                state = TelephonyManager.CALL_STATE_RINGING;
            }

            // With no callManager the broadcast is ignored and lastState is not updated, so the
            // next change is measured from the older state.
            AppPlugin appPlugin = MyApp.getInstance().callManager;
            if (appPlugin != null) {
                CallController plugin = appPlugin.getCallController();

                // A repeated broadcast for the state already recorded, such as two ringing
                // broadcasts, triggers nothing.
                if (lastState != state) {
                    switch (state) {
                        case TelephonyManager.CALL_STATE_IDLE:
                            // Ringing then idle with no off-hook is a missed call. Ringing,
                            // off-hook, idle leaves incomingCall true and ends an incoming call.
                            // Idle, off-hook, idle ends an outgoing call.
                            if (lastState == TelephonyManager.CALL_STATE_RINGING) {
                                onIncomingMissed(plugin);
                            } else if (incomingCall) {
                                new Date();
                                onIncomingEnded(plugin);
                            } else {
                                new Date();
                                onOutgoingEnded(plugin);
                            }
                            break;
                        case TelephonyManager.CALL_STATE_OFFHOOK:
                            stateChangeTime = new Date();
                            // Off-hook right after ringing means the incoming call was answered.
                            // Any other off-hook is taken as an outgoing call starting.
                            if (lastState == TelephonyManager.CALL_STATE_RINGING) {
                                onIncomingAnswered(plugin);
                            } else {
                                incomingCall = false;
                                onOutgoingStarted(plugin);
                            }
                            break;
                        case TelephonyManager.CALL_STATE_RINGING:
                            incomingCall = true;
                            stateChangeTime = new Date();
                            // If the broadcast carries no incoming number, the number recorded
                            // earlier is kept.
                            if (number != null) {
                                phoneNumber = number;
                            }
                            onIncomingStarted(plugin);
                            break;
                    }
                    lastState = state;
                }
            }
        }
    }
}
