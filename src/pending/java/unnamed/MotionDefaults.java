package unnamed;

/**
 * Holds one ComposeSnippetHelpers instance and DELTA, which evaluates to 0.125 / 18, about
 * 0.00694.
 */
public abstract class MotionDefaults {
    public static final float DELTA;
    public static final ComposeSnippetHelpers HELPERS;

    static {
        HELPERS = new ComposeSnippetHelpers();
        DELTA = 0.125F / 18.0F;
    }
}
