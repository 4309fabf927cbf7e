/*
 * Immutable description of a filled shape: its name, enable and hidden flags, path fill rule, and
 * color and alpha value sources. createContent turns it into a FillContent bound to the given
 * drawable and layer. The composition argument is not used.
 */
package unnamed;

import android.graphics.Path;

public final class ShapeFill implements ShapeContent {
    public final String name;
    public final boolean fillEnabled;
    public final Path.FillType fillType;
    public final SelectorFactory colorValue;
    public final SelectorFactory alphaValue;
    public final boolean hidden;

    public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType, SelectorFactory colorValue, SelectorFactory alphaValue, boolean hidden) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.colorValue = colorValue;
        this.alphaValue = alphaValue;
        this.hidden = hidden;
    }

    @Override
    public final RenderContent createContent(com.airbnb.lottie.b drawable, LottieComposition composition, ContentLayer layer) {
        return new FillContent(drawable, layer, this);
    }

    @Override
    public final String toString() {
        return StringBuilderExt.appendAndClose(new StringBuilder("ShapeFill{color=, fillEnabled="), this.fillEnabled, '}');
    }
}
