/*
 * Function object that recomposes one of four composables chosen by screenIndex, passing value,
 * updated changed flags and the composer it is invoked with. Indices 0, 1 and 2 pick
 * indexedScreen, callListItem and launch; any other index falls through to item.
 */
package unnamed;

import com.telmelia.featurev2.home.calllist.CallListComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenComposable implements Function2 {
    public final int screenIndex;
    public final int value;
    public final int changed;

    /**
     * Parameter order (value, changed, screenIndex) differs from field order, so callers pass the
     * selector last.
     */
    public ScreenComposable(int value, int changed, int screenIndex) {
        this.screenIndex = screenIndex;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int screenIndex = this.screenIndex;
        ComposerHandle composer = (ComposerHandle) obj;
        ((Integer) obj2).getClass();
        // Every branch sets the lowest bit of changed before ChangedFlags.update; for example,
        // changed 4 becomes 5.
        switch (screenIndex) {
            case 0:
                int z = ChangedFlags.update(this.changed | 1);
                IndexedScreens.indexedScreen(this.value, z, composer);
                return Unit.INSTANCE;
            case 1:
                int z2 = ChangedFlags.update(this.changed | 1);
                CallListComposables.callListItem(this.value, z2, composer);
                return Unit.INSTANCE;
            case 2:
                int z3 = ChangedFlags.update(this.changed | 1);
                LaunchComposables.launch(this.value, z3, composer);
                return Unit.INSTANCE;
            default:
                int z4 = ChangedFlags.update(this.changed | 1);
                ItemComposables.item(this.value, z4, composer);
                return Unit.INSTANCE;
        }
    }
}
