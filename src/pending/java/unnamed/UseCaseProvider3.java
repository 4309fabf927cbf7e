/*
 * A dependency provider that builds one of four view models when get is called, chosen by kind:
 * confirm contact suggestion, incoming call, snippet share or voicemail settings. Each branch
 * calls the six providers in field order and casts each result to the matching constructor
 * parameter type. It then passes the saved-state holder taken from stateHolder as the seventh
 * argument. Which dependency each provider must supply therefore depends on kind, so the code that
 * constructs this object must pass the providers in the positions the chosen branch expects.
 */
package unnamed;

import com.telmelia.domain.implementation.inbox.usecase.DeleteVoicemailUseCase;
import com.telmelia.domain.implementation.legacy.GetFileDurationUseCase;
import com.telmelia.domain.implementation.workspace.usecase.ConfirmContactSuggestionUseCase;
import com.telmelia.domain.implementation.workspace.usecase.UpdatePhoneNumberUseCase;
import com.telmelia.feature.call.incoming.IncomingCallViewModel;
import com.telmelia.feature.contact.suggestion.confirm.ConfirmContactSuggestionViewModel;
import com.telmelia.feature.voice.notification.IncomingCallMapper;
import com.telmelia.voice.events.VoiceEventsQueue;

public final class UseCaseProvider3 implements Provider2 {
    /**
     * Values 0 to 2 pick specific view models; any other value builds the voicemail settings view
     * model.
     */
    public final int kind;
    public final Provider2 firstProvider;
    public final Provider2 secondProvider;
    public final Provider2 thirdProvider;
    public final Provider2 fourthProvider;
    public final Provider2 fifthProvider;
    public final Provider2 sixthProvider;
    /**
     * Only its savedStateHolder field is used, and it is read on every get call rather than at
     * construction.
     */
    public final ContactsStore2 stateHolder;

    public UseCaseProvider3(Provider2 firstProvider, Provider2 secondProvider, Provider2 thirdProvider, Provider2 fourthProvider, Provider2 fifthProvider, Provider2 sixthProvider, ContactsStore2 stateHolder, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.stateHolder = stateHolder;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Providers are called first to sixth, so any side effects of their get calls
                // happen in that order.
                AnalyticsTracker analyticsAppHandler = (AnalyticsTracker) this.firstProvider.get();
                ResourceHelper resourceHelper = (ResourceHelper) this.secondProvider.get();
                FeatureFlagsUseCase getFeatureFlagsUseCase = (FeatureFlagsUseCase) this.thirdProvider.get();
                ConfirmContactSuggestionUseCase confirmContactSuggestionUseCase = (ConfirmContactSuggestionUseCase) this.fourthProvider.get();
                CachedSource usersCachedSource = (CachedSource) this.fifthProvider.get();
                ContactStore contactStore = (ContactStore) this.sixthProvider.get();
                SavedStateHolder savedStateHolder = (SavedStateHolder) this.stateHolder.savedStateHolder;
                return new ConfirmContactSuggestionViewModel(analyticsAppHandler, resourceHelper, getFeatureFlagsUseCase, confirmContactSuggestionUseCase, usersCachedSource, contactStore, savedStateHolder);
            case 1:
                ResourceHelper resourceHelper2 = (ResourceHelper) this.firstProvider.get();
                // If providers were passed in the wrong order, the mismatch shows up as a
                // ClassCastException at get time, not at construction.
                CallInvite callInvite = (CallInvite) this.secondProvider.get();
                PhoneNumberFormatter2 phoneNumberFormatter = (PhoneNumberFormatter2) this.thirdProvider.get();
                RequiredPermissionsUseCase requiredPermissionsUseCase = (RequiredPermissionsUseCase) this.fourthProvider.get();
                IncomingCallMapper incomingCallMapper = (IncomingCallMapper) this.fifthProvider.get();
                VoiceEventsQueue voiceEventsQueue = (VoiceEventsQueue) this.sixthProvider.get();
                SavedStateHolder savedStateHolder2 = (SavedStateHolder) this.stateHolder.savedStateHolder;
                return new IncomingCallViewModel(resourceHelper2, callInvite, phoneNumberFormatter, requiredPermissionsUseCase, incomingCallMapper, voiceEventsQueue, savedStateHolder2);
            case 2:
                // Here the first provider must supply a CachedSource, whereas kind 0 takes its
                // CachedSource from the fifth provider.
                CachedSource contactStorage = (CachedSource) this.firstProvider.get();
                ConversationRepository conversationRepository = (ConversationRepository) this.secondProvider.get();
                ObserveMembersWithPresenceUseCase observeMembersWithPresence = (ObserveMembersWithPresenceUseCase) this.thirdProvider.get();
                MediaPickerContract mediaPickerContract = (MediaPickerContract) this.fourthProvider.get();
                ObserveGroupsUseCase observeGroupsUseCase = (ObserveGroupsUseCase) this.fifthProvider.get();
                ResourceHelper resourceHelper3 = (ResourceHelper) this.sixthProvider.get();
                SavedStateHolder savedStateHolder3 = (SavedStateHolder) this.stateHolder.savedStateHolder;
                return new SnippetShareViewModel(contactStorage, conversationRepository, observeMembersWithPresence, mediaPickerContract, observeGroupsUseCase, resourceHelper3, savedStateHolder3);
            default:
                // Reached for kind 3 and for any other unmatched value, including negatives.
                ObserveVoicemailsUseCase observeVoicemails = (ObserveVoicemailsUseCase) this.firstProvider.get();
                GetFileDurationUseCase getFileDuration = (GetFileDurationUseCase) this.secondProvider.get();
                DeleteVoicemailUseCase deleteVoicemailUseCase = (DeleteVoicemailUseCase) this.thirdProvider.get();
                ObservePhoneNumberUseCase observePhoneNumber = (ObservePhoneNumberUseCase) this.fourthProvider.get();
                UpdatePhoneNumberUseCase updatePhoneNumberUseCase = (UpdatePhoneNumberUseCase) this.fifthProvider.get();
                ExoAudioPlayer audioPlayer = (ExoAudioPlayer) this.sixthProvider.get();
                SavedStateHolder savedStateHolder4 = (SavedStateHolder) this.stateHolder.savedStateHolder;
                return new VoicemailSettingsViewModel(observeVoicemails, getFileDuration, deleteVoicemailUseCase, observePhoneNumber, updatePhoneNumberUseCase, audioPlayer, savedStateHolder4);
        }
    }
}
