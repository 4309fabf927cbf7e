/*
 * A single-method interface that exposes a MatrixTextNode through getProvider.
 */
package unnamed;

public interface ProviderHolder3 {
   MatrixTextNode getProvider();
}
