package unnamed;

import com.telmelia.data.implementation.repository.AccountRepositoryImpl;
import com.telmelia.logging.logger.LogLevel;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;

/**
 * Streams the current user's account through two flow wrappers. It takes no parameters, so params
 * are only checked to be an EmptySerializer.
 */
public final class ObserveNotificationsSettingsUseCase implements UseCase {
    public final AccountRepositoryImpl repository;

    public ObserveNotificationsSettingsUseCase(AccountRepositoryImpl accountRepositoryImpl) {
        this.repository = accountRepositoryImpl;
    }

    @Override
    public final Set getRequiredKeys() {
        // No keys are required because the params carry no fields.
        return SetsKt.emptySet();
    }

    @Override
    public final Map getDefaultArguments(UseCaseParams params) {
        ((EmptySerializer) params).getClass();
        return MapsKt.emptyMap();
    }

    @Override
    public final String getName() {
        return "ObserveNotificationsSettingsUseCase";
    }

    @Override
    public final LogLevel getLogLevel() {
        return LogLevel.DEBUG;
    }

    @Override
    public final Flow execute(UseCaseContext useCaseContext, UseCaseParams params) {
        ((EmptySerializer) params).getClass();
        UserId userId = useCaseContext.currentUserId;
        // The user comes from the context, not from params. The account flow is wrapped by
        // IndexedMapFlow first, then by IndexedTransformFlow.
        return new IndexedTransformFlow(new IndexedMapFlow(this.repository.observeAccount(userId), 4), 14);
    }

    @Override
    public final Flow observe(UseCaseParams params, UserId userId) {
        EmptySerializer emptySerializer = (EmptySerializer) params;
        emptySerializer.getClass();
        return UseCaseRunner.observe(this, emptySerializer, userId);
    }
}
