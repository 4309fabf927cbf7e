/*
 * Runs an account sync as a measured use case that takes no real input. execute casts the params
 * to EmptySerializer and passes them, with this object, to runMeasured. onInvoke ignores its
 * params and delegates to syncAccountUseCase with the use case context, the repository and the
 * continuation. It returns whatever that suspend call returns. No dependencies or attributes are
 * reported.
 */
package com.telmelia.domain.implementation.workspace.usecase;

import com.telmelia.domain.api.usecase.RunMeasuredKt;
import ko.AccountRepository;
import com.telmelia.logging.logger.LogLevel;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import unnamed.AppEventListener;
import unnamed.EmptySerializer;
import unnamed.LogLevelDefaults2;
import unnamed.ServiceContext;
import unnamed.UseCaseContext;
import unnamed.UseCaseParams;

public final class SyncAccountUseCase implements AppEventListener {
    public final AccountRepository repository;

    public SyncAccountUseCase(AccountRepository repository) {
        this.repository = repository;
    }

    /**
     * Anything other than an EmptySerializer fails the cast with ClassCastException before
     * measuring begins.
     */
    public final Object execute(UseCaseParams useCaseParams, ServiceContext serviceContext, CoroutineDispatcher coroutineDispatcher, CoroutineScope coroutineScope, Continuation continuation) {
        return RunMeasuredKt.runMeasured(this, (EmptySerializer) useCaseParams, serviceContext, coroutineScope, continuation);
    }

    public final Set getDependencies() {
        return SetsKt.emptySet();
    }

    @Override
    public final LogLevel getLogLevel() {
        // Uses the shared default level, read fresh on each call.
        return LogLevelDefaults2.current.coroutineUseCaseLogLevel;
    }

    @Override
    public final Object onInvoke(UseCaseContext useCaseContext, Object useCaseParams, Continuation continuation) {
        // Passing the continuation straight through means this may return the coroutine-suspended
        // marker instead of a finished result.
        return SyncAccountKt.syncAccountUseCase(useCaseContext, this.repository, continuation);
    }

    @Override
    public final String getName() {
        return "SyncAccountUseCase";
    }

    /**
     * The getClass call throws NullPointerException for null params.
     */
    public final Map getAttributes(UseCaseParams useCaseParams) {
        ((EmptySerializer) useCaseParams).getClass();
        return MapsKt.emptyMap();
    }
}
