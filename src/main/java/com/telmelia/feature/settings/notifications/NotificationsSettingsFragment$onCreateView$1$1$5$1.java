package com.telmelia.feature.settings.notifications;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The notifications screen's work schedule row bound to its view model: it opens the work schedule editor.
 */
final class NotificationsSettingsFragment$onCreateView$1$1$5$1 extends FunctionReferenceImpl implements Function0 {
    NotificationsSettingsFragment$onCreateView$1$1$5$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ((NotificationsSettingsViewModel) this.receiver).editWorkSchedule();
        return Unit.INSTANCE;
    }
}
