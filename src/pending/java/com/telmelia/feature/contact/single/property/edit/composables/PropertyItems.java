/*
 * Renders the editable rows of a contact property form as composable functions. Each takes an item
 * state object, change callbacks, the composer and packed change flags. Every function folds
 * per-argument change bits into one mask, runs its body only when some argument differs or a
 * forced run is flagged, and otherwise skips to the group end. Four of the items read value,
 * label, keyboard type and IME action from a TextFieldState and pass them to
 * ComposeUiHelpersKt.textInput. Each of the five Property functions shares one remembered focus
 * requester with a Unit-keyed launched effect. SuggestionItem renders one clickable label and
 * OptionsList renders a lazy list of options.
 */
package com.telmelia.feature.contact.single.property.edit.composables;

import androidx.compose.foundation.e;
import androidx.compose.material3.o0;
import androidx.compose.runtime.f;
import androidx.compose.ui.node.d;

import com.telmelia.R;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import unnamed.DoubleText;
import unnamed.CodeHelpers;
import unnamed.TextSelectionUtils;
import unnamed.SingleTextValue;
import unnamed.EmptyModifier;
import unnamed.RecomposeScopeImpl;
import unnamed.ComposeHelpers;
import unnamed.TooltipComponents;
import unnamed.SingleTextWithSuggestions;
import unnamed.NameValueItem;
import unnamed.ComposerEmpty;
import unnamed.ComposeModifier;
import unnamed.PaddingValuesImpl;
import unnamed.ModelUtils;
import unnamed.VerticalAlignment;
import unnamed.ComposeEffects;
import unnamed.ComposeModifier2;
import unnamed.TextFieldState;
import unnamed.CallActivityUtils;
import unnamed.SwitchLambda;
import unnamed.RememberedValues;
import unnamed.StringActionThunk;
import unnamed.ComposableLambda5;
import unnamed.ComposeScreenContent;
import unnamed.RowMeasurePolicy;
import unnamed.ReadOnlyList;
import unnamed.ActionLambda3;
import unnamed.IntrinsicMeasurePolicy;
import unnamed.ContentLambda14;
import unnamed.TextLayoutLambda2;
import unnamed.CompositionLocalMap;
import unnamed.ColorFactory2;
import unnamed.ConversationAiAction;
import unnamed.ComposeContentLambda16;
import unnamed.LayoutDistributor;
import unnamed.ValueSetter;
import unnamed.TextComposable;
import unnamed.ConversationUiUtils;
import unnamed.ValueAdapter;
import unnamed.LazyListBuilder2;
import unnamed.ThemeStyles2;
import unnamed.UiHelpers6;
import unnamed.UiHelpers7;
import unnamed.TextStyle2;
import unnamed.ColumnMeasurePolicy;
import unnamed.TypographyStyles;
import unnamed.SizeModifier;
import unnamed.PackedOffsetCalculator;
import unnamed.ComposeUiHelpersKt;
import unnamed.BooleanItemState;
import unnamed.ComposeNodeDefaults;
import unnamed.Composer;

/**
 * A holder of static composable functions that is never instantiated here and has no static
 * fields. Each function keeps its own state only in the composer's remembered slots of its own
 * restart group.
 */
public abstract class PropertyItems {

