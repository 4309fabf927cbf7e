/*
 * ElementTransformer that performs no change, returning every element exactly as given.
 */
package unnamed;

public final class IdentityTransform implements ElementTransformer {
    @Override
    public final WrappedValue transform(WrappedValue element) {
        return element;
    }
}
