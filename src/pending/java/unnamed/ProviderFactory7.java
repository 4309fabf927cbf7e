/*
 * Acts as one provider per index: get builds a use case or delegate chosen by index and feeds it
 * the single object returned by the wrapped provider's get. Each call constructs a new object and
 * calls the wrapped provider again, so nothing is cached here. The wrapped provider must return
 * the type that the chosen branch casts to, or the cast fails with ClassCastException. Indexes 0
 * to 28 map to named branches; any other index, including a negative one, builds an
 * ExecuteUseCase.
 */
package unnamed;

import com.telmelia.data.implementation.repository.AccountRepositoryImpl;
import com.telmelia.data.implementation.repository.BillingRepositoryImpl;
import com.telmelia.data.implementation.repository.VoiceRepositoryImpl;
import com.telmelia.data.implementation.util.FileManagerImpl;
import com.telmelia.domain.implementation.call.usecase.GetCachedVoiceTokenUseCase;
import com.telmelia.domain.implementation.call.usecase.HoldParticipantUseCase;
import com.telmelia.domain.implementation.call.usecase.ObserveCallAudioStateUseCase;
import com.telmelia.domain.implementation.call.usecase.SyncCallRoomUseCase;
import com.telmelia.domain.implementation.workspace.usecase.GetTempVoicemailFileUseCase;
import com.telmelia.domain.implementation.workspace.usecase.MarkAlertsAsUnopenedUseCase;
import com.telmelia.domain.implementation.workspace.usecase.MarkAsNotSpamUseCase;
import com.telmelia.domain.implementation.workspace.usecase.ObserveAccountParticipantUseCase;
import com.telmelia.domain.implementation.workspace.usecase.ObserveCallCapabilitiesUseCase;
import com.telmelia.domain.implementation.workspace.usecase.ObserveConfigurablePhoneNumbersUseCase;
import com.telmelia.domain.implementation.workspace.usecase.ObserveContactItemTemplateUseCase;
import com.telmelia.identity.workspace.WorkspaceManager;

import kotlin.time.Clock;

public final class ProviderFactory7 implements Provider2 {
   /**
    * Fixed at construction, so a given instance always builds the same kind of object.
    */
   public final int index;
   /**
    * Supplies the one dependency for every branch; the type it returns has to match what the index
    * expects.
    */
   public final Provider2 provider;

   public ProviderFactory7(Provider2 provider, int index) {
      this.index = index;
      this.provider = provider;
   }

