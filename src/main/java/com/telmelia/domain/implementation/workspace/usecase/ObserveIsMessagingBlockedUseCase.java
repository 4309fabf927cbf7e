/*
 * observe casts params to PhoneNumbersParams and combines three sources: the flag (false until
 * known), the registration profile, and the phone number selected by id, which becomes a single
 * null when there is no id or no flow for it. Once all three have emitted, each new emission from
 * any of them builds a fresh ObserveIsMessagingBlockedUseCaseCheck bound to the params' phone
 * number list and evaluates the latest values. distinctUntilChanged drops a result equal to the
 * previous one.
 */
package com.telmelia.domain.implementation.workspace.usecase;

import com.telmelia.data.implementation.repository.AccountRepositoryImpl;
import com.telmelia.data.implementation.repository.RegistrationRepository;
import com.telmelia.domain.implementation.ObserveIsMessagingBlockedUseCaseCheck;
import com.telmelia.logging.logger.LogLevel;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.functions.Function4;

import com.telmelia.featureflag.FeatureStatusProvider;
import unnamed.PhoneNumberEntity;
import unnamed.PhoneNumbersParams;
import unnamed.RegistrationProfileEntity;
import unnamed.ServiceContext;
import unnamed.FlowUseCase;
import unnamed.UseCaseContext;
import unnamed.UseCaseParams;

/**
 * Emits whether messaging is blocked. It combines the A2PBlockMessaging flag, the workspace's
 * A2P registration profile and the selected phone number (as a MessagingBlockStatus).
 */
public final class ObserveIsMessagingBlockedUseCase implements FlowUseCase<UseCaseParams> {
   public final FeatureStatusProvider featureFlags;
   public final RegistrationRepository dependency;
   public final AccountRepositoryImpl accountRepository;

   public ObserveIsMessagingBlockedUseCase(FeatureStatusProvider featureFlags, RegistrationRepository dependency, AccountRepositoryImpl accountRepository) {
      this.featureFlags = featureFlags;
      this.dependency = dependency;
      this.accountRepository = accountRepository;
   }

   @Override
   public final String getName() {
      return "ObserveIsMessagingBlockedUseCase";
   }

   @Override
   public final Map getParams(UseCaseParams params) {
      return MapsKt.emptyMap();
   }

   @Override
   public final Set getRequiredKeys() {
      return SetsKt.emptySet();
   }

   @Override
   public final Flow observe(UseCaseContext context, UseCaseParams params) {
      Flow accountPhoneNumberFlow;
      // The cast requires PhoneNumbersParams; any other params type fails with ClassCastException.
      PhoneNumbersParams phoneNumbersParams = (PhoneNumbersParams) params;
      List phoneNumbers = phoneNumbersParams.phoneNumbers;
      String phoneNumberId = phoneNumbersParams.phoneNumberId;
      Flow isMessagingBlockedFlow = this.featureFlags.observeBooleanFeature(FeatureStatusProvider.BooleanFeature.A2PBlockMessaging, false);
      // The workspace's A2P registration profile, observed anew on every observe call.
      Flow eligibleForFreeMessagingFlow = this.dependency.observeRegistrationProfile(context.serviceContext);
      // Both fallbacks below emit one null, so combine, which waits for every source, still yields
      // results when no number is selected.
      if (phoneNumberId != null) {
         ServiceContext ctx = context.serviceContext;
         accountPhoneNumberFlow = this.accountRepository.observePhoneNumber(ctx, phoneNumberId);
         if (accountPhoneNumberFlow == null) {
            accountPhoneNumberFlow = FlowKt.flowOf((Object) null);
         }
      } else {
         accountPhoneNumberFlow = FlowKt.flowOf((Object) null);
      }

      // The check holds only phoneNumbers, so the three latest values are passed to invoke on
      // every combination; the continuation argument is not used.
      return FlowKt.distinctUntilChanged(FlowKt.combine(isMessagingBlockedFlow, eligibleForFreeMessagingFlow, accountPhoneNumberFlow,
            (Function4) (isEnabled, profile, phoneNumber, continuation) -> new ObserveIsMessagingBlockedUseCaseCheck(phoneNumbers)
                  .invoke((Boolean) isEnabled, (RegistrationProfileEntity) profile, (PhoneNumberEntity) phoneNumber)));
   }

   @Override
   public final LogLevel getLogLevel() {
      // Fixed at DEBUG regardless of LogLevelDefaults2.
      return LogLevel.DEBUG;
   }
}
