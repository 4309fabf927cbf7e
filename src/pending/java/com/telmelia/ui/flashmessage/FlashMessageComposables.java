package com.telmelia.ui.flashmessage;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.EffectsKt;

import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.Alignments;

import unnamed.StringResources;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import unnamed.NodeUpdater;
import androidx.compose.foundation.e;
import androidx.compose.material3.c;
import androidx.compose.material3.i0;
import androidx.compose.ui.platform.o;

import com.telmelia.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import unnamed.AccessibilityState;
import unnamed.AnnouncementRestartLambda;
import unnamed.AppHelpers2;
import unnamed.CallUiComposables;
import unnamed.ColorFactory2;
import unnamed.ComposeSwitchLambda2;
import unnamed.ComposeWrapperLambda;
import unnamed.ConfigInitializer;
import unnamed.CounterState;
import unnamed.DispatchingLambda6;
import unnamed.FlashMessage;
import unnamed.RowAlignment;
import unnamed.SavedStateWriter;
import unnamed.SemanticsUtils2;
import unnamed.SizeModifiers;
import unnamed.SnackbarMessage;
import unnamed.SwitchedInvoker;
import unnamed.TextSelectionUtils;
import unnamed.UiEffect;
import unnamed.UiHelpers7;
import unnamed.ValueAction;
import unnamed.ValueSetter;

/**
 * Each function takes a changed bit set as its last int. Bit 0 stands apart, and each parameter
 * slot takes three bits after it (0xe, 0x70, 0x380).
 */
public abstract class FlashMessageComposables {
    public static final int DEFAULT_FLAGS = 0;
    public static final long DEFAULT_DURATION = DurationKt.toDuration(3, DurationUnit.SECONDS);

