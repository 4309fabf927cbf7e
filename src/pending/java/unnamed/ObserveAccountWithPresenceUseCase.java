package unnamed;

import com.telmelia.data.implementation.repository.AccountRepositoryImpl;
import com.telmelia.domain.implementation.workspace.usecase.ObserveAccountDetailsUseCaseKt$observeAccountDetailsUseCase$1$onInvoke$$inlined$flatMapLatest$1;
import com.telmelia.logging.logger.LogLevel;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ObserveAccountWithPresenceUseCase implements UseCase {

    public final AccountRepositoryImpl repository;

    public ObserveAccountWithPresenceUseCase(AccountRepositoryImpl accountRepositoryImpl) {
        this.repository = accountRepositoryImpl;
    }

    @Override
    public final Set getDependencies() {
        // This use case requires no other use cases.
        return SetsKt.emptySet();
    }

    @Override
    public final LogLevel getLogLevel() {
        return LogLevelDefaults2.current.logLevel;
    }

    @Override
    public final Flow observeAccount(UseCaseContext useCaseContext, UseCaseParams useCaseParams) {
        ((EmptySerializer) useCaseParams).getClass();
        // useCaseParams must be an EmptySerializer; any other type makes the cast above throw
        // ClassCastException.
        ServiceContext serviceContext = useCaseContext.serviceContext;
        AccountRepositoryImpl accountRepositoryImpl = this.repository;
        // transformLatest cancels the inner flow for the previous account whenever the repository
        // emits again, so only the latest account's details are observed.
        return FlowKt.transformLatest(accountRepositoryImpl.observeAccount(serviceContext), new ObserveAccountDetailsUseCaseKt$observeAccountDetailsUseCase$1$onInvoke$$inlined$flatMapLatest$1(useCaseContext, accountRepositoryImpl, null));
    }

    @Override
    public final Flow collectFlow(UseCaseParams useCaseParams, ServiceContext serviceContext) {
        EmptySerializer emptySerializer = (EmptySerializer) useCaseParams;
        emptySerializer.getClass();
        return CallDiagnosticsUiKt.trackedFlow(this, emptySerializer, serviceContext);
    }

    @Override
    public final String getName() {
        return "ObserveAccountWithPresenceUseCase";
    }

    @Override
    public final Map getProperties(UseCaseParams useCaseParams) {
        ((EmptySerializer) useCaseParams).getClass();
        // The params carry no data, so no properties are reported.
        return MapsKt.emptyMap();
    }
}
