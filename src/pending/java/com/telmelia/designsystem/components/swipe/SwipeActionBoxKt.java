/*
 * Builds a swipeable row in Compose. SwipeActionBoxWithAnchors remembers one swipe state (type e),
 * keeps the start and end SwipeAction in two remembered setters, and starts three coroutine
 * effects keyed on that state and on those actions. It then composes a SwipeActionsContent lambda
 * under a re-provided element-metrics local. SwipeActionBox draws a full-width box: a coloured
 * background as tall as a remembered content height, the start and end action content chosen
 * through the two reveal helpers, and a draggable inner box for the item. The two reveal helpers
 * read only the state's current anchor and its e() and d() results.
 */
package com.telmelia.designsystem.components.swipe;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.c;
import androidx.compose.foundation.gestures.e;
import androidx.compose.runtime.f;
import androidx.compose.ui.node.d;
import androidx.compose.ui.platform.o;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.DpValueSupplier;
import unnamed.CodeHelpers;
import unnamed.TextSelectionUtils;
import unnamed.EmptyModifier;
import unnamed.RecomposeScopeImpl;
import unnamed.ComposeComponents2;
import unnamed.ComposerEmpty;
import unnamed.MutableState2;
import unnamed.RowAlignment;
import unnamed.ComposeModifier;
import unnamed.UiHelpers2;
import unnamed.SourceHolder;
import unnamed.ComposeEffects;
import unnamed.BiasAlignment;
import unnamed.SyncTaskDispatcher;
import unnamed.ActionMapper;
import unnamed.IntrinsicMeasurePolicy;
import unnamed.ComposeCallWrapper;
import unnamed.SwipeAction;
import unnamed.ScrollFrictionHolder;
import unnamed.DerivedStateCache;
import unnamed.SwipeActionsContent;
import unnamed.CompositionLocalMap;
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
import unnamed.ValueAdapter;
import unnamed.UiHelpers7;
import unnamed.ElementMetrics;
import unnamed.CoroutineLauncher;
import unnamed.SizeModifier;
import unnamed.SerializationErrors;
import unnamed.ComposeNodeDefaults;
import unnamed.Density2;
import unnamed.MutableIntStateImpl;
import unnamed.Composer;

