/*
 * Holds four Compose lambdas, each created once when the class is initialized around one of the
 * LambdaSingletons instances, so callers read these static fields instead of building a new
 * ComposableLambda on each composition.
 */
package unnamed;

public abstract class ComposableSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambda lambda1;

    public static final androidx.compose.runtime.internal.ComposableLambda lambda2;

    public static final androidx.compose.runtime.internal.ComposableLambda lambda3;

    public static final androidx.compose.runtime.internal.ComposableLambda lambda4;

    static {
        LambdaSingletons lambdaSingletonsINSTANCE_7 = LambdaSingletons.INSTANCE_7;
        // Each instance gets its own fixed integer key and false for the tracked argument. The
        // first three fields wrap INSTANCE_7 to INSTANCE_9 in order, while lambda4 wraps
        // INSTANCE_6.
        lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-39202156, false, lambdaSingletonsINSTANCE_7);
        LambdaSingletons lambdaSingletonsINSTANCE_8 = LambdaSingletons.INSTANCE_8;
        lambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1582488484, false, lambdaSingletonsINSTANCE_8);
        LambdaSingletons lambdaSingletonsINSTANCE_9 = LambdaSingletons.INSTANCE_9;
        lambda3 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(414328099, false, lambdaSingletonsINSTANCE_9);
        LambdaSingletons lambdaSingletonsINSTANCE_6 = LambdaSingletons.INSTANCE_6;
        lambda4 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1514016380, false, lambdaSingletonsINSTANCE_6);
    }
}
