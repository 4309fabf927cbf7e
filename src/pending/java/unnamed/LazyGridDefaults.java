/*
 * Provides a default GridMeasureResult, built once with zero and empty values and vertical
 * orientation, and a helper that remembers a LazyGridState through rememberSaveable. The helper
 * caches its factory in a composer slot and rebuilds it only when its inputs change.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.grid.LazyGridState;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScopeKt;

public abstract class LazyGridDefaults {

    public static final GridMeasureResult defaultConfig;

    static {
        ViewportMap viewportMap = new ViewportMap(0);
        List emptyList = CollectionsKt.emptyList();
        Orientation orientation = Orientation.Vertical;
        defaultConfig = new GridMeasureResult(null, 0, false, 0.0f, viewportMap, 0.0f, false, CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE), ViewUtils2.defaultScaleConfig(), 0, new ItemFactory(19), new ItemFactory(20), emptyList, 0, 0, 0, orientation, 0, 0);
    }

    public static final LazyGridState rememberDefaultConfig(int i, int i2, Composer2 composer) {
        // Bit 0 of i2 marks the first index as defaulted.
        int i3 = (i2 & 1) != 0 ? 0 : i;
        Object[] objArr = new Object[0];
        RecentEmojiStore recentEmojiStore = LazyGridState.w;
        // Both checks run every call to keep the composer's slot order stable, even though the
        // second argument is always 0.
        boolean changed = composer.changed(i3) | composer.changed(0);
        Object nextSlot = composer.nextSlot();
        // A new DefaultConfigFunction(i3, 0) is stored only when the index changed or the slot is
        // still empty; otherwise the cached one is reused.
        if (changed || nextSlot == ComposerEmpty.Empty) {
            nextSlot = new DefaultConfigFunction(i3, 0);
            composer.updateValue(nextSlot);
        }
        return (LazyGridState) BundleUtils.rememberSaveable(objArr, recentEmojiStore, (Function0) nextSlot, composer, 0);
    }
}
