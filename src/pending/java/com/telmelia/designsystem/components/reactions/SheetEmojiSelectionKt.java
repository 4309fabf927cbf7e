package com.telmelia.designsystem.components.reactions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.EventCallbackAdapter;
import unnamed.SheetEmojiSelectionBlock;

public abstract class SheetEmojiSelectionKt {
    public static final void SheetEmojiSelection(int changed, Composer composer, Modifier modifier, Function1 onEmojiSelected) {
        composer.startRestartGroup(-335189294);
        // The low bits record whether onEmojiSelected changed since the last composition (4 if
        // changed, 2 if not), merged with the caller's flags.
        int dirty = (composer.changedInstance(onEmojiSelected) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            FocusManager focusManager = (FocusManager) composer.consume(CompositionLocalsKt.getLocalFocusManager());
            // True only when the callback's slot says "changed", so a caller-supplied "unchanged"
            // never rebuilds the adapter.
            boolean callbackChanged = (dirty & 14) == 4;
            Object instancePck = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Reuse the remembered adapter unless the callback changed or this is the first
            // composition (empty slot). Rebuilding it every pass would hand a new instance
            // downstream each time.
            if (callbackChanged || instancePck == empty) {
                instancePck = new EventCallbackAdapter(8, onEmojiSelected);
                composer.updateRememberedValue(instancePck);
            }
            AndroidView_androidKt.AndroidView((Function1) instancePck, modifier, null, composer, 48, 4);
            Unit unit = Unit.INSTANCE;
            boolean changed2 = composer.changedInstance(focusManager);
            Object instancePck2 = composer.rememberedValue();
            // The effect lambda is remembered per focus manager instance and rebuilt only when
            // that instance changes.
            if (changed2 || instancePck2 == empty) {
                instancePck2 = SheetEmojiSelectionFocusKt.emojiSheetFocusEffect(focusManager);
                composer.updateRememberedValue(instancePck2);
            }
            // Keyed on Unit, a constant, so the key itself never changes between recompositions.
            EffectsKt.LaunchedEffect(unit, (Function2) instancePck2, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        // Re-run this composable with the same arguments on recomposition
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the original flags, not the computed dirty bits, so a
            // restart recomputes them.
            scope.updateScope(new SheetEmojiSelectionBlock(onEmojiSelected, modifier, changed, 2));
        }
    }
}
