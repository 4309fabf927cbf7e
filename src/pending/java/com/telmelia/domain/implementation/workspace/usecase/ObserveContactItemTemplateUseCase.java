/*
 * Observes the contact templates from the repository and maps each emitted list to a result built
 * with the template params. mapLatest cancels work still running on an older list when a newer one
 * arrives, so only the latest list yields a result. createFlowWithArgs passes the use case, the
 * cast params and the context to trackedFlow.
 */
package com.telmelia.domain.implementation.workspace.usecase;

import com.telmelia.data.implementation.repository.ContactRepositoryImpl;
import com.telmelia.logging.logger.LogLevel;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.CallDiagnosticsUiKt;
import unnamed.ContactDataSource;
import unnamed.LogLevelDefaults2;
import unnamed.ServiceContext;
import unnamed.TemplateParams;
import unnamed.UseCase;
import unnamed.UseCaseContext;
import unnamed.UseCaseParams;

public final class ObserveContactItemTemplateUseCase implements UseCase {
   /**
    * Typed as ContactDataSource, but createFlow casts it to ContactRepositoryImpl, so any other
    * implementation fails once createFlow runs.
    */
   public final ContactDataSource repository;

   public ObserveContactItemTemplateUseCase(ContactDataSource repository) {
      this.repository = repository;
   }

   @Override
   public final String getName() {
      return "ObserveContactItemTemplateUseCase";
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
      // The cast requires TemplateParams; any other params type fails with ClassCastException.
      TemplateParams templateParams = (TemplateParams) params;
      ServiceContext ctx = context.serviceContext;
      Flow templates = ((ContactRepositoryImpl) this.repository).observeTemplates(ctx);
      // The mapping step receives templateParams when it is built, so the same params apply to
      // every template list.
      return FlowKt.mapLatest(templates, new ObserveContactItemTemplateUseCaseKt$observeContactItemTemplateUseCase$1$1(templateParams, null));
   }

   @Override
   public final Flow createFlowWithArgs(UseCaseParams params, ServiceContext ctx) {
      return CallDiagnosticsUiKt.trackedFlow(this, (TemplateParams) params, ctx);
   }

   @Override
   public final LogLevel getLogLevel() {
      // Reads the shared flowUseCaseLogLevel default on every call.
      return LogLevelDefaults2.current.flowUseCaseLogLevel;
   }
}
