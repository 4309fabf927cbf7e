/*
 * Resolves the contact matching the phone number in a PhoneNumberParams4 on the IO dispatcher.
 * invoke casts the params and hands them, with this object, to runMeasured. onInvoke reads the
 * phone number and builds a two-argument function from getMatchingContactUseCase, passing the
 * CommunicationRepository field, the use case context and the ContactDataSource field in that
 * order. It then calls that function inside withContext. The log level is read from the shared
 * default in LogLevelDefaults2 instead of being fixed.
 */
package com.telmelia.domain.implementation.workspace.usecase;

import com.telmelia.domain.api.usecase.CoroutineUseCase;
import com.telmelia.domain.api.usecase.RunMeasuredKt;
import com.telmelia.logging.logger.LogLevel;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import unnamed.CommunicationRepository;
import unnamed.ContactDataSource;
import unnamed.CoroutineDispatchers;
import unnamed.LogLevelDefaults2;
import unnamed.PhoneNumberParams4;
import unnamed.PhoneNumberValue;

import unnamed.ServiceContext;
import unnamed.UseCaseContext;
import unnamed.UseCaseParams;

/**
 * Resolves the matching contact for a PhoneNumberParams4 input, using both a CommunicationRepository
 * and a ContactDataSource.
 */
public final class GetMatchingContactUseCase implements CoroutineUseCase<PhoneNumberParams4, Object> {
    /**
     * Passed first to getMatchingContactUseCase, before the use case context.
     */
    public final CommunicationRepository contactDataSource;
    /**
     * Passed third to getMatchingContactUseCase, after the use case context.
     */
    public final ContactDataSource contactMatcher;
    /**
     * Supplies the dispatcher (io) for onInvoke, unlike the sibling use cases that use the shared
     * dispatcher.
     */
    public final CoroutineDispatchers dispatchers;

    public GetMatchingContactUseCase(CoroutineDispatchers dispatchers, CommunicationRepository contactDataSource, ContactDataSource contactMatcher) {
        this.dispatchers = dispatchers;
        this.contactDataSource = contactDataSource;
        this.contactMatcher = contactMatcher;
    }

    public final Object invoke(UseCaseParams useCaseParams, ServiceContext serviceContext, CoroutineDispatcher coroutineDispatcher, CoroutineScope coroutineScope, Continuation continuation) {
        // A params object of any other type fails the cast here, before runMeasured is reached.
        return RunMeasuredKt.runMeasured(this, (PhoneNumberParams4) useCaseParams, serviceContext, coroutineScope, continuation);
    }

    public final Set getDependencies() {
        return SetsKt.emptySet();
    }

    @Override
    public final LogLevel getLogLevel() {
        // Read on every call, so a change to LogLevelDefaults2.current applies from the next run
        // onward.
        return LogLevelDefaults2.current.coroutineUseCaseLogLevel;
    }

    @Override
    public final Object onInvoke(UseCaseContext useCaseContext, PhoneNumberParams4 useCaseParams, Continuation continuation) {
        PhoneNumberValue phoneNumber = useCaseParams.phoneNumber;
        // The dispatcher comes from the constructor-supplied object, so that instance decides
        // where the lookup runs.
        CoroutineDispatcher coroutineDispatcher = this.dispatchers.getIo();
        ContactDataSource contactDataSource = this.contactMatcher;
        Function2 body = GetMatchingContactUseCaseKt.getMatchingContactUseCase(this.contactDataSource, useCaseContext, contactDataSource);
        // The lambda drops the scope given by withContext and forwards only the phone number and
        // the continuation; the caller resumes with the body's result.
        return BuildersKt.withContext(coroutineDispatcher, (Function2<CoroutineScope, Continuation<? super Object>, Object>) (scope, block) -> body.invoke(phoneNumber, block), continuation);
    }

    @Override
    public final String getName() {
        return "GetMatchingContactUseCase";
    }

    /**
     * getClass throws NullPointerException on null params; for valid params the attribute map is
     * always empty.
     */
    public final Map getAttributes(UseCaseParams useCaseParams) {
        ((PhoneNumberParams4) useCaseParams).getClass();
        return MapsKt.emptyMap();
    }
}
