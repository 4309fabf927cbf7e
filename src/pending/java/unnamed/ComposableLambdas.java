package unnamed;

/**
 * Only contentLambda and trailingLambda stay reachable. The six instances created before them are
 * not stored.
 */
public abstract class ComposableLambdas {
    public static final androidx.compose.runtime.internal.a contentLambda;
    public static final androidx.compose.runtime.internal.a trailingLambda;

    static {
        new androidx.compose.runtime.internal.a(657782987, LambdaSingletons.INSTANCE_4, false);
        new androidx.compose.runtime.internal.a(-1270442071, ComposableLambdaBody.BODY_0, false);
        new androidx.compose.runtime.internal.a(575301698, LambdaSingletons.INSTANCE_3, false);
        new androidx.compose.runtime.internal.a(-643931612, ComposableLambdaBody.BODY_1, false);
        new androidx.compose.runtime.internal.a(-229000834, LambdaSingletons.INSTANCE_1, false);
        new androidx.compose.runtime.internal.a(-1276513184, ComposableLambdaBody.BODY_2, false);
        contentLambda = new androidx.compose.runtime.internal.a(-2101264077, LambdaSingletons.INSTANCE_0, false);
        trailingLambda = new androidx.compose.runtime.internal.a(37575796, LambdaSingletons.INSTANCE_2, false);
    }
}
