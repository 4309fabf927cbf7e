package com.telmelia.feature.onboarding;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ComposerCompanion;
import unnamed.ComposerEmpty;
import unnamed.PortalServer;

/**
 * Compose content for the onboarding fragment, wiring five view model actions into the options
 * screen.
 */
public final class OnboardingScreenContent implements Function2 {
    public final OnboardingFragment fragment;

    public OnboardingScreenContent(OnboardingFragment onboardingFragment) {
        this.fragment = onboardingFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Skipping is allowed only when bit 0 is clear and the changed slot reads 2, meaning
        // unchanged.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            OnboardingFragment onboardingFragment = this.fragment;
            ((OnboardingUiState) com.telmelia.common.android.compose.FlowWithLifecycleKt.rememberStateWithLifecycle(onboardingFragment.getViewModel().uiState, composer).getValue()).getClass();
            // Each action is a bound reference to the current view model. It is remembered so the
            // options screen receives the same instance across recompositions, and it is rebuilt
            // only when getViewModel returns a different object.
            OnboardingViewModel googleViewModel = onboardingFragment.getViewModel();
            boolean googleChanged = composer.changedInstance(googleViewModel);
            // The five remembered slots are read in this fixed order on every pass. Reordering
            // them, or making one conditional, would hand each block another block's stored value.
            Object rememberedGoogle = composer.rememberedValue();
            ComposerEmpty empty = ComposerCompanion.EMPTY;
            if (googleChanged || rememberedGoogle == empty) {
                OnboardingFragment$onCreateView$1$1$1$1 googleReference = new OnboardingFragment$onCreateView$1$1$1$1(0, googleViewModel,
                        OnboardingViewModel.class, "onContinueWithGoogle", "onContinueWithGoogle()V", 0);
                composer.updateRememberedValue(googleReference);
                rememberedGoogle = googleReference;
            }
            KFunction onContinueWithGoogle = (KFunction) rememberedGoogle;
            OnboardingViewModel codeViewModel = onboardingFragment.getViewModel();
            boolean codeChanged = composer.changedInstance(codeViewModel);
            Object rememberedCode = composer.rememberedValue();
            if (codeChanged || rememberedCode == empty) {
                OnboardingFragment$onCreateView$1$1$2$1 codeReference = new OnboardingFragment$onCreateView$1$1$2$1(0, codeViewModel,
                        OnboardingViewModel.class, "onLoginWithCode", "onLoginWithCode()V", 0);
                composer.updateRememberedValue(codeReference);
                rememberedCode = codeReference;
            }
            KFunction onLoginWithCode = (KFunction) rememberedCode;
            OnboardingViewModel loginViewModel = onboardingFragment.getViewModel();
            boolean loginChanged = composer.changedInstance(loginViewModel);
            Object rememberedLogin = composer.rememberedValue();
            if (loginChanged || rememberedLogin == empty) {
                OnboardingFragment$onCreateView$1$1$3$1 loginReference = new OnboardingFragment$onCreateView$1$1$3$1(0, loginViewModel,
                        OnboardingViewModel.class, "onLogin", "onLogin()V", 0);
                composer.updateRememberedValue(loginReference);
                rememberedLogin = loginReference;
            }
            KFunction onLogin = (KFunction) rememberedLogin;
            OnboardingViewModel signupViewModel = onboardingFragment.getViewModel();
            boolean signupChanged = composer.changedInstance(signupViewModel);
            Object rememberedSignup = composer.rememberedValue();
            if (signupChanged || rememberedSignup == empty) {
                OnboardingFragment$onCreateView$1$1$4$1 signupReference = new OnboardingFragment$onCreateView$1$1$4$1(0, signupViewModel,
                        OnboardingViewModel.class, "onSignupWithEmail", "onSignupWithEmail()V", 0);
                composer.updateRememberedValue(signupReference);
                rememberedSignup = signupReference;
            }
            KFunction onSignupWithEmail = (KFunction) rememberedSignup;
            OnboardingViewModel environmentViewModel = onboardingFragment.getViewModel();
            boolean environmentChanged = composer.changedInstance(environmentViewModel);
            Object rememberedEnvironment = composer.rememberedValue();
            if (environmentChanged || rememberedEnvironment == empty) {
                OnboardingFragment$onCreateView$1$1$5$1 environmentReference = new OnboardingFragment$onCreateView$1$1$5$1(0, environmentViewModel,
                        OnboardingViewModel.class, "onChangeEnvironmentSelected", "onChangeEnvironmentSelected()V", 0);
                composer.updateRememberedValue(environmentReference);
                rememberedEnvironment = environmentReference;
            }
            // Argument order differs from creation order: the environment action comes first,
            // followed by Google, code, login and email signup.
            PortalServer.ComposeOnboardingOptions((Function0) (KFunction) rememberedEnvironment, (Function0) onContinueWithGoogle, (Function0) onLoginWithCode, (Function0) onLogin,
                    (Function0) onSignupWithEmail, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
