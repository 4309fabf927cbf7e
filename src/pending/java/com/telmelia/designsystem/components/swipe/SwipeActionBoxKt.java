package com.telmelia.designsystem.components.swipe;

import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.BackgroundModifiers;

import androidx.compose.runtime.EffectsKt;

import androidx.compose.foundation.layout.BoxKt;

import unnamed.Alignments;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import unnamed.NodeUpdater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.c;
import androidx.compose.foundation.gestures.e;
import androidx.compose.ui.platform.o;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.DpValueSupplier;
import unnamed.TextSelectionUtils;
import unnamed.ComposeComponents2;
import unnamed.RowAlignment;
import unnamed.SourceHolder;
import androidx.compose.ui.BiasAlignment;
import unnamed.SyncTaskDispatcher;
import unnamed.ActionMapper;
import unnamed.ComposeCallWrapper;
import unnamed.SwipeAction;
import unnamed.ScrollFrictionHolder;
import unnamed.DerivedStateCache;
import unnamed.SwipeActionsContent;
import unnamed.ColorFactory2;
import unnamed.ScrollOffsetMapper;
import unnamed.AppHelpers3;
import unnamed.MetricsProvider;
import unnamed.ThemeColors;
import unnamed.SwipeActionBoxBlock;
import unnamed.RetryConfig;
import unnamed.ComposeUiUtils2;
import unnamed.ValueSetter;
import unnamed.CharacterSets;
import unnamed.ConversationUiUtils;
import unnamed.SizeTapHandler;
import unnamed.UiHelpers7;
import unnamed.ElementMetrics;
import unnamed.CoroutineLauncher;
import unnamed.SizeModifiers;
import unnamed.SerializationErrors;
import unnamed.Density2;
import unnamed.MutableIntStateImpl;