public abstract class SwipeActionBoxKt
{
    /**
     * Emits two nested reusable layout nodes: an outer full-width box, and an inner box that holds
     * the draggable item content. The start and end content lambdas may be null. The remembered
     * values below are matched by call position, so their order must not change between
     * compositions.
     */
    public static final void SwipeActionBox(e swipeState, ComposeModifier modifier, boolean enabled, long backgroundColor,
                                            Function3 endContent, Function3 startContent, androidx.compose.runtime.internal.a content, Composer composer, int changed) {
        composer.startRestartGroup(-14474919);
        // Packs the comparison result of each parameter into 3-bit slots of `changed`. Each slot
        // uses its middle bit for "different" and its low bit for "same". For example, enabled
        // sits in slot 2, so it adds 256 when it differs or 128 when it is the same. swipeState's
        // slot comes only from the incoming flags.
        int i = changed | (composer.changed(modifier) ? 32 : 16) | (composer.changedBoolean(enabled) ? 256 : 128)
                | (composer.changedLong(backgroundColor) ? 2048 : 1024) | (composer.changedLambda(endContent) ? 16384 : 8192)
                | (composer.changedLambda(startContent) ? 131072 : 65536) | (composer.changedLambda(content) ? 1048576 : 524288);
        // The mask keeps bit 0 and the low "same" bit of slots 0 to 6. The body is skipped only
        // when that masked value equals 0x92492, which means every slot reports "same" and bit 0
        // is clear.
        if (composer.shouldExecute(i & 1, (0x92493 & i) != 599186)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.isSkipping()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            ComposeModifier fillModifier = SizeModifier.fillFraction(modifier, 1.0f);
            BiasAlignment topLeft = ValueAdapter.TOP_LEFT;
            // Top-left box policy with no propagated minimum size. The inner content box later
            // builds an identical policy.
            IntrinsicMeasurePolicy boxMeasurePolicy = TextSelectionUtils.boxMeasurePolicy(topLeft, false);
            int currentCompoundKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeModifier materializedModifier = androidx.compose.ui.b.c(composer, fillModifier);
            ComposeNodeDefaults.defaultNodeFactory.getClass();
            Function0 function0 = d.b;
            // The outer node is created when the composer is inserting and reused otherwise. Its
            // policy, locals, key hash and modifier are then applied through the d setters.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            Function2 function2 = d.f;
            UiHelpers7.updateState(composer, boxMeasurePolicy, function2);
            Function2 function22 = d.e;
            UiHelpers7.updateState(composer, currentCompositionLocalMap, function22);
            Integer compoundKeyHash = currentCompoundKeyHash;
            Function2 function23 = d.g;
            UiHelpers7.updateState(composer, compoundKeyHash, function23);
            Function1 function1 = d.h_2;
            UiHelpers7.applyUpdate(composer, function1);
            Function2 function24 = d.d;
            UiHelpers7.updateState(composer, materializedModifier, function24);
            // Created once, starting from f.g(0). Its int value is the height the background layer
            // uses, and the same object is shared with the SizeTapHandler below.
            Object heightValue = composer.rememberedValue();
            ColorFactory2 empty = ComposerEmpty.EMPTY;
            if (heightValue == empty) {
                heightValue = f.g(0);
                composer.updateRememberedValue(heightValue);
            }
            MutableIntStateImpl contentHeight = (MutableIntStateImpl) heightValue;
            Density2 density = (Density2) composer.consume(o.h);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // Background layer, as tall as the measured content
            TextSelectionUtils.SelectionContainer(UiHelpers2.withBackgroundColor(SizeModifier.heightDp(SizeModifier.fillFraction(emptyModifier, 1.0f), density.toDpFromInt(contentHeight.getIntValue())), backgroundColor, ComposeComponents2.FOCUS_FACTORY), composer, 0);
            RowAlignment rowScope = RowAlignment.INSTANCE;
            // startContent is composed only while isStartActionRevealed returns false. The
            // separate group keys let the composer tell apart the revealed branch, the null branch
            // and the invoked branch.
            if (!isStartActionRevealed(swipeState)) {
                composer.startInnerGroup(-2082510386);
                if (startContent == null) {
                    composer.startInnerGroup(-133312525);
                    composer.endGroup(false);
                } else {
                    composer.startInnerGroup(-133312524);
                    // Moves startContent's slot (bits 16 to 18) down into bits 4 to 6 and adds 6.
                    // For example, a changed startContent sets 131072; shifting right by 12 gives
                    // 32, and adding 6 gives 38.
                    startContent.invoke(rowScope, composer, Integer.valueOf((i >> 12) & 112 | 6));
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startInnerGroup(-133257437);
                composer.endGroup(false);
            }
            // Same pattern as the start side, driven by isEndActionRevealed and endContent.
            if (!isEndActionRevealed(swipeState)) {
                composer.startInnerGroup(-2082503024);
                if (endContent == null) {
                    composer.startInnerGroup(-133084303);
                    composer.endGroup(false);
                } else {
                    composer.startInnerGroup(-133084302);
                    // endContent's slot (bits 13 to 15) is shifted right by 9 into bits 4 to 6. A
                    // changed value, 16384, becomes 32, and with 6 added the result is 38.
                    endContent.invoke(rowScope, composer, Integer.valueOf((i >> 9) & 112 | 6));
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startInnerGroup(-133027293);
                composer.endGroup(false);
            }
            // Full-width, centre-left aligned modifier for the item box. The tap handler and the
            // offset callback are chained onto it.
            ComposeModifier modifierOnSize = rowScope.align(SizeModifier.fillFraction(emptyModifier, 1.0f), ValueAdapter.CENTER_LEFT);
            Object sizeHandler = composer.rememberedValue();
            if (sizeHandler == empty) {
                // Remembered with no keys, so it keeps the first contentHeight state object for
                // the life of this composition slot.
                sizeHandler = new SizeTapHandler(contentHeight, 3);
                composer.updateRememberedValue(sizeHandler);
            }
            ComposeModifier modifierOnTapGestures = ComposeUiUtils2.withTapHandler(modifierOnSize, (Function1) sizeHandler);
            Object offsetMapper = composer.rememberedValue();
            if (offsetMapper == empty) {
                // Remembered with no keys, so it keeps the swipeState it was built with, even if a
                // different state is passed in later.
                offsetMapper = new ScrollOffsetMapper(swipeState, 0);
                composer.updateRememberedValue(offsetMapper);
            }
            ComposeModifier offsetModifier = AppHelpers3.withCallback(modifierOnTapGestures, (Function1) offsetMapper);
            // Dragging is only allowed while the state is settled
            boolean draggable = enabled && ((MutableState2) swipeState.g).getValue() == ((MutableState2) swipeState.h).getValue();
            Orientation orientation = Orientation.Vertical;
            // Passes swipeState to c.d, together with whether the consumed layout direction is
            // right-to-left and the draggable flag computed above.
            ComposeModifier modifier2 = c.d(offsetModifier, swipeState, composer.consume(o.n) == LayoutDirection.Rtl, draggable);
            // Isolates content's slot (bits 19 to 21 shifted right by 9) into bits 10 to 12, which
            // are then moved down again when content is invoked.
            int contentFlags = (i >> 9) & 0x1c00;
            IntrinsicMeasurePolicy contentMeasurePolicy = TextSelectionUtils.boxMeasurePolicy(topLeft, false);
            int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap contentLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeModifier contentModifier = androidx.compose.ui.b.c(composer, modifier2);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            UiHelpers7.updateState(composer, contentMeasurePolicy, function2);
            UiHelpers7.updateState(composer, contentLocalMap, function22);
            CodeHelpers.updateCompositeKeyHash(contentKeyHash, composer, function23, composer, function1);
            UiHelpers7.updateState(composer, contentModifier, function24);
            // A changed content sets 1048576; shifting right by 9 gives 2048, shifting right by 6
            // gives 32, and adding 6 gives 38.
            content.invoke(rowScope, composer, Integer.valueOf(((contentFlags >> 6) & 0x70) | 6));
            // The two endGroup(true) calls close the inner content node and then the outer box,
            // matching the two startReusableNode calls.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart scope re-invokes SwipeActionBox with the same arguments and the original
        // incoming flags when it is invalidated.
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SwipeActionBoxBlock(swipeState, modifier, enabled, backgroundColor, endContent, startContent, content, changed);
        }
    }

    /**
     * Bits of `i` mark omitted arguments: 2 for backgroundColor, 4 for the start action and 0x10
     * for enabled. Those arguments are filled in below after the change slots are computed.
     */
    public static final void SwipeActionBoxWithAnchors(ComposeModifier composeModifier, long backgroundColor, SwipeAction swipeAction, SwipeAction swipeAction2, boolean enabled, androidx.compose.runtime.internal.a contentOfTheItem, Composer composer, int changed, int i) {
        composer.startRestartGroup(-1017866334);
        int i2;
        if ((changed & 6) == 0) {
            i2 = (composer.changed(composeModifier) ? 4 : 2) | changed;
        } else {
            i2 = changed;
        }
        if ((changed & 0x30) == 0) {
            int colorFlag;
            // When backgroundColor is defaulted, its slot is forced to "same" (16) instead of
            // being compared, because the real value is read from the theme later.
            if ((i & 2) == 0 && composer.changedLong(backgroundColor)) {
                colorFlag = 32;
            } else {
                colorFlag = 16;
            }
            i2 |= colorFlag;
        }
        int startActionDefault = i & 4;
        SwipeAction swipeAction3;
        if (startActionDefault != 0) {
            // A defaulted start action sets its whole slot (0x180) as static, so the effect key
            // check below does not treat it as changed.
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
            i2 |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            i2 |= composer.changedBoolean(enabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            i2 |= composer.changedLambda(contentOfTheItem) ? 131072 : 65536;
        }
        // The mask keeps bit 0 and the "same" bit of the six parameter slots. The body is skipped
        // only when all six slots report "same" and bit 0 is clear (0x12492).
        if (composer.shouldExecute(i2 & 1, (0x12493 & i2) != 74898)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.isSkipping()) {
                composer.skipToGroupEnd();
                // When defaults are skipped, the colour slot is still cleared, so a defaulted
                // colour is never marked as a known comparison.
                if ((i & 2) != 0) {
                    i2 &= ~0x70;
                }
            } else {
                if ((i & 2) != 0) {
                    // Default colour comes from the ThemeColors consumed through
                    // CharacterSets.CHARACTER_MAP. The start action then defaults to null and
                    // enabled defaults to true.
                    backgroundColor = ((ThemeColors) composer.consume(CharacterSets.CHARACTER_MAP)).value;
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
            ColorFactory2 empty = ComposerEmpty.EMPTY;
            // The state is built only on the first composition, starting at DragAnchors.Center.
            // Its b to e fields are set before it is stored. The density and friction state
            // captured at that moment stay attached to it.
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
            // Both setters are seeded from the first actions seen. Later parameter changes reach
            // them only through the effect started below.
            Object startActionValue = composer.rememberedValue();
            if (startActionValue == empty) {
                startActionValue = f.j(swipeAction3);
                composer.updateRememberedValue(startActionValue);
            }
            ValueSetter valueSetter = (ValueSetter) startActionValue;
            Object endActionValue = composer.rememberedValue();
            if (endActionValue == empty) {
                endActionValue = f.j(swipeAction2);
                composer.updateRememberedValue(endActionValue);
            }
            ValueSetter valueSetter2 = (ValueSetter) endActionValue;
            boolean animating = swipeState.g();
            ValueSetter targetState = swipeState.h;
            ValueSetter currentState = swipeState.g;
            boolean settled;
            // settled is true only when swipeState.g() returns false and both currentState and
            // targetState equal DragAnchors.Center. Otherwise it is false.
            if (!animating) {
                Object value = ((MutableState2) currentState).getValue();
                DragAnchors anchors = DragAnchors.Center;
                settled = value == anchors && ((MutableState2) targetState).getValue() == anchors;
            } else {
                settled = false;
            }
            Boolean bool = settled;
            // The effect lambda is rebuilt when settled changes or when the start or end action
            // slot reports "different". For example, a start slot of 256 matches. A defaulted
            // start slot of 384 does not, because 384 masked with 0x380 stays 384, not 256.
            boolean changedInstance = composer.changedBoolean(settled) | (i2 & 0x380) == 256 | (i2 & 0x1c00) == 2048;
            Object settleEffect = composer.rememberedValue();
            if (changedInstance || settleEffect == empty) {
                settleEffect = new SwipeActionBoxKt$SwipeActionBox$1$1(settled, valueSetter, swipeAction3, valueSetter2, swipeAction2, null);
                composer.updateRememberedValue(settleEffect);
            }
            // This coroutine restarts whenever either incoming action or the settled flag changes.
            // It receives both setters alongside the new actions.
            ComposeEffects.rememberCoroutineThreeKeys(swipeAction3, swipeAction2, bool, (Function2) settleEffect, composer);
            // The actions passed onward are the values held in the setters, not the parameters, so
            // they can differ from the arguments of this call.
            SwipeAction swipeAction11 = (SwipeAction) valueSetter.getValue();
            SwipeAction swipeAction22 = (SwipeAction) valueSetter2.getValue();
            Object value = ((MutableState2) targetState).getValue();
            Boolean bool2 = swipeState.g();
            boolean changed3 = composer.changed(swipeAction11) | composer.changed(swipeAction22);
            Object targetEffect = composer.rememberedValue();
            if (changed3 || targetEffect == empty) {
                targetEffect = new SwipeActionBoxKt$SwipeActionBox$2$1(swipeAction11, swipeAction22, swipeState, null);
                composer.updateRememberedValue(targetEffect);
            }
            // Restarts whenever targetState's value or swipeState.g() changes. Its lambda is
            // rebuilt when either stored action changes.
            ComposeEffects.rememberCoroutineTwoKeys(value, bool2, (Function2) targetEffect, composer);
            Object value2 = ((MutableState2) currentState).getValue();
            boolean changed4 = composer.changed(swipeAction22) | composer.changed(swipeAction11);
            Object currentEffect = composer.rememberedValue();
            if (changed4 || currentEffect == empty) {
                currentEffect = new SwipeActionBoxKt$SwipeActionBox$3$1(swipeAction22, swipeAction11, swipeState, null);
                composer.updateRememberedValue(currentEffect);
            }
            // Keyed only on currentState's value. Its lambda is rebuilt when either stored action
            // changes.
            ComposeEffects.LaunchedEffect(composer, value2, (Function2) currentEffect);
            DerivedStateCache metricsLocal = o.t;
            ElementMetrics elementMetricsConfig = (ElementMetrics) composer.consume(metricsLocal);
            // Re-provides the metrics local, wrapped in a MetricsProvider around the consumed
            // value, for the remembered SwipeActionsContent lambda. That lambda gets the state,
            // the stored and the incoming actions, the colour, the modifier, enabled and the item
            // content.
            CoroutineLauncher.provide(
                    metricsLocal.provides(new MetricsProvider(elementMetricsConfig, 1)),
                    ConversationUiUtils.rememberComposableLambda(295816290,
                            new SwipeActionsContent(swipeState, swipeAction11, backgroundColor,
                                    swipeAction22, composeModifier, swipeAction2, swipeAction3, enabled, contentOfTheItem), composer),
                    composer,
                    48);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the original default mask `i`, so a restarted call applies the same
            // defaults again.
            endRestartGroup.block = new ComposeCallWrapper(composeModifier, backgroundColor, swipeAction3, swipeAction2, enabled, contentOfTheItem, changed, i);
        }
    }

    /**
     * Ordinal 0 always counts as revealed and ordinal 2 never does. At ordinal 1 it needs e()
     * above 0.4 and a negative d(): for example, e() of 0.5 with d() of -20 gives true, while d()
     * of 20 gives false.
     */
    public static final boolean isEndActionRevealed(e swipeState) {
        DragAnchors anchor = (DragAnchors) ((MutableState2) swipeState.g).getValue();
        // Any other ordinal goes to SerializationErrors.throwNoWhenBranch.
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

    /**
     * Mirror of isEndActionRevealed: ordinals 0 and 2 give the opposite results, and ordinal 1
     * needs a positive d(). The two helpers therefore never both return true. Both return false at
     * ordinal 1 when e() is at most 0.4 or d() is 0.
     */
    public static final boolean isStartActionRevealed(e swipeState) {
        DragAnchors anchor = (DragAnchors) ((MutableState2) swipeState.g).getValue();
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
