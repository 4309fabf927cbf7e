/*
 * Carries one AnimationCurve in a final field that is set once at construction.
 */
package unnamed;

public final class SourceHolder {
    public final AnimationCurve delegate;

    public SourceHolder(AnimationCurve delegate) {
        this.delegate = delegate;
    }
}
