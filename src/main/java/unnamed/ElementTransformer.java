/*
 * Callback interface that maps one WrappedValue to another WrappedValue.
 */
package unnamed;

public interface ElementTransformer {
   WrappedValue transform(WrappedValue value);
}
