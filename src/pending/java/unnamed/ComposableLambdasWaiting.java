package unnamed;

/**
 * The lines of ComposableLambdas' static block that wait: three composable singletons built on
 * ComposableLambdaBody.BODY_0..2, which stands nowhere in the tree; nothing stores them.
 */
abstract class ComposableLambdasWaiting {
    static {
        new androidx.compose.runtime.internal.a(-1270442071, ComposableLambdaBody.BODY_0, false);
        new androidx.compose.runtime.internal.a(-643931612, ComposableLambdaBody.BODY_1, false);
        new androidx.compose.runtime.internal.a(-1276513184, ComposableLambdaBody.BODY_2, false);
    }
}
