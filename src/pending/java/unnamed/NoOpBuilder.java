/*
 * Builder whose setters ignore their argument and return the same builder; build always returns
 * one shared EMPTY component.
 */
package unnamed;

public final class NoOpBuilder implements ComponentBuilder {

    public static final ColorFactory2 EMPTY = new ColorFactory2(13);

    @Override
    public final ComponentBuilder withTag(String tag) {
        return this;
    }

    @Override
    public final Component build() {
        return EMPTY;
    }

    @Override
    public final ComponentBuilder withName(String name) {
        return this;
    }
}
