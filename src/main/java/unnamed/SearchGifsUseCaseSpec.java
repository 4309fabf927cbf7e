/*
 * Use case that searches GIFs by a query string. execute passes itself, the cast parameters, the
 * service context and the scope to runMeasured. onInvoke forwards the query to the repository and
 * returns that suspended result unchanged. The use case declares no dependencies, logs no
 * parameters, and takes its log level from a shared default.
 */
package unnamed;

import com.telmelia.domain.api.usecase.RunMeasuredKt;
import com.telmelia.data.implementation.repository.GifRepositoryImpl;
import com.telmelia.logging.logger.LogLevel;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class SearchGifsUseCaseSpec implements UseCase<SearchParams5, List<GifSource>> {

    public final GifRepository gateway;

    public SearchGifsUseCaseSpec(GifRepository gateway) {
        this.gateway = gateway;
    }

    /**
     * An empty set, so nothing has to be set up before this use case runs.
     */
    public Set dependencies() {
        return SetsKt.emptySet();
    }

    @Override
    public String getName() {
        // Fixed name for this use case, independent of the class name.
        return "SearchGifsUseCase";
    }

    public Map logParams(UseCaseParams params) {
        SearchParams5 p = (SearchParams5) params;
        return MapsKt.emptyMap();
    }

    @Override
    public Object onInvoke(UseCaseContext ctx, SearchParams5 p, Continuation<? super UseCaseResult<? extends List<GifSource>>> cont) {
        // The gateway must be a GifRepositoryImpl. Any other GifRepository throws ClassCastException
        // here.
        return ((GifRepositoryImpl) this.gateway).searchGifs(p.query, cont);
    }

    @Override
    public LogLevel getLogLevel() {
        // The shared default is read on every call, so a change to it applies to later calls.
        return LogLevelDefaults2.current.coroutineUseCaseLogLevel;
    }

    public Object execute(UseCaseParams params, ServiceContext serviceContext, CoroutineDispatcher dispatcher, CoroutineScope scope, Continuation continuation) {
        // The params argument is cast to SearchParams5 here, so any other UseCaseParams type fails
        // with ClassCastException.
        return RunMeasuredKt.runMeasured(this, (SearchParams5) params, serviceContext, scope, continuation);
    }
}
