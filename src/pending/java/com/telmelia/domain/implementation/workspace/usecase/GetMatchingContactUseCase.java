package com.telmelia.domain.implementation.workspace.usecase;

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

import unnamed.ContactDataSource;
import unnamed.CoroutineDispatchers;
import unnamed.DataRepository;
import unnamed.LogLevelDefaults2;
import unnamed.PhoneNumber;
import unnamed.PhoneNumberParams;
import unnamed.ServiceContext;
import unnamed.SuspendingUseCase;
import unnamed.UseCaseContext;
import unnamed.UseCaseParams;

/**
 * Resolves the matching contact for a PhoneNumberParams input, using both a DataRepository and a
 * ContactDataSource.
 */
public final class GetMatchingContactUseCase implements SuspendingUseCase {
    public final DataRepository contactDataSource;
    public final ContactDataSource contactMatcher;
    /**
     * Supplies the dispatcher for runAction, unlike the sibling use cases that use the shared
     * dispatcher.
     */
    public final CoroutineDispatchers dispatchers;

    /**
     * The argument order here differs from the field order. Keep the two repository arguments
     * straight, since their types differ but their names are easy to confuse.
     */
    public GetMatchingContactUseCase(CoroutineDispatchers dispatchers, DataRepository contactDataSource, ContactDataSource contactMatcher) {
        this.dispatchers = dispatchers;
        this.contactDataSource = contactDataSource;
        this.contactMatcher = contactMatcher;
    }

    @Override
    public final Object execute(UseCaseParams useCaseParams, ServiceContext serviceContext, CoroutineDispatcher coroutineDispatcher, CoroutineScope coroutineScope, Continuation continuation) {
        return CoroutineUseCaseKt.runMeasured(this, (PhoneNumberParams) useCaseParams, serviceContext, coroutineScope, continuation);
    }

    @Override
    public final Set getDependencies() {
        return SetsKt.emptySet();
    }

    @Override
    public final LogLevel getLogLevel() {
        return LogLevelDefaults2.current.coroutineUseCaseLogLevel;
    }

    /**
     * The local named contactDataSource holds the contactMatcher field. The field
     * contactDataSource is passed separately as the first block argument.
     */
    @Override
    public final Object runAction(UseCaseContext useCaseContext, UseCaseParams useCaseParams, CoroutineUseCase$invoke$2$invokeSuspend$$inlined$measureAction$1 continuation) {
        PhoneNumber phoneNumber = ((PhoneNumberParams) useCaseParams).phoneNumber;
        // The work runs on the injected dispatcher, so tests can replace it through
        // CoroutineDispatchers.
        CoroutineDispatcher coroutineDispatcher = this.dispatchers.dispatcher;
        ContactDataSource contactDataSource = this.contactMatcher;
        return BuildersKt.withContext(coroutineDispatcher, new GetMatchingContactUseCaseKt$getMatchingContactUseCase$1$1(this.contactDataSource, useCaseContext, phoneNumber, contactDataSource, null), continuation);
    }

    @Override
    public final String getName() {
        return "GetMatchingContactUseCase";
    }

    /**
     * Dereferences the parameter so null throws NullPointerException. No attributes are reported.
     */
    @Override
    public final Map getAttributes(UseCaseParams useCaseParams) {
        ((PhoneNumberParams) useCaseParams).getClass();
        return MapsKt.emptyMap();
    }
}
