/*
 * Compose UI for flash messages in a snackbar host, with accessibility announcements.
 * SnackbarFlashMessage launches a keyed effect carrying the message, host state and callback.
 * FlashMessageHost lays out the host, gives a labelled action a clickable, test-tagged modifier,
 * and keeps a remembered counter shared with that action's handler. From this state it composes
 * ActionAvailableAnnouncement while a labelled action shows, and ActionPerformedAnnouncement once
 * the counter is positive. Each announcement draws text only while its remembered flag is true.
 * Each composable ends by registering a restart lambda holding its own arguments.
 */
package com.telmelia.ui.flashmessage;

import androidx.compose.foundation.e;
import androidx.compose.material3.c;
import androidx.compose.material3.i0;
import androidx.compose.runtime.f;
import androidx.compose.ui.node.d;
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
import unnamed.ComposeEffects;
import unnamed.ComposeModifier;
import unnamed.ComposeNodeDefaults;
import unnamed.ComposeSwitchLambda2;
import unnamed.ComposeWrapperLambda;
import unnamed.ComposerEmpty;
import unnamed.CompositionLocalMap;
import unnamed.ConfigInitializer;
import unnamed.Composer;
import unnamed.CounterState;
import unnamed.DispatchingLambda6;
import unnamed.EmptyModifier;
import unnamed.FlashMessage;
import unnamed.IntrinsicMeasurePolicy;
import unnamed.RecomposeScopeImpl;
import unnamed.RowAlignment;
import unnamed.SavedStateWriter;
import unnamed.SemanticsUtils2;
import unnamed.SizeModifier;
import unnamed.SnackbarMessage;
import unnamed.SwitchedInvoker;
import unnamed.TextSelectionUtils;
import unnamed.UiEffect;
import unnamed.UiHelpers6;
import unnamed.UiHelpers7;
import unnamed.ValueAction;
import unnamed.ValueAdapter;
import unnamed.ValueSetter;

public abstract class FlashMessageComposables {
    public static final int DEFAULT_FLAGS = 0;
    public static final long DEFAULT_DURATION = DurationKt.toDuration(3, DurationUnit.SECONDS);

