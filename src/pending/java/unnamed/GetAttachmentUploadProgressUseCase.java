/*
 * Logged flow use case keyed by an item id and an attachment URI that inspects the current value
 * of a shared state flow. It declares no dependencies and no extras, and takes its log level from
 * LogLevelDefaults2. createFlow returns null when that value is an empty iterable and otherwise
 * throws the error built by StringUtils.notEmptyError. createFlowTraced runs the use case through
 * CallFilterSetOps.measureUseCase and casts the result to Float.
 */
package unnamed;

import com.telmelia.logging.logger.LogLevel;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

public final class GetAttachmentUploadProgressUseCase implements LoggedFlowUseCase {
    public final StateFlowHolder progressState;

    public GetAttachmentUploadProgressUseCase(StateFlowHolder progressState) {
        this.progressState = progressState;
    }

    @Override
    public final Set getDependencies() {
        return SetsKt.emptySet();
    }

    @Override
    public final LogLevel getLogLevel() {
        return LogLevelDefaults2.current.useCaseLogLevel;
    }

    @Override
    public final Object createFlow(UseCaseContext useCaseContext, UseCaseParams params) {
        final ItemAttachmentParams itemParams = (ItemAttachmentParams) params;
        itemParams.getClass();
        final String itemId = itemParams.itemId;
        final String attachmentUri = itemParams.attachmentUri;
        // Both fields must be non-null, because getClass on null raises NullPointerException.
        itemId.getClass();
        attachmentUri.getClass();

        // The current state value is cast to Iterable. Any element at all leads to the thrown
        // error, so only an empty collection reaches the null return.
        Iterator iterator = ((Iterable) this.progressState.stateFlow.getValue()).iterator();
        if (iterator.hasNext()) {
            throw StringUtils.notEmptyError(iterator);
        }
        return null;
    }

    @Override
    public final Object createFlowTraced(UseCaseParams params, ServiceContext serviceContext) {
        return (Float) CallFilterSetOps.measureUseCase(this, (ItemAttachmentParams) params, null);
    }

    @Override
    public final String getName() {
        return "GetAttachmentUploadProgressUseCase";
    }

    @Override
    public final Map getExtras(UseCaseParams params) {
        ((ItemAttachmentParams) params).getClass();
        return MapsKt.emptyMap();
    }
}