public abstract class SwipeActionBoxKt
{
    public static final void SwipeActionBox(e swipeState, Modifier modifier, boolean enabled, long backgroundColor,
                                            Function3 endContent, Function3 startContent, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-14474919);
        int i = changed | (composer.changed(modifier) ? 32 : 16) | (composer.changed(enabled) ? 256 : 128)
                | (composer.changed(backgroundColor) ? 2048 : 1024) | (composer.changedLambda(endContent) ? 16384 : 8192)
                | (composer.changedLambda(startContent) ? 131072 : 65536) | (composer.changedLambda(content) ? 1048576 : 524288);
        // The body runs unless bit 0 is clear and every parameter reports Same. 0x92493 selects
        // bit 0 plus the low bit of each 3-bit parameter slot. 599186 is 0x92492, which is that
        // pattern with only the Same bits set.
        if (composer.shouldExecute((0x92493 & i) != 599186, i & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.isSkipping()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            Modifier fillModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f);
            BiasAlignment topLeft = Alignments.topStart;
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topLeft, false);
            int currentCompoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
            ComposeUiNode.Companion.getClass();
            Function0 function0 = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            Function2 function2 = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, boxMeasurePolicy, function2);
            Function2 function22 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, currentCompositionLocalMap, function22);
            Integer compoundKeyHash = currentCompoundKeyHash;
            Function2 function23 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, compoundKeyHash, function23);
            Function1 function1 = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, function1);
            Function2 function24 = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, materializedModifier, function24);
            // Remembered slots are matched by call order, so keep these rememberedValue calls
            // unconditional and in this order. Height starts at 0, and the background has no
            // height until contentHeight is updated.
            Object heightValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (heightValue == empty) {
                heightValue = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(heightValue);
            }
            MutableIntStateImpl contentHeight = (MutableIntStateImpl) heightValue;
            Density2 density = (Density2) composer.consume(o.h);
            Modifier.Companion emptyModifier = Modifier.Companion;
            // Background layer, as tall as the measured content
            TextSelectionUtils.SelectionContainer(BackgroundModifiers.background(SizeModifiers.heightDp(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), density.toDpFromInt(contentHeight.getIntValue())), backgroundColor, ComposeComponents2.FOCUS_FACTORY), composer, 0);
            RowAlignment rowScope = RowAlignment.INSTANCE;
            // startContent is composed only while isStartActionRevealed is false. Each branch
            // opens its own keyed group, even when empty, so switching branches swaps the slot
            // contents instead of misaligning later groups.
            if (!isStartActionRevealed(swipeState)) {
                composer.startInnerGroup(-2082510386);
                if (startContent == null) {
                    composer.startInnerGroup(-133312525);
                    composer.endReplaceGroup();
                } else {
                    composer.startInnerGroup(-133312524);
                    // startContent's slot is bits 16-18 of i; shifting by 12 and masking with 112
                    // makes it bits 4-6 of the lambda's flags. 6 marks the scope argument Static.
                    startContent.invoke(rowScope, composer, Integer.valueOf((i >> 12) & 112 | 6));
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startInnerGroup(-133257437);
                composer.endReplaceGroup();
            }
            if (!isEndActionRevealed(swipeState)) {
                composer.startInnerGroup(-2082503024);
                if (endContent == null) {
                    composer.startInnerGroup(-133084303);
                    composer.endReplaceGroup();
                } else {
                    composer.startInnerGroup(-133084302);
                    // Same forwarding for endContent, whose slot is bits 13-15, hence the shift by
                    // 9.
                    endContent.invoke(rowScope, composer, Integer.valueOf((i >> 9) & 112 | 6));
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startInnerGroup(-133027293);
                composer.endReplaceGroup();
            }
            Modifier modifierOnSize = rowScope.align(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), Alignments.centerStart);
            Object sizeHandler = composer.rememberedValue();
            if (sizeHandler == empty) {
                // Apart from the background's read, this handler is the only code given
                // contentHeight, so any change to the background height goes through it.
                sizeHandler = new SizeTapHandler(contentHeight, 3);
                composer.updateRememberedValue(sizeHandler);
            }
            Modifier modifierOnTapGestures = ComposeUiUtils2.withTapHandler(modifierOnSize, (Function1) sizeHandler);
            Object offsetMapper = composer.rememberedValue();
            if (offsetMapper == empty) {
                offsetMapper = new ScrollOffsetMapper(swipeState, 0);
                composer.updateRememberedValue(offsetMapper);
            }
            Modifier offsetModifier = AppHelpers3.withCallback(modifierOnTapGestures, (Function1) offsetMapper);
            // Dragging is only allowed while the state is settled
            boolean draggable = enabled && ((MutableState) swipeState.g).getValue() == ((MutableState) swipeState.h).getValue();
            Orientation orientation = Orientation.Vertical;
            Modifier modifier2 = c.d(offsetModifier, swipeState, composer.consume(o.n) == LayoutDirection.Rtl, draggable);
            // content's slot is bits 19-21 of i. Shifting by 9 and masking with 0x1c00 moves it to
            // bits 10-12. The shift by 6 with 0x70 below then lands it in bits 4-6, the slot the
            // lambda expects.
            int contentFlags = (i >> 9) & 0x1c00;
            MeasurePolicy contentMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topLeft, false);
            int contentKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap contentLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier contentModifier = ComposedModifierKt.materializeModifier(composer, modifier2);
            // The content node is emitted last, so it sits above the background and actions. Its
            // updates follow the same sequence as the outer box node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, contentMeasurePolicy, function2);
            NodeUpdater.set(composer, contentLocalMap, function22);
            NodeUpdater.set(composer, contentKeyHash, function23);
            NodeUpdater.reconcile(composer, function1);
            NodeUpdater.set(composer, contentModifier, function24);
            content.invoke(rowScope, composer, Integer.valueOf(((contentFlags >> 6) & 0x70) | 6));
            // Closes the content node, then the outer box node.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposition re-invokes with the caller's original flags, not the computed ones.
            endRestartGroup.updateScope(new SwipeActionBoxBlock(swipeState, modifier, enabled, backgroundColor, endContent, startContent, content, changed));
        }
    }

    public static final void SwipeActionBoxWithAnchors(Modifier composeModifier, long backgroundColor, SwipeAction swipeAction, SwipeAction swipeAction2, boolean enabled, ComposableLambda contentOfTheItem, Composer composer, int changed, int i) {
        composer.startRestartGroup(-1017866334);
        int i2;
        if ((changed & 6) == 0) {
            i2 = (composer.changed(composeModifier) ? 4 : 2) | changed;
        } else {
            i2 = changed;
        }
        if ((changed & 0x30) == 0) {
            int colorFlag;
            // A defaulted color is marked Same here without comparison; the defaults block below
            // clears that slot again.
            if ((i & 2) == 0 && composer.changed(backgroundColor)) {
                colorFlag = 32;
            } else {
                colorFlag = 16;
            }
            i2 |= colorFlag;
        }
        int startActionDefault = i & 4;
        SwipeAction swipeAction3;
        if (startActionDefault != 0) {
            // A defaulted start action is marked Static, so it never counts as changed.
            i2 |= 0x180;
            swipeAction3 = swipeAction;
        } else if ((changed & 0x180) == 0) {
            swipeAction3 = swipeAction;
            i2 |= composer.changed(swipeAction) ? 256 : 128;
        } else {
            swipeAction3 = swipeAction;
        }
        if ((changed & 0xc00) == 0) {
            i2 |= composer.changed(swipeAction2) ? 2048 : 1024;
        }
        int enabledDefault = i & 0x10;
        if (enabledDefault != 0) {
            // A defaulted enabled flag is likewise marked Static.
            i2 |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            i2 |= composer.changed(enabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            i2 |= composer.changedLambda(contentOfTheItem) ? 131072 : 65536;
        }
        // Same skip test for six parameters: 0x12493 masks them, and 74898 is 0x12492.
        if (composer.shouldExecute((0x12493 & i2) != 74898, i2 & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.isSkipping()) {
                composer.skipToGroupEnd();
                // Defaults were computed on an earlier pass, so their group is skipped; a
                // defaulted color's bits are still cleared.
                if ((i & 2) != 0) {
                    i2 &= ~0x70;
                }
            } else {
                if ((i & 2) != 0) {
                    backgroundColor = ((ThemeColors) composer.consume(CharacterSets.CHARACTER_MAP)).value;
                    // Clearing the slot marks the theme-read color Uncertain, since it was never
                    // compared with a caller value.
                    i2 &= ~0x70;
                }
                if (startActionDefault != 0) {
                    swipeAction3 = null;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
            }
            composer.endDefaults();
            Density2 density2 = (Density2) composer.consume(o.h);
            SourceHolder frictionState = ScrollFrictionHolder.rememberScrollFrictionState(composer);
            Object stateValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The swipe state is built once per call site, starting at Center. Its fields are set
            // before it is stored.
            if (stateValue == empty) {
                DragAnchors anchors = DragAnchors.Center;
                SyncTaskDispatcher dispatcher = new SyncTaskDispatcher(22);
                DpValueSupplier valueSupplier = new DpValueSupplier(density2, 2);
                RetryConfig tweenSpec = ConversationUiUtils.createTweenSpec(0, 0, null, 7);
                ActionMapper actionMapper = new ActionMapper(6);
                e newState = new e(anchors, actionMapper);
                newState.b = dispatcher;
                newState.c = valueSupplier;
                newState.d = tweenSpec;
                newState.e = frictionState;
                composer.updateRememberedValue(newState);
                stateValue = newState;
            }
            e swipeState = (e) stateValue;
            Object startActionValue = composer.rememberedValue();
            // The held actions take the parameters only on first composition. After that, only the
            // settle effect receives both the holders and the latest parameters.
            if (startActionValue == empty) {
                startActionValue = SnapshotStateKt.mutableStateOf(swipeAction3, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(startActionValue);
            }
            ValueSetter valueSetter = (ValueSetter) startActionValue;
            Object endActionValue = composer.rememberedValue();
            if (endActionValue == empty) {
                endActionValue = SnapshotStateKt.mutableStateOf(swipeAction2, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(endActionValue);
            }
            ValueSetter valueSetter2 = (ValueSetter) endActionValue;
            boolean animating = swipeState.g();
            ValueSetter targetState = swipeState.h;
            ValueSetter currentState = swipeState.g;
            boolean settled;
            // settled is true only when g() returns false and both current and target state are
            // Center.
            if (!animating) {
                Object value = ((MutableState) currentState).getValue();
                DragAnchors anchors = DragAnchors.Center;
                settled = value == anchors && ((MutableState) targetState).getValue() == anchors;
            } else {
                settled = false;
            }
            Boolean bool = settled;
            // Rebuild the settle effect when settled flips or when the start or end action slot
            // reads exactly Different. 0x380 masks the start action's bits, where 256 is
            // Different; 0x1c00 and 2048 do the same for the end action. A defaulted start action
            // is Static (0x180), so it never matches 256.
            boolean changedInstance = composer.changed(settled) | (i2 & 0x380) == 256 | (i2 & 0x1c00) == 2048;
            Object settleEffect = composer.rememberedValue();
            if (changedInstance || settleEffect == empty) {
                settleEffect = new SwipeActionBoxKt$SwipeActionBox$1$1(settled, valueSetter, swipeAction3, valueSetter2, swipeAction2, null);
                composer.updateRememberedValue(settleEffect);
            }
            // Restarts whenever either action parameter or settled changes.
            EffectsKt.LaunchedEffect(swipeAction3, swipeAction2, bool, (Function2) settleEffect, composer, 0);
            // From here on the actions are read from the holders, not from the parameters.
            SwipeAction swipeAction11 = (SwipeAction) valueSetter.getValue();
            SwipeAction swipeAction22 = (SwipeAction) valueSetter2.getValue();
            Object value = ((MutableState) targetState).getValue();
            Boolean bool2 = swipeState.g();
            boolean changed3 = composer.changed(swipeAction11) | composer.changed(swipeAction22);
            Object targetEffect = composer.rememberedValue();
            if (changed3 || targetEffect == empty) {
                targetEffect = new SwipeActionBoxKt$SwipeActionBox$2$1(swipeAction11, swipeAction22, swipeState, null);
                composer.updateRememberedValue(targetEffect);
            }
            // Keyed on the target state and g(); its lambda is rebuilt when either held action
            // changes.
            EffectsKt.LaunchedEffect(value, bool2, (Function2) targetEffect, composer, 0);
            Object value2 = ((MutableState) currentState).getValue();
            boolean changed4 = composer.changed(swipeAction22) | composer.changed(swipeAction11);
            Object currentEffect = composer.rememberedValue();
            if (changed4 || currentEffect == empty) {
                currentEffect = new SwipeActionBoxKt$SwipeActionBox$3$1(swipeAction22, swipeAction11, swipeState, null);
                composer.updateRememberedValue(currentEffect);
            }
            // Keyed only on the current state.
            EffectsKt.LaunchedEffect(value2, (Function2) currentEffect, composer, 0);
            DerivedStateCache metricsLocal = o.t;
            ElementMetrics elementMetricsConfig = (ElementMetrics) composer.consume(metricsLocal);
            CoroutineLauncher.provide(
                    metricsLocal.provides(new MetricsProvider(elementMetricsConfig, 1)),
                    ComposableLambdaKt.rememberComposableLambda(295816290, true, new SwipeActionsContent(swipeState, swipeAction11, backgroundColor,
                                    swipeAction22, composeModifier, swipeAction2, swipeAction3, enabled, contentOfTheItem), composer, 0),
                    composer,
                    48);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeCallWrapper(composeModifier, backgroundColor, swipeAction3, swipeAction2, enabled, contentOfTheItem, changed, i));
        }
    }

    /**
     * The result depends on DragAnchors declaration order, so reordering the constants changes
     * which anchor reveals which side. With isStartActionRevealed, at most one side reports
     * revealed: ordinals 0 and 2 give opposite answers, and between anchors the sign of d()
     * decides. Neither side is revealed when d() is 0 or e() is exactly 0.4.
     */
    public static final boolean isEndActionRevealed(e swipeState) {
        DragAnchors anchor = (DragAnchors) ((MutableState) swipeState.g).getValue();
        switch (anchor.ordinal()) {
            case 0:
                return true;
            case 1:
                // Between anchors: revealed once dragged far enough
                return swipeState.e() > 0.4d && swipeState.d() < 0.0f;
            case 2:
                return false;
            default:
                SerializationErrors.throwNoWhenBranch();
                return false;
        }
    }

    public static final boolean isStartActionRevealed(e swipeState) {
        DragAnchors anchor = (DragAnchors) ((MutableState) swipeState.g).getValue();
        switch (anchor.ordinal()) {
            case 0:
                return false;
            case 1:
                // Between anchors: revealed once dragged far enough
                return swipeState.e() > 0.4d && swipeState.d() > 0.0f;
            case 2:
                return true;
            default:
                SerializationErrors.throwNoWhenBranch();
                return false;
        }
    }
}
