/*
 * Text node of an SVG element tree that holds a mutable string. getProvider returns null, and
 * toString shows the text in quotes.
 */
package unnamed;

public final class TextChild extends SvgElement implements ProviderHolder3 {

    public String text;

    @Override
    public final MatrixTextNode getProvider() {
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextChild: '");
        sb.append(this.text).append("'");
        return sb.toString();
    }
}
