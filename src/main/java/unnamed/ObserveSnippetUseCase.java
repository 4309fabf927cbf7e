/*
 * A flow use case that streams one snippet, chosen by id, from local storage. observe takes the id
 * out of a ValueBox parameter and reaches through the repository implementation to its local data
 * source. The query's flow is then passed through SnippetMappers. observeWithContext only checks
 * the parameter type before it hands over to the interface default. The use case reports an empty
 * set of required keys and an empty params map.
 */
package unnamed;

import com.telmelia.data.implementation.repository.CommunicationRepositoryImpl;
import unnamed.ServiceContext;
import com.telmelia.logging.logger.LogLevel;
import com.telmelia.logging.performance.Performance;
import com.telmelia.storage.room.datasource.CommunicationLocalDataSource;

import java.util.Map;
import java.util.Set;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ObserveSnippetUseCase implements FlowUseCase<UseCaseParams> {
    /**
     * The field is declared with the interface type, but observe casts it to
     * CommunicationRepositoryImpl, so any other implementation fails there with
     * ClassCastException.
     */
    public final CommunicationRepository repository;

    public ObserveSnippetUseCase(CommunicationRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Set getRequiredKeys() {
        return SetsKt.emptySet();
    }

    @Override
    public final LogLevel getLogLevel() {
        // The level is read from the shared current defaults on every call, not fixed once.
        return LogLevelDefaults2.current.flowUseCaseLogLevel;
    }

    @Override
    public final Flow observe(UseCaseContext scope, UseCaseParams operation) {
        // The params must be a ValueBox whose value is the snippet id as a String. Any other type
        // throws ClassCastException.
        ValueBox operation2 = (ValueBox) operation;
        operation2.getClass();
        String snippetId = (String) operation2.value;
        ServiceContext serviceContext = scope.serviceContext;
        CommunicationRepositoryImpl repositoryImpl = (CommunicationRepositoryImpl) this.repository;
        // These checks reject a null context, a null id or a null data source before the query
        // starts.
        serviceContext.getClass();
        snippetId.getClass();
        CommunicationLocalDataSource localDataSource = (CommunicationLocalDataSource) repositoryImpl.localDataSource;
        localDataSource.getClass();
        // The local query reports its duration as a DB query metric
        // ("CommunicationLocalDataSource_observeSnippet").
        Flow flow = localDataSource.observeSnippet(serviceContext, snippetId);
        // Every stored snippet is mapped to the app's Snippet before it reaches the caller.
        return SnippetMappers.toSnippet(flow);
    }

    @Override
    public final Flow observeWithContext(UseCaseParams operation, ServiceContext serviceContext) {
        ValueBox operation2 = (ValueBox) operation;
        operation2.getClass();
        // Only the cast and null check are added here; everything else comes from FlowUseCase's
        // default.
        return FlowUseCase.super.observeWithContext(operation2, serviceContext);
    }

    @Override
    public final String getName() {
        return "ObserveSnippetUseCase";
    }

    @Override
    public final Map getParams(UseCaseParams operation) {
        ((ValueBox) operation).getClass();
        // The cast above still rejects a wrong param type, even though no params are reported.
        return MapsKt.emptyMap();
    }
}
