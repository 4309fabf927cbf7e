/*
 * Returns a duration result for the file at a given path, as a measured coroutine use case. invoke
 * casts the params to FileParams and hands them to runMeasured. invokeWithAction reads filePath
 * and runs a block built for that path on the dispatcher taken from the injected
 * CoroutineDispatchers. It uses withContext and suspends until the block returns its result.
 */
package com.telmelia.domain.implementation.legacy;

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

import unnamed.CoroutineDispatchers;
import unnamed.FileParams;
import unnamed.ServiceContext;
import unnamed.UseCase2;
import unnamed.UseCaseContext;
import unnamed.UseCaseParams;

public final class GetFileDurationUseCase implements UseCase2 {
    public final CoroutineDispatchers dispatchers;
    @Override
    public final Object invoke(UseCaseParams params, ServiceContext serviceContext, CoroutineDispatcher dispatcher, CoroutineScope scope, Continuation continuation) {
        return CoroutineUseCaseKt.runMeasured(this, (FileParams) params, serviceContext, scope, continuation);
    }

    @Override
    public final Set getDependencies() {
        return SetsKt.emptySet();
    }

    @Override
    public final LogLevel getLogLevel() {
        // The level is fixed at DEBUG rather than read from the shared defaults.
        return LogLevel.DEBUG;
    }

    @Override
    public final Object invokeWithAction(UseCaseContext useCaseContext, UseCaseParams useCaseParams, CoroutineUseCase$invoke$2$invokeSuspend$$inlined$measureAction$1 continuation) {
        // Params of another type fail here with ClassCastException.
        String filePath = ((FileParams) useCaseParams).filePath;
        // The dispatcher is read on every call, so the injected CoroutineDispatchers decides where
        // the block runs.
        CoroutineDispatcher dispatcher = this.dispatchers.dispatcher;
        // A new block instance is created per call and captures this call's filePath.
        GetFileDurationUseCaseKt$getFileDurationUseCase$1$1 getFileDurationUseCaseKt$getFileDurationUseCase$1$1 = new GetFileDurationUseCaseKt$getFileDurationUseCase$1$1(filePath, null);
        return BuildersKt.withContext(dispatcher, getFileDurationUseCaseKt$getFileDurationUseCase$1$1, continuation);
    }

    @Override
    public final String getName() {
        return "GetFileDurationUseCase";
    }

    /**
     * After the cast, getClass serves only as a null check and throws NullPointerException on null
     * params. No default params are given.
     */
    @Override
    public final Map getDefaultParams(UseCaseParams params) {
        ((FileParams)params).getClass();
        return MapsKt.emptyMap();
    }

    public GetFileDurationUseCase(CoroutineDispatchers dispatchers) {
        this.dispatchers = dispatchers;
    }

}
