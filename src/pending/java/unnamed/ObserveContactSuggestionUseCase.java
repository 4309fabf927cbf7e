/*
 * Use case that streams contact suggestions for a phone number. observe casts the params to
 * PhoneStatusParams2, takes the service context from the call context, and returns the
 * repository's suggestion flow with consecutive duplicates removed. execute hands the request to
 * CallDiagnosticsUiKt.trackedFlow. The use case requires no keys and reports empty metadata.
 */
package unnamed;

import com.telmelia.data.implementation.repository.ContactRepositoryImpl;
import com.telmelia.logging.logger.LogLevel;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ObserveContactSuggestionUseCase implements UseCase {

    public final ContactDataSource repository;

    public ObserveContactSuggestionUseCase(ContactDataSource repository) {
        this.repository = repository;
    }

    @Override
    public final Set getRequiredKeys() {
        return SetsKt.emptySet();
    }

    @Override
    public final LogLevel getLogLevel() {
        // The log level is read from LogLevelDefaults2.current on each call, so it follows any
        // change to that shared setting.
        return LogLevelDefaults2.current.flowUseCaseLogLevel;
    }

    @Override
    public final Map getMetadata(UseCaseParams params) {
        ((PhoneStatusParams2)params).getClass();
        // The cast still runs, so params of another type fail with ClassCastException even though
        // the result is always empty.
        return MapsKt.emptyMap();
    }

    @Override
    public final String getUseCaseName() {
        return "ObserveContactSuggestionUseCase";
    }

    @Override
    public final Flow observe(UseCaseContext context, UseCaseParams params) {
        PhoneStatusParams2 request = (PhoneStatusParams2)params;
        request.getClass();
        final ServiceContext serviceContext = context.serviceContext;
        PhoneNumber8 phoneNumber = request.phoneNumber;
        // The repository is cast to ContactRepositoryImpl, so any other ContactDataSource
        // implementation fails here with ClassCastException; distinctUntilChanged suppresses
        // repeated equal suggestions.
        return FlowKt.distinctUntilChanged(((ContactRepositoryImpl)this.repository).observeContactSuggestion(serviceContext, phoneNumber));
    }

    @Override
    public final Flow execute(UseCaseParams params, ServiceContext context) {
        PhoneStatusParams2 request = (PhoneStatusParams2)params;
        request.getClass();
        // trackedFlow receives this use case along with the request and context.
        return CallDiagnosticsUiKt.trackedFlow(this, request, context);
    }
}
