/*
 * Holds a single composable lambda instance, built once when the class loads and wrapping
 * LambdaSingletons.INSTANCE_5.
 */
package unnamed;

public abstract class ComposableSingletons6 {
    public final static androidx.compose.runtime.internal.ComposableLambda composableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-91331245, false, LambdaSingletons.INSTANCE_5);
}
