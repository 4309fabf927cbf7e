/*
 * Handler with a null config whose getSource returns one shared route built with 0; EMPTY and
 * FALLBACK name the same object.
 */
package unnamed;

public final class DefaultSchemeHandler extends ValueHolder3 {
    public static final DefaultSchemeHandler DEFAULT = new DefaultSchemeHandler(null);
    public static final OnboardingStepRoute EMPTY = new OnboardingStepRoute(0);
    public static final OnboardingStepRoute FALLBACK = EMPTY;

    @Override
    public final UrlQuery getSource() {
        return FALLBACK;
    }

    public DefaultSchemeHandler(HandlerConfig config) {
        super(config);
    }
}
