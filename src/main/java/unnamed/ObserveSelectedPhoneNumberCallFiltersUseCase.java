package unnamed;

import com.telmelia.data.implementation.repository.AccountRepositoryImpl;
import com.telmelia.domain.implementation.account.ObserveSelectedPhoneNumberCallFiltersUseCaseKtKt;
import com.telmelia.logging.logger.LogLevel;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;

/**
 * Emits the call filters of the selected phone number. It has no defaults, no filters
 * and logs at debug level.
 */
public final class ObserveSelectedPhoneNumberCallFiltersUseCase implements FlowUseCase<NoParams> {
    public final AccountRepositoryImpl repository;

    @Override
    public final Map getParams(NoParams params) {
        return MapsKt.emptyMap();
    }

    @Override
    public final Flow observe(UseCaseContext context, NoParams args) {
        ServiceContext serviceContext = context.serviceContext;
        AccountRepositoryImpl repository = this.repository;
        // With transformLatest, each newly selected number cancels the inner flow started for
        // the previous one. Only the latest selection feeds the output.
        return ObserveSelectedPhoneNumberCallFiltersUseCaseKtKt.observeSelectedPhoneNumberCallFilters(repository, serviceContext);
    }

    @Override
    public final LogLevel getLogLevel() {
        return LogLevel.DEBUG;
    }

    public ObserveSelectedPhoneNumberCallFiltersUseCase(AccountRepositoryImpl accountRepository) {
        this.repository = accountRepository;
    }

    @Override
    public final String getName() {
        return "ObserveSelectedPhoneNumberCallFiltersUseCase";
    }

    @Override
    public final Set getRequiredKeys() {
        return SetsKt.emptySet();
    }
}
