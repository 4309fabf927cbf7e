/*
 * A Function2 that replays one composable call with captured arguments when invoked with a
 * Composer and a changed-flags Integer. kind picks one of five targets and fixes how first and
 * second are cast, while enabled and flags are passed along. The typed constructors set kind to 1,
 * 3 or 4. Kinds 0 and 2 come only from the generic constructor, whose caller must supply first and
 * second in the order that kind's branch casts them.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.compose.ui.text.style.ResolvedTextDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper implements Function2 {
    public final Object first;
    public final Object second;
    public final boolean enabled;
    public final int flags;
    public final int kind;

    /**
     * kind 4 reaches the default branch of invoke, which casts second back to ComposeModifier and
     * first to the material3 type.
     */
    public ComposableLambdaWrapper(ComposeModifier second, androidx.compose.material3.a first, int flags, boolean enabled, int unused) {
        this.kind = 4;
        this.second = second;
        this.first = first;
        this.flags = flags;
        this.enabled = enabled;
    }

    public ComposableLambdaWrapper(DragAndDropHolder first, boolean enabled, androidx.compose.runtime.internal.a second, int flags) {
        this.kind = 1;
        this.first = first;
        this.enabled = enabled;
        this.second = second;
        this.flags = flags;
    }

    /**
     * Nothing here ties kind to the argument types, so a mismatch only shows up as a
     * ClassCastException when invoke runs.
     */
    public ComposableLambdaWrapper(int flags, int kind, Object first, Object second, boolean enabled) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.flags = flags;
    }

    public ComposableLambdaWrapper(boolean enabled, ResolvedTextDirection first, androidx.compose.foundation.text.selection.j second, int flags) {
        this.kind = 3;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        int flags = this.flags;
        boolean enabled = this.enabled;
        Object first = this.first;
        Object second = this.second;
        // Each branch casts changedArg to Integer, which fails fast on a wrong type, then discards
        // its value. The mask passed to the target comes from the stored flags with bit 0 set; for
        // example, flags 6 becomes 7 before mixBits.
        switch (kind) {
            case 0 -> {
                SearchState2 searchState = (SearchState2) first;
                ComposeModifier modifier = (ComposeModifier) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int mixed = ComposeHelpers2.mixBits(flags | 1);
                com.telmelia.featurev2.globalsearch.GlobalSearchComposablesKt.GlobalSearchUi(searchState, modifier, enabled, composer, mixed);
                return Unit.INSTANCE;
            }
            case 1 -> {
                DragAndDropHolder dragAndDrop = (DragAndDropHolder) first;
                androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int mixed = ComposeHelpers2.mixBits(flags | 1);
                // Unlike the other targets, this one takes enabled second, between the holder and
                // the content.
                ComposeHelpers5.DragAndDropItem(dragAndDrop, enabled, content, composer, mixed);
                return Unit.INSTANCE;
            }
            case 2 -> {
                Bitmap bitmap = (Bitmap) first;
                CameraSessionBase cameraSession = (CameraSessionBase) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int mixed = ComposeHelpers2.mixBits(flags | 1);
                com.stripe.android.identity.ui.c0.h(bitmap, cameraSession, enabled, composer, mixed);
                return Unit.INSTANCE;
            }
            case 3 -> {
                ResolvedTextDirection direction = (ResolvedTextDirection) first;
                androidx.compose.foundation.text.selection.j selection = (androidx.compose.foundation.text.selection.j) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int mixed = ComposeHelpers2.mixBits(flags | 1);
                SelectionHandles.SelectionHandle(enabled, direction, selection, composer, mixed);
                return Unit.INSTANCE;
            }
            // Here flags goes to the target as an ordinary argument, so the mask is built from 1
            // alone. Any kind outside 0 to 3 also lands in this branch.
            default -> {
                ComposeModifier modifier = (ComposeModifier) this.second;
                androidx.compose.material3.a content = (androidx.compose.material3.a) this.first;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int mixed = ComposeHelpers2.mixBits(1);
                androidx.compose.material3.n0.d(modifier, content, this.flags, this.enabled, composer, mixed);
                return Unit.INSTANCE;
            }
        }
    }
}
