/*
 * Each invoke call builds a root Action ServiceContext and hands it, together with both
 * repositories, to observePreferencesSettings, which builds the flow.
 */
package com.telmelia.domain.implementation.workspace.usecase;

import com.telmelia.data.implementation.repository.AccountRepositoryImpl;
import com.telmelia.data.implementation.repository.SettingsRepositoryImpl;
import com.telmelia.logging.logger.LogLevel;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.time.Clock;
import kotlin.uuid.Uuid;

import kotlinx.coroutines.flow.Flow;

import unnamed.LogConfig;
import unnamed.PreferencesSettings;
import unnamed.ServiceContext;

public final class ObservePreferencesSettingsUseCase {
   public final SettingsRepositoryImpl preferencesRepository;
   public final AccountRepositoryImpl accountRepository;

   /**
    * The parameter order (account repository first) differs from the field order, so callers must
    * pass the account repository before the settings repository.
    */
   public ObservePreferencesSettingsUseCase(AccountRepositoryImpl accountRepository, SettingsRepositoryImpl preferencesRepository) {
      this.preferencesRepository = preferencesRepository;
      this.accountRepository = accountRepository;
   }

   public final String getName() {
      return "ObservePreferencesSettingsUseCase";
   }

   /**
    * The preferences under a child ServiceContext named after this use case: the stored theme over
    * the account's preferences, emitted once both have a value and on every change of either.
    */
   public final Flow<PreferencesSettings> invoke() {
      // There is no parent context, no tags and no fields; the id is a fresh random Uuid and the
      // start time comes from the system clock, so separate invoke calls never share a context.
      ServiceContext ctx = new ServiceContext(ServiceContext.Operation.Action, getName(), null,
              new LogConfig(getLogLevel(), SetsKt.emptySet(), MapsKt.emptyMap()), MapsKt.emptyMap(), Uuid.Companion.random().toString(),
              Clock.System.INSTANCE.now().toEpochMilliseconds());
      return UserSettingsFlowsKt.observePreferencesSettings(this.accountRepository, this.preferencesRepository, ctx);
   }

   public final LogLevel getLogLevel() {
      // Fixed at DEBUG.
      return LogLevel.DEBUG;
   }
}
