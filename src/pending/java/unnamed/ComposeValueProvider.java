/*
 * Wraps another ViewFactory2 so that its Renderer is created while a provided value is in scope.
 * create invokes factory with the composer, provides the result through TimeoutConfig.dispatcher
 * and calls the delegate. It then closes the provider and both groups in the reverse of the order
 * they were opened.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposeValueProvider implements ViewFactory2 {
  public final ViewFactory2 delegate;
  public final Function2 factory;

  public ComposeValueProvider(ViewFactory2 delegate, Function2 factory) {
    this.delegate = delegate;
    this.factory = factory;
  }

  @Override
  public Renderer create(int param, Composer2 composer) {
    composer.startGroup(-824697599);
    Renderer result;
    CharacterMap dispatcher = TimeoutConfig.dispatcher;
    composer.startProvider(dispatcher.provides(this.factory.invoke(composer, 0)));
    composer.startGroup(-811562631);
    result = this.delegate.create(0, composer);
    // Each startGroup and startProvider needs its matching end in reverse order, or the composer's
    // group nesting goes out of balance.
    composer.endGroup(false);
    composer.endProvider();
    composer.endGroup(false);
    return result;
  }
}
