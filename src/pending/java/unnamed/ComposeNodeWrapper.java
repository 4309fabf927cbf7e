package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
public final class ComposeNodeWrapper extends NavBackStackEntry implements AttributeReadable {
    public final DialogProperties slotTable;
    public final ComposableLambda lambdaCache;

    /**
     * Each instance gets its own DialogProperties(7), but all instances share one cached lambda.
     */
    public ComposeNodeWrapper(NodeParams params) {
        super(params);
        ComposableLambda dummyLambda = ComposableLambdaHolder.cachedLambda;
        DialogProperties slotTable = new DialogProperties(7);
        this.slotTable = slotTable;
        lambdaCache = dummyLambda;
    }
}
