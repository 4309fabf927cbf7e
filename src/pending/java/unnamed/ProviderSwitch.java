/*
 * Builds one of three view models on demand, picked by switchIndex: 0 gives the AI message
 * suggestions model, 1 the phone-name editor, and any other value the voicemail-rename model. Each
 * get call pulls fresh dependencies from both providers and passes config's b field as the
 * SavedStateHolder. The casts must therefore match what the providers yield for that index.
 */
package unnamed;

import com.telmelia.domain.implementation.inbox.usecase.GetAISuggestionsUseCase;
import com.telmelia.domain.implementation.workspace.usecase.UpdatePhoneNumberNameUseCase;
import com.telmelia.domain.implementation.workspace.usecase.UpdateVoicemailUseCase;
import com.telmelia.feature.conversation.ai.AIMessageSuggestionsViewModel;

public final class ProviderSwitch implements Provider2 {
    /**
     * Only 0 and 1 are distinct choices; any other value builds RenameVoicemailViewModel.
     */
    public final int switchIndex;
    public final Provider2 firstProvider;
    public final Provider2 secondProvider;
    public final ContactsStore2 config;

    public ProviderSwitch(Provider2 provider, Provider2 provider2, ContactsStore2 configData, int switchingVal) {
        this.switchIndex = switchingVal;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.config = configData;
    }

    @Override
    public final Object get() {
        switch (switchIndex) {
            case 0:
                return new AIMessageSuggestionsViewModel(
                        (ResourceHelper) firstProvider.get(),
                        (GetAISuggestionsUseCase) secondProvider.get(),
                        (SavedStateHolder) config.b);
            case 1:
                return new EditPhoneNameViewModel(
                        (ObservePhoneNumberUseCase) firstProvider.get(),
                        (UpdatePhoneNumberNameUseCase) secondProvider.get(),
                        (SavedStateHolder) config.b);
            default:
                return new RenameVoicemailViewModel(
                        (VoicemailRepository) firstProvider.get(),
                        (UpdateVoicemailUseCase) secondProvider.get(),
                        (SavedStateHolder) config.b);
        }
    }
}
