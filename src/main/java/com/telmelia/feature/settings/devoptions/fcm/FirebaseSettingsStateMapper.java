/*
 * Turns a service context into the Firebase debug screen's state flow by combining the registered
 * token with the last received message.
 */
package com.telmelia.feature.settings.devoptions.fcm;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowKt;

import unnamed.ServiceContext;

public final class FirebaseSettingsStateMapper implements Function1 {

    public final FirebaseDebuggingSettingsViewModel viewModel;

    public FirebaseSettingsStateMapper(FirebaseDebuggingSettingsViewModel firebaseDebuggingSettingsViewModel) {
        this.viewModel = firebaseDebuggingSettingsViewModel;
    }

    @Override
    public final Object invoke(Object contextArg) {
        ServiceContext serviceContext = (ServiceContext) contextArg;
        serviceContext.getClass();
        // The token is de-duplicated before combining, so a repeated token alone causes no new
        // state. combine emits only after both sources have emitted.
        return FlowKt.combine(FlowKt.distinctUntilChanged(this.viewModel.getRepository().observeRegisteredToken(serviceContext)), this.viewModel.getLastMessage(), FirebaseDebugStateMappingKt.getDebugStateCombiner());
    }
}
