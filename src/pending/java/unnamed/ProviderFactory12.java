/*
 * Builds one of thirty use cases on demand, chosen by a fixed index given at construction. Each
 * get call casts the wrapped provider to ProviderSupplier, fetches a single dependency from it,
 * null-checks that dependency and returns a newly constructed use case. Nothing is cached here, so
 * every call yields a fresh object. The index and the provider must agree: each index expects one
 * dependency type, and a mismatched pairing fails with ClassCastException at the cast. Indexes 0
 * to 28 have their own cases, and every other value, negative ones included, falls to the default.
 */
package unnamed;

import com.telmelia.data.implementation.repository.AccountRepositoryImpl;
import com.telmelia.data.implementation.repository.BillingRepositoryImpl;
import com.telmelia.data.implementation.repository.RegistrationRepository;
import com.telmelia.data.implementation.repository.VoiceRepositoryImpl;
import com.telmelia.domain.implementation.account.ToggleCallFilterUseCase;
import com.telmelia.domain.implementation.call.usecase.UpdateCallQualityWarningsDataUseCase;
import com.telmelia.domain.implementation.inbox.usecase.SetConversationFiltersUseCase;
import com.telmelia.domain.implementation.inbox.usecase.SummarizeCallRecordingUseCase;
import com.telmelia.domain.implementation.inbox.usecase.SyncCallLabelsUseCase;
import com.telmelia.domain.implementation.inbox.usecase.SyncScheduledMessagesUseCase;
import com.telmelia.domain.implementation.inbox.usecase.TranscribeCallRecordingUseCase;
import com.telmelia.domain.implementation.inbox.usecase.UnpinConversationUseCase;
import com.telmelia.domain.implementation.inbox.usecase.UnresolveThreadUseCase;
import com.telmelia.domain.implementation.trust.usecase.SetEnvironmentUseCase;
import com.telmelia.domain.implementation.workspace.usecase.ContactItemTemplateUseCase;
import com.telmelia.domain.implementation.workspace.usecase.SyncAccountUseCase;
import com.telmelia.domain.implementation.workspace.usecase.SyncCapabilitiesUseCase;
import com.telmelia.domain.implementation.workspace.usecase.SyncContactSettingsUseCase;
import com.telmelia.domain.implementation.workspace.usecase.SyncContactUseCase;
import com.telmelia.domain.implementation.workspace.usecase.SyncRegistrationProfileUseCase;
import com.telmelia.domain.implementation.workspace.usecase.SyncSubscriptionUseCase;
import com.telmelia.domain.implementation.workspace.usecase.SyncSystemUsersUseCase;
import com.telmelia.domain.implementation.workspace.usecase.SyncTemplatesUseCase;
import com.telmelia.domain.implementation.workspace.usecase.SyncTollFreeNumberRegistrationsUseCase;
import com.telmelia.domain.implementation.workspace.usecase.ToggleAutoRecordUseCaseImpl;
import com.telmelia.domain.implementation.workspace.usecase.UnblockConversationSenderUseCaseImpl;
import com.telmelia.domain.implementation.workspace.usecase.UnblockNumberUseCase;
import com.telmelia.domain.implementation.workspace.usecase.UpdateAccountPresenceUseCase;
import com.telmelia.domain.implementation.workspace.usecase.UpdateAccountUseCase;
import com.telmelia.domain.implementation.workspace.usecase.UpdateContactLocallyUseCase;
import com.telmelia.domain.implementation.workspace.usecase.UpdateContactSettingsUseCase;
import com.telmelia.domain.implementation.workspace.usecase.UpdateContactSuggestionUseCase;
import com.telmelia.domain.implementation.workspace.usecase.UpdateContactUseCase;

import kotlin.time.Clock;

/**
 * One class serves many bindings, and the index decides what get produces, so two instances with
 * the same provider but different indexes build different use cases.
 */
public final class ProviderFactory12 implements Provider2 {
    /**
     * Selects the case in get; 29 and any value outside 0 to 28 select UpdateContactUseCase.
     */
    public final int index;
    /**
     * Source of the single dependency each case needs; it is read again on every get call and must
     * also be a ProviderSupplier.
     */
    public final Provider2 provider;

