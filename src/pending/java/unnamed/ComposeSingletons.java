/*
 * Keeps one static instance, built once at class load from a fixed key, ComposeLambdas.LAMBDA and
 * false.
 */
package unnamed;

public abstract class ComposeSingletons {
   public static final androidx.compose.runtime.internal.a lambdaCache;

   static {
      lambdaCache = new androidx.compose.runtime.internal.a(127448943, ComposeLambdas.LAMBDA, false);
   }
}
