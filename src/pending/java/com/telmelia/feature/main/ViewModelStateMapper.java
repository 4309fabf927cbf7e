/*
 * Builds a view model's state flow, with classId choosing which view model the shared mapper
 * serves. Branch 0 ignores its argument and turns a one-value TRUE flow into a StateFlow in the
 * blocked-user view model's scope, starting from BlockedUserState.INITIAL. Any other classId casts
 * the argument to a ServiceContext and combines two de-duplicated flows from the welcome-tooltip
 * view model.
 */
package com.telmelia.feature.main;

import com.telmelia.common.FlowExtKt;
import com.telmelia.domain.implementation.workspace.usecase.ObserveSubscriptionDetailsUseCase;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.BlockedUserState;
import unnamed.BlockedUserViewModel;
import unnamed.ObserveMode;
import unnamed.ServiceContext;
import unnamed.TransformFlow;
import unnamed.ViewModelBase;
import unnamed.ViewModelScopes;

public final class ViewModelStateMapper implements Function1 {
    public final int classId;
    public final ViewModelBase viewModel;

    /**
     * classId must match the concrete type of viewModel; each branch casts viewModel and throws
     * ClassCastException on a mismatch.
     */
    public ViewModelStateMapper(ViewModelBase viewModel, int classId) {
        this.classId = classId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int classId = this.classId;
        ViewModelBase viewModel = this.viewModel;
        switch (classId) {
            case 0: {
                Flow flow = FlowKt.flowOf(Boolean.TRUE);
                BlockedUserViewModel blockedUserViewModel;
                // stateIn makes the result a StateFlow that holds BlockedUserState.INITIAL until
                // the transformed flow emits. The onStart block runs before upstream values are
                // collected.
                return FlowKt.stateIn(FlowKt.onStart(new TransformFlow(flow, 18),
                        new BlockedUserViewModel$state$1$2(blockedUserViewModel = (BlockedUserViewModel) viewModel, null)),
                        ViewModelScopes.scopeOf(blockedUserViewModel), FlowExtKt.SHARING_STARTED, BlockedUserState.INITIAL);
            }
            // Every classId other than 0 lands here, so the argument must be a ServiceContext.
            default: {
                ServiceContext serviceContext = (ServiceContext) obj;
                WelcomeTooltipViewModel welcomeTooltipViewModel = (WelcomeTooltipViewModel) viewModel;
                ObserveSubscriptionDetailsUseCase workspaceUseCase = welcomeTooltipViewModel.workspaceUseCase;
                ObserveMode mode = ObserveMode.DEFAULT;
                // distinctUntilChanged on each source means a repeated equal value from one source
                // does not trigger the combiner again. Combine emits only after both sources have
                // produced a value.
                return FlowKt.combine(FlowKt.distinctUntilChanged(workspaceUseCase.observe(mode, serviceContext)),
                        FlowKt.distinctUntilChanged(welcomeTooltipViewModel.ocbDependency.observe(mode, serviceContext)),
                        new WelcomeTooltipViewModel$state$1$1(3, null));
            }
        }
    }
}