    public ProviderFactory12(Provider2 provider, int index) {
        this.index = index;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Dependency type by index: Context2 for 0, EnvironmentStorage for 2,
        // AccountRepositoryImpl for 1, 4, 12, 15, 16, 18, 19, 20, 22 and 23, Repository2 for 3, 5,
        // 10, 17 and 21, BillingRepositoryImpl for 6 and 11, RegistrationRepository for 9 and 14,
        // VoiceRepositoryImpl for 24, and ContactDataSource for 7, 8, 13, 25 to 28 and the
        // default.
        switch (this.index) {
            case 0:
                // The supplier is consulted inside the case, so only the dependency for the chosen
                // index is requested, and index 0 is the only one expecting a Context2.
                Context2 context = (Context2) ((ProviderSupplier) this.provider).get();
                // getClass throws NullPointerException when the supplier returns null; every case
                // does this, so no use case is built around a null dependency.
                context.getClass();
                return new SendDigitsUseCase(context);
            case 1:
                // Ten cases draw on the account repository; a provider bound with any of those
                // indexes must yield an AccountRepositoryImpl or the cast fails.
                AccountRepositoryImpl accountRepository = (AccountRepositoryImpl) ((ProviderSupplier) this.provider).get();
                accountRepository.getClass();
                return new SetConversationFiltersUseCase(accountRepository);
            case 2:
                // Index 2 is the only case expecting an EnvironmentStorage from the supplier.
                EnvironmentStorage environmentStorage = (EnvironmentStorage) ((ProviderSupplier) this.provider).get();
                environmentStorage.getClass();
                return new SetEnvironmentUseCase(environmentStorage);
            case 3:
                // Indexes 3, 5, 10, 17 and 21 cast to Repository2; a provider yielding one of the
                // concrete repository classes here fails unless it is also a Repository2.
                Repository2 inboxRepository = (Repository2) ((ProviderSupplier) this.provider).get();
                inboxRepository.getClass();
                return new SummarizeCallRecordingUseCase(inboxRepository);
            case 4:
                AccountRepositoryImpl accountRepository2 = (AccountRepositoryImpl) ((ProviderSupplier) this.provider).get();
                accountRepository2.getClass();
                return new SyncAccountUseCase(accountRepository2);
            case 5:
                Repository2 inboxRepository2 = (Repository2) ((ProviderSupplier) this.provider).get();
                inboxRepository2.getClass();
                return new SyncCallLabelsUseCase(inboxRepository2);
            case 6:
                // Indexes 6 and 11 share the billing repository type, so one provider can back
                // both bindings.
                BillingRepositoryImpl billingRepository = (BillingRepositoryImpl) ((ProviderSupplier) this.provider).get();
                billingRepository.getClass();
                return new SyncCapabilitiesUseCase(billingRepository);
            case 7:
                // The locals in the contact cases carry different names, but each of them is the
                // same ContactDataSource cast, so one provider can back all of them.
                ContactDataSource contactDetailsRepository = (ContactDataSource) ((ProviderSupplier) this.provider).get();
                contactDetailsRepository.getClass();
                return new SyncContactSettingsUseCase(contactDetailsRepository);
            case 8:
                ContactDataSource contactsRepository = (ContactDataSource) ((ProviderSupplier) this.provider).get();
                contactsRepository.getClass();
                return new SyncContactUseCase(contactsRepository);
            case 9:
                // Indexes 9 and 14 both expect a RegistrationRepository.
                RegistrationRepository registrationRepositoryImpl = (RegistrationRepository) ((ProviderSupplier) this.provider).get();
                registrationRepositoryImpl.getClass();
                return new SyncRegistrationProfileUseCase(registrationRepositoryImpl);
            case 10:
                Repository2 inboxRepository3 = (Repository2) ((ProviderSupplier) this.provider).get();
                inboxRepository3.getClass();
                return new SyncScheduledMessagesUseCase(inboxRepository3);
            case 11:
                BillingRepositoryImpl billingRepository2 = (BillingRepositoryImpl) ((ProviderSupplier) this.provider).get();
                billingRepository2.getClass();
                return new SyncSubscriptionUseCase(billingRepository2);
            case 12:
                AccountRepositoryImpl accountRepository3 = (AccountRepositoryImpl) ((ProviderSupplier) this.provider).get();
                accountRepository3.getClass();
                return new SyncSystemUsersUseCase(accountRepository3);
            case 13:
                ContactDataSource contactDetailsRepository2 = (ContactDataSource) ((ProviderSupplier) this.provider).get();
                contactDetailsRepository2.getClass();
                return new SyncTemplatesUseCase(contactDetailsRepository2);
            case 14:
                RegistrationRepository registrationRepositoryImpl2 = (RegistrationRepository) ((ProviderSupplier) this.provider).get();
                registrationRepositoryImpl2.getClass();
                return new SyncTollFreeNumberRegistrationsUseCase(registrationRepositoryImpl2);
            case 15:
                AccountRepositoryImpl accountRepository4 = (AccountRepositoryImpl) ((ProviderSupplier) this.provider).get();
                accountRepository4.getClass();
                return new ToggleAutoRecordUseCaseImpl(accountRepository4);
            case 16:
                AccountRepositoryImpl accountRepository5 = (AccountRepositoryImpl) ((ProviderSupplier) this.provider).get();
                accountRepository5.getClass();
                return new ToggleCallFilterUseCase(accountRepository5);
            case 17:
                Repository2 inboxRepository4 = (Repository2) ((ProviderSupplier) this.provider).get();
                inboxRepository4.getClass();
                return new TranscribeCallRecordingUseCase(inboxRepository4);
            case 18:
                AccountRepositoryImpl accountRepository6 = (AccountRepositoryImpl) ((ProviderSupplier) this.provider).get();
                accountRepository6.getClass();
                return new UnblockConversationSenderUseCaseImpl(accountRepository6);
            case 19:
                AccountRepositoryImpl accountRepository7 = (AccountRepositoryImpl) ((ProviderSupplier) this.provider).get();
                accountRepository7.getClass();
                return new UnblockNumberUseCase(accountRepository7);
            case 20:
                AccountRepositoryImpl accountRepository8 = (AccountRepositoryImpl) ((ProviderSupplier) this.provider).get();
                accountRepository8.getClass();
                return new UnpinConversationUseCase(accountRepository8);
            case 21:
                Repository2 inboxRepository5 = (Repository2) ((ProviderSupplier) this.provider).get();
                inboxRepository5.getClass();
                return new UnresolveThreadUseCase(inboxRepository5);
            case 22:
                AccountRepositoryImpl accountRepository9 = (AccountRepositoryImpl) ((ProviderSupplier) this.provider).get();
                accountRepository9.getClass();
                return new UpdateAccountPresenceUseCase(accountRepository9);
            case 23:
                AccountRepositoryImpl accountRepository10 = (AccountRepositoryImpl) ((ProviderSupplier) this.provider).get();
                accountRepository10.getClass();
                return new UpdateAccountUseCase(accountRepository10);
            case 24:
                // Index 24 is the only case with two constructor arguments from different sources:
                // the voice repository from the provider and the clock singleton.
                VoiceRepositoryImpl voiceRepository = (VoiceRepositoryImpl) ((ProviderSupplier) this.provider).get();
                voiceRepository.getClass();
                // The clock comes from the Clock.System singleton, not from the provider, so it
                // cannot be swapped through this factory.
                Clock.System system = Clock.System.INSTANCE;
                system.getClass();
                return new UpdateCallQualityWarningsDataUseCase(voiceRepository, system);
            case 25:
                ContactDataSource contactDetailsRepository3 = (ContactDataSource) ((ProviderSupplier) this.provider).get();
                contactDetailsRepository3.getClass();
                // The second argument is a fixed 1 set here, not taken from the provider.
                return new ContactItemTemplateUseCase(contactDetailsRepository3, 1);
            case 26:
                ContactDataSource contactDetailsRepository4 = (ContactDataSource) ((ProviderSupplier) this.provider).get();
                contactDetailsRepository4.getClass();
                return new UpdateContactLocallyUseCase(contactDetailsRepository4);
            case 27:
                ContactDataSource contactDetailsRepository5 = (ContactDataSource) ((ProviderSupplier) this.provider).get();
                contactDetailsRepository5.getClass();
                return new UpdateContactSettingsUseCase(contactDetailsRepository5);
            case 28:
                ContactDataSource contactDetailsRepository6 = (ContactDataSource) ((ProviderSupplier) this.provider).get();
                contactDetailsRepository6.getClass();
                return new UpdateContactSuggestionUseCase(contactDetailsRepository6);
            // Index 29 and any out-of-range index land here, so a wrong index yields
            // UpdateContactUseCase without throwing, provided the supplier gives a
            // ContactDataSource.
            default:
                ContactDataSource contactDetailsRepository7 = (ContactDataSource) ((ProviderSupplier) this.provider).get();
                contactDetailsRepository7.getClass();
                return new UpdateContactUseCase(contactDetailsRepository7);
        }
    }
}
