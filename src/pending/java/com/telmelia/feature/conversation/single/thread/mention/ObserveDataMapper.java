/*
 * Maps an account id to a combined flow of the mention member selection data for that account,
 * built from the view model's sources.
 */
package com.telmelia.feature.conversation.single.thread.mention;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowKt;

import unnamed.AccountId;
import unnamed.AppUtils2;
import unnamed.CallHelper;
import unnamed.EmptySerializer;
import unnamed.VariantFlowAdapter;

public final class ObserveDataMapper implements Function1 {
    public final MentionMemberSelectionViewModel viewModel;

    public ObserveDataMapper(MentionMemberSelectionViewModel mentionMemberSelectionViewModel) {
        this.viewModel = mentionMemberSelectionViewModel;
    }

    @Override
    public final Object invoke(Object o) {
        AccountId accountId = (AccountId) o;
        final MentionMemberSelectionViewModel mentionMemberSelectionViewModel = this.viewModel;
        // Five inputs are combined: the non-null presence values wrapped by VariantFlowAdapter,
        // the mention formatter, the account's selectedPhoneNumberFlow value, the account's
        // members from memberRepository, and selectedMention. Each combined emission goes to the
        // view model's observeData combiner.
        return FlowKt.combine(new VariantFlowAdapter(FlowKt.filterNotNull(AppUtils2.asFlow(mentionMemberSelectionViewModel.presenceSource)), 9), AppUtils2.asFlow(mentionMemberSelectionViewModel.mentionFormatter), ((CallHelper) mentionMemberSelectionViewModel.selectedPhoneNumberFlow).observeForAccount(EmptySerializer.INSTANCE, accountId), mentionMemberSelectionViewModel.memberRepository.flowForAccount(EmptySerializer.INSTANCE, accountId), mentionMemberSelectionViewModel.selectedMention, new MentionMemberSelectionViewModel$observeData$1$2(mentionMemberSelectionViewModel, null));
    }
}
