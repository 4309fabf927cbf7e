package unnamed;

public abstract class ComposableSingletons {
    public static final androidx.compose.runtime.internal.a lambda1;

    public static final androidx.compose.runtime.internal.a lambda2;

    public static final androidx.compose.runtime.internal.a lambda3;

    public static final androidx.compose.runtime.internal.a lambda4;

    static {
        LambdaSingletons lambdaSingletonsINSTANCE_7 = LambdaSingletons.INSTANCE_7;
        lambda1 = new androidx.compose.runtime.internal.a(-39202156, lambdaSingletonsINSTANCE_7, false);
        LambdaSingletons lambdaSingletonsINSTANCE_8 = LambdaSingletons.INSTANCE_8;
        lambda2 = new androidx.compose.runtime.internal.a(1582488484, lambdaSingletonsINSTANCE_8, false);
        LambdaSingletons lambdaSingletonsINSTANCE_9 = LambdaSingletons.INSTANCE_9;
        lambda3 = new androidx.compose.runtime.internal.a(414328099, lambdaSingletonsINSTANCE_9, false);
        LambdaSingletons lambdaSingletonsINSTANCE_6 = LambdaSingletons.INSTANCE_6;
        lambda4 = new androidx.compose.runtime.internal.a(-1514016380, lambdaSingletonsINSTANCE_6, false);
    }
}
