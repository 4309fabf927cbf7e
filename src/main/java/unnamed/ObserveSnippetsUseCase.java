package unnamed;

import com.telmelia.storage.room.datasource.CommunicationLocalDataSource;
import com.telmelia.logging.logger.LogLevel;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;

/**
 * Streams the stored snippets that match a search query, in the chosen order; declares no
 * dependencies and adds no log extras.
 */
public final class ObserveSnippetsUseCase implements FlowUseCase<ObserveSnippetsParams> {
    public final CommunicationLocalDataSource localDataSource;

    public ObserveSnippetsUseCase(CommunicationLocalDataSource localDataSource) {
        this.localDataSource = localDataSource;
    }

    @Override
    public LogLevel getLogLevel() {
        return LogLevelDefaults2.current.flowUseCaseLogLevel;
    }

    @Override
    public Map<String, Object> getParams(ObserveSnippetsParams params) {
        return MapsKt.emptyMap();
    }

    @Override
    public Flow<java.util.List<Snippet>> observe(UseCaseContext context, ObserveSnippetsParams snippetsParams) {
        // The account comes from the context, not the params.
        return SnippetMappers.toSnippets(this.localDataSource.observeSnippets(context.serviceContext, snippetsParams.getQuery(), snippetsParams.getFilter().key));
    }

    @Override
    public String getName() {
        return "ObserveSnippetsUseCase";
    }

    @Override
    public Set<?> getRequiredKeys() {
        return SetsKt.emptySet();
    }
}