    public static final void ActionAvailableAnnouncement(UiEffect action, String str, Composer composer, int changed) {
        composer.startRestartGroup(-362966865);
        // changed is ORed in whole, so callers must leave the 0x70 and 0x380 slots at zero. With
        // the 6 passed by FlashMessageHost and both probes false, dirty is 16|6|128 = 150, and 150
        // & 0x93 = 146. A new action gives 166 & 0x93 = 130.
        int dirty = (composer.changed(action) ? 32 : 16) | changed | (composer.changed(str) ? 256 : 128);
        ScopeUpdateScope u;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean enabled = ((AccessibilityState) composer.consume(o.u)).isReduceMotionEnabled();
            boolean actionChanged = (dirty & 0x70) == 32;
            Object P = composer.rememberedValue();
            // A new action replaces the flag with a fresh false one.
            if (actionChanged || P == Composer.Companion.getEmpty()) {
                P = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(P);
            }
            ValueSetter valueSetter = (ValueSetter) P;
            Boolean enabledKey = enabled;
            boolean g_0 = composer.changed(enabled) | composer.changed(valueSetter);
            Object P2 = composer.rememberedValue();
            // The lambda is rebuilt when the reduce-motion setting or the flag object changes, so
            // it never holds a stale setting.
            if (g_0 || P2 == Composer.Companion.getEmpty()) {
                P2 = new FlashMessage_androidKt$ActionAvailableAnnouncement$1$1(enabled, valueSetter, (Continuation) null);
                composer.updateRememberedValue(P2);
            }
            EffectsKt.LaunchedEffect(action, enabledKey, (Function2) P2, composer, 0);
            // While the flag is false nothing is emitted. The restart block is set here because
            // this return skips the one at the end.
            if (!(Boolean) valueSetter.getValue()) {
                u = composer.endRestartGroup();
                if (u != null) {
                    u.updateScope(new AnnouncementRestartLambda(action, str, changed, 1));
                }
                return;
            }
            // The arguments are the snackbar message, then the action label.
            String formattedStringResource = StringResources.stringResource(R.string.a11y_flash_action_available, new Object[]{action.snackbarMessage.message, str}, composer);
            Modifier z2 = SizeModifiers.fillMax(RowAlignment.INSTANCE.align(Modifier.Companion, Alignments.bottomCenter), 1.0f);
            boolean f_0 = composer.changed(formattedStringResource);
            Object P3 = composer.rememberedValue();
            if (f_0 || P3 == Composer.Companion.getEmpty()) {
                P3 = new ValueAction(formattedStringResource, 21);
                composer.updateRememberedValue(P3);
            }
            TextSelectionUtils.SelectionContainer(SemanticsUtils2.observeWithFlag(z2, false, (Function1) P3), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        u = composer.endRestartGroup();
        if (u != null) {
            u.updateScope(new AnnouncementRestartLambda(action, str, changed, 0));
        }
    }

    public static final void ActionPerformedAnnouncement(int changed, Composer composer) {
        composer.startRestartGroup(-1133578060);
        ScopeUpdateScope u;
        // The only caller passes 6, and 6 & 3 = 2, so the second argument is false there.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Object P = composer.rememberedValue();
            Object colorFactory2 = Composer.Companion.getEmpty();
            if (P == colorFactory2) {
                // The flag is created true, with no key. Showing the text again needs a new entry,
                // which the caller gets by keying on the count.
                P = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(P);
            }
            ValueSetter valueSetter = (ValueSetter) P;
            Unit unit = Unit.INSTANCE;
            Object P2 = composer.rememberedValue();
            if (P2 == colorFactory2) {
                P2 = new FlashMessage_androidKt$ActionPerformedAnnouncement$1$1(valueSetter, (Continuation) null);
                composer.updateRememberedValue(P2);
            }
            // Keyed by Unit, so the effect starts once per entry.
            EffectsKt.LaunchedEffect(unit, (Function2) P2, composer, 0);
            // The same early exit and restart block as in ActionAvailableAnnouncement.
            if (!(Boolean) valueSetter.getValue()) {
                u = composer.endRestartGroup();
                if (u != null) {
                    u.updateScope(new SavedStateWriter(changed, 4));
                }
                return;
            }
            String stringResource = StringResources.stringResource(R.string.a11y_flash_action_undone, composer);
            Modifier z = SizeModifiers.fillMax(RowAlignment.INSTANCE.align(Modifier.Companion, Alignments.bottomCenter), 1.0f);
            boolean f_0 = composer.changed(stringResource);
            Object P3 = composer.rememberedValue();
            if (f_0 || P3 == colorFactory2) {
                P3 = new ValueAction(stringResource, 22);
                composer.updateRememberedValue(P3);
            }
            TextSelectionUtils.SelectionContainer(SemanticsUtils2.observeWithFlag(z, false, (Function1) P3), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        u = composer.endRestartGroup();
        if (u != null) {
            u.updateScope(new SavedStateWriter(changed, 5));
        }
    }

    public static final void SnackbarFlashMessage(FlashMessage flashMessage, i0 hostState, Function1 function1, Composer composer, int changed) {
        function1.getClass();
        composer.startRestartGroup(-926668800);
        // Each slot is probed only when the caller left it at zero; bits the caller supplied are
        // kept as they are.
        int nullSafeHashCode = (changed & 6) == 0 ? (composer.changed(flashMessage) ? 4 : 2) | changed : changed;
        if ((changed & 0x30) == 0) {
            nullSafeHashCode |= composer.changed(hostState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            nullSafeHashCode |= composer.changedInstance(function1) ? 256 : 128;
        }
        if (composer.shouldExecute((nullSafeHashCode & 0x93) != 146, nullSafeHashCode & 1)) {
            // Only the message text keys the effect, and it is null with no flash message. Two
            // messages with equal text share a key.
            String effectKey = flashMessage != null ? flashMessage.message : null;
            // 4, 32 and 256 are the values set when a probe is true. Any one of them rebuilds the
            // lambda, so it captures the current arguments.
            boolean f_0 = (nullSafeHashCode & 0xe) == 4 | (nullSafeHashCode & 0x70) == 32 | (nullSafeHashCode & 0x380) == 256;
            Object P = composer.rememberedValue();
            if (f_0 || P == Composer.Companion.getEmpty()) {
                P = new FlashMessage_androidKt$SnackbarFlashMessage$2$1(flashMessage, hostState, function1, (Continuation) null);
                composer.updateRememberedValue(P);
            }
            EffectsKt.LaunchedEffect(effectKey, (Function2) P, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope u = composer.endRestartGroup();
        if (u != null) {
            u.updateScope(new ComposeWrapperLambda(flashMessage, hostState, function1, changed, 19));
        }
    }

    public static final void FlashMessageHost(i0 hostState, Modifier modifier, Composer composer, int changed) {
        hostState.getClass();
        composer.startRestartGroup(-1015680357);
        // The modifier is always treated as defaulted.
        int dirty = changed | 0x30;
        Modifier composeModifier;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            UiEffect action = hostState.a();
            SnackbarMessage snackbarMessage;
            String snackbarActionLabel;
            // The label is null when there is no action or no snackbar message. Both branch
            // choices below depend on it.
            if (action != null && (snackbarMessage = action.snackbarMessage) != null) {
                snackbarActionLabel = snackbarMessage.actionLabel;
            } else {
                snackbarActionLabel = null;
            }
            Object P = composer.rememberedValue();
            Object colorFactory2 = Composer.Companion.getEmpty();
            if (P == colorFactory2) {
                // Counts performed actions, starting at 0.
                P = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(P);
            }
            CounterState performedCount = (CounterState) P;
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.topStart, false);
            int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            composeModifier = Modifier.Companion;
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, composeModifier);
            ComposeUiNode.Companion.getClass();
            Function0 function0 = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            Modifier snackbarModifier;
            // There are three cases. An action with a label gets a clickable tagged
            // snackbar_action; no action gets the ConfigInitializer(3) semantics; an action
            // without a label keeps the plain modifier. Every f0 and b0 here is closed by exactly
            // one q(false).
            if (action != null && snackbarActionLabel != null) {
                composer.startReplaceGroup(-1588150230);
                String actionMessage = action.snackbarMessage.message;
                boolean f_0 = composer.changed(action);
                Object P3 = composer.rememberedValue();
                if (f_0 || P3 == colorFactory2) {
                    // The invoker is rebuilt only when the action changes; performedCount is the
                    // same object throughout.
                    P3 = new SwitchedInvoker(18, action, performedCount);
                    composer.updateRememberedValue(P3);
                }
                Function0 function02 = (Function0) P3;
                Modifier clickableModifier = e.c(SemanticsUtils2.observeWithFlag(AppHelpers2.withTestTag(composeModifier, "snackbar_action"), false, new ConfigInitializer(4)), false, null, null, function02, 15);
                snackbarModifier = SemanticsUtils2.observeWith(clickableModifier, new DispatchingLambda6(actionMessage, snackbarActionLabel, function02, 2));
                composer.endReplaceGroup();
            } else if (action == null) {
                composer.startReplaceGroup(-1588136424);
                Object P2 = composer.rememberedValue();
                if (P2 == colorFactory2) {
                    P2 = new ConfigInitializer(3);
                    composer.updateRememberedValue(P2);
                }
                snackbarModifier = SemanticsUtils2.observeWith(composeModifier, (Function1) P2);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1588134903);
                composer.endReplaceGroup();
                snackbarModifier = composeModifier;
            }
            c.d(hostState, snackbarModifier, CallUiComposables.transferSlot, composer, 390, 0);
            // The availability announcement needs both the action and its label.
            if (action != null && snackbarActionLabel != null) {
                composer.startReplaceGroup(-1987386890);
                ActionAvailableAnnouncement(action, snackbarActionLabel, composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1987284063);
                composer.endReplaceGroup();
            }
            // Nothing is announced until the count leaves 0.
            if (performedCount.count() > 0) {
                composer.startReplaceGroup(-1987246026);
                // Keyed by the count so every performed action is announced again.
                composer.b0(-1588124940, performedCount.count());
                ActionPerformedAnnouncement(6, composer);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1987143199);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            // The restart block gets the caller's modifier only when the body did not run. After a
            // full run it gets EmptyModifier.
            composeModifier = modifier;
        }
        ScopeUpdateScope u = composer.endRestartGroup();
        if (u != null) {
            u.updateScope(new ComposeSwitchLambda2(hostState, composeModifier, changed, 10));
        }
    }
}
