/*
 * Forwards each resolve call and its key to the wrapped RequestFactory, returning that result
 * unchanged.
 */
package unnamed;

public final class DelegatingResolver implements RequestFactory {
   public final RequestFactory delegate;

   public DelegatingResolver(RequestFactory delegate) {
      this.delegate = delegate;
   }

   @Override
   public SpanBuilder2 resolve(String key) {
      return this.delegate.resolve(key);
   }
}
