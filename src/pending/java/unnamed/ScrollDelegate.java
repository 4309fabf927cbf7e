package unnamed;

/**
 * Scope whose apply forwards to the inner scope of a ScrollAdapter built from the host.
 */
public final class ScrollDelegate implements Scope {
   public final ScrollAdapter delegate;

   public ScrollDelegate(ScrollHost host) {
      super();
      this.delegate = new ScrollAdapter(host);
   }

   // the flag argument is ignored; the inner call always passes true
   @Override
   public PositionState apply(PositionState position, float delta, boolean flag) {
      return this.delegate.inner.apply(position, delta, true);
   }
}
