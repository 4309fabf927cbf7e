/*
 * Looks up the contact that matches a phone number as a measured coroutine use case. invoke casts
 * the generic params to a ValueBox and hands them, this object, the service context and the scope
 * to runMeasured. onInvoke unboxes the number, builds a two-argument function from
 * findMatchingContactUseCase over the repository and the use case context, and runs it on the IO
 * dispatcher. No dependencies or attributes are reported, and the log level is fixed at DEBUG.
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

import unnamed.ContactDataSource;
import unnamed.CoroutineDispatchers;
import unnamed.PhoneNumberValue;
import unnamed.ServiceContext;
import unnamed.UseCaseContext;
import unnamed.UseCaseParams;
import unnamed.ValueBox;

public final class FindMatchingContactUseCase implements CoroutineUseCase<ValueBox<PhoneNumberValue>, Object> {
    /**
     * Repository handed to findMatchingContactUseCase on every onInvoke call.
     */
    public final ContactDataSource contactRepository;

    public FindMatchingContactUseCase(ContactDataSource contactRepository) {
        this.contactRepository = contactRepository;
    }

    public final Object invoke(UseCaseParams useCaseParams, ServiceContext serviceContext, CoroutineDispatcher coroutineDispatcher, CoroutineScope coroutineScope, Continuation continuation) {
        // The cast throws ClassCastException before measuring starts when the params are not a
        // ValueBox.
        return RunMeasuredKt.runMeasured(this, (ValueBox<PhoneNumberValue>) useCaseParams, serviceContext, coroutineScope, continuation);
    }

    public final Set getDependencies() {
        return SetsKt.emptySet();
    }

    @Override
    public final LogLevel getLogLevel() {
        return LogLevel.DEBUG;
    }

    /**
     * The boxed value is cast to PhoneNumber without a check. A box holding another type fails
     * here, and the lookup itself runs on the IO dispatcher.
     */
    @Override
    public final Object onInvoke(UseCaseContext useCaseContext, ValueBox useCaseParams, Continuation continuation) {
        PhoneNumberValue phoneNumber = (PhoneNumberValue) ((ValueBox) useCaseParams).value;
        // The function is built again on each call, so it always closes over the current
        // useCaseContext; it takes the phone number and a continuation.
        Function2 body = FindMatchingContactUseCaseKt.findMatchingContactUseCase(this.contactRepository, useCaseContext);
        // withContext suspends the caller until the lookup returns and yields its result; the
        // scope it supplies is not passed to the body.
        return BuildersKt.withContext(CoroutineDispatchers.Companion.getIo(), (Function2<CoroutineScope, Continuation<? super Object>, Object>) (scope, block) -> body.invoke(phoneNumber, block), continuation);
    }

    @Override
    public final String getName() {
        return "FindMatchingContactUseCase";
    }

    /**
     * getClass throws NullPointerException for null params and the cast rejects other types;
     * otherwise the map is always empty.
     */
    public final Map getAttributes(UseCaseParams useCaseParams) {
        ((ValueBox) useCaseParams).getClass();
        return MapsKt.emptyMap();
    }
}
