/*
 * Compose body shared by two slots of the keypad screen, picked by which. Slot 0 shows a drawer
 * menu button bound to the fragment's openDrawer. Every other value shows the welcome tooltip
 * bound to navigateToAccountVerification. Each branch may skip its group and otherwise caches its
 * method reference in the composer's remembered slot for this group.
 */
package com.telmelia.feature.keypad;

import com.telmelia.feature.main.WelcomeTooltipKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ComposeUiUtils;
import unnamed.ComposerEmpty;
import unnamed.EmptyMarker;
import unnamed.UiComposer;

public final class KeypadFragmentContent implements Function2 {

    // 0 renders the drawer button, any other value the account verification prompt.
    public final int which;

    public final KeypadFragment fragment;

    public KeypadFragmentContent(KeypadFragment fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int which = this.which;
        // Sentinel the composer returns from rememberedValue when nothing has been stored yet.
        EmptyMarker empty = ComposerEmpty.EMPTY;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // Only 0 picks the drawer button; e.g. which 1, 2 or -1 all fall to the tooltip branch.
        switch (which) {
            case 0:
                // Runs the body unless skipping is allowed; the second argument is false only for
                // a mask whose low two bits are 2.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    KeypadFragment fragment = this.fragment;
                    boolean fragmentChanged = composer.changedInstance(fragment);
                    Object remembered = composer.rememberedValue();
                    // A new openDrawer reference is stored when the fragment instance changed or
                    // the slot is empty, and otherwise the earlier one is reused.
                    if (fragmentChanged || remembered == empty) {
                        KeypadFragment$configureView$5$2$1$1 openDrawerReference = new KeypadFragment$configureView$5$2$1$1(0, fragment,
                                KeypadFragment.class, "openDrawer", "openDrawer()V", 0);
                        composer.updateRememberedValue(openDrawerReference);
                        remembered = openDrawerReference;
                    }
                    ComposeUiUtils.DrawerMenuButton(0, composer, (Function0) (KFunction) remembered);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    KeypadFragment fragment = this.fragment;
                    boolean fragmentChanged = composer.changedInstance(fragment);
                    Object remembered = composer.rememberedValue();
                    // Same caching rule as the drawer branch, here for the account-verification
                    // reference passed to WelcomeTooltip.
                    if (fragmentChanged || remembered == empty) {
                        KeypadFragment$configureView$4$1$1 verificationReference = new KeypadFragment$configureView$4$1$1(0, fragment,
                                KeypadFragment.class, "navigateToAccountVerification",
                                "navigateToAccountVerification()V", 0);
                        composer.updateRememberedValue(verificationReference);
                        remembered = verificationReference;
                    }
                    WelcomeTooltipKt.WelcomeTooltip((Function0) (KFunction) remembered, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
