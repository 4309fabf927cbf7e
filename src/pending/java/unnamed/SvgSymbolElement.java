/*
 * SVG element whose reported element name is symbol.
 */
package unnamed;

public final class SvgSymbolElement extends BaseSvgElement implements SvgElement {
    @Override
    public final String getElementName() {
        return "symbol";
    }
}
