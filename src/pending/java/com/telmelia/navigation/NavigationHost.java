/*
 * Remembers a TracingNavigator across recompositions. It reads the Context from the composer and
 * remembers a session controller for the initial destination. The navigator is rebuilt only when
 * the controller, the context or one of the two callbacks is flagged as changed. The result
 * callback reaches the navigator wrapped together with the context.
 */
package com.telmelia.navigation;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import unnamed.ComposerEmpty;
import unnamed.ComposerHandle;
import unnamed.MultiActionLambda2;
import unnamed.NavigationSessionController;
import unnamed.ScreenDestination;
import unnamed.SessionRepository;
import unnamed.TracingNavigator;

public abstract class NavigationHost {
    public static final TracingNavigator rememberNavigationController(ScreenDestination initialDestination,
            Function1 onNavigate, Function1 onResult, Function1 resolveResultHandler, ComposerHandle composer,
            int changed) {
        Context context = (Context) composer.consume(androidx.compose.ui.platform.g.b);
        SessionRepository sessionController = NavigationSessionController.rememberSessionController(
                initialDestination, resolveResultHandler, composer, changed >> 6 & 0x70 | 0x180);
        // Each callback has a slot in changed, 0x70 for onNavigate and 0x380 for onResult. For
        // onNavigate, slot 0 gives 0 ^ 0x30 = 48 > 32, so the composer is asked. Slot 0x20 gives
        // 16, which fails that test but matches the == 32 check, forcing a rebuild without asking.
        boolean invalid = composer.changed(sessionController) | composer.changed(context)
                | ((changed & 0x70 ^ 0x30) > 32 && composer.changed(onNavigate) || (changed & 0x30) == 32)
                | ((changed & 0x380 ^ 0x180) > 256 && composer.changed(onResult) || (changed & 0x180) == 256);
        Object navigator = composer.rememberedValue();
        // The EMPTY marker means nothing was remembered yet, so the first composition always
        // builds the navigator.
        if (invalid || navigator == ComposerEmpty.EMPTY) {
            navigator = new TracingNavigator(sessionController, onNavigate,
                    new MultiActionLambda2(23, onResult, context));
            composer.updateRememberedValue(navigator);
        }
        return (TracingNavigator) navigator;
    }
}
