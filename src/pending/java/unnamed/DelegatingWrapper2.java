/*
 * Holds one DelegateSource, fixed at construction, as an ActionBase.
 */
package unnamed;

public final class DelegatingWrapper2 implements ActionBase {
   public final DelegateSource source;

   public DelegatingWrapper2(DelegateSource source) {
      this.source = source;
   }
}
