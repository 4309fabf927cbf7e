/*
 * Aggregates flag evaluations for one LaunchDarkly context into a ContextSnapshot. Counters nest
 * by flag key, then by i, then by i2. The snapshot also records the context keys seen per flag and
 * the earliest and latest timestamps.
 */
package unnamed;

import com.launchdarkly.sdk.LDContext;
import com.launchdarkly.sdk.LDValue;

import java.util.HashMap;
import java.util.HashSet;

public final class FlagUsageRecorder {
    public final LDContext context;
    public ContextSnapshot store;

    public FlagUsageRecorder(LDContext lDContext) {
        this.context = lDContext;
        this.store = new ContextSnapshot(lDContext);
    }

    public final void recordEvaluation(long j, String str, int i, int i2, LDValue lDValue, LDValue lDValue2, LDContext lDContext) {
        HashMap map = this.store.attributes;
        FlagCounters flagCounters = (FlagCounters) map.get(str);
        if (flagCounters == null) {
            // lDValue2 is stored only when a flag's entry is first created; later calls for the
            // same key ignore it.
            flagCounters = new FlagCounters(lDValue2, new FlagUsageNode(), new HashSet());
            map.put(str, flagCounters);
        }
        FlagUsageNode flagUsageNodeGetNodes = flagCounters.nodes;
        for (int i3 = 0; i3 < lDContext.i(); i3++) {
            flagCounters.contextKeys.add(lDContext.g(i3).k().c);
        }
        FlagUsageNode flagUsageNode = (FlagUsageNode) flagUsageNodeGetNodes.get(i);
        if (flagUsageNode == null) {
            flagUsageNode = new FlagUsageNode();
            flagUsageNodeGetNodes.put(i, flagUsageNode);
        }
        // The first hit for an i2 stores a VersionedValue built from lDValue, and later hits only
        // raise its count.
        VersionedValue versionedValue = (VersionedValue) flagUsageNode.get(i2);
        if (versionedValue == null) {
            flagUsageNode.put(i2, new VersionedValue(lDValue));
        } else {
            versionedValue.count += 1L;
        }
        // A generation of 0 counts as unset. For example, calls with j=500 and then j=300 leave
        // generation 300 and lastAccess 500.
        if (this.store.generation == 0 || j < this.store.generation) {
            this.store.generation = j;
        }
        if (j > this.store.lastAccess) {
            this.store.lastAccess = j;
        }
    }
}
