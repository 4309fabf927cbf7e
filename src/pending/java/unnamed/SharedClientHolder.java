/*
 * Holds one static ComposeStateProducer, built at class load from a CaseSupplier created with 1.
 */
package unnamed;

public abstract class SharedClientHolder {
   public static final ComposeStateProducer sharedClient;

   static {
      CaseSupplier supplier = new CaseSupplier(1);
      sharedClient = new ComposeStateProducer(supplier);
   }
}
