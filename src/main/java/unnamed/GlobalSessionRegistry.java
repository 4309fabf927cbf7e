/*
 * Holds process-wide static state: a settable active session, a tag taken from the Kotlin class's
 * simple name, a concurrent copy-on-write listener set, and an atomic current-state reference that
 * starts at null.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Reflection;

public abstract class GlobalSessionRegistry {
    public static AppUiUtils activeSession;
    public static final String TAG = Reflection.getOrCreateKotlinClass(GlobalSessionRegistry.class).getSimpleName();
    public static final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();
    public static final AtomicReference currentState;

    static {
        new CopyOnWriteArraySet<>();
        currentState = new AtomicReference<>(null);
        new AtomicReference<>(null);
    }

}
