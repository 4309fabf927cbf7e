/*
 * A BaseItemViewModel subclass whose only own behaviour is a fixed toString of
 * "FontFamily.Default".
 */
package unnamed;

public final class DefaultFontFamily extends BaseItemViewModel {
    @Override
    public final String toString() {
        return "FontFamily.Default";
    }
}
