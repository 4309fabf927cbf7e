package unnamed;

import com.telmelia.data.implementation.repository.CommunicationRepositoryImpl;
import com.telmelia.logging.logger.LogLevel;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;

/**
 * Streams a conversation's snippets from the repository; declares no dependencies and adds no log
 * extras.
 */
public final class ObserveSnippetsUseCase implements UseCase {
    public final Repository repository;

    public ObserveSnippetsUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    public LogLevel getLogLevel() {
        return LogLevelDefaults2.current.flowUseCaseLogLevel;
    }

    @Override
    public Map getExtras(UseCaseParams params) {
        return MapsKt.emptyMap();
    }

    @Override
    public Flow observeSnippets(UseCaseContext context, UseCaseParams params) {
        // Callers must pass ObserveSnippetsParams; any other params type throws ClassCastException
        // here.
        ObserveSnippetsParams snippetsParams = (ObserveSnippetsParams) params;
        // The account comes from the context, not the params; the repository must be a
        // CommunicationRepositoryImpl or this cast throws.
        return ((CommunicationRepositoryImpl) this.repository).observeSnippetsFiltered(context.serviceContext, snippetsParams.conversationId, snippetsParams.filter);
    }

    @Override
    public Flow observeFlow(UseCaseParams params, ServiceContext accountId) {
        return UseCaseDefaults.observeFlow(this, params, accountId);
    }

    @Override
    public String getName() {
        return "ObserveSnippetsUseCase";
    }

    @Override
    public Set getDependencies() {
        return SetsKt.emptySet();
    }
}
