/*
 * Use case that streams one phone number's entity from the account repository. Callers go through
 * observeItems, which wraps the given account context in a new flow-operation context with the
 * use-case name, log level, a use_case_performance tag and a fresh random id, then hands it to
 * Performance.trackFlow. The tracked block calls observeRepository with the tracked context, and
 * that method unpacks the phone number id from the ValueBox params and passes only non-null
 * repository emissions on. The use case declares no dependencies and no extras.
 */
package unnamed;

import com.telmelia.logging.logger.LogLevel;
import com.telmelia.logging.performance.Performance;
import ko.AccountRepository;

import java.util.Map;
import java.util.Set;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ObservePhoneNumberUseCase {

    public final AccountRepository repository;

    public ObservePhoneNumberUseCase(AccountRepository accountRepositoryImpl) {
        this.repository = accountRepositoryImpl;
    }

    public final Set getDependencies() {
        return SetsKt.emptySet();
    }

    public final LogLevel getLogLevel() {
        // Read from the shared defaults on every call, so a change there affects contexts built
        // afterwards.
        return LogLevelDefaults2.current.flowUseCaseLogLevel;
    }

    public final Flow<PhoneNumberEntity> observeRepository(UseCaseContext context, UseCaseParams useCaseParams) {
        ValueBox valueBox = (ValueBox) useCaseParams;
        // getClass() throws NullPointerException on null params before the repository is touched.
        valueBox.getClass();
        PhoneNumberId phoneNumberId = (PhoneNumberId) valueBox.value;
        ServiceContext accountId = context.serviceContext;
        // filterNotNull drops null emissions, so a missing phone number produces no value instead
        // of null.
        return FlowKt.filterNotNull(this.repository.observePhoneNumber(accountId, phoneNumberId.getValue()));
    }

    /**
     * The phone number under a use-case context of its own (a child of accountId when one is
     * given), tracked as a flow tagged use_case_performance.
     */
    public final Flow<PhoneNumberEntity> observeItems(UseCaseParams useCaseParams, ServiceContext accountId) {
        ValueBox valueBox = (ValueBox) useCaseParams;
        valueBox.getClass();
        // accountId becomes the parent context; the id is a new UUID and the timestamp is the
        // current time, so every call gets a distinct context.
        ServiceContext useCaseContext = new ServiceContext(ServiceContext.Operation.Flow, getUseCaseName(), accountId,
                new LogConfig(getLogLevel(), SetsKt.setOf("use_case_performance"), MapsKt.mapOf(TuplesKt.to("use_case_name", getUseCaseName()))),
                MapsKt.emptyMap(), java.util.UUID.randomUUID().toString(), System.currentTimeMillis());
        // The lambda receives the context that trackFlow supplies, not useCaseContext itself.
        return Performance.trackFlow(useCaseContext, serviceContext -> observeRepository(new UseCaseContext(serviceContext), valueBox));
    }

    public final String getUseCaseName() {
        return "ObservePhoneNumberUseCase";
    }

    public final Map getExtras(UseCaseParams useCaseParams) {
        ValueBox valueBox = (ValueBox) useCaseParams;
        valueBox.getClass();
        return MapsKt.emptyMap();
    }
}
