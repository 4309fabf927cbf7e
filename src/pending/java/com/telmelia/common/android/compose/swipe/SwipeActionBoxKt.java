/*
 * Compose UI for a row that can be dragged sideways to show actions behind it. SwipeActionBox
 * remembers one drag state that starts at Center. It starts two coroutine effects keyed on the
 * state's values and the two actions, then renders SwipeActionBoxContent through a remembered
 * composable lambda inside a composition-local provider. SwipeActionBoxContent emits an outer box
 * holding a coloured background, the two optional action slots gated by the visibility checks, and
 * a draggable inner box for the content. isStartActionVisible and isEndActionVisible decide from
 * the state's current anchor ordinal and its progress values.
 */
package com.telmelia.common.android.compose.swipe;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.c;
import androidx.compose.foundation.gestures.e;
import androidx.compose.runtime.f;
import androidx.compose.ui.node.d;
import androidx.compose.ui.platform.o;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.ActionMapper;
import unnamed.AppHelpers3;
import unnamed.BiasAlignment;
import unnamed.CodeHelpers;
import unnamed.ColorFactory2;
import unnamed.ColorRes;
import unnamed.ComposeComponents2;
import unnamed.ComposeContentLambda17;
import unnamed.ComposeEffects;
import unnamed.ComposeModifier;
import unnamed.ComposeNodeDefaults;
import unnamed.ComposeUiUtils2;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.CompositeAdapter;
import unnamed.CompositionLocalMap;
import unnamed.ContactFieldComposables;
import unnamed.ConversationUiUtils;
import unnamed.DerivedStateCache;
import unnamed.Density2;
import unnamed.DpValueSupplier;
import unnamed.ElementMetrics;
import unnamed.EmptyModifier;
import unnamed.IntrinsicMeasurePolicy;
import unnamed.MetricsProvider;
import unnamed.MutableIntStateImpl;
import unnamed.MutableState2;
import unnamed.RecomposeScopeImpl;
import unnamed.RetryConfig;
import unnamed.RowAlignment;
import unnamed.ScrollFrictionHolder;
import unnamed.ScrollOffsetMapper;
import unnamed.ScrollState;
import unnamed.SizeModifier;
import unnamed.SizeUpdater;
import unnamed.SourceHolder;
import unnamed.SwipeActionBoxUpdate;
import unnamed.SwipeActionState;
import unnamed.SyncTaskDispatcher;
import unnamed.TextSelectionUtils;
import unnamed.UiHelpers2;
import unnamed.UiHelpers7;
import unnamed.ValueAdapter;

