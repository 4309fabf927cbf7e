/*
 * Compose body of the Firebase debugging screen. It collects the view model's UI state with
 * lifecycle awareness and remembers three fragment callbacks: navigateBack, then two separate
 * copyToClipboard references. It hands them to showBottomSheet. Each callback occupies its own
 * remembered slot in a fixed order, so the three blocks must not be reordered.
 */
package com.telmelia.feature.settings.devoptions.fcm;

import com.telmelia.common.android.compose.FlowWithLifecycleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ColorFactory2;
import unnamed.Composer;
import unnamed.ComposeUiHelpersKt;
import unnamed.ComposerEmpty;
import unnamed.FirebaseSettingsUiState;

public final class FirebaseSettingsContent implements Function2 {
    public final FirebaseDebuggingSettingsFragment fragment;

    public FirebaseSettingsContent(FirebaseDebuggingSettingsFragment firebaseDebuggingSettingsFragment) {
        this.fragment = firebaseDebuggingSettingsFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) flagsArg).intValue();
        // Flags 2 give (2 & 3) == 2, a false second argument, so the composer may skip this group;
        // other low-bit values run the body.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            FirebaseDebuggingSettingsFragment firebaseDebuggingSettingsFragment = this.fragment;
            ColorFactory2 colorFactory2 = ComposerEmpty.EMPTY;
            // The view model is taken from the fragment's lazy holder, and the current state value
            // is read for this composition.
            FirebaseSettingsUiState firebaseSettingsUiState = (FirebaseSettingsUiState) FlowWithLifecycleKt.rememberStateWithLifecycle(((FirebaseDebuggingSettingsViewModel) firebaseDebuggingSettingsFragment.viewModel.getValue()).state, composer).getValue();
            boolean changed = composer.changed(firebaseDebuggingSettingsFragment);
            Object rememberedValue = composer.rememberedValue();
            // Rebuilt only when the fragment instance changed or nothing is stored yet; otherwise
            // the remembered navigateBack reference is reused.
            if (changed || rememberedValue == colorFactory2) {
                FirebaseDebuggingSettingsFragment$onCreateView$1$1$1$1 firebaseDebuggingSettingsFragment$onCreateView$1$1$1$1 = new FirebaseDebuggingSettingsFragment$onCreateView$1$1$1$1(0, firebaseDebuggingSettingsFragment, FirebaseDebuggingSettingsFragment.class, "navigateBack", "navigateBack()V", 0);
                composer.updateRememberedValue(firebaseDebuggingSettingsFragment$onCreateView$1$1$1$1);
                rememberedValue = firebaseDebuggingSettingsFragment$onCreateView$1$1$1$1;
            }
            KFunction kFunction = (KFunction) rememberedValue;
            boolean changed2 = composer.changed(firebaseDebuggingSettingsFragment);
            Object rememberedValue2 = composer.rememberedValue();
            // Arity 1 here, unlike the zero-argument back callback, because copyToClipboard takes
            // a String.
            if (changed2 || rememberedValue2 == colorFactory2) {
                FirebaseDebuggingSettingsFragment$onCreateView$1$1$2$1 firebaseDebuggingSettingsFragment$onCreateView$1$1$2$1 = new FirebaseDebuggingSettingsFragment$onCreateView$1$1$2$1(1, firebaseDebuggingSettingsFragment, FirebaseDebuggingSettingsFragment.class, "copyToClipboard", "copyToClipboard(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(firebaseDebuggingSettingsFragment$onCreateView$1$1$2$1);
                rememberedValue2 = firebaseDebuggingSettingsFragment$onCreateView$1$1$2$1;
            }
            KFunction kFunction2 = (KFunction) rememberedValue2;
            boolean changed3 = composer.changed(firebaseDebuggingSettingsFragment);
            Object rememberedValue3 = composer.rememberedValue();
            // A second, distinct copyToClipboard reference with its own slot, so each of the two
            // string callbacks keeps a stable identity.
            if (changed3 || rememberedValue3 == colorFactory2) {
                FirebaseDebuggingSettingsFragment$onCreateView$1$1$3$1 firebaseDebuggingSettingsFragment$onCreateView$1$1$3$1 = new FirebaseDebuggingSettingsFragment$onCreateView$1$1$3$1(1, firebaseDebuggingSettingsFragment, FirebaseDebuggingSettingsFragment.class, "copyToClipboard", "copyToClipboard(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(firebaseDebuggingSettingsFragment$onCreateView$1$1$3$1);
                rememberedValue3 = firebaseDebuggingSettingsFragment$onCreateView$1$1$3$1;
            }
            // The back callback is cast to Function0 and the two copy callbacks to Function1,
            // matching their arities above.
            ComposeUiHelpersKt.showBottomSheet(firebaseSettingsUiState, (Function0) kFunction, (Function1) kFunction2, (Function1) ((KFunction) rememberedValue3), null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
