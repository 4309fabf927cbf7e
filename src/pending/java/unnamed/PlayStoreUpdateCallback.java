/*
 * Callback for Play Store update tasks; what it can handle depends on the constructor used. Built
 * with a Context, it handles success by saving the during flag to preferences. Built with a
 * PlayStoreInAppUpdateManager, it handles failure and cancellation by logging a warning and
 * emitting an event that carries the flag. Each callback casts target to the type it needs, so
 * calling one on an instance built for the other throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.telmelia.feature.inappupdate.PlayStoreInAppUpdateManager;

public final class PlayStoreUpdateCallback implements RpcResponseHandler, FailureCallback, SuccessCallback {
    public final Object target;
    public final boolean during;

    public PlayStoreUpdateCallback(Context context, boolean z) {
        this.target = context;
        this.during = z;
    }

    @Override // unnamed.FailureCallback
    public void onFailure(Exception exc) {
        PlayStoreInAppUpdateManager playStoreInAppUpdateManager = (PlayStoreInAppUpdateManager) this.target;
        // exc.getClass() makes a null exception fail here, before anything is logged or emitted.
        exc.getClass();
        NavConfig navConfig = AppLogger.config;
        AppLogger.logWarning("PlayStoreInAppUpdateManager -> onFailure", exc, new LoggerLambda(14));
        playStoreInAppUpdateManager.availabilityEvents.tryEmit(new UpdateFailedEvent(exc, this.during));
    }

    @Override // unnamed.SuccessCallback
    public void onSuccess(Object obj) {
        Context context = (Context) this.target;
        Void result = (Void) obj;
        SharedPreferences sharedPreferences = AvatarColors.preferencesFor(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The flag is stored under "proxy_retention"; apply updates the in-memory preferences at
        // once and writes to disk in the background.
        editor.putBoolean("proxy_retention", this.during);
        editor.apply();
    }

    @Override // unnamed.RpcResponseHandler
    public void onCanceled() {
        PlayStoreInAppUpdateManager playStoreInAppUpdateManager = (PlayStoreInAppUpdateManager) this.target;
        NavConfig navConfig = AppLogger.config;
        AppLogger.logWarningWithDefaults("PlayStoreInAppUpdateManager -> onCanceled", null, new LoggerLambda(15), 2);
        playStoreInAppUpdateManager.availabilityEvents.tryEmit(new UpdateCanceledEvent(this.during));
    }

    public PlayStoreUpdateCallback(boolean z, PlayStoreInAppUpdateManager playStoreInAppUpdateManager) {
        this.during = z;
        this.target = playStoreInAppUpdateManager;
    }
}
