/*
 * Hosts content through d.a, sending it onEmojiSelected wrapped in a remembered
 * EventCallbackAdapter, and starts a coroutine effect that receives the value consumed from o.i.
 * The adapter and the effect lambda sit in remembered slots and are rebuilt only when their input
 * changes. A restart block keeps the arguments so the function can be called again.
 */
package com.telmelia.designsystem.components.reactions;

import androidx.compose.ui.focus.b;
import androidx.compose.ui.platform.o;
import androidx.compose.ui.viewinterop.d;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ComposeEffects;
import unnamed.ComposeModifier;
import unnamed.ComposerEmpty;
import unnamed.ComposerMarker;
import unnamed.EventCallbackAdapter;
import unnamed.RestartScope;
import unnamed.SheetEmojiSelectionBlock;
import unnamed.UiComposer;

public abstract class SheetEmojiSelectionKt {
    public static final void SheetEmojiSelection(int changed, UiComposer composer, ComposeModifier modifier, Function1 onEmojiSelected) {
        composer.startRestartGroup(-335189294);
        // Bit 4 marks onEmojiSelected as a new instance and bit 2 as the same one; the caller's
        // changed bits are ORed on top.
        int dirty = (composer.changedInstance(onEmojiSelected) ? 4 : 2) | changed;
        // The second argument is false only when the masked bits equal 18, i.e. the callback
        // reported unchanged (2) plus bit 16 from the caller; bit 0 can still force the body to
        // run.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            b focusManager = (b) composer.consume(o.i);
            boolean callbackChanged = (dirty & 14) == 4;
            Object instancePck = composer.getInstancePck();
            ComposerMarker empty = ComposerEmpty.EMPTY;
            // The adapter is created on first composition (empty slot) or when the callback is
            // new, so it never wraps a stale callback.
            if (callbackChanged || instancePck == empty) {
                instancePck = new EventCallbackAdapter(8, onEmojiSelected);
                composer.updateInstance(instancePck);
            }
            d.a((Function1) instancePck, modifier, null, composer, 48, 4);
            Unit unit = Unit.INSTANCE;
            boolean changed2 = composer.changedInstance(focusManager);
            Object instancePck2 = composer.getInstancePck();
            if (changed2 || instancePck2 == empty) {
                instancePck2 = new SheetEmojiSelectionKt$SheetEmojiSelection$2$1(focusManager, null);
                composer.updateInstance(instancePck2);
            }
            // Keyed on Unit, which never changes, so the key itself never restarts the effect.
            ComposeEffects.rememberCoroutineOneKey(composer, unit, (Function2) instancePck2);
        } else {
            composer.skipToGroupEnd();
        }
        // Re-run this composable with the same arguments on recomposition
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block gets the caller's original changed value, not dirty.
            scope.block = new SheetEmojiSelectionBlock(onEmojiSelected, modifier, changed, 2);
        }
    }
}