public abstract class SwipeActionBoxKt {
    public static final void SwipeActionBoxContent(e state, ComposeModifier composeModifier, boolean z, ColorRes colorRes, Function3 function3, Function3 function32, androidx.compose.runtime.internal.a content, Composer composer, int i) {
        composer.startRestartGroup(1379561836);
        // Each parameter's changed or unchanged flag lands in its own bit group, for example
        // modifier at 32/16, z at 256/128 and content at 1048576/524288. The state parameter adds
        // no bits here, so only what the caller put in i covers it.
        int iChanged = i | (composer.changed(composeModifier) ? 32 : 16) | (composer.changed(z) ? 256 : 128) | (composer.changed(colorRes) ? 2048 : 1024)
                | (composer.changedInstance(function3) ? 16384 : 8192) | (composer.changedInstance(function32) ? 131072 : 65536) | (composer.changedInstance(content) ? 1048576 : 524288);
        // The masked compare is true when any checked group reports a change. When the body is
        // skipped, skipToGroupEnd keeps the output from the previous composition.
        if (composer.shouldExecute(iChanged & 1, (599187 & iChanged) != 599186)) {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            ComposeModifier fillModifier = SizeModifier.fillFraction(composeModifier, 1.0f);
            BiasAlignment topLeft = ValueAdapter.TOP_LEFT;
            IntrinsicMeasurePolicy measurePolicy = TextSelectionUtils.boxMeasurePolicy(topLeft, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ComposeModifier materializedModifier = androidx.compose.ui.b.c(composer, fillModifier);
            ComposeNodeDefaults.INSTANCE.getClass();
            Function0 function0 = d.b;
            composer.startReusableNode();
            // On first insertion a new layout node is created; on recomposition the node already
            // in this slot is reused and only its properties are updated below.
            if (composer.inserting) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            Function2 function2 = d.f;
            UiHelpers7.update(composer, measurePolicy, function2);
            Function2 function22 = d.e;
            UiHelpers7.update(composer, localMap, function22);
            Integer numValueOf = keyHash;
            Function2 function23 = d.g;
            UiHelpers7.update(composer, numValueOf, function23);
            Function1 function1 = d.h_2;
            UiHelpers7.applyOnNode(composer, function1);
            Function2 function24 = d.d;
            UiHelpers7.update(composer, materializedModifier, function24);
            Object objRememberedValue = composer.rememberedValue();
            ColorFactory2 empty = ComposerEmpty.EMPTY;
            // The int state starts at 0 and is created once per call site. The SizeUpdater
            // remembered further down receives the same instance.
            if (objRememberedValue == empty) {
                objRememberedValue = f.g(0);
                composer.updateRememberedValue(objRememberedValue);
            }
            MutableIntStateImpl mutableIntStateImpl = (MutableIntStateImpl) objRememberedValue;
            Density2 density2 = (Density2) composer.consume(o.h);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The background width comes from that int state converted through the current
            // density, so it has zero width until the state is written.
            ComposeModifier backgroundModifier = SizeModifier.width(SizeModifier.fillFraction(emptyModifier, 1.0f), density2.toDpFromInt(mutableIntStateImpl.getIntValue()));
            // Shifting by 9 aligns function3's bits (8192/16384) with the 16/32 positions that the
            // slot invocation reads through the 112 mask.
            int i3 = iChanged >> 9;
            TextSelectionUtils.SelectionContainer(UiHelpers2.withBackgroundColor(backgroundModifier, ContactFieldComposables.colorOf(colorRes, composer), ComposeComponents2.FOCUS_FACTORY), composer, 0);
            boolean startVisible = isStartActionVisible(state);
            RowAlignment boxScope = RowAlignment.INSTANCE;
            // Each branch, including the empty ones, opens and closes a replaceable group under
            // its own key. This keeps the slot table aligned when visibility flips between
            // compositions.
            if (!startVisible) {
                composer.startReplaceableGroup(709679489);
                // function32 is invoked only while isStartActionVisible is false. A null slot just
                // emits an empty group.
                if (function32 == null) {
                    composer.startReplaceableGroup(525227680);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(525227681);
                    // Shifting by 12 moves function32's bits (65536/131072) to 16/32. The constant
                    // 6 fills the first group for the box-scope argument.
                    function32.invoke(boxScope, composer, iChanged >> 12 & 112 | 6);
                    Unit unit = Unit.INSTANCE;
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(525282768);
                composer.endGroup(false);
            }
            // function3 follows the same pattern, gated on isEndActionVisible being false.
            if (!isEndActionVisible(state)) {
                composer.startReplaceableGroup(709686851);
                if (function3 == null) {
                    composer.startReplaceableGroup(525455902);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(525455903);
                    function3.invoke(boxScope, composer, i3 & 112 | 6);
                    Unit unit2 = Unit.INSTANCE;
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(525512912);
                composer.endGroup(false);
            }
            // The foreground fills the box and is aligned center-left within the outer box scope.
            ComposeModifier composeModifierAlign = boxScope.align(SizeModifier.fillFraction(emptyModifier, 1.0f), ValueAdapter.CENTER_LEFT);
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == empty) {
                // Remembered without keys, so it keeps the int state from first composition. The
                // int state is itself remembered once, so both stay paired.
                objRememberedValue2 = new SizeUpdater(mutableIntStateImpl, 4);
                composer.updateRememberedValue(objRememberedValue2);
            }
            ComposeModifier sizeModifier = ComposeUiUtils2.withTapHandler(composeModifierAlign, (Function1) objRememberedValue2);
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == empty) {
                // Also remembered without keys. SwipeActionBox passes the same remembered state on
                // every composition, so the captured state matches.
                objRememberedValue3 = new ScrollOffsetMapper(state, 1);
                composer.updateRememberedValue(objRememberedValue3);
            }
            ComposeModifier offsetModifier = AppHelpers3.withCallback(sizeModifier, (Function1) objRememberedValue3);
            // Dragging is only enabled while the state is settled
            boolean z2 = z && ((MutableState2) state.g).getValue() == ((MutableState2) state.h).getValue();
            Orientation orientation = Orientation.Vertical;
            // The third argument is true when the layout-direction local is Rtl.
            ComposeModifier draggableModifier = c.d(offsetModifier, state, composer.consume(o.n) == LayoutDirection.Rtl, z2);
            // Taking i3 & 7168 keeps the content's bits, originally 524288/1048576. The later
            // shift by 6 and mask 112 places them at 16/32 for the content call.
            int i4 = i3 & 7168;
            IntrinsicMeasurePolicy measurePolicy2 = TextSelectionUtils.boxMeasurePolicy(topLeft, false);
            int keyHash2 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
            ComposeModifier materializedModifier2 = androidx.compose.ui.b.c(composer, draggableModifier);
            // The content node is emitted after the background and action slots, so it comes last
            // among the outer box's children.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            UiHelpers7.update(composer, measurePolicy2, function2);
            UiHelpers7.update(composer, localMap2, function22);
            CodeHelpers.updateKeyHash(keyHash2, composer, function23, composer, function1);
            UiHelpers7.update(composer, materializedModifier2, function24);
            content.invoke(boxScope, composer, Integer.valueOf(i4 >> 6 & 112 | 6));
            // The two endGroup(true) calls close the inner and then the outer node, matching the
            // two startReusableNode calls.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart block captures every argument and the original i, so a recomposition
            // replays this call with the same inputs.
            recomposeScope.block = new ComposeContentLambda17(state, composeModifier, z, colorRes, function3, function32, content, i);
        }
    }

    public static final void SwipeActionBox(ComposeModifier composeModifier, ColorRes colorRes, SwipeActionState swipeActionState, SwipeActionState swipeActionState2, boolean z, androidx.compose.runtime.internal.a content, Composer composer, int i, int i2) {
        SwipeActionState swipeActionState3 = swipeActionState2;
        composer.startRestartGroup(-540139563);
        int i3;
        // Change bits are computed only for groups the caller left at zero. The 64, 512 and 4096
        // flags switch that parameter to an instance comparison.
        if ((i & 6) == 0) {
            i3 = (composer.changed(composeModifier) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ((i & 64) == 0 ? composer.changed(colorRes) : composer.changedInstance(colorRes)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= ((i & 512) == 0 ? composer.changed(swipeActionState) : composer.changedInstance(swipeActionState)) ? 256 : 128;
        }
        int i4 = i2 & 8;
        // Bit 8 of i2 marks the end action as defaulted. Its group is then set to 3072, so it
        // never counts as changed.
        if (i4 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= ((i & 4096) == 0 ? composer.changed(swipeActionState2) : composer.changedInstance(swipeActionState2)) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i3 |= composer.changed(z) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i3 |= composer.changedInstance(content) ? 131072 : 65536;
        }
        if (composer.shouldExecute(i3 & 1, (74899 & i3) != 74898)) {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else if (i4 != 0) {
                swipeActionState3 = null;
            }
            composer.endDefaults();
            Density2 density2 = (Density2) composer.consume(o.h);
            ScrollState scrollState = ScrollFrictionHolder.rememberScrollFrictionState(composer);
            Object objRememberedValue = composer.rememberedValue();
            ColorFactory2 empty = ComposerEmpty.EMPTY;
            // The drag state is built only once, with Center as its first anchor, the tween spec,
            // a supplier over the density read now, and the scroll friction state. A later density
            // change does not rebuild it.
            if (objRememberedValue == empty) {
                DragAnchors dragAnchors = DragAnchors.Center;
                SyncTaskDispatcher syncTaskDispatcher = new SyncTaskDispatcher(23);
                DpValueSupplier dpValueSupplier = new DpValueSupplier(density2, 3);
                RetryConfig retryConfig = ConversationUiUtils.createTweenSpec(0, 0, null, 7);
                ActionMapper actionMapper = new ActionMapper(6);
                e newState = new e(dragAnchors, actionMapper);
                newState.b = syncTaskDispatcher;
                newState.c = dpValueSupplier;
                newState.d = retryConfig;
                newState.e = scrollState;
                composer.updateRememberedValue(newState);
                objRememberedValue = newState;
            }
            e state = (e) objRememberedValue;
            Object targetValue = ((MutableState2) state.h).getValue();
            Boolean boolG = state.g();
            int i5 = i3 & 896;
            // This is 1 when the start action's group reads 256 (changed), or when the instance
            // flag 512 is set and changedInstance reports a new object. For example, i3 & 896 ==
            // 128 without 512 gives 0.
            int startChanged = i5 != 256 && ((i3 & 512) == 0 || !composer.changedInstance(swipeActionState)) ? 0 : 1;
            int i6 = i3 & 7168;
            int keysChanged = startChanged | (i6 != 2048 && ((i3 & 4096) == 0 || !composer.changedInstance(swipeActionState3)) ? 0 : 1);
            Object objRememberedValue2 = composer.rememberedValue();
            // The effect block is rebuilt when either action changes, so a restarted coroutine
            // sees the current actions.
            if (keysChanged != 0 || objRememberedValue2 == empty) {
                objRememberedValue2 = new SwipeActionBoxKt$SwipeActionBox$1$1(swipeActionState, swipeActionState3, state, null);
                composer.updateRememberedValue(objRememberedValue2);
            }
            // The first effect restarts whenever the value in state.h or the Boolean from
            // state.g() changes.
            ComposeEffects.rememberCoroutineTwoKeys(targetValue, boolG, (Function2) objRememberedValue2, composer);
            Object currentValue = ((MutableState2) state.g).getValue();
            // The same two action checks are repeated in the other order to key the second
            // effect's block.
            int keysChanged2 = (i6 != 2048 && ((i3 & 4096) == 0 || !composer.changedInstance(swipeActionState3)) ? 0 : 1)
                    | (i5 != 256 && ((i3 & 512) == 0 || !composer.changedInstance(swipeActionState)) ? 0 : 1);
            Object objRememberedValue3 = composer.rememberedValue();
            if (keysChanged2 != 0 || objRememberedValue3 == empty) {
                objRememberedValue3 = new SwipeActionBoxKt$SwipeActionBox$2$1(swipeActionState3, swipeActionState, state, null);
                composer.updateRememberedValue(objRememberedValue3);
            }
            // The second effect restarts whenever the value in state.g changes.
            ComposeEffects.rememberCoroutineOneKey(composer, currentValue, (Function2) objRememberedValue3);
            DerivedStateCache derivedStateCache = o.t;
            ElementMetrics elementMetrics = (ElementMetrics) composer.consume(derivedStateCache);
            // A value derived from the current o.t local is provided to everything inside. The
            // content is rendered through a composable lambda remembered under a fixed key,
            // holding the state, both actions, colour, modifier, enabled flag and content.
            SourceHolder.provideValues(derivedStateCache.provide(new MetricsProvider(elementMetrics, 0)), ConversationUiUtils.rememberComposableLambda(-1573768043, new ComposeContentLambda17(state, swipeActionState, colorRes, swipeActionState3, composeModifier, z, content), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart block keeps both i and i2, so defaults are applied the same way on
            // replay.
            recomposeScope.block = new SwipeActionBoxUpdate(composeModifier, colorRes, swipeActionState, swipeActionState3, z, content, i, i2);
        }
    }

    /**
     * Returns true for ordinal 0 and false for ordinal 2. For ordinal 1 it is true only when
     * state.e() exceeds 0.4 and state.d() is negative; for example, 0.5 and -12 give true, while
     * 0.3 gives false. Any other ordinal goes to throwNoWhenBranch.
     */
    public static final boolean isEndActionVisible(e state) {
        int ordinal = ((DragAnchors) ((MutableState2) state.g).getValue()).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    CompositeAdapter.throwNoWhenBranch();
                    return false;
                }
            } else if (state.e() > 0.4d && state.d() < 0.0f) {
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Mirrors isEndActionVisible: ordinal 0 gives false and ordinal 2 gives true. Ordinal 1 gives
     * true only when state.e() exceeds 0.4 and state.d() is positive.
     */
    public static final boolean isStartActionVisible(e state) {
        int ordinal = ((DragAnchors) ((MutableState2) state.g).getValue()).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    CompositeAdapter.throwNoWhenBranch();
                    return false;
                }
            } else if (!(state.e() > 0.4d) || !(state.d() > 0.0f)) {
                return false;
            }
            return true;
        }
        return false;
    }
}
