/*
 * Draws content inside a box and lays a colour, clipped to shape, over it while a remembered
 * showing flag is set, letting the colour fade when the flag clears. A launched effect keyed on
 * highlighted receives that flag. The flag picks both the target colour and a tween of 0 or 1000.
 * The composer's change flags decide whether the body runs, and a restart block captures every
 * argument so the function can be called again.
 */
package com.telmelia.designsystem.components.activity;

import androidx.compose.animation.k;
import androidx.compose.runtime.f;
import androidx.compose.ui.b;
import androidx.compose.ui.node.d;

import kotlin.ULong;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.Alignments;
import unnamed.BackgroundModifiers;
import unnamed.BoxContentScope;
import unnamed.BoxLayouts;
import unnamed.ColorValue;
import unnamed.ComposeComponents;
import unnamed.ComposeFunctions;
import unnamed.ComposerConstants;
import unnamed.DrawModifiers;
import unnamed.Effects;
import unnamed.EmptyMarker;
import unnamed.EmptyModifier;
import unnamed.GroupComposer;
import unnamed.HighlightCallback;
import unnamed.HighlightableActivityRestart;
import unnamed.LayoutMeasurePolicy;
import unnamed.LocalValuesMap;
import unnamed.MutableValue;
import unnamed.NodeUpdater;
import unnamed.ObservedState;
import unnamed.OutlineShape;
import unnamed.RestartScope;
import unnamed.TweenAnimation;
import unnamed.UiModifier;

public abstract class ActivityHighlightOverlayKt {
    public static final void HighlightableActivity(boolean highlighted, long color, OutlineShape shape, Function0 onHighlightEnd, UiModifier modifier,
            androidx.compose.runtime.internal.a content, GroupComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-571930344);
        // Each parameter gets a 3-bit slot. 4, 32, 256 and 2048 mark highlighted, color, shape and
        // onHighlightEnd as changed; 2, 16, 128 and 1024 mark them as unchanged.
        int flags = changed | (composer.changed(highlighted) ? 4 : 2) | (composer.changed(color) ? 32 : 16)
                | (composer.changed(shape) ? 256 : 128) | (composer.changedInstance(onHighlightEnd) ? 2048 : 1024);
        // Bit 0x10 of defaults means no modifier was passed. Its slot is then marked 0x6000
        // without comparing, and EmptyModifier.instance is used once the body runs.
        int modifierDefault = defaults & 0x10;
        int dirty;
        UiModifier actualModifier;
        if (modifierDefault != 0) {
            dirty = flags | 0x6000;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            dirty = flags | (composer.changed(modifier) ? 16384 : 8192);
        }
        // Skipping is allowed only when bit 0 is clear and every masked slot holds just its
        // unchanged bit. For example, 2+16+128+1024+8192 plus 0x10000 from changed equals 74898;
        // any changed bit forces a run.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            if (modifierDefault != 0) {
                actualModifier = EmptyModifier.instance;
            }
            Object state = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.empty;
            if (state == empty) {
                state = f.j(Boolean.FALSE);
                composer.updateRememberedValue(state);
            }
            // Whether the highlight colour is currently shown.
            MutableValue showing = (MutableValue) state;
            Boolean key = highlighted;
            // A slot value of 4 means highlighted changed, so the effect lambda is rebuilt to
            // capture the new value.
            int highlightChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object effect = composer.rememberedValue();
            if (highlightChanged != 0 || effect == empty) {
                effect = new ActivityHighlightOverlayKt$HighlightableActivity$1$1(highlighted, showing, null);
                composer.updateRememberedValue(effect);
            }
            Effects.launchedEffect(composer, key, (Function2) effect);
            // Shows the colour at once and fades it out over a second.
            long targetColor = ((Boolean) showing.getValue()).booleanValue() ? color : ColorValue.unspecified;
            TweenAnimation spec = ComposeFunctions.tween(((Boolean) showing.getValue()).booleanValue() ? 0 : 1000, 0, null, 6);
            // 2048 in the onHighlightEnd slot means a new callback, so the HighlightCallback
            // holding it and the showing flag is rebuilt.
            int callbackChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object listener = composer.rememberedValue();
            if (callbackChanged != 0 || listener == empty) {
                listener = new HighlightCallback(0, onHighlightEnd, showing);
                composer.updateRememberedValue(listener);
            }
            // k.a receives the target colour, the tween and the listener; its returned state is
            // read below as the overlay colour.
            ObservedState animatedColor = k.a(targetColor, spec, (Function1) listener, composer, 384, 0);
            LayoutMeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(Alignments.topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap locals = composer.currentCompositionLocalMap();
            UiModifier materialized = b.c(composer, actualModifier);
            Function0 constructor = d.b;
            // On first composition a node is created from d.b; otherwise the existing node is
            // reused. Then the measure policy, locals, key hash and modifier are written to it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measurePolicy, d.f);
            NodeUpdater.set(composer, locals, d.e);
            NodeUpdater.set(composer, hashCode, d.g);
            NodeUpdater.update(composer, d.h_2);
            NodeUpdater.set(composer, materialized, d.d);
            Integer integer = 54;
            BoxContentScope boxScope = BoxContentScope.instance;
            content.invoke(boxScope, composer, integer);
            // Overlay the content with the animated colour while it is specified.
            if (!ULong.equals_impl0(((ColorValue) animatedColor.getValue()).value, ColorValue.unspecified)) {
                composer.startReplaceGroup(387588458);
                // The overlay fills the parent's size, is clipped to shape, and is painted with
                // the current animated colour.
                BoxLayouts.box(BackgroundModifiers.background(DrawModifiers.clip(boxScope.parentSizeModifier(), shape),
                        ((ColorValue) animatedColor.getValue()).value, ComposeComponents.defaultShape), composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(387778736);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        // The restart block stores actualModifier, so a rerun sees the substituted default,
        // together with the original changed and defaults flags.
        if (restartScope != null) {
            restartScope.block = new HighlightableActivityRestart(highlighted, color, shape, onHighlightEnd, actualModifier, content, changed, defaults);
        }
    }
}
