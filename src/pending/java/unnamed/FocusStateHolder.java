/*
 * A single focus flag kept in a static Boolean, so all callers share whatever setCanFocus last
 * wrote.
 */
package unnamed;

public final class FocusStateHolder implements FocusState {

    public static final FocusStateHolder INSTANCE = new FocusStateHolder();
    public static Boolean canFocusValue;

    @Override 
    public final void setCanFocus(boolean canFocus) {
        canFocusValue = Boolean.valueOf(canFocus);
    }

    @Override 
    public final boolean canFocus() {
        Boolean bool = canFocusValue;
        // A read before any write throws through ModelUtils2.throwUnsupported.
        if (bool == null) {
            throw ModelUtils2.throwUnsupported("canFocus is read before it is written");
        }
        return bool.booleanValue();
    }
}
