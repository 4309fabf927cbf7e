/*
 * Text-content element with type key "tref" that keeps a name and exposes its MatrixTextNode
 * reference as its provider.
 */
package unnamed;

public final class TypeRefNode extends TextContentElement implements ProviderHolder3 {

    public String name;
    public MatrixTextNode reference;

    @Override
    public final MatrixTextNode getProvider() {
        return reference;
    }

    @Override
    public final String getTypeKey() {
        return "tref";
    }
}
