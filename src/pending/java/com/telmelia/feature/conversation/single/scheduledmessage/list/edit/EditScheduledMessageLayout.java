package com.telmelia.feature.conversation.single.scheduledmessage.list.edit;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.EffectsKt;

import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.Alignments;

import unnamed.PaddingModifiers;

import unnamed.StringResources;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import unnamed.NodeUpdater;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KFunction;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.ui.BiasAlignment;
import unnamed.CallUiComposables;
import unnamed.ColorFactory2;
import unnamed.ColumnMeasurePolicy;
import unnamed.ComposeHelpers;
import unnamed.DirectionalFractionElement;
import unnamed.EditScheduledMessageState;
import unnamed.LayoutDistributor;
import unnamed.LayoutWeightModifier;
import unnamed.ModelUtils2;
import unnamed.RowAlignment;
import unnamed.SizeModifiers;
import unnamed.SwitchedValueLambda;
import unnamed.TextFieldValue;
import unnamed.ThemeStyles2;
import unnamed.Units;
import unnamed.UiHelpers6;
import unnamed.UiHelpers7;
import unnamed.ValueSetter;

/**
 * Body of the edit sheet. An outer box holds a full-size column with the header and the message
 * field, plus a bottom-aligned snackbar host. When the state carries a message, a keyed effect
 * shows it.
 */
@SuppressWarnings({"ParameterName", "PropertyName", "LocalVariableName", "deprecation", "Convert2Lambda", "RedundantLambdaOrAnonymousClass"})
public final class EditScheduledMessageLayout implements Function2 {

    public final EditScheduledMessageState state;
    public final ValueSetter textState;
    public final Function0 onDismiss;

