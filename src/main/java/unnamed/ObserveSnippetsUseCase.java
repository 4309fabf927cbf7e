package unnamed;

import com.telmelia.data.implementation.repository.CommunicationRepositoryImpl;
import com.telmelia.logging.logger.LogLevel;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;

/**
 * Streams the stored snippets that match a search query, in the chosen order, from the
 * repository (which refreshes them from the server as collection starts); declares no
 * dependencies and adds no log extras.
 */
public final class ObserveSnippetsUseCase implements FlowUseCase<ObserveSnippetsParams> {
    public final CommunicationRepository repository;

    public ObserveSnippetsUseCase(CommunicationRepository repository) {
        this.repository = repository;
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
        // The account comes from the context, not the params; the repository must be a
        // CommunicationRepositoryImpl or this cast throws.
        return SnippetMappers.toSnippets(((CommunicationRepositoryImpl) this.repository).observeSnippetsFiltered(context.serviceContext, snippetsParams.getQuery(), snippetsParams.getFilter()));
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
