/*
 * Creates five composable lambda instances from LambdaSingletons when the class loads, each under
 * its own integer key and with false as the second argument. Only the fourth and fifth are kept,
 * as contentLambda and trailingLambda.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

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
}
