/*
 * A mutable StyleSpec with sixteen public style slots: five hold ExtendedMarker values and eleven
 * hold ProviderWrapper values. Every slot is null until assigned, and the class has no logic of
 * its own.
 */
package unnamed;

public final class TextStyleSet implements StyleSpec {
    public ExtendedMarker backgroundColor;
    public ExtendedMarker borderColor;
    public ProviderWrapper bodyStyle;
    public ProviderWrapper bodyColor;
    public ExtendedMarker captionStyle;
    public ProviderWrapper captionColor;
    public ExtendedMarker labelStyle;
    public ProviderWrapper labelColor;
    public ExtendedMarker iconTint;
    public ProviderWrapper overlayColor;
    public ProviderWrapper rippleColor;
    public ProviderWrapper shadowColor;
    public ProviderWrapper subtitleColor;
    public ProviderWrapper subtitleStyle;
    public ProviderWrapper titleColor;
    public ProviderWrapper titleStyle;
}
