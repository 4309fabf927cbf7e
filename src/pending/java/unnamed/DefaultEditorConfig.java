/*
 * Holds one default EditorConfig, built once at class load from empty arrays and lists, zero sizes
 * and counts, false flags and default helper objects.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class DefaultEditorConfig {

    public static final EditorConfig DEFAULT;

    static {
        int[] bitMask = new int[0];
        ViewportMap bottomSheetOptions = new ViewportMap(2);
        List pluginDescriptors = CollectionsKt.emptyList();
        SlotHost scaleValue = new SlotHost(bitMask, bitMask);
        MultiTypeComponent zoomIndex = new MultiTypeComponent(new IntervalList(7), 3);
        DensityImpl imeOptions = ViewUtils2.defaultScaleConfig();
        // The config gets its own scope on an empty context. CoroutineScope adds a Job when the
        // context has none.
        CoroutineScope coroutineScope = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
        DEFAULT = new EditorConfig(bitMask, bitMask, (float) 0.0d, bottomSheetOptions, (float) 0.0d, false, false, false, scaleValue, zoomIndex, imeOptions, 0, pluginDescriptors, 0L, 0, 0, 0, 0, 0, coroutineScope);
    }
}
