package com.telmelia.feature.settings.profile;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.AccountFlowUseCase;
import unnamed.ServiceContext;
import unnamed.EmptySerializer;
import unnamed.IndexedMapFlow;
import unnamed.ObserveOrganizationsUseCase;
import unnamed.ProfileSettingsViewModel;

/**
 * Maps an account id to the profile screen's state flow. Each call builds new upstream flows for
 * that id.
 */
public final class ProfileStateLambda implements Function1 {
    public final ProfileSettingsViewModel viewModel;

    public ProfileStateLambda(ProfileSettingsViewModel profileSettingsViewModel) {
        this.viewModel = profileSettingsViewModel;
    }

    @Override
    public final Object invoke(Object accountIdObject) {
        ServiceContext accountId = (ServiceContext) accountIdObject;
        ProfileSettingsViewModel viewModel = this.viewModel;
        // combine emits only after all five field flows have emitted at least once, and then again
        // on any later change.
        Flow fieldsFlow = FlowKt.combine(viewModel.isSavingState, viewModel.displayNameState, viewModel.titleState,
                viewModel.emailState, viewModel.phoneState, new ProfileSettingsViewModel$state$1$1(null));
        AccountFlowUseCase accountFlowUseCase = (AccountFlowUseCase) viewModel.accountFlowUseCase;
        EmptySerializer source = EmptySerializer.DEFAULT;
        // onEach runs its side effect on the view model for every account emission before that
        // value reaches the combine.
        Flow accountFlow = FlowKt.onEach(accountFlowUseCase.observe(source, accountId),
                new ProfileSettingsViewModel$state$1$2(viewModel, null));
        Flow organizationsFlow = ((ObserveOrganizationsUseCase) viewModel.observeOrganizationsUseCase).observe(source, accountId);
        // The final state needs one value from each of the three flows before it emits for the
        // first time.
        return FlowKt.combine(fieldsFlow, accountFlow,
                FlowKt.onEach(new IndexedMapFlow(organizationsFlow, 16), new ProfileSettingsViewModel$state$1$4(viewModel, null)),
                new ProfileSettingsViewModel$state$1$5(4, null));
    }
}
