/*
 * Handles incoming FCM push messages and token refreshes. Each received message may be logged as
 * JSON, is rebroadcast inside this process, and is then given to up to three consumers taken from
 * the app's callManager: a sync task on the repo, a handler task on the message handler, and
 * Twilio Voice through the call controller's messageListener. A new token is rebroadcast the same
 * way. The old token is then invalidated, the new one is stored under "tokenId" in the push
 * manager's preferences, and a sync is scheduled.
 */
package com.telmelia.call;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.messaging.MessageHandler;
import com.app.messaging.MessageHandlerTask;
import com.app.plugin.AppPlugin;
import com.app.sync.MessageSyncTask;
import com.app.sync.SyncScheduler;
import com.app.util.DebugFlags;
import com.app.util.Logger;
import com.app.util.PushNotificationsManager;
import com.app.util.TaskRunner;
import com.app.voice.CallController;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.telmelia.MyApp;
import com.telmelia.network.Repo;
import com.twilio.voice.Voice;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public class OPFirebaseMessageService extends FirebaseMessagingService {
    /**
     * Data keys left out of the debug log line. The constructor adds "custom".
     */
    public final HashSet<String> excludedKeys = new HashSet<>();

    /**
     * Construct the Firebase messaging service.
     */
    public OPFirebaseMessageService() {
        excludedKeys.add("custom");
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        message.getFrom();
        message.getData();

        // Builds the log only when debug flags are on. Each data entry except an excluded key goes
        // in as a string, and an entry that fails is skipped rather than aborting the log. If the
        // data map is null, the line reads "Received FCM null".
        if (DebugFlags.enabled) {
            Map<String, String> data = message.getData();
            Set<String> keys = excludedKeys;
            JSONObject object;
            if (data == null) {
                object = null;
            } else {
                object = new JSONObject();
                for (String key : data.keySet()) {
                    if (keys.contains(key)) {
                        continue;
                    }
                    Object value = data.get(key);
                    try {
                        object.put(key, value.toString());
                    } catch (Exception e) {
                        // entries that cannot be logged are skipped
                    }
                }
            }
            Logger.Companion.log("Received FCM " + object);
        }

        Intent intent = new Intent("com.telmelia.fcm.OPFirebaseMessageService.ACTION_MESSAGE_RECEIVED");
        intent.putExtra("com.telmelia.fcm.OPFirebaseMessageService.EXTRA_MESSAGE", message);
        // The local broadcast reaches only receivers registered in this process, and it carries
        // the whole RemoteMessage as its extra.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        MyApp app = MyApp.getInstance();
        Intrinsics.checkNotNullParameter(message, "message");

        // Each consumer re-reads callManager and checks for null separately. A missing repo,
        // handler or controller therefore skips only its own step, and the steps run in the order
        // sync, handler, Voice.
        AppPlugin appPlugin = app.callManager;
        if (appPlugin != null) {
            Repo repo = appPlugin.getRepo();
            if (repo != null) {
                Intrinsics.checkNotNullParameter(message, "message");
                // Sync and handler work are submitted to TaskRunner as tasks holding the message.
                TaskRunner.Companion.execute(new MessageSyncTask(repo, message));
            }
        }

        appPlugin = app.callManager;
        if (appPlugin != null) {
            MessageHandler callHandler = appPlugin.getMessageHandler();
            if (callHandler != null) {
                Intrinsics.checkNotNullParameter(message, "message");
                TaskRunner.Companion.execute(new MessageHandlerTask(callHandler, message));
            }
        }

        appPlugin = app.callManager;
        if (appPlugin != null) {
            CallController plugin = appPlugin.getCallController();
            if (plugin != null) {
                // Twilio Voice parses the raw data map and reports any call message it finds to
                // the controller's messageListener.
                Voice.handleMessage(app, message.getData(), plugin.messageListener);
            }
        }
    }

    @Override
    public void onNewToken(String newToken) {
        Intent intent = new Intent("com.telmelia.fcm.OPFirebaseMessageService.ACTION_NEW_TOKEN");
        intent.putExtra("com.telmelia.fcm.OPFirebaseMessageService.EXTRA_TOKEN", newToken);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        MyApp app = MyApp.getInstance();
        Intrinsics.checkNotNullParameter(newToken, "token");

        PushNotificationsManager pushManager = app.pushManager;
        if (pushManager != null) {
            // Invalidation and storage each re-read app.pushManager. When it is null, neither
            // runs, but the sync below is still scheduled.
            pushManager.invalidateToken();
        }

        PushNotificationsManager currentPushManager = app.pushManager;
        if (currentPushManager != null) {
            currentPushManager.preferences.edit().putString("tokenId", newToken).apply();
        }

        // A sync is scheduled after every token change, with false as its argument.
        SyncScheduler.Companion.schedule$default(SyncScheduler.Companion, false, 1);
    }
}
