/*
 * Text element with the tag name tspan whose provider is the parentStyle field, which stays null
 * until it is assigned.
 */
package unnamed;

public final class TspanElement extends TextContainerElement implements TextRootHolder {
    public TextRoot parentStyle;

    @Override
    public final String getTagName() {
        return "tspan";
    }

    @Override
    public final TextRoot getProvider() {
        return this.parentStyle;
    }
}
