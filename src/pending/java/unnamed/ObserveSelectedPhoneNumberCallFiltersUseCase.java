package unnamed;

import ko.AccountRepository;
import com.telmelia.domain.implementation.account.ObserveSelectedPhoneNumberCallFiltersUseCaseKt$observeSelectedPhoneNumberCallFiltersUseCase$1$onInvoke$$inlined$flatMapLatest$1;
import com.telmelia.logging.logger.LogLevel;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Emits the call filters derived from the account's organizations. It has no defaults, no filters
 * and logs at debug level.
 */
public final class ObserveSelectedPhoneNumberCallFiltersUseCase implements UseCase {
    public final AccountRepository repository;

    @Override
    public final Flow observeWithContext(UseCaseParams params, ServiceContext context) {
        NoParams noParams = (NoParams) params;
        // The params must be NoParams, otherwise the cast throws ClassCastException.
        return CallDiagnosticsUiKt.trackedFlow(this, noParams, context);
    }

    @Override
    public final Map getDefaults(UseCaseParams params) {
        return MapsKt.emptyMap();
    }

    @Override
    public final Flow observe(UseCaseContext context, UseCaseParams args) {
        ServiceContext serviceContext = context.serviceContext;
        AccountRepository repository = this.repository;
        // With transformLatest, each new organizations emission cancels the inner flow started for
        // the previous one. Only the latest organizations feed the output.
        Flow flow = FlowKt.transformLatest(repository.observeOrganizations(serviceContext),
                new ObserveSelectedPhoneNumberCallFiltersUseCaseKt$observeSelectedPhoneNumberCallFiltersUseCase$1$onInvoke$$inlined$flatMapLatest$1(context,
                repository, null));
        return new MappedFlow(flow, 6);
    }

    @Override
    public final LogLevel getLogLevel() {
        return LogLevel.DEBUG;
    }

    public ObserveSelectedPhoneNumberCallFiltersUseCase(AccountRepository accountRepository) {
        this.repository = accountRepository;
    }

    @Override
    public final String getName() {
        return "ObserveSelectedPhoneNumberCallFiltersUseCase";
    }

    @Override
    public final Set getEmptyFilters() {
        return SetsKt.emptySet();
    }
}
