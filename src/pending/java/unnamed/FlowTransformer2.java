/*
 * Modifier node that supplies parent data. transform reuses an incoming BiasContainer or creates a
 * new one, then stores in it a new BiasWrapper around the current source.
 */
package unnamed;

public final class FlowTransformer2 extends ModifierNode implements Transformer3 {
    public HorizontalBiasAlignment2 source;

    @Override
    public final Object transform(Density2 density, Object parentData) {
        BiasContainer container;
        if (parentData instanceof BiasContainer) {
            container = (BiasContainer) parentData;
        } else {
            container = null;
        }
        if (container == null) {
            container = new BiasContainer();
        }

        BiasWrapper wrapper = new BiasWrapper(this.source);
        // This replaces any bias source an earlier node put on the same container.
        container.biasSource = wrapper;
        return container;
    }

}
