/*
 * Subclass whose getSource always returns one shared OnboardingStepRoute built with 10; Companion
 * is made from a null argument.
 */
package unnamed;

public final class ElevatedButtonStyle extends ValueHolder3
{
    public static final ElevatedButtonStyle Companion;
    public static final OnboardingStepRoute defaultPadding;
    public static final OnboardingStepRoute defaultStyle;
    
    static {
        Companion = new ElevatedButtonStyle(null);
        defaultPadding = new OnboardingStepRoute(10);
        // Must come after defaultPadding is assigned; if the two were swapped, defaultStyle would
        // stay null.
        defaultStyle = ElevatedButtonStyle.defaultPadding;
    }
    
    public ElevatedButtonStyle(final PopUpToParam popUpToParam) {
        super(popUpToParam);
    }
    
    @Override
    public final UrlQuery getSource() {
        return ElevatedButtonStyle.defaultStyle;
    }
}
