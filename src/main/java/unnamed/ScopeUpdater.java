/*
 * Reruns one of two VideoPlayerUi composables with the value, modifier and changed bits it
 * captured, on the Composer it is given.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A restart block of VideoPlayerUi (compiled form): reruns the composable of its kind with the same
 * arguments (13: showMediaContent, 14: showVideo).
 */
public final class ScopeUpdater implements Function2<Composer, Integer, Unit> {
    public final Object value;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public ScopeUpdater(Object value, Modifier modifier, int changed, int kind) {
        this.value = value;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 1 is set on the stored changed bits, and the result is passed through
        // updateChangedFlags before each rerun.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Only kind 13 takes the media path; every other kind is treated as a video.
        if (kind == 13) {
            // The cast throws ClassCastException if value is not the type its kind expects: a
            // MediaHolder for 13, a Uri otherwise.
            VideoPlayerUi.showMediaContent((MediaHolder) value, modifier, composer, flags);
        } else {
            VideoPlayerUi.showVideo((Uri) value, modifier, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
