/*
 * Exposes the account member as a stream that maps each value through a suspend transform.
 * createFlow builds that stream from the repository's observeAccountMember for the context's
 * service context. observe is the entry point for callers: it checks the params and passes this
 * use case, the params and the service context to trackedFlow. The params are always an
 * EmptySerializer, so there is no input, no dependencies and no attributes.
 */
package com.telmelia.domain.implementation.workspace.usecase;

import com.telmelia.data.implementation.repository.AccountRepositoryImpl;
import com.telmelia.logging.logger.LogLevel;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.CallDiagnosticsUiKt;
import unnamed.EmptySerializer;
import unnamed.ServiceContext;
import unnamed.UseCase;
import unnamed.UseCaseContext;
import unnamed.UseCaseParams;

public final class ObserveAccountParticipantUseCase implements UseCase {
    /**
     * Source of the member flow; it is used only inside createFlow.
     */
    public final AccountRepositoryImpl accountRepository;

    public ObserveAccountParticipantUseCase(AccountRepositoryImpl accountRepository) {
        this.accountRepository = accountRepository;
    }

    @Override
    public final Set getDependencies() {
        return SetsKt.emptySet();
    }

    @Override
    public final LogLevel getLogLevel() {
        return LogLevel.DEBUG;
    }

    @Override
    public final Flow createFlow(UseCaseContext useCaseContext, UseCaseParams useCaseParams) {
        ((EmptySerializer) useCaseParams).getClass();
        // mapLatest cancels a transform still running when a new member value arrives, so only the
        // newest value is guaranteed to be mapped.
        return FlowKt.mapLatest(this.accountRepository.observeAccountMember(useCaseContext.serviceContext), new ObserveAccountParticipantUseCaseKt$observeAccountParticipantUseCase$1$1(2, null));
    }

    @Override
    public final String getName() {
        return "ObserveAccountParticipantUseCase";
    }

    @Override
    public final Map getAttributes(UseCaseParams useCaseParams) {
        ((EmptySerializer) useCaseParams).getClass();
        return MapsKt.emptyMap();
    }

    @Override
    public final Flow observe(UseCaseParams useCaseParams, ServiceContext serviceContext) {
        EmptySerializer emptySerializer = (EmptySerializer) useCaseParams;
        emptySerializer.getClass();
        // trackedFlow receives this use case itself, so its name, log level and attributes travel
        // with the flow.
        return CallDiagnosticsUiKt.trackedFlow(this, emptySerializer, serviceContext);
    }
}
