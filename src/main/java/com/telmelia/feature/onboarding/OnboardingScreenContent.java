/*
 * Compose content for the onboarding fragment: it collects the view model's UI state while the
 * view lifecycle is at least STARTED, then renders the options screen with five actions. Each
 * action is a remembered lambda that calls one OnboardingViewModel method, so a tap goes from the
 * screen through that lambda to the view model. The view model is fetched from the fragment
 * through getViewModel each time it is needed.
 */
package com.telmelia.feature.onboarding;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.Lifecycle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.OnboardingOptions;

public final class OnboardingScreenContent implements Function2 {
    /**
     * The fragment is kept so that getViewModel and the view lifecycle owner are read on every
     * composition instead of being captured once.
     */
    public final OnboardingFragment fragment;

    public OnboardingScreenContent(OnboardingFragment onboardingFragment) {
        this.fragment = onboardingFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // changed carries the caller's change flags; when its low two bits equal 2 (for example
        // changed = 2) the first argument is false and the group may be skipped, while changed = 0
        // gives true and the body runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            OnboardingFragment onboardingFragment = this.fragment;
            OnboardingViewModel stateViewModel = onboardingFragment.getViewModel();
            ((OnboardingUiState) com.telmelia.android.common.compose.FlowWithLifecycleKt.rememberStateWithLifecycle(stateViewModel.getUiState(), stateViewModel.getUiState().getValue(),
                    onboardingFragment.getViewLifecycleOwner().getLifecycle(), Lifecycle.State.STARTED, composer, 0, 0).getValue()).getClass();
            // Each action calls the current view model. It is remembered so the
            // options screen receives the same instance across recompositions, and it is rebuilt
            // only when getViewModel returns a different object.
            OnboardingViewModel googleViewModel = onboardingFragment.getViewModel();
            // rememberedValue reads the next remembered slot, so these five blocks must keep their
            // order; removing or reordering one would give a lambda to the wrong action on the
            // next recomposition.
            boolean googleChanged = composer.changedInstance(googleViewModel);
            Object rememberedGoogle = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // On the first composition the slot holds the empty marker, so a lambda is always
            // created then; after that it is replaced only when changedInstance reports a
            // different view model.
            if (googleChanged || rememberedGoogle == empty) {
                Function0<Unit> googleReference = () -> {
                    googleViewModel.onContinueWithGoogle();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(googleReference);
                rememberedGoogle = googleReference;
            }
            Function0 onContinueWithGoogle = (Function0) rememberedGoogle;
            OnboardingViewModel codeViewModel = onboardingFragment.getViewModel();
            boolean codeChanged = composer.changedInstance(codeViewModel);
            Object rememberedCode = composer.rememberedValue();
            if (codeChanged || rememberedCode == empty) {
                Function0<Unit> codeReference = () -> {
                    codeViewModel.onLoginWithCode();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(codeReference);
                rememberedCode = codeReference;
            }
            Function0 onLoginWithCode = (Function0) rememberedCode;
            OnboardingViewModel loginViewModel = onboardingFragment.getViewModel();
            boolean loginChanged = composer.changedInstance(loginViewModel);
            Object rememberedLogin = composer.rememberedValue();
            if (loginChanged || rememberedLogin == empty) {
                Function0<Unit> loginReference = () -> {
                    loginViewModel.onLogin();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(loginReference);
                rememberedLogin = loginReference;
            }
            Function0 onLogin = (Function0) rememberedLogin;
            OnboardingViewModel signupViewModel = onboardingFragment.getViewModel();
            boolean signupChanged = composer.changedInstance(signupViewModel);
            Object rememberedSignup = composer.rememberedValue();
            if (signupChanged || rememberedSignup == empty) {
                Function0<Unit> signupReference = () -> {
                    signupViewModel.onSignupWithEmail();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(signupReference);
                rememberedSignup = signupReference;
            }
            Function0 onSignupWithEmail = (Function0) rememberedSignup;
            OnboardingViewModel environmentViewModel = onboardingFragment.getViewModel();
            boolean environmentChanged = composer.changedInstance(environmentViewModel);
            Object rememberedEnvironment = composer.rememberedValue();
            if (environmentChanged || rememberedEnvironment == empty) {
                Function0<Unit> environmentReference = () -> {
                    environmentViewModel.onChangeEnvironmentSelected();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(environmentReference);
                rememberedEnvironment = environmentReference;
            }
            // The arguments run environment, Google, code, login, signup, so swapping variables
            // here rewires the buttons without any error.
            OnboardingOptions.OnboardingScreen((Function0) rememberedEnvironment, onContinueWithGoogle, onLoginWithCode, onLogin,
                    onSignupWithEmail, null, composer, 0);
        } else {
            // When skipped, this group's previous output is kept and the view model is not read.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
