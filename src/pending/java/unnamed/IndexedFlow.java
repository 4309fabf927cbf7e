/*
 * Flow that delegates collection to upstream after it wraps the downstream collector in an
 * IndexingCollector built with chunkSize. collect returns the coroutine suspension marker
 * unchanged when upstream suspends, and Unit otherwise.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedFlow implements Flow {
    public final Flow upstream;
    public final int chunkSize;

    public IndexedFlow(Flow upstream, int chunkSize) {
        this.upstream = upstream;
        this.chunkSize = chunkSize;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        IndexingCollector indexingCollector = new IndexingCollector(collector, chunkSize);
        Object result = upstream.collect(indexingCollector, continuation);
        return (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) ? result : Unit.INSTANCE;
    }
}
