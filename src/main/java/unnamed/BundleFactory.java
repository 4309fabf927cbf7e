/*
 * Static Java entry points that hold no state. One builds a Bundle from key-value pairs through
 * androidx.core's bundleOf. The other forwards a notifications settings screen call to its Kotlin
 * composable. The private constructor keeps the class from being instantiated.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.core.os.BundleKt;

import com.telmelia.feature.settings.notifications.NotificationsSettingsScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BundleFactory {
    private BundleFactory() {
    }

    /** A bundle holding the given key-value pairs (androidx.core's bundleOf). */
    @SafeVarargs
    public static final Bundle of(kotlin.Pair<String, ?>... pairs) {
        // The pairs array is passed on as bundleOf's vararg; passing no pairs yields an empty
        // bundle.
        return BundleKt.bundleOf(pairs);
    }

    /**
     * The notifications settings screen for the state and its six callbacks, drawn by
     * NotificationsSettingsScreen.
     */
    public static final void NotificationsSettingsScreen(NotificationsSettingsViewState state, Function0 onNavigateBack,
            Function1 onIncludeMessagePreviousChanged, Function1 onPlayNotificationSoundsChanged,
            Function1 onSendNotificationsWhileOffChanged, Function0 onWorkScheduleClicked,
            Function0 onSystemNotificationSettingsClick, Composer composer, int changed) {
        // The composer and changed flags are passed through untouched, so this call belongs inside
        // composition.
        NotificationsSettingsScreenKt.NotificationsSettingsScreen(state, onNavigateBack, onIncludeMessagePreviousChanged,
                onPlayNotificationSoundsChanged, onSendNotificationsWhileOffChanged, onWorkScheduleClicked,
                onSystemNotificationSettingsClick, composer, changed);
    }
}
