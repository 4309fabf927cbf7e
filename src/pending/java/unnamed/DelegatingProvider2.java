/*
 * ActionBase that only stores an ActionHandler delegate and adds no behavior.
 */
package unnamed;

public final class DelegatingProvider2 implements ActionBase {

    public final ActionHandler delegate;

    public DelegatingProvider2(ActionHandler delegate) {
        this.delegate = delegate;
    }
}
