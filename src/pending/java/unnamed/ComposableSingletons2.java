/*
 * Holds one composable lambda, created once in the static initializer around
 * ComposableLambdaBody.INSTANCE, so every caller shares the same instance.
 */
package unnamed;

public abstract class ComposableSingletons2 {
    public static final androidx.compose.runtime.internal.a COMPOSABLE_LAMBDA;

    static {
        ComposableLambdaBody composableLambdaBody = ComposableLambdaBody.INSTANCE;
        COMPOSABLE_LAMBDA = new androidx.compose.runtime.internal.a(-1548712596, composableLambdaBody, false);
    }
}
