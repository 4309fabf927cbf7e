package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
public abstract class ComposeSingletons {
   /**
    * Created once at class initialization and reused for every composition.
    */
   public static final ComposableLambda lambdaCache;

   static {
      lambdaCache = ComposableLambdaKt.composableLambdaInstance(127448943, false, ComposeLambdas.LAMBDA);
   }
}
