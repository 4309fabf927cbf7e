package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
public abstract class ComposableSingletons4 {
   public static final ComposableLambda composableLambda;

   static {
      ScreenPreviewLambda lambda = new ScreenPreviewLambda(22);
      // Built once in the static initializer and shared by every use.
      composableLambda = ComposableLambdaKt.composableLambdaInstance(805551955, false, lambda);
   }
}
