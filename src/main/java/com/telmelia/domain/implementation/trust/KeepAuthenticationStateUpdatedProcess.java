/*
 * Keeps an authentication state holder fed with the states the authentication source observes, for
 * as long as the injected supervisor scope runs. start hands this process to startProcess, and
 * createFlow builds the pipeline: source states, with consecutive duplicates removed, go into the
 * holder's updatesFrom, and that flow is collected in the scope. No log fields or tags are
 * attached.
 */
package com.telmelia.domain.implementation.trust;

import com.telmelia.logging.logger.LogLevel;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.AuthStateHolder;
import unnamed.AuthenticationSource;
import unnamed.StartProcessKt;
import unnamed.EmptySerializer;
import unnamed.LogLevelDefaults2;
import unnamed.LoggedFlowUseCase;
import unnamed.ServiceContext;
import unnamed.SupervisorCoroutineScope;
import unnamed.UseCaseContext;
import unnamed.UseCaseParams;

public final class KeepAuthenticationStateUpdatedProcess implements LoggedFlowUseCase<UseCaseParams> {
   public final AuthenticationSource source;
   public final SupervisorCoroutineScope scope;
   public final AuthStateHolder authenticationHandler;

   public KeepAuthenticationStateUpdatedProcess(AuthenticationSource source, SupervisorCoroutineScope scope, AuthStateHolder authenticationHandler) {
      this.source = source;
      this.scope = scope;
      this.authenticationHandler = authenticationHandler;
   }

   @Override
   public final String getName() {
      return "KeepAuthenticationStateUpdatedProcess";
   }

   @Override
   public final Map getLogFields(UseCaseParams params) {
      return MapsKt.emptyMap();
   }

   @Override
   public final Set getTags() {
      return SetsKt.emptySet();
   }

   @Override
   public final Object createFlow(UseCaseContext context, UseCaseParams params) {
      // distinctUntilChanged passes a state only when it differs from the previous one, so an
      // equal state emitted again never reaches the holder twice in a row.
      Flow authenticationStates = FlowKt.distinctUntilChanged(this.source.observe(EmptySerializer.INSTANCE, null));
      Flow updates = this.authenticationHandler.updatesFrom(authenticationStates);
      // launchIn starts collection in the injected scope and returns its Job at once, and that Job
      // is what createFlow returns; the collection lives as long as the scope, not the caller.
      return FlowKt.launchIn(updates, this.scope);
   }

   @Override
   public final Object start(UseCaseParams params, ServiceContext ctx) {
      // The cast requires params to be an EmptySerializer; any other type fails with
      // ClassCastException before startProcess runs.
      return StartProcessKt.startProcess(this, (EmptySerializer) params, null);
   }

   @Override
   public final LogLevel getLogLevel() {
      // Read from LogLevelDefaults2.current on each call rather than stored in this object.
      return LogLevelDefaults2.current.useCaseLogLevel;
   }
}
