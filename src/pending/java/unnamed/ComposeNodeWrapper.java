/*
 * Back-stack entry subclass that also gives attribute reads and holds a new DialogProperties and a
 * shared cached composable lambda.
 */
package unnamed;

public final class ComposeNodeWrapper extends NavBackStackEntry implements AttributeReadable {
    public final DialogProperties slotTable;
    public final androidx.compose.runtime.internal.a lambdaCache;

    public ComposeNodeWrapper(NodeParams params) {
        super(params);
        // The lambda comes from a static holder, so all wrappers share the same instance.
        androidx.compose.runtime.internal.a dummyLambda = ComposableLambdaHolder.cachedLambda;
        DialogProperties slotTable = new DialogProperties(7);
        this.slotTable = slotTable;
        lambdaCache = dummyLambda;
    }
}
