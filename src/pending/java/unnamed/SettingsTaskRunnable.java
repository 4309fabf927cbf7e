/*
 * Runnable that hands a stored Firebase Crashlytics settings object to a stored SettingsCallback
 * through onSettingsLoaded. Both switch branches make that same call, so kind never changes what
 * run does.
 */
package unnamed;

public final class SettingsTaskRunnable implements Runnable {
    public final int kind;
    public final SettingsCallback listener;
    public final com.google.firebase.crashlytics.internal.settings.a settings;

    public SettingsTaskRunnable(SettingsCallback listener, com.google.firebase.crashlytics.internal.settings.a settings, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.settings = settings;
    }

    @Override
    public final void run() {
        // The fields are copied to locals before the switch; listener must be non-null for either
        // branch.
        int currentKind = this.kind;
        com.google.firebase.crashlytics.internal.settings.a targetSettings = this.settings;
        SettingsCallback targetListener = this.listener;

        switch (currentKind) {
            case 0:
                targetListener.onSettingsLoaded(targetSettings);
                return;
            default:
                targetListener.onSettingsLoaded(targetSettings);
                return;
        }
    }
}
