/*
 * Defines four generic font family constants, each pairing a lowercase family name with a
 * qualified label, plus one shared DefaultFontFamily resolver created at class load.
 */
package unnamed;

public abstract class FontFamilies {
    public static final DefaultFontFamily resolver = new DefaultFontFamily();
    public static final NamedTextValue SANS_SERIF = new NamedTextValue("sans-serif", "FontFamily.SansSerif");
    public static final NamedTextValue SERIF = new NamedTextValue("serif", "FontFamily.Serif");
    public static final NamedTextValue MONOSPACE = new NamedTextValue("monospace", "FontFamily.Monospace");
    public static final NamedTextValue CURSIVE = new NamedTextValue("cursive", "FontFamily.Cursive");
}