   @Override
   public final Object get() {
      int index = this.index;
      ValueProvider3 provider = this.provider;
      // The switch has no guard on the index, so an unexpected value reaches the default branch
      // instead of failing.
      switch(index) {
         // Index 0 expects a StateFlowHolder; indexes 3, 4, 5, 6, 18, 20, 21 and 24 each expect a
         // type that no other index uses.
         case 0: {
            StateFlowHolder dependency = (StateFlowHolder) provider.get();
            return new GetAttachmentUploadProgressUseCase(dependency);
         }
         // Indexes 1, 2, 7 and 23 all expect a VoiceRepositoryImpl from the provider.
         case 1: {
            VoiceRepositoryImpl dependency = (VoiceRepositoryImpl) provider.get();
            return new GetCachedVoiceTokenUseCase(dependency);
         }
         case 2: {
            VoiceRepositoryImpl dependency = (VoiceRepositoryImpl) provider.get();
            return new SyncCallRoomUseCase(dependency);
         }
         case 3: {
            ClipboardHolder dependency = (ClipboardHolder) provider.get();
            return new GetCopiedPhoneNumbersUseCase(dependency);
         }
         case 4: {
            SettingsHolder dependency = (SettingsHolder) provider.get();
            return new GetSettingsUseCase(dependency);
         }
         case 5: {
            Clock dependency = (Clock) provider.get();
            return new PredefinedSendAtOptionsUseCase(dependency);
         }
         case 6: {
            FileManagerImpl dependency = (FileManagerImpl) provider.get();
            return new GetTempVoicemailFileUseCase(dependency);
         }
         case 7: {
            VoiceRepositoryImpl dependency = (VoiceRepositoryImpl) provider.get();
            return new HoldParticipantUseCase(dependency);
         }
         // Indexes 8, 10 to 13, 19 and 25 all expect an AccountRepositoryImpl.
         case 8: {
            AccountRepositoryImpl dependency = (AccountRepositoryImpl) provider.get();
            return new MarkAlertsAsUnopenedUseCase(dependency);
         }
         case 9: {
            ContactDataSource dependency = (ContactDataSource) provider.get();
            return new MarkAsNotSpamUseCase(dependency);
         }
         case 10: {
            AccountRepositoryImpl dependency = (AccountRepositoryImpl) provider.get();
            return new ObserveAccountWithPresenceUseCase(dependency);
         }
         case 11: {
            AccountRepositoryImpl dependency = (AccountRepositoryImpl) provider.get();
            return new ObserveAccountPresenceUseCase(dependency);
         }
         case 12: {
            AccountRepositoryImpl dependency = (AccountRepositoryImpl) provider.get();
            return new ObserveAccountParticipantUseCase(dependency);
         }
         case 13: {
            AccountRepositoryImpl dependency = (AccountRepositoryImpl) provider.get();
            return new AccountFlowUseCase(dependency);
         }
         // Indexes 14, 15, 16 and 22 expect a Repository2; index 16 builds a UserRepository rather
         // than a use case.
         case 14: {
            Repository2 dependency = (Repository2) provider.get();
            return new ObserveContactsUseCase(dependency);
         }
         case 15: {
            Repository2 dependency = (Repository2) provider.get();
            return new ObserveActivityCommentsUseCase(dependency);
         }
         case 16: {
            Repository2 dependency = (Repository2) provider.get();
            return new UserRepository(dependency);
         }
         // TypedDelegate gets the extra int 12 alongside the dependency; indexes 9, 17, 26, 27, 28
         // and the default all expect a ContactDataSource.
         case 17: {
            ContactDataSource dependency = (ContactDataSource) provider.get();
            return new TypedDelegate(dependency, 12);
         }
         case 18: {
            WorkspaceManager dependency = (WorkspaceManager) provider.get();
            return new ObserveWorkspaceUseCase(dependency);
         }
         case 19: {
            AccountRepositoryImpl dependency = (AccountRepositoryImpl) provider.get();
            return new ObserveAccountStatusUseCase(dependency);
         }
         case 20: {
            Context2 dependency = (Context2) provider.get();
            return new ObserveCallAudioStateUseCase(dependency);
         }
         case 21: {
            ObserveHasCapabilityUseCase dependency = (ObserveHasCapabilityUseCase) provider.get();
            return new ObserveCallCapabilitiesUseCase(dependency);
         }
         case 22: {
            Repository2 dependency = (Repository2) provider.get();
            return new ObserveDataSourceUseCase(dependency);
         }
         case 23: {
            VoiceRepositoryImpl dependency = (VoiceRepositoryImpl) provider.get();
            return new ObserveOngoingCallUseCase(dependency);
         }
         case 24: {
            BillingRepositoryImpl dependency = (BillingRepositoryImpl) provider.get();
            return new ObserveCompleteAccountWarningDismissedUseCase(dependency);
         }
         case 25: {
            AccountRepositoryImpl dependency = (AccountRepositoryImpl) provider.get();
            return new ObserveConfigurablePhoneNumbersUseCase(dependency);
         }
         case 26: {
            ContactDataSource dependency = (ContactDataSource) provider.get();
            return new ObserveContactItemTemplateUseCase(dependency);
         }
         // ContactSourceDelegate takes the extra int 6, which is passed on unchanged.
         case 27: {
            ContactDataSource dependency = (ContactDataSource) provider.get();
            return new ContactSourceDelegate(dependency, 6);
         }
         case 28: {
            ContactDataSource dependency = (ContactDataSource) provider.get();
            return new ObserveContactSettingsUseCaseImpl(dependency);
         }
         // Reached for any index outside 0 to 28, for example 29 or -1.
         default: {
            ContactDataSource dependency = (ContactDataSource) provider.get();
            return new ExecuteUseCase(dependency);
         }
      }
   }
}
