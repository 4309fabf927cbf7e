/*
 * Drives the overlay for a PendingFromNumberSelection as a restartable composer function. It
 * records in $dirty whether each argument changed and skips the body when the composer allows.
 * Otherwise it remembers an effect lambda built from the selection, the chat list ViewModel, the
 * brand color and both callbacks, and passes that effect with the selection as key to c.a. On exit
 * it stores a lambda holding the same arguments in the recompose scope.
 */
package com.telmelia.featurev2.personreachout;

import com.slack.circuit.overlay.c;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.RecomposeScopeImpl;
import unnamed.ChatListViewModel;
import unnamed.ComposerEmpty;
import unnamed.ChatListLocals;
import unnamed.ContentLambda14;
import unnamed.ThemeColors;
import unnamed.CharacterSets;
import unnamed.PendingFromNumberSelection;
import unnamed.Composer2;

public abstract class PersonFromNumberSelectionOverlayKt {
    public static final void PersonFromNumberSelectionOverlay(PendingFromNumberSelection selection, Function1 $onInboxSelected, Function0 $onDismiss, Composer2 $composer, int $changed) {
        // getClass() throws NullPointerException for any null argument before the group starts.
        selection.getClass();
        $onInboxSelected.getClass();
        $onDismiss.getClass();
        $composer.startRestartGroup(1083581338);
        // The 14 mask holds the selection's state: 4 if the composer reports a change and 2 if
        // not, ORed with the caller's bits.
        int $dirty = ($composer.changed(selection) ? 4 : 2) | $changed;
        // A callback is checked here only when the caller left its bits (48) empty: 32 means
        // changed and 16 means unchanged.
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance($onInboxSelected) ? 32 : 16;
        }
        // The same check for $onDismiss in the 384 bits: 256 means changed and 128 means
        // unchanged.
        if (($changed & 384) == 0) {
            $dirty |= $composer.changedInstance($onDismiss) ? 256 : 128;
        }
        // 147 keeps the value 1 plus the unchanged values 2, 16 and 128. With all three arguments
        // unchanged, 2|16|128 = 146 and 146 & 147 = 146, so the second argument is false.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            ChatListViewModel vm = (ChatListViewModel) $composer.consume(ChatListLocals.viewModel);
            long brandColor = ((ThemeColors) $composer.consume(CharacterSets.CHARACTER_MAP)).brandColor;
            Object[] keys = {selection};
            // The non-short-circuit | runs both composer.changed calls every time; each mask is
            // compared with its argument's changed value (4, 256, 32).
            boolean invalid$iv = ($dirty & 14) == 4 | $composer.changed(vm) | ($dirty & 896) == 256 | $composer.changed(brandColor) | ($dirty & 112) == 32;
            Object effect = $composer.rememberedValue();
            // The effect is rebuilt when any input changed or when nothing is remembered yet.
            if (invalid$iv || effect == ComposerEmpty.EMPTY) {
                PersonFromNumberSelectionOverlayKt$PersonFromNumberSelectionOverlay$1$1 value$iv = new PersonFromNumberSelectionOverlayKt$PersonFromNumberSelectionOverlay$1$1(selection, vm, $onDismiss, brandColor, $onInboxSelected, null);
                $composer.updateRememberedValue(value$iv);
                effect = value$iv;
            }
            // Only the selection goes in the key array; the remembered effect is passed with it.
            c.a(keys, (Function2) effect, $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        // This pairs with startRestartGroup; a null scope leaves no restart block to set.
        RecomposeScopeImpl recomposeScope = $composer.endRestartGroup();
        if (recomposeScope != null) {
            // The block receives the caller's original $changed, not $dirty, along with the three
            // arguments.
            recomposeScope.block = new ContentLambda14(selection, $onInboxSelected, $onDismiss, $changed, 1);
        }
    }
}
