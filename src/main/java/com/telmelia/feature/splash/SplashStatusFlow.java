/*
 * Exposes the splash view model's status and pending-status flows as read-only state flows and
 * hands both to SplashState.status, which builds the splash status from them.
 */
package com.telmelia.feature.splash;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowKt;

import unnamed.SplashViewModel;

public final class SplashStatusFlow implements Function1 {
    public final SplashViewModel viewModel;

    public SplashStatusFlow(final SplashViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object o) {
        final SplashViewModel viewModel = this.viewModel;
        return SplashState.status(FlowKt.asStateFlow(viewModel.statusFlow), FlowKt.asStateFlow(viewModel.pendingStatusFlow));
    }
}
