/*
 * Decorates a BaseFactory so that each non-null result it creates is wrapped in a
 * ComposeValueProvider together with a fixed transform.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class WrappingFactory implements ResultFactory2 {
  public final BaseFactory delegate;
  public final Function2 transform;

  public WrappingFactory(BaseFactory delegate) {
    // The transform is always a DispatchingFunction2 with case 0; the constructor takes no other.
    Function2 trans = new DispatchingFunction2(0);
    this.delegate = delegate;
    this.transform = trans;
  }

  @Override
  public ViewFactory2 create(
      ViewStateMarker rule,
      SessionRepository viewIdGenerator,
      EmptyMapHolder stateRegistry
  ) {
    ModelUtils2.requireNonNullArgs(rule, viewIdGenerator, stateRegistry);
    ViewFactory2 baseCallback = this.delegate.create(rule, viewIdGenerator, stateRegistry);
    // A null from the delegate is passed through as null instead of being wrapped.
    if (baseCallback == null) {
      return null;
    } else {
      return new ComposeValueProvider(baseCallback, this.transform);
    }
  }
}
