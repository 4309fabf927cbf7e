package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
public abstract class ComposableSingletons6 {
    /**
     * Built once when the class loads, so every use shares this one instance.
     */
    public final static ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(-91331245, false, LambdaSingletons.INSTANCE_5);
}
