/*
 * SvgContainerBase subtype adding a public overlayCallback that stays null until assigned.
 */
package unnamed;

public abstract class OverlayStateHolder extends SvgContainerBase {
    public AspectRatio overlayCallback = null;
}
