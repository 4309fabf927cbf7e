/*
 * Success listener for Firebase Messaging tasks. kind selects the branch: 0 handles a TopicsSyncer
 * result, and any other kind handles a CloudMessage result.
 */
package unnamed;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingSuccessCallback implements SuccessCallback {
    public final int kind;
    public final FirebaseMessaging messaging;

    public MessagingSuccessCallback(FirebaseMessaging firebaseMessaging, int n) {
        this.kind = n;
        this.messaging = firebaseMessaging;
    }

    @Override
    public final void onSuccess(Object object) {
        int n = this.kind;
        FirebaseMessaging firebaseMessaging = this.messaging;
        switch (n) {
            case 0: {
                TopicsSyncer syncer = (TopicsSyncer) object;
                // A sync is scheduled immediately only when the f.e() check passes and the store
                // has a pending entry.
                if (firebaseMessaging.f.e() && syncer.store.peek() != null) {
                    boolean syncScheduled;
                    // syncScheduled is read under the syncer's own lock, so the check sees a
                    // consistent value.
                    synchronized (syncer) {
                        syncScheduled = syncer.syncScheduled;
                    }
                    // Skipping the call when a sync is already scheduled avoids queuing a second
                    // one.
                    if (!syncScheduled) {
                        syncer.scheduleSync(0L);
                    }
                }
                return;
            }
            default: {
                CloudMessage cloudMessage = (CloudMessage) object;
                // A null message is ignored. Otherwise the delivery is logged from field c before
                // h() is called.
                if (cloudMessage != null) {
                    HttpMethod2.logMessageDelivery(cloudMessage.c);
                    firebaseMessaging.h();
                }
                return;
            }
        }
    }
}
