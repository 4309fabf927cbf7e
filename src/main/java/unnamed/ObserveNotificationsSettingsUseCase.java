package unnamed;

import com.telmelia.data.implementation.repository.AccountRepositoryImpl;
import com.telmelia.logging.logger.LogLevel;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;
import kotlin.time.Clock;
import kotlin.uuid.Uuid;
import com.telmelia.domain.implementation.workspace.usecase.UserSettingsFlowsKt;

/**
 * Streams the current user's notification settings, read from the stored account under a child
 * ServiceContext named after this use case. It takes no parameters.
 */
public final class ObserveNotificationsSettingsUseCase {
    public final AccountRepositoryImpl repository;

    public ObserveNotificationsSettingsUseCase(AccountRepositoryImpl accountRepositoryImpl) {
        this.repository = accountRepositoryImpl;
    }

    public final String getName() {
        return "ObserveNotificationsSettingsUseCase";
    }

    public final LogLevel getLogLevel() {
        return LogLevel.DEBUG;
    }

    public final Flow<NotificationsSettings> invoke() {
        ServiceContext serviceContext = new ServiceContext(ServiceContext.Operation.Action, getName(), null,
                new LogConfig(getLogLevel(), SetsKt.emptySet(), MapsKt.emptyMap()), MapsKt.emptyMap(), Uuid.Companion.random().toString(),
                Clock.System.INSTANCE.now().toEpochMilliseconds());
        // The user comes from the stored account, not from params.
        return UserSettingsFlowsKt.observeNotificationsSettings(this.repository, serviceContext);
    }
}
