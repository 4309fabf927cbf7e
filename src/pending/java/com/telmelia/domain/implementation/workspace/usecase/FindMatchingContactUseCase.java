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
import unnamed.PhoneNumber;
import unnamed.ServiceContext;
import unnamed.SuspendingUseCase;
import unnamed.UseCaseContext;
import unnamed.UseCaseParams;
import unnamed.ValueBox;

/**
 * Looks up the contact for one phone number. The number arrives wrapped in a ValueBox.
 */
public final class FindMatchingContactUseCase implements SuspendingUseCase {
    public final ContactDataSource contactRepository;

    public FindMatchingContactUseCase(ContactDataSource contactRepository) {
        this.contactRepository = contactRepository;
    }

    /**
     * runMeasured receives the parameter cast to ValueBox. Any other parameter type throws
     * ClassCastException before the action runs.
     */
    @Override
    public final Object execute(UseCaseParams useCaseParams, ServiceContext serviceContext, CoroutineDispatcher coroutineDispatcher, CoroutineScope coroutineScope, Continuation continuation) {
        return CoroutineUseCaseKt.runMeasured(this, (ValueBox) useCaseParams, serviceContext, coroutineScope, continuation);
    }

    @Override
    public final Set getDependencies() {
        return SetsKt.emptySet();
    }

    /**
     * The level is fixed at DEBUG and does not follow LogLevelDefaults like the other workspace
     * use cases.
     */
    @Override
    public final LogLevel getLogLevel() {
        return LogLevel.DEBUG;
    }

    /**
     * The boxed value is cast to PhoneNumber without a check. A box holding another type fails
     * here, and the lookup itself runs on the shared dispatcher.
     */
    @Override
    public final Object runAction(UseCaseContext useCaseContext, UseCaseParams useCaseParams, CoroutineUseCase$invoke$2$invokeSuspend$$inlined$measureAction$1 continuation) {
        PhoneNumber phoneNumber = (PhoneNumber) ((ValueBox) useCaseParams).value;
        return BuildersKt.withContext(CoroutineDispatchers.sharedDispatcher, new FindMatchingContactUseCaseKt$findMatchingContactUseCase$1$1(this.contactRepository, useCaseContext, phoneNumber, null), continuation);
    }

    @Override
    public final String getName() {
        return "FindMatchingContactUseCase";
    }

    /**
     * Only dereferences the parameter, so null fails fast. The attribute map is always empty.
     */
    @Override
    public final Map getAttributes(UseCaseParams useCaseParams) {
        ((ValueBox) useCaseParams).getClass();
        return MapsKt.emptyMap();
    }
}
