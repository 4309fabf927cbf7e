/*
 * Chooses a context dimension strategy once, at construction, by platform API level.
 */
package unnamed;

import android.os.Build;

import kotlin.collections.CollectionsKt;

public final class AudioFlagsProvider implements StrategyHolder {

    public final ContextDimensionProvider strategy;

    public AudioFlagsProvider() {
        // API 34 and later use WindowMetricsProvider.standard, and earlier releases use
        // ValueAdapter.LEGACY_PROVIDER.
        ContextDimensionProvider selected = Build.VERSION.SDK_INT >= 34 ? WindowMetricsProvider.standard : ValueAdapter.LEGACY_PROVIDER;
        this.strategy = selected;
        CollectionsKt.arrayListOf(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }
}
