package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Only contentLambda and trailingLambda stay reachable. The six instances created before them are
 * not stored.
 */
public abstract class ComposableLambdas {
    public static final ComposableLambda contentLambda;
    public static final ComposableLambda trailingLambda;

    static {
        ComposableLambdaKt.composableLambdaInstance(657782987, false, LambdaSingletons.INSTANCE_4);
        ComposableLambdaKt.composableLambdaInstance(575301698, false, LambdaSingletons.INSTANCE_3);
        ComposableLambdaKt.composableLambdaInstance(-229000834, false, LambdaSingletons.INSTANCE_1);
        contentLambda = ComposableLambdaKt.composableLambdaInstance(-2101264077, false, LambdaSingletons.INSTANCE_0);
        trailingLambda = ComposableLambdaKt.composableLambdaInstance(37575796, false, LambdaSingletons.INSTANCE_2);
    }

    /*
     * The runtime's composable-lambda factories (ComposableLambdaKt) under the names the compiled
     * callers use: remember, rememberLambda and rememberComposableLambda are the remembered tracked
     * lambda of a key, composableLambda the same with the composer first, create the instance
     * that is not remembered (a composable singleton).
     */

    public static ComposableLambda remember(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    public static ComposableLambda composableLambda(Composer composer, int key, Object block) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }

    public static ComposableLambda create(int key, Object block) {
        return ComposableLambdaKt.composableLambdaInstance(key, true, block);
    }
}
