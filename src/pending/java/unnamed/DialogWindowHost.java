/*
 * Compose view host tied to a dialog Window, whose content is a composable function held in a
 * mutable state. Method a reads that function from contentState and invokes it with the composer
 * and 0, unless composer.U returns false, in which case only composer.X runs. Afterwards it stores
 * a SwitchingComposableLambda2 built from this host and the flags on the scope returned by
 * composer.u.
 */
package unnamed;

import android.content.Context;
import android.view.Window;

import kotlin.jvm.functions.Function2;

public final class DialogWindowHost extends androidx.compose.ui.platform.a implements WindowOwner {
    /**
     * Starts false, and getShouldCreateCompositionOnAttachedToWindow reports it as it stands.
     */
    public boolean shouldCreateComposition;
    public final Window window;
    public final ValueSetter contentState;

    public DialogWindowHost(Context context, Window window) {
        super(context);
        this.window = window;
        this.contentState = androidx.compose.runtime.f.j(ComposableSingletons6.lambda1);
    }

    @Override // androidx.compose.ui.platform.a
    public final void a(int i, Composer composer) {
        composer.g0(576708319);
        int i2 = (composer.h(this) ? 4 : 2) | i;
        if (composer.U(i2 & 1, (i2 & 3) != 2)) {
            ((Function2) ((MutableState2) this.contentState).getValue()).invoke(composer, 0);
        } else {
            composer.X();
        }
        RecomposeScopeImpl u = composer.u();
        if (u != null) {
            u.d = new SwitchingComposableLambda2(this, i, 7);
        }
    }

    @Override // androidx.compose.ui.platform.a
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    @Override // unnamed.WindowOwner
    public final Window getWindow() {
        return this.window;
    }
}
