package com.telmelia.feature.settings.notifications;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The notifications screen's switch for notifications while off, bound to its view model: it saves the new value.
 */
final class NotificationsSettingsFragment$onCreateView$1$1$4$1 extends FunctionReferenceImpl implements Function1 {
    NotificationsSettingsFragment$onCreateView$1$1$4$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        ((NotificationsSettingsViewModel) this.receiver).onSendWhileOffChange((Boolean) p0);
        return Unit.INSTANCE;
    }
}
