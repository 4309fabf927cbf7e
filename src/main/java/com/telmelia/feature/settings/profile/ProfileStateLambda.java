/*
 * Builds the profile screen's state stream for one service context by combining the view model's
 * editable-field flows with its account and organizations flows. The account and organizations
 * flows each hand every emission back to the view model as well.
 */
package com.telmelia.feature.settings.profile;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.NoParams;
import unnamed.ObserveAccountUseCase;
import unnamed.ServiceContext;
import unnamed.ObserveOrganizationsUseCase;
import unnamed.ProfileSettingsViewModel;
import unnamed.ProfileState;

public final class ProfileStateLambda implements Function1<ServiceContext, Flow<ProfileState>> {
    public final ProfileSettingsViewModel viewModel;

    public ProfileStateLambda(ProfileSettingsViewModel profileSettingsViewModel) {
        this.viewModel = profileSettingsViewModel;
    }

    @Override
    public final Flow<ProfileState> invoke(ServiceContext accountId) {
        ProfileSettingsViewModel viewModel = this.viewModel;
        // Merges the six field flows; combine emits only after every one of them has produced a
        // value.
        Flow fieldsFlow = FlowKt.combine(viewModel.isSavingState, viewModel.displayNameState, viewModel.titleState,
                viewModel.emailState, viewModel.phoneState, viewModel.fieldsState);
        ObserveAccountUseCase accountFlowUseCase = viewModel.accountFlowUseCase;
        NoParams source = NoParams.INSTANCE;
        // onEach passes each account to viewModel.onAccount before the value reaches the combine
        // below.
        Flow accountFlow = FlowKt.onEach(accountFlowUseCase.invoke(source, accountId), viewModel.onAccount);
        Flow organizationsFlow = viewModel.observeOrganizationsUseCase.invoke(source, accountId);
        // Emits once all three inputs have emitted and again on any later change; combineState
        // turns the three inputs into a ProfileState.
        return FlowKt.combine(fieldsFlow, accountFlow,
                FlowKt.onEach(organizationsFlow, viewModel.onOrganizations), viewModel.combineState);
    }
}
