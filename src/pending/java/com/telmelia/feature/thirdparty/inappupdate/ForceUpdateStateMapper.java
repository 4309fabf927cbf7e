/*
 * Maps a ServiceContext to one flow built from the view model's update info, install status,
 * download progress and updating flag. ForceUpdateViewModel$state$1$1 merges each set of latest
 * values into the state.
 */
package com.telmelia.feature.thirdparty.inappupdate;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowKt;

import unnamed.ServiceContext;

/**
 * Builds the force update state by combining the view model's four source flows.
 */
public final class ForceUpdateStateMapper implements Function1 {
    public final ForceUpdateViewModel viewModel;

    public ForceUpdateStateMapper(ForceUpdateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object serviceContext) {
        ((ServiceContext) serviceContext).getClass();
        ForceUpdateViewModel viewModel = this.viewModel;
        return FlowKt.combine(viewModel.updateInfo, viewModel.installStatus, viewModel.downloadProgress, viewModel.isUpdating,
                new ForceUpdateViewModel$state$1$1(5, null));
    }
}
