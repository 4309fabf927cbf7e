/*
 * ActivationNode wired to a LiveDataSource and a ValueConsumer2, whose isReady check
 * unconditionally returns true.
 */
package unnamed;

public final class EnabledFlowAction extends ActivationNode {

    public EnabledFlowAction(LiveDataSource source, ValueConsumer2 consumer) {
        super(source, consumer);
    }

    @Override
    public final boolean isReady() {
        return true;
    }
}