    public EditScheduledMessageLayout(EditScheduledMessageState state, ValueSetter textState, Function0 onDismiss) {
        this.state = state;
        this.textState = textState;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer $composer = (Composer) o;
        int $changed = (Integer) o1;
        // Bit 0 forces the body to run. Otherwise a value of 2 in the low bits means nothing
        // changed and the body is skipped.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // Outer box
            BiasAlignment boxAlignment = Alignments.topStart;
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier boxModifier = ComposedModifierKt.materializeModifier($composer, emptyModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Constructor;
            // Every node below follows this order: start a reusable node, create it only while
            // inserting and reuse it otherwise, then push the measure policy, composition locals,
            // key hash and modifier. Each endGroup(true) closes the most recently opened node.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
            NodeUpdater.set($composer, boxMeasurePolicy, setMeasurePolicy);
            Function2 setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals;
            NodeUpdater.set($composer, currentCompositionLocalMap, setCompositionLocals);
            Integer keyHash = compositeKeyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash;
            NodeUpdater.set($composer, keyHash, setCompositeKeyHash);
            Function1 applyCompositeKeyHash = ComposeUiNode.ApplyOnDeferredCompositeKeyHash;
            UiHelpers7.reconcileState($composer, applyCompositeKeyHash);
            Function2 setModifier = ComposeUiNode.SetModifier;
            NodeUpdater.set($composer, boxModifier, setModifier);
            Object rememberedHostState = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            SnackbarHostState snackbarHostState = (SnackbarHostState) (rememberedHostState == empty
                    ? ModelUtils2.rememberSnackbarHostState($composer) : rememberedHostState);
            // The scope is stored on first composition and reused afterwards, so work launched for
            // the snackbar keeps the same scope across recompositions.
            Object rememberedScope = $composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, $composer);
                $composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;

            // Column with the header and the text field
            DirectionalFractionElement fillModifier = SizeModifiers.FILL_MAX_SIZE;
            ColumnMeasurePolicy rStyle = ThemeStyles2.rememberStyle(LayoutDistributor.TOP, Alignments.start, $composer, 0);
            int compositeKeyHash1 = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap1 = $composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier($composer, fillModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, rStyle, setMeasurePolicy);
            NodeUpdater.set($composer, currentCompositionLocalMap1, setCompositionLocals);
            NodeUpdater.set($composer, compositeKeyHash1, setCompositeKeyHash);
            NodeUpdater.reconcile($composer, applyCompositeKeyHash);
            NodeUpdater.set($composer, modifier, setModifier);
            Object rememberedHeader = $composer.rememberedValue();
            if (rememberedHeader == empty) {
                // The header content is a single stateless instance, so it is remembered once with
                // no keys.
                rememberedHeader = EditScheduledMessageScreenKt$EditScheduledMessageContent$3$1$1$1$1.INSTANCE;
                $composer.updateRememberedValue(rememberedHeader);
            }
            CallUiComposables.ContentSlot((Function3) (KFunction) rememberedHeader,
                    new LayoutWeightModifier(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), null, $composer, 6, 4);
            Modifier paddingModifier = PaddingModifiers.padding(emptyModifier, 16.0F, 0.0F, 16.0F, 11.0F, 2);
            ValueSetter replyTextState = this.textState;
            TextFieldValue textFieldValue = (TextFieldValue) replyTextState.getValue();
            String stringResource = StringResources.stringResource(com.telmelia.R.string.write_a_message, $composer);
            Object rememberedValue = $composer.rememberedValue();
            if (rememberedValue == empty) {
                // This change callback is remembered without keys. It stays correct only because
                // replyTextState is itself created once in EditScheduledMessageContent and never
                // replaced.
                rememberedValue = new SwitchedValueLambda(replyTextState, 18);
                $composer.updateRememberedValue(rememberedValue);
            }
            Units.ToolbarIcons(textFieldValue, stringResource, (Function1) rememberedValue, paddingModifier, null, null, null, null, null, false, null, null, null, $composer, 3456,
                    16368);
            // Closes the column node. The snackbar host that follows is a sibling inside the outer
            // box.
            $composer.endNode();

            // Snackbar host aligned to the bottom
            BiasAlignment bottomCenter = Alignments.bottomCenter;
            Modifier weight = RowAlignment.INSTANCE.align(emptyModifier, bottomCenter);
            // The inner box aligns its children top-left. The box itself is placed bottom-center
            // within the outer box by its modifier.
            MeasurePolicy hostMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int compositeKeyHash2 = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap2 = $composer.getCurrentCompositionLocalMap();
            Modifier hostModifier = ComposedModifierKt.materializeModifier($composer, weight);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, hostMeasurePolicy, setMeasurePolicy);
            NodeUpdater.set($composer, currentCompositionLocalMap2, setCompositionLocals);
            NodeUpdater.set($composer, compositeKeyHash2, setCompositeKeyHash);
            NodeUpdater.reconcile($composer, applyCompositeKeyHash);
            NodeUpdater.set($composer, hostModifier, setModifier);
            SnackbarHostKt.SnackbarHost(snackbarHostState, null, null, $composer, 6, 6);
            $composer.endNode();

            String message = state.message;
            // The two branches use different group keys (563690363 and 563690364). Switching
            // between having no message and having one therefore replaces the group instead of
            // reusing its slots.
            if (message == null) {
                $composer.startReplaceGroup(563690363);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(563690364);
                boolean changedInstance2 = $composer.changedInstance(coroutineScope);
                Function0 function0 = this.onDismiss;
                // The effect body is rebuilt when the scope instance, the dismiss callback or the
                // message text changes.
                boolean changedInstance3 = changedInstance2 | $composer.changed(function0) | $composer.changed(message);
                Object rememberedValue2 = $composer.rememberedValue();
                if (changedInstance3 || rememberedValue2 == empty) {
                    rememberedValue2 = new EditScheduledMessageScreenKt$EditScheduledMessageContent$3$1$3$1$1(message, coroutineScope, function0,
                            snackbarHostState, null);
                    $composer.updateRememberedValue(rememberedValue2);
                }
                // The effect is keyed on the message. A new text restarts it, but the same text
                // arriving again in a row does not relaunch it.
                EffectsKt.LaunchedEffect(message, (Function2) rememberedValue2, $composer, 0);
                Unit unit = Unit.INSTANCE;
                $composer.endReplaceGroup();
            }
            // Closes the outer box node.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