    /**
     * Shows a single text field bound to state.textField, which is the only part of the state
     * read. Its label comes from the R.string.label resource rather than from the state, and the
     * remembered focus requester is attached regardless of any requestFocus flag.
     */
    public static final void PropertyBooleanItem(BooleanItemState state, Function1 onInputChange, ComposeModifier modifier, Composer composer, int i) {
        // getClass() works as a null check: a null callback throws NullPointerException before the
        // restart group opens, so the composer is left untouched.
        onInputChange.getClass();
        // The constant key identifies this function's group in the composer, and each function
        // here uses a different one. Changing it makes the composer treat the group as new, which
        // drops its remembered values.
        composer.startRestartGroup(1438890532);
        // Change flags for the state and callback parameters
        int i2;
        // When the caller leaves the bits in mask 6 clear, the state's change is unknown, so the
        // composer is asked. Bit 8 selects an identity comparison through changedInstance instead
        // of an equality check through changed. The answer is recorded as 4 when the state differs
        // and 2 when it is the same.
        if ((i & 6) == 0) {
            i2 = i | (((i & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2);
        } else {
            i2 = i;
        }
        // The callback's slot is filled with 32 or 16 in the same way. Adding 384 sets both state
        // bits of the modifier's slot, so the modifier always counts as unchanged; the body never
        // reads the modifier argument.
        int i3 = ((i & 48) == 0 ? i2 | (composer.changedInstance(onInputChange) ? 32 : 16) : i2) | 384;
        ComposeModifier composeModifier;
        // Worked example: an unchanged state and callback give 2|16|384 = 402, and 402 & 147 =
        // 146, so the body may be skipped. A changed state gives 404, and 404 & 147 = 144, so the
        // body runs. A set bit 0 forces a run either way.
        if (composer.shouldExecute(i3 & 1, (i3 & 147) != 146)) {
            // Remembered slots are read back in call order. Adding, removing or conditionally
            // skipping a rememberedValue read would shift which stored object each later read
            // receives.
            Object rememberedFocus = composer.rememberedValue();
            ColorFactory2 empty = ComposerEmpty.EMPTY;
            // Focus requester kept across recompositions
            ComposeModifier2 composeModifier2 = (ComposeModifier2) (rememberedFocus == empty ? CodeHelpers.newRememberedFocusRequester(composer) : rememberedFocus);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The requester is attached to a bare modifier, which becomes the field modifier
            // passed to textInput.
            ComposeModifier fieldModifier = CallActivityUtils.focusRequester(emptyModifier, composeModifier2);
            String labelText = UiHelpers6.stringResource(R.string.label, composer);
            TextFieldState textFieldState = state.textField;
            // Shifting left by 3 moves the callback's change bits from this function's second slot
            // to textInput's third slot, where the callback sits. For example, 32 becomes 256
            // after masking with 896.
            ComposeUiHelpersKt.textInput(textFieldState.value, labelText, onInputChange, textFieldState.keyboardType, textFieldState.imeAction, fieldModifier, false, false, composer, (i3 << 3) & 896, 192);
            Unit unit = Unit.INSTANCE;
            // The effect object is created only while the slot is empty, so later passes reuse the
            // same instance and the same requester.
            Object effect = composer.rememberedValue();
            if (effect == empty) {
                effect = new PropertyBooleanItemKt$PropertyBooleanItem$1$1(composeModifier2, null);
                composer.updateRememberedValue(effect);
            }
            // Keyed on Unit, the effect is launched once when this item enters composition and is
            // not relaunched by recomposition.
            ComposeEffects.launchedEffect(composer, unit, (Function2) effect);
            // The modifier stored for a rerun is EmptyModifier after the body has run, and the
            // caller's modifier after a skip.
            composeModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            composeModifier = modifier;
        }
        // The scope can be null, in which case no update block is stored.
        RecomposeScopeImpl recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The update block captures the original flags i, not the merged i3, so a rerun
            // recomputes the change bits from scratch.
            recomposeScope.updateBlock = new ContentLambda14(state, onInputChange, composeModifier, i, 2);
        }
    }

    /**
     * Stacks two text fields in a full-width column with a 16-unit spacer between them. The upper
     * field is bound to state.first through onLabelChange and the lower field to state.second
     * through onNameChange. Each field takes its own label, keyboard type and IME action from its
     * TextFieldState.
     */
    public static final void PropertyDoubleTextItem(DoubleText state, Function1 onLabelChange, Function1 onNameChange, ComposeModifier modifier, Composer composer, int i) {
        TextFieldState textFieldState = state.first;
        onLabelChange.getClass();
        onNameChange.getClass();
        composer.startRestartGroup(-1528757757);
        int i2;
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(onLabelChange) ? 32 : 16;
        }
        // Adding 3072 sets both state bits of the modifier's fourth slot. When nothing changed,
        // 2|16|128|3072 masked with 1171 gives 1170, so the body may be skipped.
        int i3 = ((i & 384) == 0 ? i2 | (composer.changedInstance(onNameChange) ? 256 : 128) : i2) | 3072;
        ComposeModifier composeModifier;
        if (composer.shouldExecute(i3 & 1, (i3 & 1171) != 1170)) {
            Object rememberedFocus = composer.rememberedValue();
            ColorFactory2 empty = ComposerEmpty.EMPTY;
            ComposeModifier2 composeModifier2 = (ComposeModifier2) (rememberedFocus == empty ? CodeHelpers.newRememberedFocusRequester(composer) : rememberedFocus);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // A fraction of 1.0f makes the column take the full available width.
            ComposeModifier composeModifierFillWidth = SizeModifier.fillMaxWidth(emptyModifier, 1.0f);
            ColumnMeasurePolicy columnPolicy = ThemeStyles2.columnMeasurePolicy(LayoutDistributor.columnArrangement, ValueAdapter.columnAlignment, composer, 6);
            // The compound key hash is computed before the node starts and is written onto the
            // node below.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap compositionLocalMap = composer.currentCompositionLocalMap();
            ComposeModifier composeModifierC = androidx.compose.ui.b.c(composer, composeModifierFillWidth);
            ComposeNodeDefaults.Companion.getClass();
            Function0 function0 = d.b;
            // Column node holding both fields
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            // Node properties are written in a fixed order: measure policy, composition locals,
            // key hash, then the modified modifier.
            UiHelpers7.set(composer, columnPolicy, d.f);
            UiHelpers7.set(composer, compositionLocalMap, d.e);
            UiHelpers7.set(composer, Integer.valueOf(hashCode), d.g);
            UiHelpers7.applyKeyHashUpdate(composer, d.h_2);
            UiHelpers7.set(composer, composeModifierC, d.d);
            TextFieldState textFieldState2 = state.second;
            // The requester is attached only to a field whose requestFocus flag is set. With
            // neither flag set, it is still remembered and handed to the effect, but it is bound
            // to no field.
            ComposeModifier fieldModifier = textFieldState.requestFocus ? CallActivityUtils.focusRequester(emptyModifier, composeModifier2) : emptyModifier;
            String labelText = textFieldState.label;
            ComposeUiHelpersKt.textInput(textFieldState.value, labelText, onLabelChange, textFieldState.keyboardType, textFieldState.imeAction, fieldModifier, false, false, composer, (i3 << 3) & 896, 192);
            ModelUtils.spacer(composer, SizeModifier.height(emptyModifier, 16.0f));
            ComposeModifier fieldModifier2 = textFieldState2.requestFocus ? CallActivityUtils.focusRequester(emptyModifier, composeModifier2) : emptyModifier;
            String labelText2 = textFieldState2.label;
            // onNameChange already sits in the third slot here and in textInput, so its bits are
            // masked with 896 without a shift. Unlike the first field, this call passes the
            // state's multiline flag and a trailing mask of 64 instead of 192.
            ComposeUiHelpersKt.textInput(textFieldState2.value, labelText2, onNameChange, textFieldState2.keyboardType, textFieldState2.imeAction, fieldModifier2, false, textFieldState2.multiline, composer, i3 & 896, 64);
            // The column node closes before the effect is set up, so the effect is not part of the
            // column's children.
            composer.end(true);
            Unit unit = Unit.INSTANCE;
            Object effect = composer.rememberedValue();
            if (effect == empty) {
                effect = new PropertyDoubleTextItemKt$PropertyDoubleTextItem$2$1(composeModifier2, null);
                composer.updateRememberedValue(effect);
            }
            ComposeEffects.launchedEffect(composer, unit, (Function2) effect);
            composeModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            composeModifier = modifier;
        }
        RecomposeScopeImpl recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateBlock = new ComposeContentLambda16(state, onLabelChange, onNameChange, composeModifier, i, 13);
        }
    }

    /**
     * Shows one full-width column holding a single text field bound to state.textField. Unlike
     * PropertyBooleanItem, it uses the label from the state and attaches the focus requester only
     * when requestFocus is set.
     */
    public static final void PropertySingleTextItem(SingleTextValue state, Function1 onInputChange, ComposeModifier modifier, Composer composer, int i) {
        TextFieldState textFieldState = state.textField;
        onInputChange.getClass();
        composer.startRestartGroup(859882623);
        int i2;
        if ((i & 6) == 0) {
            i2 = i | (((i & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2);
        } else {
            i2 = i;
        }
        int i3 = ((i & 48) == 0 ? i2 | (composer.changedInstance(onInputChange) ? 32 : 16) : i2) | 384;
        ComposeModifier composeModifier;
        if (composer.shouldExecute(i3 & 1, (i3 & 147) != 146)) {
            Object rememberedFocus = composer.rememberedValue();
            ColorFactory2 empty = ComposerEmpty.EMPTY;
            ComposeModifier2 composeModifier2 = (ComposeModifier2) (rememberedFocus == empty ? CodeHelpers.newRememberedFocusRequester(composer) : rememberedFocus);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ComposeModifier composeModifierFillWidth = SizeModifier.fillMaxWidth(emptyModifier, 1.0f);
            ColumnMeasurePolicy columnPolicy = ThemeStyles2.columnMeasurePolicy(LayoutDistributor.columnArrangement, ValueAdapter.columnAlignment, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap compositionLocalMap = composer.currentCompositionLocalMap();
            ComposeModifier composeModifierC = androidx.compose.ui.b.c(composer, composeModifierFillWidth);
            ComposeNodeDefaults.Companion.getClass();
            Function0 function0 = d.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            UiHelpers7.set(composer, columnPolicy, d.f);
            UiHelpers7.set(composer, compositionLocalMap, d.e);
            UiHelpers7.set(composer, Integer.valueOf(hashCode), d.g);
            UiHelpers7.applyKeyHashUpdate(composer, d.h_2);
            UiHelpers7.set(composer, composeModifierC, d.d);
            // With requestFocus false, the plain empty modifier is used and the requester stays
            // unattached.
            ComposeModifier fieldModifier = textFieldState.requestFocus ? CallActivityUtils.focusRequester(emptyModifier, composeModifier2) : emptyModifier;
            String labelText = textFieldState.label;
            ComposeUiHelpersKt.textInput(textFieldState.value, labelText, onInputChange, textFieldState.keyboardType, textFieldState.imeAction, fieldModifier, false, false, composer, (i3 << 3) & 896, 192);
            composer.end(true);
            Unit unit = Unit.INSTANCE;
            Object effect = composer.rememberedValue();
            if (effect == empty) {
                effect = new PropertySingleTextItemKt$PropertySingleTextItem$2$1(composeModifier2, null);
                composer.updateRememberedValue(effect);
            }
            ComposeEffects.launchedEffect(composer, unit, (Function2) effect);
            composeModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            composeModifier = modifier;
        }
        RecomposeScopeImpl recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateBlock = new ContentLambda14(state, onInputChange, composeModifier, i, 3);
        }
    }

    /**
     * Shows a text field with a tooltip-based suggestion area. Remembered state covers the focus
     * requester, an expanded flag, a tooltip state, a coroutine scope and a
     * PackedOffsetCalculator. The two composable lambdas passed to tooltipBox share the state, the
     * callback and these remembered objects.
     */
    public static final void PropertySingleTextWithSuggestionsItem(SingleTextWithSuggestions state, Function1 onInputChange, ComposeModifier modifier, Composer composer, int i) {
        onInputChange.getClass();
        composer.startRestartGroup(1995295714);
        int i2;
        if ((i & 6) == 0) {
            i2 = i | (((i & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2);
        } else {
            i2 = i;
        }
        int i3 = ((i & 48) == 0 ? i2 | (composer.changedInstance(onInputChange) ? 32 : 16) : i2) | 384;
        ComposeModifier composeModifier;
        if (composer.shouldExecute(i3 & 1, (i3 & 147) != 146)) {
            Object rememberedFocus = composer.rememberedValue();
            ColorFactory2 empty = ComposerEmpty.EMPTY;
            ComposeModifier2 composeModifier2 = (ComposeModifier2) (rememberedFocus == empty ? CodeHelpers.newRememberedFocusRequester(composer) : rememberedFocus);
            // The expanded flag is created once, starting at false, and is kept across
            // recompositions.
            Object rememberedExpanded = composer.rememberedValue();
            if (rememberedExpanded == empty) {
                rememberedExpanded = f.j(Boolean.FALSE);
                composer.updateRememberedValue(rememberedExpanded);
            }
            ValueSetter expandedState = (ValueSetter) rememberedExpanded;
            // The tooltip state is obtained before the scope and calculator slots are read, and
            // that order must stay fixed.
            o0 tooltipState = TooltipComponents.rememberTooltipState(54, 4, composer);
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                // The scope is remembered so the content lambda receives the same CoroutineScope
                // on every pass instead of a new one.
                rememberedScope = ComposeEffects.createCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            Object rememberedCalculator = composer.rememberedValue();
            if (rememberedCalculator == empty) {
                // The calculator is created once and passed to tooltipBox as its first argument.
                rememberedCalculator = new PackedOffsetCalculator();
                composer.updateRememberedValue(rememberedCalculator);
            }
            PackedOffsetCalculator packedOffsetCalculator = (PackedOffsetCalculator) rememberedCalculator;
            ReadOnlyList suggestions = state.suggestions;
            Boolean bool = (Boolean) expandedState.getValue();
            // Unboxing the expanded value here throws if the stored value is null, before it is
            // used as an effect key.
            bool.getClass();
            // This is true when the state's slot already reads 4 (differs). Otherwise it is true
            // only when bit 8 is set and changedInstance reports a new instance.
            boolean stateChanged = (i3 & 14) == 4 || (((i3 & 8) == 0 || !composer.changedInstance(state)) ? false : true);
            // The non-short-circuit | always calls changedInstance(tooltipState), so the composer
            // performs the same comparisons in the same order on every pass.
            boolean z = composer.changedInstance(tooltipState) | stateChanged;
            Object suggestionsEffect = composer.rememberedValue();
            // The effect lambda is rebuilt whenever the state or tooltip state change, so it
            // always captures the current objects together with the remembered expanded flag.
            if (z || suggestionsEffect == empty) {
                suggestionsEffect = new PropertySingleTextWithSuggestionsItemKt$PropertySingleTextWithSuggestionsItem$1$1(state, tooltipState, expandedState, null);
                composer.updateRememberedValue(suggestionsEffect);
            }
            // Re-run when the suggestions or the expanded flag change
            ComposeEffects.launchedEffectPair(suggestions, bool, (Function2) suggestionsEffect, composer);
            // Each composable lambda gets its own fixed key. The first captures the state,
            // callback, remembered scope and tooltip state; the second captures the focus
            // requester, state, callback and expanded flag.
            TooltipComponents.tooltipBox(packedOffsetCalculator,
                    ConversationUiUtils.composableLambda(2053502861, new ComposeScreenContent(20, state, onInputChange, coroutineScope, tooltipState), composer),
                    tooltipState, null, false,
                    ConversationUiUtils.composableLambda(1121459109, new SwitchLambda(composeModifier2, state, onInputChange, expandedState), composer),
                    composer, 100859958, 216);
            Unit unit = Unit.INSTANCE;
            Object effect = composer.rememberedValue();
            if (effect == empty) {
                effect = new PropertySingleTextWithSuggestionsItemKt$PropertySingleTextWithSuggestionsItem$4$1(composeModifier2, null);
                composer.updateRememberedValue(effect);
            }
            ComposeEffects.launchedEffect(composer, unit, (Function2) effect);
            // The modifier handed to the update block is EmptyModifier whenever the body ran.
            composeModifier = EmptyModifier.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            composeModifier = modifier;
        }
        RecomposeScopeImpl recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateBlock = new ContentLambda14(state, onInputChange, composeModifier, i, 4);
        }
    }

    /**
     * Shows a full-width column with a text field bound to state.textField, a 16-unit spacer, and
     * a tags input built from the whole state. The same remembered requester is given to both the
     * field, when requestFocus is set, and the tags input.
     */
    public static final void PropertyTagsItem(NameValueItem state, Function1 onInputChange, Function1 onClearClick, Function1 onChipClick, ComposeModifier modifier, Composer composer, int i) {
        TextFieldState textFieldState = state.textField;
        onInputChange.getClass();
        onClearClick.getClass();
        onChipClick.getClass();
        composer.startRestartGroup(1342650453);
        int i2;
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(onInputChange) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(onClearClick) ? 256 : 128;
        }
        // Adding 24576 sets both state bits of the modifier's fifth slot. When nothing changed,
        // 2|16|128|1024|24576 masked with 9363 gives 9362, so the body may be skipped.
        int i3 = ((i & 3072) == 0 ? i2 | (composer.changedInstance(onChipClick) ? 2048 : 1024) : i2) | 24576;
        ComposeModifier composeModifier;
        if (composer.shouldExecute(i3 & 1, (i3 & 9363) != 9362)) {
            Object rememberedFocus = composer.rememberedValue();
            ColorFactory2 empty = ComposerEmpty.EMPTY;
            ComposeModifier2 composeModifier2 = (ComposeModifier2) (rememberedFocus == empty ? CodeHelpers.newRememberedFocusRequester(composer) : rememberedFocus);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ComposeModifier composeModifierFillWidth = SizeModifier.fillMaxWidth(emptyModifier, 1.0f);
            ColumnMeasurePolicy columnPolicy = ThemeStyles2.columnMeasurePolicy(LayoutDistributor.columnArrangement, ValueAdapter.columnAlignment, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap compositionLocalMap = composer.currentCompositionLocalMap();
            ComposeModifier composeModifierC = androidx.compose.ui.b.c(composer, composeModifierFillWidth);
            ComposeNodeDefaults.Companion.getClass();
            Function0 function0 = d.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            UiHelpers7.set(composer, columnPolicy, d.f);
            UiHelpers7.set(composer, compositionLocalMap, d.e);
            UiHelpers7.set(composer, Integer.valueOf(hashCode), d.g);
            UiHelpers7.applyKeyHashUpdate(composer, d.h_2);
            UiHelpers7.set(composer, composeModifierC, d.d);
            // Both branches keep the field at full width; the requester is added on top only when
            // requestFocus is set.
            ComposeModifier fieldModifier = textFieldState.requestFocus ? CallActivityUtils.focusRequester(SizeModifier.fillMaxWidth(emptyModifier, 1.0f), composeModifier2) : SizeModifier.fillMaxWidth(emptyModifier, 1.0f);
            String labelText = textFieldState.label;
            ComposeUiHelpersKt.textInput(textFieldState.value, labelText, onInputChange, textFieldState.keyboardType, textFieldState.imeAction, fieldModifier, false, false, composer, (i3 << 3) & 896, 192);
            ModelUtils.spacer(composer, SizeModifier.height(emptyModifier, 16.0f));
            // Shifting right by 3 moves onClearClick's bits from slot 2 (bits 7–9) to tagsInput's
            // slot 1, and onChipClick's bits from slot 3 to slot 2. For example, 256 becomes 32.
            // The state's bits (mask 14) stay in slot 0, and 24576 fills the slot of the requester
            // argument.
            int i4 = i3 >> 3;
            ComposeHelpers.tagsInput(state, onClearClick, onChipClick, null, composeModifier2, composer, 24576 | (i3 & 14) | (i4 & 112) | (i4 & 896));
            composer.end(true);
            Unit unit = Unit.INSTANCE;
            Object effect = composer.rememberedValue();
            if (effect == empty) {
                effect = new PropertyTagsItemKt$PropertyTagsItem$2$1(composeModifier2, null);
                composer.updateRememberedValue(effect);
            }
            ComposeEffects.launchedEffect(composer, unit, (Function2) effect);
            composeModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            composeModifier = modifier;
        }
        RecomposeScopeImpl recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateBlock = new ComposableLambda5(state, onInputChange, onClearClick, onChipClick, composeModifier, i, 13);
        }
    }

    /**
     * Shows one suggestion label as a text inside a padded full-width box that carries a
     * remembered action built from the label and onInputChange. The composer is asked about the
     * label and the callback unconditionally, and the answers are OR-ed into the caller's flags.
     */
    public static final void SuggestionItem(String label, Function1 onInputChange, Composer composer, int i) {
        composer.startRestartGroup(-1629525923);
        int i2 = i | (composer.changed(label) ? 4 : 2) | (composer.changedInstance(onInputChange) ? 32 : 16);
        // Worked example: a changed label with an unchanged callback gives 4|16 = 20, and 20 & 19
        // = 16, which is not 18, so the body runs. Only 2|16 with bit 0 clear allows a skip.
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ComposeModifier composeModifierPadded = ComposeHelpers.padding(SizeModifier.fillMaxWidth(emptyModifier, 1.0f), 0.0f, 6.0f, 1);
            int labelFlags = i2 & 14;
            // labelFlags equal to 4 means the label differs, and (i2 & 112) equal to 32 means the
            // callback differs; either one forces the action to be rebuilt.
            boolean z = (labelFlags == 4) | ((i2 & 112) == 32);
            Object clickAction = composer.rememberedValue();
            if (z || clickAction == ComposerEmpty.EMPTY) {
                // The thunk captures the current label and callback and is passed on as a
                // no-argument function together with the padded modifier.
                clickAction = new StringActionThunk(label, 12, onInputChange);
                composer.updateRememberedValue(clickAction);
            }
            ComposeModifier composeModifierClickable = e.c(composeModifierPadded, false, null, null, (Function0) clickAction, 15);
            // The outer box node uses this measure policy with boxAlignment and false.
            IntrinsicMeasurePolicy boxPolicy = TextSelectionUtils.boxMeasurePolicy(ValueAdapter.boxAlignment, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap compositionLocalMap = composer.currentCompositionLocalMap();
            ComposeModifier composeModifierC2 = androidx.compose.ui.b.c(composer, composeModifierClickable);
            ComposeNodeDefaults.Companion.getClass();
            Function0 function0 = d.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            UiHelpers7.set(composer, boxPolicy, d.f);
            UiHelpers7.set(composer, compositionLocalMap, d.e);
            UiHelpers7.set(composer, Integer.valueOf(hashCode), d.g);
            UiHelpers7.applyKeyHashUpdate(composer, d.h_2);
            UiHelpers7.set(composer, composeModifierC2, d.d);
            ComposeModifier composeModifierPadded2 = ComposeHelpers.padding(emptyModifier, 0.0f, 4.0f, 1);
            VerticalAlignment rowAlignment = ValueAdapter.rowAlignment;
            // A row with rowAlignment nests inside the box, and the same node factory is used for
            // both nodes.
            RowMeasurePolicy rowMeasurePolicy = RememberedValues.rowMeasurePolicy(LayoutDistributor.rowArrangement, rowAlignment, composer, 54);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap compositionLocalMap2 = composer.currentCompositionLocalMap();
            ComposeModifier composeModifierC3 = androidx.compose.ui.b.c(composer, composeModifierPadded2);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            UiHelpers7.set(composer, rowMeasurePolicy, d.f);
            UiHelpers7.set(composer, compositionLocalMap2, d.e);
            // Here the key hash is written through a single helper instead of the set and
            // applyKeyHashUpdate pair used for the box.
            CodeHelpers.setCompositeKeyHash(hashCode2, composer, d.g, composer, d.h_2);
            UiHelpers7.set(composer, composeModifierC3, d.d);
            TextStyle2 textStyle = TypographyStyles.textStyle;
            // labelFlags passes the label's change bits into the text's first slot. The text is
            // drawn in the gray_1 color resource with TypographyStyles.textStyle.
            TextComposable.text(label, null, ComposeUiHelpersKt.colorResource(R.color.gray_1, composer), 0L, null, null, 0L, null, new TextLayoutLambda2(5), 0L, 0, false, 0, 0, null, textStyle, composer, labelFlags, 0, 130042);
            // The row closes first and then the box, in the reverse of the order they were opened.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The update block captures the label, the original flags and the callback for a rerun
            // of this scope.
            recomposeScope.updateBlock = new ActionLambda3(label, i, 5, onInputChange);
        }
    }

    /**
     * Renders the options as a full-width lazy list with 3.0f padding values. The list builder is
     * remembered and rebuilt only when the options or the selection callback are reported as
     * changed.
     */
    public static final void OptionsList(ReadOnlyList options, Function1 onOptionSelect, Composer composer, int i) {
        composer.startRestartGroup(376922752);
        int i2 = (composer.changed(options) ? 4 : 2) | i | (composer.changedInstance(onOptionSelect) ? 32 : 16);
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            ComposeModifier composeModifierFillWidth = SizeModifier.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f);
            PaddingValuesImpl paddingValues = ComposeHelpers.paddingValues(3.0f, 1);
            // A 4 in the first slot means the options differ, and a 32 in the second slot means
            // the callback differs; either one replaces the builder.
            boolean z = ((i2 & 14) == 4) | ((i2 & 112) == 32);
            Object listContent = composer.rememberedValue();
            if (z || listContent == ComposerEmpty.EMPTY) {
                listContent = new LazyListBuilder2(options, onOptionSelect, 4);
                composer.updateRememberedValue(listContent);
            }
            // The flag 390 is 6|384: both state bits are set for the first argument slot (the
            // modifier) and the third argument slot (the padding values).
            UiHelpers7.lazyList(composeModifierFillWidth, null, paddingValues, false, null, null, null, false, null, (Function1) listContent, composer, 390, 506);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The update block captures the options, callback and original flags for a rerun of
            // this scope.
            recomposeScope.updateBlock = new ConversationAiAction(options, onOptionSelect, i, 3);
        }
    }
}
