package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * The runtime's changed-flags step for a restart lambda: the flags a composable got are turned into
 * the ones its restart call passes on (an "uncertain" slot becomes "same").
 */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
