package unnamed;

public abstract class ComposableSingletons6 {
    /**
     * Built once when the class loads, so every use shares this one instance.
     */
    public final static androidx.compose.runtime.internal.a composableLambda = new androidx.compose.runtime.internal.a(-91331245, LambdaSingletons.INSTANCE_5, false);
}
