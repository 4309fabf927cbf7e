package com.telmelia.domain.implementation.workspace.usecase;

import com.telmelia.data.implementation.repository.AccountRepositoryImpl;
import com.telmelia.domain.api.usecase.CoroutineUseCase$invoke$2$invokeSuspend$$inlined$measureAction$1;
import com.telmelia.domain.api.usecase.CoroutineUseCaseKt;
import com.telmelia.logging.logger.LogLevel;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import unnamed.AppEventListener;
import unnamed.CoroutineDispatchers;
import unnamed.EmptySerializer;
import unnamed.LogLevelDefaults2;
import unnamed.ServiceContext;
import unnamed.UseCaseContext;
import unnamed.UseCaseParams;

/**
 * Use case that syncs the account through the repository. It takes no parameters, so callers pass
 * an EmptySerializer.
 */
public final class SyncAccountUseCase implements AppEventListener {
    public final AccountRepositoryImpl repository;

    public SyncAccountUseCase(AccountRepositoryImpl repository) {
        this.repository = repository;
    }

    /**
     * Delegates to runMeasured. A parameter that is not an EmptySerializer fails here with
     * ClassCastException.
     */
    @Override
    public final Object execute(UseCaseParams useCaseParams, ServiceContext serviceContext, CoroutineDispatcher coroutineDispatcher, CoroutineScope coroutineScope, Continuation continuation) {
        return CoroutineUseCaseKt.runMeasured(this, (EmptySerializer) useCaseParams, serviceContext, coroutineScope, continuation);
    }

    /**
     * There are no declared dependencies, so the set is always empty.
     */
    @Override
    public final Set getDependencies() {
        return SetsKt.emptySet();
    }

    @Override
    public final LogLevel getLogLevel() {
        return LogLevelDefaults2.current.coroutineUseCaseLogLevel;
    }

    /**
     * The sync body runs on the shared dispatcher, not on the dispatcher handed to execute.
     */
    @Override
    public final Object runAction(UseCaseContext useCaseContext, UseCaseParams useCaseParams, CoroutineUseCase$invoke$2$invokeSuspend$$inlined$measureAction$1 continuation) {
        return BuildersKt.withContext(CoroutineDispatchers.sharedDispatcher, new SyncAccountUseCaseKt$syncAccountUseCase$1$1(useCaseContext, this.repository, null), continuation);
    }

    @Override
    public final String getName() {
        return "SyncAccountUseCase";
    }

    /**
     * The getClass call only dereferences the parameter, so a null argument throws
     * NullPointerException. No attributes are ever reported.
     */
    @Override
    public final Map getAttributes(UseCaseParams useCaseParams) {
        ((EmptySerializer) useCaseParams).getClass();
        return MapsKt.emptyMap();
    }
}
