/*
 * Holds a notification, its channel string, a key source and a kind, and posts the notification by
 * putting the given voice service in the foreground. The foreground id comes from hashing the
 * channel string through the builder, which must be a PreferencesStore.
 */
package unnamed;

import android.app.Notification;

import com.telmelia.voice.service.VoiceService;

public final class VoiceServiceNotifier {
    public final Notification notification;
    public final String channelId;
    public final KeyHasher builder;
    public final int kind;

    public VoiceServiceNotifier(KeyHasher builder, String channel, Notification call, int id) {
        this.kind = id;
        this.builder = builder;
        this.channelId = channel;
        this.notification = call;
    }

    public final void postNotification(VoiceService service) {
        if (this.kind != 0) {
            // getClass only dereferences service, so a null service throws here before
            // startForegroundCompat runs.
            service.getClass();
            // builder must be a PreferencesStore, or the cast throws; the same channel always maps
            // through hashKey.
            StartForegroundCompatKt.startForegroundCompat(service, ((PreferencesStore) this.builder).hashKey(this.channelId), this.notification);
        } else {
            service.getClass();
            StartForegroundCompatKt.startForegroundCompat(service, ((PreferencesStore) this.builder).hashKey(this.channelId), this.notification);
        }
    }
}
