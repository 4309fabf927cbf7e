package com.telmelia.domain.implementation.workspace.usecase;

import com.telmelia.data.implementation.repository.AccountRepositoryImpl;
import com.telmelia.data.implementation.repository.SettingsRepositoryImpl;
import com.telmelia.logging.logger.LogLevel;
import com.telmelia.storage.room.datasource.SettingsLocalDataSourceImpl;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.CallDiagnosticsUiKt;
import unnamed.EmptySerializer;
import unnamed.IndexedMapFlow;
import unnamed.ServiceContext;
import unnamed.UseCase;
import unnamed.UseCaseContext;
import unnamed.UseCaseParams;

/**
 * Combines locally stored preferences with the account to produce the settings state.
 */
public final class ObservePreferencesSettingsUseCase implements UseCase {
   public final SettingsRepositoryImpl preferencesRepository;
   public final AccountRepositoryImpl accountRepository;

   /**
    * Parameter order (account, then preferences) differs from field order. Callers must pass the
    * account repository first.
    */
   public ObservePreferencesSettingsUseCase(AccountRepositoryImpl accountRepository, SettingsRepositoryImpl preferencesRepository) {
      this.preferencesRepository = preferencesRepository;
      this.accountRepository = accountRepository;
   }

   @Override
   public final String getName() {
      return "ObservePreferencesSettingsUseCase";
   }

   @Override
   public final Map getMetadata(UseCaseParams params) {
      return MapsKt.emptyMap();
   }

   @Override
   public final Set getDependencies() {
      return SetsKt.emptySet();
   }

   @Override
   public final Flow createFlow(UseCaseContext context, UseCaseParams params) {
      ServiceContext ctx = context.serviceContext;
      // Reads the preferences DataStore directly. Every write to the store emits its full contents
      // again.
      Flow data = ((SettingsLocalDataSourceImpl) this.preferencesRepository.localDataSource).preferencesStore.dataStore.getData();
      // The inner mapping is deduplicated before the outer one, so writes that leave the mapped
      // value unchanged cause no new emission.
      Flow preferencesFlow = new IndexedMapFlow(FlowKt.distinctUntilChanged(new IndexedMapFlow(data, 28)), 29);
      Flow accountFlow = new IndexedMapFlow(this.accountRepository.observeAccount(ctx), 5);
      // Emits only after both preferences and account have produced a value, then on every change
      // of either.
      Flow result = FlowKt.combine(preferencesFlow, accountFlow, new ObservePreferencesSettingsUseCaseKt$observePreferencesSettingsUseCase$1$2(3, null));
      return result;
   }

   @Override
   public final Flow createFlowWithArgs(UseCaseParams params, ServiceContext ctx) {
      return CallDiagnosticsUiKt.trackedFlow(this, (EmptySerializer) params, ctx);
   }

   @Override
   public final LogLevel getLogLevel() {
      return LogLevel.DEBUG;
   }
}
