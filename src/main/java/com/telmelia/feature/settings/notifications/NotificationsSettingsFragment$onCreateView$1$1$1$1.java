/*
 * A no-argument function reference bound to a NotificationsSettingsViewModel held as its receiver.
 * Each invoke calls navigateBack on it and returns Unit.
 */
package com.telmelia.feature.settings.notifications;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The notifications screen's back reference bound to its view model: it goes back.
 */
final class NotificationsSettingsFragment$onCreateView$1$1$1$1 extends FunctionReferenceImpl implements Function0 {
    NotificationsSettingsFragment$onCreateView$1$1$1$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /**
     * The receiver is cast on every call, so binding any other type throws ClassCastException when
     * invoked.
     */
    @Override
    public final Object invoke() {
        ((NotificationsSettingsViewModel) this.receiver).navigateBack();
        return Unit.INSTANCE;
    }
}
