package unnamed;

import com.telmelia.domain.api.usecase.CoroutineUseCase$invoke$2$invokeSuspend$$inlined$measureAction$1;
import com.telmelia.domain.api.usecase.CoroutineUseCaseKt;
import com.telmelia.data.implementation.repository.GifRepositoryImpl;
import com.telmelia.logging.logger.LogLevel;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Use case that searches GIFs by query through the gateway.
 */
public final class SearchGifsUseCaseSpec implements UseCase2 {

    public final GifGateway gateway;

    public SearchGifsUseCaseSpec(GifGateway gateway) {
        this.gateway = gateway;
    }

    @Override
    public Set dependencies() {
        // This use case declares no dependencies.
        return SetsKt.emptySet();
    }

    @Override
    public String getUseCaseName() {
        return "SearchGifsUseCase";
    }

    @Override
    public Map logParams(UseCaseParams params) {
        SearchParams5 p = (SearchParams5) params;
        // Returns no log parameters, so the search query is never logged.
        return MapsKt.emptyMap();
    }

    @Override
    public Object doWork(UseCaseContext ctx, UseCaseParams params, CoroutineUseCase$invoke$2$invokeSuspend$$inlined$measureAction$1 cont) {
        SearchParams5 p = (SearchParams5) params;
        // The gateway must be a GifRepositoryImpl. Any other GifGateway throws ClassCastException
        // here.
        return ((GifRepositoryImpl) this.gateway).searchGifs(p.query, cont);
    }

    @Override
    public LogLevel logLevel() {
        return LogLevelDefaults2.current.coroutineUseCaseLogLevel;
    }

    @Override
    public Object execute(UseCaseParams params, ServiceContext serviceContext, CoroutineDispatcher dispatcher, CoroutineScope scope, Continuation continuation) {
        // Runs through the measured runner with the given scope and continuation.
        return CoroutineUseCaseKt.runMeasured(this, (SearchParams5) params, serviceContext, scope, continuation);
    }
}
