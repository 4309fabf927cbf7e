/*
 * Builds a TopicSubscriber on demand and wires it to a TopicStorage shared across callers through
 * a static weak reference. call first obtains the store under the TopicStorage class lock. If no
 * live store exists, it creates one from a private SharedPreferences file and the executor. It
 * then combines the store with the app metadata, a new SectionStateHandler, and the captured
 * context and executor.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class FirebaseTokenCallable implements Callable {
    public final Context context;
    public final ScheduledThreadPoolExecutor executor;
    public final AppMetadata metadata;
    public final SessionConfig sessionConfig;
    public final FirebaseMessaging firebaseMessaging;
    public final InstallationsApi installations;

    public FirebaseTokenCallable(Context context, ScheduledThreadPoolExecutor executor, AppMetadata metadata, SessionConfig sessionConfig, FirebaseMessaging firebaseMessaging, InstallationsApi installations) {
        this.context = context;
        this.executor = executor;
        this.metadata = metadata;
        this.sessionConfig = sessionConfig;
        this.firebaseMessaging = firebaseMessaging;
        this.installations = installations;
    }

    @Override
    public final Object call() {
        Context context = this.context;
        ScheduledThreadPoolExecutor executor = this.executor;
        AppMetadata metadata = this.metadata;
        SessionConfig sessionConfig = this.sessionConfig;
        FirebaseMessaging firebaseMessaging = this.firebaseMessaging;
        InstallationsApi installations = this.installations;
        TopicStorage store;
        // Reuse the shared store while it is still referenced, otherwise create it.
        synchronized (TopicStorage.class) {
            // The cache holds only a weak reference, so once nothing else holds the store it may
            // be cleared, and a fresh store is then built from the same preferences file.
            Reference cached = TopicStorage.cachedInstance;
            if (cached != null) {
                store = (TopicStorage) cached.get();
            } else {
                store = null;
            }
            if (store == null) {
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                store = new TopicStorage(sharedPreferences, executor);
                // The queue is assigned under the store's own lock and before the store is put
                // into the cache, so the cached store always has its queue set.
                synchronized (store) {
                    store.queue = PreferenceQueue.create(sharedPreferences, executor);
                }
                TopicStorage.cachedInstance = new WeakReference<>(store);
            }
        }
        return new TopicSubscriber(metadata, store, new SectionStateHandler(sessionConfig, firebaseMessaging, installations), context, executor);
    }
}
