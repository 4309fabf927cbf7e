/*
 * Keeps an ordered, snapshot-backed list of composable slots and renders them all into the same
 * composition. addSlot appends a slot that wraps a ComposeScreenContent. render invokes every slot
 * in insertion order with the same ContextMenuColors argument.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSlotHost {

    public final SnapshotStateList items = new SnapshotStateList();

    public static void addSlot(ComposableSlotHost host, Function2 block, androidx.compose.runtime.internal.a content, Function0 function0, int i) {
        // Bit 8 of i marks content as not supplied, so content is replaced by null.
        if ((i & 8) != 0) {
            content = null;
        }
        host.items.add(new androidx.compose.runtime.internal.a(-1789283891, new ComposeScreenContent(block, host, content, function0), true));
    }

    public final void render(ContextMenuColors cameraAction, Composer composer, int i) {
        composer.startRestartGroup(-798501095);
        // Example: if neither cameraAction nor this changed and i adds no bits, flags is 2|16 = 18
        // and flags & 19 equals 18, so render may skip to the group end instead of calling the
        // slots.
        int flags = (composer.changed(cameraAction) ? 4 : 2) | i | (composer.changed(this) ? 32 : 16);
        if (!composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            composer.skipToGroupEnd();
        } else {
            SnapshotStateList snapshotStateList = this.items;
            int size = snapshotStateList.size();
            for (int index = 0; index < size; index++) {
                ((Function3) snapshotStateList.get(index)).invoke(cameraAction, composer, Integer.valueOf(flags & 14));
            }
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // When a restart scope exists, it is given a ComposeLambda4 holding this, cameraAction
            // and the original i.
            scope.block = new ComposeLambda4(this, cameraAction, i, 6);
        }
    }
}
