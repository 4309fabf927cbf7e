package unnamed;

import com.telmelia.data.implementation.repository.AccountRepositoryImpl;
import com.telmelia.domain.implementation.workspace.usecase.AccountDetailsFlatMapLatestKt;
import com.telmelia.logging.logger.LogLevel;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.time.Clock;
import kotlin.uuid.Uuid;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ObserveAccountWithPresenceUseCase {

    public final AccountRepositoryImpl repository;

    public ObserveAccountWithPresenceUseCase(AccountRepositoryImpl accountRepositoryImpl) {
        this.repository = accountRepositoryImpl;
    }

    /**
     * The signed-in account with its presence, under a child ServiceContext named after this use
     * case; nothing is emitted while no account is stored.
     */
    public final Flow<AccountDetailsState> invoke() {
        ServiceContext serviceContext = new ServiceContext(ServiceContext.Operation.Action, getName(), null,
                new LogConfig(getLogLevel(), SetsKt.emptySet(), MapsKt.emptyMap()), MapsKt.emptyMap(), Uuid.Companion.random().toString(),
                Clock.System.INSTANCE.now().toEpochMilliseconds());
        AccountRepositoryImpl accountRepositoryImpl = this.repository;
        // transformLatest cancels the inner flow for the previous account whenever the repository
        // emits again, so only the latest account's details are observed.
        return FlowKt.filterNotNull(AccountDetailsFlatMapLatestKt.observeAccountDetails(new UseCaseContext(serviceContext), accountRepositoryImpl));
    }

    /** The signed-in account with its presence, as invoke gives it. */
    public final Flow<AccountDetailsState> getCurrent() {
        return invoke();
    }

    public final LogLevel getLogLevel() {
        return LogLevelDefaults2.current.useCaseLogLevel;
    }

    public final String getName() {
        return "ObserveAccountWithPresenceUseCase";
    }
}
