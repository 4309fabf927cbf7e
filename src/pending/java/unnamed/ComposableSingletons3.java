/*
 * Creates, once at class load, the composable lambda stored in contentLambda, wrapping a
 * LambdaDispatch3 under a fixed integer key.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons3 {
    public static final ComposableLambdaImpl contentLambda;

    static {
        LambdaDispatch3 contentLambda2 = new LambdaDispatch3(3);
        contentLambda = new ComposableLambdaImpl(-815775429, contentLambda2, false);
        new ComposableLambdaImpl(452990109, new DispatchingLambda2(10), false);
    }
}
