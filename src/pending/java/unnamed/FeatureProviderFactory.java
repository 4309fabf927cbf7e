/*
 * Builds one of three feature view models on each get call, choosing by the variant fixed at
 * construction and filling constructor arguments from seven injected providers. Variant 0 yields
 * an alert list model, 1 a call tap menu model, and any other value a mention member selection
 * model. Each branch casts provider n's result to the type its model expects at that position, so
 * the caller must pass providers in the order the chosen variant needs.
 */
package unnamed;

import com.telmelia.domain.implementation.call.usecase.HoldParticipantUseCase;
import com.telmelia.domain.implementation.call.usecase.LeaveCallUseCase;
import com.telmelia.domain.implementation.call.usecase.ObserveCallAudioStateUseCase;
import com.telmelia.domain.implementation.call.usecase.SelectAudioDeviceUseCase;
import com.telmelia.domain.implementation.inbox.usecase.ObserveAlertsUseCase;
import com.telmelia.domain.implementation.workspace.usecase.MarkAllAlertsAsReadUseCase;
import com.telmelia.domain.implementation.workspace.usecase.MarkAlertsAsOpenedUseCase;
import com.telmelia.domain.implementation.workspace.usecase.MarkAlertsAsUnopenedUseCase;
import com.telmelia.domain.implementation.workspace.usecase.MarkAlertsDeletedUseCase;
import com.telmelia.domain.implementation.workspace.usecase.SearchNotSelectedInboxesUseCase;
import com.telmelia.feature.alert.AlertListViewModel;
import com.telmelia.feature.call.menu.CallTapMenuViewModel;
import com.telmelia.feature.conversation.single.thread.mention.MentionMemberSelectionViewModel;

public final class FeatureProviderFactory implements Provider2 {
    public final int variant;
    public final Provider2 provider1;
    public final Provider2 provider2;
    public final Provider2 provider3;
    public final Provider2 provider4;
    public final Provider2 provider5;
    public final Provider2 provider6;
    public final Provider2 provider7;

    public FeatureProviderFactory(Provider2 provider1, Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, int variant) {
        this.variant = variant;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
        this.provider7 = provider7;
    }

    @Override
    public final Object get() {
        // The fields are copied to locals once, so every branch reads the same references.
        int variant = this.variant;
        ValueProvider provider7 = this.provider7;
        ValueProvider provider6 = this.provider6;
        ValueProvider provider5 = this.provider5;
        ValueProvider provider4 = this.provider4;
        ValueProvider provider3 = this.provider3;
        ValueProvider provider2 = this.provider2;
        ValueProvider provider1 = this.provider1;
        switch(variant) {
            case 0: {
                // Each get calls every provider again, so whether dependencies are new or shared
                // depends on how each provider is built. A fresh CoroutineDispatchers is created
                // for every model.
                return new AlertListViewModel(((ResourceHelper)provider1.get()), ((ObserveAlertsUseCase)provider2.get()), ((DraftRepository)provider3.get()), ((MarkAlertsDeletedUseCase)provider4.get()), ((MarkAlertsAsOpenedUseCase)provider5.get()), ((MarkAlertsAsUnopenedUseCase)provider6.get()), ((MarkAllAlertsAsReadUseCase)provider7.get()), new CoroutineDispatchers());
            }
            case 1: {
                // A provider whose value does not match the cast at its position throws
                // ClassCastException here, at get time rather than at construction.
                return new CallTapMenuViewModel(((ResourceHelper)provider1.get()), ((ObserveOngoingCallUseCase)provider2.get()), ((Marker5)provider3.get()), ((LeaveCallUseCase)provider4.get()), ((SelectAudioDeviceUseCase)provider5.get()), ((HoldParticipantUseCase)provider6.get()), ((ObserveCallAudioStateUseCase)provider7.get()));
            }
            // Any variant other than 0 or 1, negatives included, builds this model.
            default: {
                ResourceHelper resourceHelper = (ResourceHelper)provider1.get();
                ConversationRepository conversationRepository = (ConversationRepository)provider2.get();
                ObserveMembersWithPresenceUseCase observeMembersWithPresenceUseCase = (ObserveMembersWithPresenceUseCase)provider3.get();
                CachedSource cachedSource = (CachedSource)provider4.get();
                MediaPickerContract mediaPickerContract = (MediaPickerContract)provider5.get();
                // The three MentionUseCase constants and the adapter are fixed values, not
                // provider results. They fill the positions the seven providers do not cover.
                MentionUseCase withAccess = MentionUseCase.WITH_ACCESS;
                MentionUseCase withoutAccess = MentionUseCase.WITHOUT_ACCESS;
                SearchNotSelectedInboxesUseCase searchNotSelectedInboxesUseCase = (SearchNotSelectedInboxesUseCase)provider6.get();
                MentionUseCase organization = MentionUseCase.ORGANIZATION;
                PolymorphicAdapter adapter = PolymorphicAdapter.typeAdapterTwentyTwo;
                // Provider 7 is called last, inside the argument list, after providers 1 to 6 have
                // been read above.
                return new MentionMemberSelectionViewModel(resourceHelper, conversationRepository, observeMembersWithPresenceUseCase, cachedSource, mediaPickerContract, withAccess, withoutAccess, searchNotSelectedInboxesUseCase, organization, adapter, ((ChangeListener)provider7.get()));
            }
        }
    }
}
