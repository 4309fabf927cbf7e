package unnamed;

import com.telmelia.data.implementation.repository.AccountRepositoryImpl;
import com.telmelia.logging.logger.LogLevel;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Streams one phone number of the current account. The params must be a ValueBox whose value is a
 * PhoneNumberId.
 */
public final class ObservePhoneNumberUseCase implements UseCase {

    public final AccountRepositoryImpl repository;

    public ObservePhoneNumberUseCase(AccountRepositoryImpl accountRepositoryImpl) {
        this.repository = accountRepositoryImpl;
    }

    @Override
    public final Set getDependencies() {
        return SetsKt.emptySet();
    }

    @Override
    public final LogLevel getLogLevel() {
        return LoggingDefaults.CONFIG.flowUseCaseLogLevel;
    }

    @Override
    public final Flow observeRepository(UseCaseContext context, UseCaseParams useCaseParams) {
        ValueBox valueBox = (ValueBox) useCaseParams;
        // The getClass call works as a null check, so null params throw before the repository is
        // queried.
        valueBox.getClass();
        PhoneNumberId phoneNumberId = (PhoneNumberId) valueBox.value;
        ServiceContext accountId = context.serviceContext;
        // filterNotNull drops null emissions. While the number is absent, collectors get nothing
        // at all rather than null.
        return FlowKt.filterNotNull(this.repository.observePhoneNumber(accountId, phoneNumberId.value));
    }

    @Override
    public final Flow observeItems(UseCaseParams useCaseParams, ServiceContext accountId) {
        ValueBox valueBox = (ValueBox) useCaseParams;
        valueBox.getClass();
        return CallDiagnosticsUiKt.trackedFlow(this, valueBox, accountId);
    }

    @Override
    public final String getUseCaseName() {
        return "ObservePhoneNumberUseCase";
    }

    @Override
    public final Map getExtras(UseCaseParams useCaseParams) {
        ValueBox valueBox = (ValueBox) useCaseParams;
        valueBox.getClass();
        return MapsKt.emptyMap();
    }
}