    public static final void ActionAvailableAnnouncement(UiEffect action, String str, Composer composer, int changed) {
        composer.g0(-362966865);
        // Each input has its own bit group: 32 or 16 marks action as changed or the same, and 256
        // or 128 does so for str. For example, unchanged inputs add 16 and 128, and with bit 1
        // from changed the masked value becomes 146.
        int dirty = (composer.f(action) ? 32 : 16) | changed | (composer.f(str) ? 256 : 128);
        RecomposeScopeImpl u;
        // When composer.U refuses, as with the all-same value 146, the else branch skips and the
        // earlier output stays.
        if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
            boolean enabled = ((AccessibilityState) composer.j(o.u)).isReduceMotionEnabled();
            boolean actionChanged = (dirty & 0x70) == 32;
            Object P = composer.P();
            // The flag holder is built from false and rebuilt whenever action changes, so each new
            // action starts with the flag false.
            if (actionChanged || P == ComposerEmpty.EMPTY) {
                P = f.j(Boolean.FALSE);
                composer.o0(P);
            }
            ValueSetter valueSetter = (ValueSetter) P;
            Boolean enabledKey = enabled;
            // The effect lambda is rebuilt when the reduce-motion setting or the holder changes,
            // so it always captures the current pair.
            boolean g_0 = composer.g(enabled) | composer.f(valueSetter);
            Object P2 = composer.P();
            if (g_0 || P2 == ComposerEmpty.EMPTY) {
                P2 = new FlashMessage_androidKt$ActionAvailableAnnouncement$1$1(enabled, valueSetter, (Continuation) null);
                composer.o0(P2);
            }
            // The effect is keyed on both the action and the reduce-motion flag.
            ComposeEffects.rememberCoroutineTwoKeys(action, enabledKey, (Function2) P2, composer);
            // While the flag is false nothing is drawn, but the restart lambda is still registered
            // before returning so recomposition can call back in.
            if (!(Boolean) valueSetter.getValue()) {
                u = composer.u();
                if (u != null) {
                    u.block = new AnnouncementRestartLambda(action, str, changed, 1);
                }
                return;
            }
            // Fills the a11y_flash_action_available string with the snackbar message first and the
            // label second.
            String formattedStringResource = UiHelpers6.getFormattedStringResource(R.string.a11y_flash_action_available, new Object[]{action.snackbarMessage.message, str}, composer);
            ComposeModifier z2 = SizeModifier.fillMax(RowAlignment.INSTANCE.align(EmptyModifier.INSTANCE, ValueAdapter.BOTTOM_CENTER), 1.0f);
            boolean f_0 = composer.f(formattedStringResource);
            Object P3 = composer.P();
            if (f_0 || P3 == ComposerEmpty.EMPTY) {
                // The semantics lambda is recreated only when the announcement text changes.
                P3 = new ValueAction(formattedStringResource, 21);
                composer.o0(P3);
            }
            TextSelectionUtils.SelectionContainer(SemanticsUtils2.observeWithFlag(z2, false, (Function1) P3), composer, 0);
        } else {
            composer.X();
        }
        u = composer.u();
        if (u != null) {
            u.block = new AnnouncementRestartLambda(action, str, changed, 0);
        }
    }

    /**
     * Its flag holder starts true and is remembered without a key, so within one call site only a
     * new key group resets it.
     */
    public static final void ActionPerformedAnnouncement(int changed, Composer composer) {
        composer.g0(-1133578060);
        RecomposeScopeImpl u;
        if (composer.U(changed & 1, (changed & 3) != 2)) {
            Object P = composer.P();
            ColorFactory2 colorFactory2 = ComposerEmpty.EMPTY;
            if (P == colorFactory2) {
                P = f.j(Boolean.TRUE);
                composer.o0(P);
            }
            ValueSetter valueSetter = (ValueSetter) P;
            Unit unit = Unit.INSTANCE;
            Object P2 = composer.P();
            if (P2 == colorFactory2) {
                P2 = new FlashMessage_androidKt$ActionPerformedAnnouncement$1$1(valueSetter, (Continuation) null);
                composer.o0(P2);
            }
            // Keyed on Unit, so the effect is launched when this call enters the composition and
            // is not relaunched by recomposition.
            ComposeEffects.rememberCoroutineOneKey(composer, unit, (Function2) P2);
            if (!(Boolean) valueSetter.getValue()) {
                u = composer.u();
                if (u != null) {
                    u.block = new SavedStateWriter(changed, 4);
                }
                return;
            }
            // Uses the a11y_flash_action_undone text, with the same full-width, bottom-centre
            // placement as the available-action announcement.
            String stringResource = UiHelpers6.getStringResource(R.string.a11y_flash_action_undone, composer);
            ComposeModifier z = SizeModifier.fillMax(RowAlignment.INSTANCE.align(EmptyModifier.INSTANCE, ValueAdapter.BOTTOM_CENTER), 1.0f);
            boolean f_0 = composer.f(stringResource);
            Object P3 = composer.P();
            if (f_0 || P3 == colorFactory2) {
                P3 = new ValueAction(stringResource, 22);
                composer.o0(P3);
            }
            TextSelectionUtils.SelectionContainer(SemanticsUtils2.observeWithFlag(z, false, (Function1) P3), composer, 0);
        } else {
            composer.X();
        }
        u = composer.u();
        if (u != null) {
            u.block = new SavedStateWriter(changed, 5);
        }
    }

    /**
     * Hands a flash message, the host state and a callback to a coroutine effect and draws nothing
     * itself.
     */
    public static final void SnackbarFlashMessage(FlashMessage flashMessage, i0 hostState, Function1 function1, Composer composer, int changed) {
        function1.getClass();
        composer.g0(-926668800);
        // Bits are computed only for inputs the caller left open. For example, changed 0 with a
        // new flashMessage gives 4, and with an equal one gives 2.
        int nullSafeHashCode = (changed & 6) == 0 ? (composer.f(flashMessage) ? 4 : 2) | changed : changed;
        if ((changed & 0x30) == 0) {
            nullSafeHashCode |= composer.f(hostState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            nullSafeHashCode |= composer.h(function1) ? 256 : 128;
        }
        if (composer.U(nullSafeHashCode & 1, (nullSafeHashCode & 0x93) != 146)) {
            // The effect is keyed by the message text, or null when there is no message, not by
            // the FlashMessage object.
            String effectKey = flashMessage != null ? flashMessage.message : null;
            // True when any input is marked different (4, 32 or 256 in its group). For example, a
            // changed hostState alone gives dirty & 0x70 == 32 and a new lambda.
            boolean f_0 = (nullSafeHashCode & 0xe) == 4 | (nullSafeHashCode & 0x70) == 32 | (nullSafeHashCode & 0x380) == 256;
            Object P = composer.P();
            if (f_0 || P == ComposerEmpty.EMPTY) {
                P = new FlashMessage_androidKt$SnackbarFlashMessage$2$1(flashMessage, hostState, function1, (Continuation) null);
                composer.o0(P);
            }
            ComposeEffects.rememberCoroutineOneKey(composer, effectKey, (Function2) P);
        } else {
            composer.X();
        }
        RecomposeScopeImpl u = composer.u();
        if (u != null) {
            // Re-registers the same arguments and the original changed bits so this composable can
            // be recomposed on its own.
            u.block = new ComposeWrapperLambda(flashMessage, hostState, function1, changed, 19);
        }
    }

    public static final void FlashMessageHost(i0 hostState, ComposeModifier modifier, Composer composer, int changed) {
        // hostState must not be null, or getClass throws NullPointerException.
        hostState.getClass();
        composer.g0(-1015680357);
        // The modifier is always treated as defaulted.
        int dirty = changed | 0x30;
        ComposeModifier composeModifier;
        if (composer.U(dirty & 1, (dirty & 0x13) != 18)) {
            // The label is null when there is no action or no snackbar message, which routes to
            // the later branches below.
            UiEffect action = hostState.a();
            SnackbarMessage snackbarMessage;
            String snackbarActionLabel;
            if (action != null && (snackbarMessage = action.snackbarMessage) != null) {
                snackbarActionLabel = snackbarMessage.actionLabel;
            } else {
                snackbarActionLabel = null;
            }
            Object P = composer.P();
            ColorFactory2 colorFactory2 = ComposerEmpty.EMPTY;
            if (P == colorFactory2) {
                // The counter starts at 0 and is remembered without a key, so it lasts as long as
                // this host does; the action handler below receives it.
                P = f.g(0);
                composer.o0(P);
            }
            CounterState performedCount = (CounterState) P;
            // The host node uses a top-left measure policy and, since the modifier counts as
            // defaulted, EmptyModifier.
            IntrinsicMeasurePolicy measurePolicy = TextSelectionUtils.resolveHandleStyle(ValueAdapter.TOP_LEFT, false);
            int compoundKeyHash = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            composeModifier = EmptyModifier.INSTANCE;
            ComposeModifier materializedModifier = androidx.compose.ui.b.c(composer, composeModifier);
            ComposeNodeDefaults.defaultNodeFactory.getClass();
            Function0 function0 = d.b;
            composer.i0();
            if (composer.S) {
                composer.k(function0);
            } else {
                composer.r0();
            }
            UiHelpers7.updateState(composer, measurePolicy, d.f);
            UiHelpers7.updateState(composer, localMap, d.e);
            UiHelpers7.updateState(composer, compoundKeyHash, d.g);
            UiHelpers7.recordFunctionChange(composer, d.h_2);
            UiHelpers7.updateState(composer, materializedModifier, d.d);
            ComposeModifier snackbarModifier;
            // Each branch opens a group with its own key and closes it, including the branch that
            // adds nothing.
            if (action != null && snackbarActionLabel != null) {
                composer.f0(-1588150230);
                String actionMessage = action.snackbarMessage.message;
                boolean f_0 = composer.f(action);
                Object P3 = composer.P();
                if (f_0 || P3 == colorFactory2) {
                    // The click handler is made from the action and the counter and is remade only
                    // when the action changes.
                    P3 = new SwitchedInvoker(18, action, performedCount);
                    composer.o0(P3);
                }
                Function0 function02 = (Function0) P3;
                // Tagged snackbar_action for tests. The same handler goes to e.c here and to
                // DispatchingLambda6 below with the message and label, so both routes run one
                // function.
                ComposeModifier clickableModifier = e.c(SemanticsUtils2.observeWithFlag(AppHelpers2.withTestTag(composeModifier, "snackbar_action"), false, new ConfigInitializer(4)), false, null, null, function02, 15);
                snackbarModifier = SemanticsUtils2.observeWith(clickableModifier, new DispatchingLambda6(actionMessage, snackbarActionLabel, function02, 2));
                composer.q(false);
            } else if (action == null) {
                composer.f0(-1588136424);
                Object P2 = composer.P();
                if (P2 == colorFactory2) {
                    P2 = new ConfigInitializer(3);
                    composer.o0(P2);
                }
                snackbarModifier = SemanticsUtils2.observeWith(composeModifier, (Function1) P2);
                composer.q(false);
            } else {
                // An action without a label keeps the plain modifier with no extra semantics.
                composer.f0(-1588134903);
                composer.q(false);
                snackbarModifier = composeModifier;
            }
            c.d(hostState, snackbarModifier, CallUiComposables.transferSlot, composer, 390, 0);
            // The available-action announcement is composed only while a labelled action is shown.
            if (action != null && snackbarActionLabel != null) {
                composer.f0(-1987386890);
                ActionAvailableAnnouncement(action, snackbarActionLabel, composer, 6);
                composer.q(false);
            } else {
                composer.f0(-1987284063);
                composer.q(false);
            }
            if (performedCount.count() > 0) {
                composer.f0(-1987246026);
                // Keyed by the count so every performed action is announced again.
                composer.b0(-1588124940, performedCount.count());
                // When the count moves from 1 to 2, the key changes, so this call gets fresh
                // remembered state with its flag true again.
                ActionPerformedAnnouncement(6, composer);
                composer.q(false);
                composer.q(false);
            } else {
                composer.f0(-1987143199);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.X();
            // On a skipped pass the caller's modifier goes into the restart lambda; after a full
            // pass the defaulted EmptyModifier does.
            composeModifier = modifier;
        }
        RecomposeScopeImpl u = composer.u();
        if (u != null) {
            // The restart keeps the caller's original changed bits; 0x30 is added again on each
            // call.
            u.block = new ComposeSwitchLambda2(hostState, composeModifier, changed, 10);
        }
    }
}
