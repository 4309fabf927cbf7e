/*
 * Compose body with a scope parameter that puts a search icon button on the keypad screen. The
 * button's click opens the fragment's global contact search. The method reference is cached in the
 * composer's remembered slot and rebuilt only when the fragment instance changes.
 */
package com.telmelia.feature.keypad;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.AppIcon;
import unnamed.ComposerEmpty;
import unnamed.UiComposer;

public final class KeypadSearchContent implements Function3 {

    public final KeypadFragment fragment;

    public KeypadSearchContent(KeypadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // Masks bits 0 and 4: the second argument is false only when bit 4 is set and bit 0 clear,
        // e.g. changed 16 gives false and 17 gives true.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            AppIcon searchIcon = AppIcon.SEARCH;
            KeypadFragment fragment = this.fragment;
            boolean fragmentChanged = composer.changedInstance(fragment);
            Object remembered = composer.rememberedValue();
            // A fresh openGlobalContactSearch reference is stored when the fragment changed or
            // nothing is remembered; otherwise the cached one is passed to IconButton.
            if (fragmentChanged || remembered == ComposerEmpty.EMPTY) {
                KeypadFragment$configureView$5$3$1$1 searchReference = new KeypadFragment$configureView$5$3$1$1(0, fragment,
                        KeypadFragment.class, "openGlobalContactSearch", "openGlobalContactSearch()V", 0);
                composer.updateRememberedValue(searchReference);
                remembered = searchReference;
            }
            searchIcon.IconButton(3072, composer, null, null, (Function0) (KFunction) remembered);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
