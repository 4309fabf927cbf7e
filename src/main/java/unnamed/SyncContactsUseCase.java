/*
 * A use case with no parameters that runs the CreateOrSyncContactUseCase it is given. It reports
 * no dependencies, no metadata, and the coroutine log level from LogLevelDefaults2.current.
 */
package unnamed;

import com.telmelia.domain.api.usecase.RunMeasuredKt;
import com.telmelia.domain.api.usecase.UseCaseInvokeKt;
import com.telmelia.domain.implementation.workspace.usecase.CreateOrSyncContactUseCase;
import com.telmelia.logging.logger.LogLevel;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class SyncContactsUseCase implements AppEventListener {

    public SyncContactsUseCase(CreateOrSyncContactUseCase createOrSyncContactUseCase) {
        this.syncUseCase = createOrSyncContactUseCase;
    }

    public final CreateOrSyncContactUseCase syncUseCase;

    /**
     * params must be an EmptySerializer. The run is handed to RunMeasuredKt.runMeasured with the
     * service context and useCaseScope.
     */
    public final Object runAction(UseCaseParams params, ServiceContext serviceContext, CoroutineDispatcher ioDispatcher, CoroutineScope useCaseScope, Continuation continuation) {
        return RunMeasuredKt.runMeasured(this, (EmptySerializer) params, serviceContext, useCaseScope, continuation);
    }

    public final Set getDependencies() {
        return SetsKt.emptySet();
    }

    @Override
    public final LogLevel getLogLevel() {
        return LogLevelDefaults2.current.coroutineUseCaseLogLevel;
    }

    @Override
    public final Object onInvoke(UseCaseContext useCaseContext, Object params, Continuation continuation) {
        EmptySerializer it = (EmptySerializer) params;
        // The inner use case always receives EmptySerializer.INSTANCE and the service context from
        // useCaseContext; the cast only checks the type of params.
        return UseCaseInvokeKt.invokeWithDefaults(this.syncUseCase, EmptySerializer.INSTANCE, useCaseContext.serviceContext, continuation);
    }

    @Override
    public final String getName() {
        return "SyncContactsUseCase";
    }

    /**
     * params must be an EmptySerializer, and null fails at getClass; the result is always an empty
     * map.
     */
    public final Map getMetadata(UseCaseParams params) {
        ((EmptySerializer) params).getClass();
        return MapsKt.emptyMap();
    }
}
