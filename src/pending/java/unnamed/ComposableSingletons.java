package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
public abstract class ComposableSingletons {
    public static final ComposableLambda lambda1;

    public static final ComposableLambda lambda2;

    public static final ComposableLambda lambda3;

    public static final ComposableLambda lambda4;

    static {
        LambdaSingletons lambdaSingletonsINSTANCE_7 = LambdaSingletons.INSTANCE_7;
        lambda1 = ComposableLambdaKt.composableLambdaInstance(-39202156, false, lambdaSingletonsINSTANCE_7);
        LambdaSingletons lambdaSingletonsINSTANCE_8 = LambdaSingletons.INSTANCE_8;
        lambda2 = ComposableLambdaKt.composableLambdaInstance(1582488484, false, lambdaSingletonsINSTANCE_8);
        LambdaSingletons lambdaSingletonsINSTANCE_9 = LambdaSingletons.INSTANCE_9;
        lambda3 = ComposableLambdaKt.composableLambdaInstance(414328099, false, lambdaSingletonsINSTANCE_9);
        LambdaSingletons lambdaSingletonsINSTANCE_6 = LambdaSingletons.INSTANCE_6;
        lambda4 = ComposableLambdaKt.composableLambdaInstance(-1514016380, false, lambdaSingletonsINSTANCE_6);
    }
}
