/*
 * Relays window focus, configuration and memory callbacks to the held view. Focus is stored in a
 * mutable state, configuration is forwarded, and both memory callbacks run the same release steps.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

public final class ComposeViewCallbacks implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {
    public final androidx.compose.ui.platform.n view;

    public ComposeViewCallbacks(androidx.compose.ui.platform.n view) {
        this.view = view;
    }

    public final void onWindowFocusChanged(boolean hasFocus) {
        // The state is cast to MutableStateValue so the new focus flag can be written.
        ObservableState focusState = this.view.s.b;
        ((MutableStateValue) focusState).setValue(Boolean.valueOf(hasFocus));
    }

    public final void onConfigurationChanged(Configuration configuration) {
        this.view.d(configuration);
    }

    public final void onLowMemory() {
        this.view.f_2.a.clear();
        this.view.g_2.a();
    }

    /**
     * level is ignored, so every trim level acts like onLowMemory.
     */
    public final void onTrimMemory(int level) {
        this.view.f_2.a.clear();
        this.view.g_2.a();
    }
}
