/*
 * Pairs a fixed primary CallId with a current one that starts equal to it and can be reassigned.
 */
package unnamed;

public final class ServiceRef {
   public final CallId primary;
   public CallId current;

   public ServiceRef(CallId primary) {
      this.primary = primary;
      this.current = primary;
   }
}
