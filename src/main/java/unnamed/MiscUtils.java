package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.telmelia.feature.permissions.NotificationPermissionsContentKt;

import kotlin.jvm.functions.Function0;

public abstract class MiscUtils {
    /**
     * The notification permission prompt: the muted bell, the title and the message, then the
     * allow button (onEnable) above the dismiss button (onDismiss).
     */
    public static final void NotificationPermissionPrompt(Function0 onEnable, Function0 onDismiss, Modifier modifier, Composer composer, int changed) {
        NotificationPermissionsContentKt.NotificationPermissionPrompt(onEnable, onDismiss, composer, changed & 127);
    }
}
