/*
 * Route for one onboarding step, chosen by an integer kind; the constructor maps kind to a fixed
 * route name that getRouteName returns.
 */
package unnamed;

public final class OnboardingStepRoute extends UrlQuery {
    public final int kind;
    public final String routeName;

    public OnboardingStepRoute(int kind) {
        super();
        this.kind = kind;
        // Kinds 1 to 12 each get their own name; 0, negatives and anything above 12 fall to
        // CameraPermissionDenied, for example kind 13 gives that name.
        switch (kind) {
            case 1:
                this.routeName = "Confirmation";
                return;
            case 2:
                this.routeName = "Consent";
                return;
            case 3:
                this.routeName = "Debug";
                return;
            case 4:
                this.routeName = "DocWarmup";
                return;
            case 5:
                this.routeName = "Scan";
                return;
            case 6:
                this.routeName = "Upload";
                return;
            case 7:
                this.routeName = "Individual";
                return;
            case 8:
                this.routeName = "IndividualWelcome";
                return;
            case 9:
                this.routeName = "Loading";
                return;
            case 10:
                this.routeName = "OTP";
                return;
            case 11:
                this.routeName = "Selfie";
                return;
            case 12:
                this.routeName = "SelfieWarmup";
                return;
            default:
                this.routeName = "CameraPermissionDenied";
                return;
        }
    }

    @Override
    public final String getRouteName() {
        // The name is set once in the constructor, so every call returns the same string.
        return this.routeName;
    }
}
