/*
 * Recomposition callback that calls one of two selection-content composables with the stored
 * selection state, content and change flags. switching_field chooses between them: 0 picks
 * CallUiComposables, and any other value picks ComposeComponents3.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchedComposableLambda implements Function2 {
    public final int $$changed;
    public final androidx.compose.runtime.internal.a $content;
    public final androidx.compose.foundation.text.selection.j $selectionState;
    public final int switching_field;

    public SwitchedComposableLambda(androidx.compose.foundation.text.selection.j selectionState, androidx.compose.runtime.internal.a content, int c, int switchingField) {
        this.switching_field = switchingField;
        $selectionState = selectionState;
        $content = content;
        $$changed = c;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg){
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming change argument is only cast and null-checked, and the stored $$changed is
        // what gets passed on.
        switch (this.switching_field){
            case 0:
                // $$changed gets its lowest bit set before updateChangedFlags converts it for the
                // call.
                CallUiComposables.selectionContent($selectionState, $content, composer, RecomposeScopeImpl.updateChangedFlags($$changed | 1));
                return Unit.INSTANCE;
            default:
                ComposeComponents3.selectionContent($selectionState, $content, composer, RecomposeScopeImpl.updateChangedFlags($$changed | 1));
                return Unit.INSTANCE;
        }

    }

}
