package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
public abstract class ComposableSingletons2 {
    /**
     * Built once in the static initializer and reused by every caller.
     */
    public static final ComposableLambda COMPOSABLE_LAMBDA;

    static {
        ComposableLambdaBody composableLambdaBody = ComposableLambdaBody.INSTANCE;
        COMPOSABLE_LAMBDA = ComposableLambdaKt.composableLambdaInstance(-1548712596, false, composableLambdaBody);
    }
}
