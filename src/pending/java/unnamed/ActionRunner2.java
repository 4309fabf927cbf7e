/*
 * Runs one of three fixed actions on a target chosen by kind. Kind 0 turns off a component's start
 * transition and then deactivates its callback adapter. Kind 1 calls E with false on the target.
 * Any other kind clears a session store.
 */
package unnamed;

public final class ActionRunner2 {
    public final int kind;
    public final Object target;

    public ActionRunner2(ActionHost actionHost, Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // The target must be of the type its kind expects, or the cast throws
            // ClassCastException.
            case 0:
                {
                    ComponentBase componentBase = (ComponentImpl) target;
                    ((TransitionController) componentBase.secondary).setStartTransition(false);
                    ((CallbackAdapter) componentBase.primary).setActive(false);
                    return;
                }
            case 1:
                ((androidx.activity.compose.a) target).E(false);
                return;
            default:
                ((SessionStore) target).clear();
                return;
        }
    }
}
