/*
 * FieldValidation that refuses every transition, has no policy, is never pending or visible, and
 * always reports itself valid, so a field using it always passes and shows nothing.
 */
package unnamed;

public final class NoOpHandler2 implements FieldValidation {
    public static final NoOpHandler2 INSTANCE = new NoOpHandler2();

    @Override // unnamed.FieldValidation
    public final boolean allowsTransition(boolean first, boolean second) {
        return false;
    }

    @Override // unnamed.FieldValidation
    public final ResolvableError getPolicy() {
        return null;
    }

    @Override // unnamed.FieldValidation
    public final boolean isPending() {
        return false;
    }

    @Override // unnamed.FieldValidation
    public final boolean isValid() {
        return true;
    }

    @Override // unnamed.FieldValidation
    public final boolean isVisible() {
        return false;
    }
}
