/*
 * Mutable pair of an AppHelpers3 and a HandlerExecutor, both null until set.
 */
package unnamed;

public final class PairHolder {
   public HandlerExecutor second;
   public AppHelpers3 first;

   public PairHolder() {
   }
}
