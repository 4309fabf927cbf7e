/*
 * Creates once and holds a single composable lambda that wraps a ScreenPreviewLambda under a fixed
 * integer key.
 */
package unnamed;

public abstract class ComposableSingletons4 {
   public static final androidx.compose.runtime.internal.a composableLambda;

   static {
      ScreenPreviewLambda lambda = new ScreenPreviewLambda(22);
      composableLambda = new androidx.compose.runtime.internal.a(805551955, lambda, false);
   }
}
