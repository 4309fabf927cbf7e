/*
 * Builds one flow from balanceToTrigger and the shared dependency. Each time balanceToTrigger
 * emits a value different from its previous one, the work started for the prior value is cancelled
 * and the transform restarts with the new value.
 */
package unnamed;

import com.telmelia.featurev2.avatar.MeAvatarOverdueTaskCountProvider$special$$inlined$flatMapLatest$1;

import java.util.Objects;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;

public final class LatestFlowCombiner {
    public final Flow flow;

    public LatestFlowCombiner(SharedFlow<? extends Object> dependency, Flow<? extends Object> balanceToTrigger) {
        Objects.requireNonNull(dependency);
        Objects.requireNonNull(balanceToTrigger);

        this.flow = FlowKt.transformLatest(
                FlowKt.distinctUntilChanged(balanceToTrigger),
                new MeAvatarOverdueTaskCountProvider$special$$inlined$flatMapLatest$1(dependency,null)
        );

    }
}
