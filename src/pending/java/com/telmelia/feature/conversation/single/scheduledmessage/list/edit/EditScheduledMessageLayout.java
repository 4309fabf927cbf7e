/*
 * Lays out the edit sheet's body as a Compose node tree written out by hand. An outer box holds a
 * filling column, with a weighted header slot and the message text field, and then a
 * bottom-aligned box with a snackbar host. The text field reads the text state shared with
 * EditScheduledMessageContent. When state.message is non-null, a keyed effect receives the
 * message, a remembered coroutine scope, onDismiss and the snackbar host state. Each node opens
 * with startReusableNode and closes with endGroup(true) in nesting order, so the column and the
 * host box become children of the outer box.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.list.edit;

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

import unnamed.BiasAlignment;
import unnamed.CallUiComposables;
import unnamed.CodeHelpers;
import unnamed.ColorFactory2;
import unnamed.ColumnMeasurePolicy;
import unnamed.Composer;
import unnamed.ComposeEffects;
import unnamed.ComposeHelpers;
import unnamed.ComposeModifier;
import unnamed.ComposeNodeDefaults;
import unnamed.ComposerEmpty;
import unnamed.CompositionLocalMap;
import unnamed.DirectionalFractionElement;
import unnamed.EditScheduledMessageState;
import unnamed.EmptyModifier;
import unnamed.IntrinsicMeasurePolicy;
import unnamed.LayoutDistributor;
import unnamed.LayoutWeightModifier;
import unnamed.ModelUtils2;
import unnamed.RowAlignment;
import unnamed.SizeModifier;
import unnamed.SwitchedValueLambda;
import unnamed.TextFieldValue;
import unnamed.TextSelectionUtils;
import unnamed.ThemeStyles2;
import unnamed.Units;
import unnamed.UiHelpers6;
import unnamed.UiHelpers7;
import unnamed.ValueAdapter;
import unnamed.ValueSetter;

@SuppressWarnings({"ParameterName", "PropertyName", "LocalVariableName", "deprecation", "Convert2Lambda", "RedundantLambdaOrAnonymousClass"})
public final class EditScheduledMessageLayout implements Function2 {

    // Only its message is read here.
    public final EditScheduledMessageState state;
    // The same text state object that the parent remembered and also gave to its action lambda.
    public final ValueSetter textState;
    // Handed to the message effect and not called directly here.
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
        // The body can be skipped only when ($changed & 3) == 2, meaning the composer reported no
        // change for this lambda.
        if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            // Outer box
            BiasAlignment boxAlignment = ValueAdapter.TOP_LEFT;
            IntrinsicMeasurePolicy boxMeasurePolicy = TextSelectionUtils.resolveHandleStyle(boxAlignment, false);
            // The key hash and locals are read before the node opens, so they describe this
            // position in the composition.
            int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap = $composer.currentCompositionLocalMap();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ComposeModifier boxModifier = ComposedModifierKt.materializeModifier($composer, emptyModifier);
            ComposeNodeDefaults.COMPANION.getClass();
            Function0 constructor = ComposeUiNode.Constructor;
            // A new node is created only while the composer is inserting. On recomposition the
            // existing node is reused, and only the properties written below are updated.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are written in this order
            // for each of the three nodes.
            Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
            UiHelpers7.updateState($composer, boxMeasurePolicy, setMeasurePolicy);
            Function2 setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals;
            UiHelpers7.updateState($composer, currentCompositionLocalMap, setCompositionLocals);
            Integer keyHash = compositeKeyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash;
            UiHelpers7.updateState($composer, keyHash, setCompositeKeyHash);
            Function1 applyCompositeKeyHash = ComposeUiNode.ApplyOnDeferredCompositeKeyHash;
            UiHelpers7.reconcileState($composer, applyCompositeKeyHash);
            Function2 setModifier = ComposeUiNode.SetModifier;
            UiHelpers7.updateState($composer, boxModifier, setModifier);
            Object rememberedHostState = $composer.rememberedValue();
            ColorFactory2 empty = ComposerEmpty.EMPTY;
            SnackbarHostState snackbarHostState = (SnackbarHostState) (rememberedHostState == empty
                    ? ModelUtils2.rememberSnackbarHostState($composer) : rememberedHostState);
            Object rememberedScope = $composer.rememberedValue();
            // The coroutine scope is created once and stored, so the message effect below keeps
            // getting the same scope across recompositions.
            if (rememberedScope == empty) {
                rememberedScope = ComposeEffects.rememberCoroutineScope(EmptyCoroutineContext.INSTANCE, $composer);
                $composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;

            // Column with the header and the text field
            DirectionalFractionElement fillModifier = SizeModifier.FILL;
            // The column's policy comes from the TOP and START values.
            ColumnMeasurePolicy rStyle = ThemeStyles2.rememberStyle(LayoutDistributor.TOP, ValueAdapter.START, $composer, 0);
            int compositeKeyHash1 = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap1 = $composer.currentCompositionLocalMap();
            ComposeModifier modifier = ComposedModifierKt.materializeModifier($composer, fillModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            UiHelpers7.updateState($composer, rStyle, setMeasurePolicy);
            UiHelpers7.updateState($composer, currentCompositionLocalMap1, setCompositionLocals);
            // Receives both key-hash setters, which the outer box applied in two separate calls.
            CodeHelpers.setCompositeKeyHash(compositeKeyHash1, $composer, setCompositeKeyHash, $composer, applyCompositeKeyHash);
            UiHelpers7.updateState($composer, modifier, setModifier);
            Object rememberedHeader = $composer.rememberedValue();
            // The header lambda is a singleton, so it is stored once and never replaced.
            if (rememberedHeader == empty) {
                rememberedHeader = EditScheduledMessageScreenKt$EditScheduledMessageContent$3$1$1$1$1.INSTANCE;
                $composer.updateRememberedValue(rememberedHeader);
            }
            CallUiComposables.ContentSlot((Function3) (KFunction) rememberedHeader,
                    new LayoutWeightModifier(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), null, $composer, 6, 4);
            ComposeModifier paddingModifier = ComposeHelpers.withPaddingEdgesDefaults(emptyModifier, 16.0F, 0.0F, 16.0F, 11.0F, 2);
            ValueSetter replyTextState = this.textState;
            // The field is drawn from the current value held in the shared text state.
            TextFieldValue textFieldValue = (TextFieldValue) replyTextState.getValue();
            String stringResource = UiHelpers6.getStringResource(com.telmelia.R.string.write_a_message, $composer);
            Object rememberedValue = $composer.rememberedValue();
            // The change callback is built from the text state and stored without a key. That
            // state object is itself remembered once by the parent, so the callback never needs
            // rebuilding.
            if (rememberedValue == empty) {
                rememberedValue = new SwitchedValueLambda(replyTextState, 18);
                $composer.updateRememberedValue(rememberedValue);
            }
            Units.ToolbarIcons(textFieldValue, stringResource, (Function1) rememberedValue, paddingModifier, null, null, null, null, null, false, null, null, null, $composer, 3456,
                    16368);
            // Closes the column node, so the snackbar box that follows is a sibling of the column
            // inside the outer box.
            $composer.endGroup(true);

            // Snackbar host aligned to the bottom
            BiasAlignment bottomCenter = ValueAdapter.BOTTOM_CENTER;
            // Aligns the host box to the outer box's bottom center, while the box's own content
            // alignment stays TOP_LEFT.
            ComposeModifier weight = RowAlignment.INSTANCE.align(emptyModifier, bottomCenter);
            IntrinsicMeasurePolicy hostMeasurePolicy = TextSelectionUtils.resolveHandleStyle(boxAlignment, false);
            int compositeKeyHash2 = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap2 = $composer.currentCompositionLocalMap();
            ComposeModifier hostModifier = ComposedModifierKt.materializeModifier($composer, weight);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            UiHelpers7.updateState($composer, hostMeasurePolicy, setMeasurePolicy);
            UiHelpers7.updateState($composer, currentCompositionLocalMap2, setCompositionLocals);
            CodeHelpers.setCompositeKeyHash(compositeKeyHash2, $composer, setCompositeKeyHash, $composer, applyCompositeKeyHash);
            UiHelpers7.updateState($composer, hostModifier, setModifier);
            // Shows snackbars on the same host state that the message effect receives.
            SnackbarHostKt.SnackbarHost(snackbarHostState, null, null, $composer, 6, 6);
            $composer.endGroup(true);

            String message = state.message;
            // The two replace-group keys differ, so the slot table sees distinct groups when
            // message switches between null and non-null. The null branch records an empty group.
            if (message == null) {
                $composer.startReplaceGroup(563690363);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(563690364);
                boolean changedInstance2 = $composer.changedInstance(coroutineScope);
                Function0 function0 = this.onDismiss;
                // The effect block is rebuilt when the scope instance, onDismiss or the message
                // changes, so it captures the current callback and text.
                boolean changedInstance3 = changedInstance2 | $composer.changed(function0) | $composer.changed(message);
                Object rememberedValue2 = $composer.rememberedValue();
                if (changedInstance3 || rememberedValue2 == empty) {
                    rememberedValue2 = new EditScheduledMessageScreenKt$EditScheduledMessageContent$3$1$3$1$1(message, coroutineScope, function0,
                            snackbarHostState, null);
                    $composer.updateRememberedValue(rememberedValue2);
                }
                // The effect is keyed on the message. A new message text restarts the effect,
                // while recompositions with the same text leave a running one alone.
                ComposeEffects.rememberCoroutineOneKey($composer, message, (Function2) rememberedValue2);
                Unit unit = Unit.INSTANCE;
                $composer.endGroup(false);
            }
            // Closes the outer box node opened first.
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
