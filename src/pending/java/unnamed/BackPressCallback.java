/*
 * A callback whose behaviour is chosen by an integer kind; each hook casts the handler to the type
 * that kind implies. Kind 0 forwards attach, bind, unbind and release to a ComponentBase. Kind 1
 * handles release for a CircuitFragment through its navigation controller. Kind 2 calls f on the
 * handler, and every other kind invokes the handler as a Function1 with this callback. The kind
 * must match the handler's real type, or the casts throw ClassCastException.
 */
package unnamed;

import com.telmelia.navigation.CircuitFragment;

import kotlin.jvm.functions.Function1;

public final class BackPressCallback extends ClosableResourceHolder {
    public final int kind;
    public final Object handler;

    /**
     * defaultEnabled is not stored, and this constructor always passes true to the superclass.
     */
    public BackPressCallback(int kind, Object handler, boolean defaultEnabled) {
        super(true);
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void onAttach() {
        // Only kind 0 reacts to attach, bind and unbind, and all other kinds ignore them.
        switch (this.kind) {
            case 0:
                ((ComponentBase) this.handler).attach();
                break;
        }
    }

    @Override
    public void onBind(x31 behavior) {
        switch (this.kind) {
            case 0:
                ((ComponentBase) this.handler).bind(behavior);
                break;
        }
    }

    @Override
    public void onUnbind(x31 behavior) {
        switch (this.kind) {
            case 0:
                ((ComponentBase) this.handler).unbind();
                break;
        }
    }

    @Override
    public final void onRelease() {
        switch (this.kind) {
            case 0:
                ((ComponentBase) this.handler).release();
                return;
            case 1:
                androidx.fragment.app.p fragment = (CircuitFragment) this.handler;
                // The press is passed on only when the navigation controller's f() returns false;
                // when it returns true, nothing more happens here.
                if (!PaginationContent.findNavController(fragment).f()) {
                    // disable this callback so the activity's dispatcher handles the press
                    setEnabled(false);
                    fragment.requireActivity().h().b().a();
                    // Turning the callback back on after the re-dispatch keeps it active for later
                    // presses.
                    setEnabled(true);
                    return;
                }
                return;
            case 2:
                ((gwa) this.handler).f();
                return;
            // Any kind other than 0, 1 or 2 lands here, so such a callback must hold a Function1.
            default:
                ((Function1) this.handler).invoke(this);
                return;
        }
    }

    /**
     * Unlike the other constructor, this one passes false to the superclass.
     */
    public BackPressCallback(Object handler, int kind) {
        super(false);
        this.kind = kind;
        this.handler = handler;
    }
}
