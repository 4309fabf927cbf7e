/*
 * Compat insets implementation, backed by a platform WindowInsets, that caches stable insets as
 * EdgeInsets. The cache is filled on first read, can be replaced by setStableInsets, and is
 * carried over when copying from another WindowInsetsImpl. The consume calls return new compat
 * objects built from the platform results.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsImpl extends WindowInsetsCompatImpl {
    public EdgeInsets stableInsetsCache = null;

    public WindowInsetsImpl(WindowInsetsCompat compat, WindowInsetsImpl insets) {
        super(compat, insets);
        // Copies the other instance's cache, which may be null, so the copy reuses stable insets
        // that were already computed.
        stableInsetsCache = insets.stableInsetsCache;
    }

    public WindowInsetsImpl(WindowInsetsCompat compat, WindowInsets insets) {
        super(compat, insets);
    }

    @Override
    public boolean isConsumed() {
        return platformInsets.isConsumed();
    }

    @Override
    public WindowInsetsCompat consumeSystemWindowInsets() {
        return WindowInsetsCompat.toCompat(platformInsets.consumeSystemWindowInsets(), null);
    }

    @Override
    public WindowInsetsCompat consumeStableInsets() {
        return WindowInsetsCompat.toCompat(platformInsets.consumeStableInsets(), null);
    }

    @Override
    public final EdgeInsets getStableInsets() {
        // A null cache triggers one read of the four platform stable insets; later calls return
        // the stored value until setStableInsets replaces it.
        if (stableInsetsCache == null) {
            WindowInsets insets = this.platformInsets;
            stableInsetsCache = EdgeInsets.of(
                insets.getStableInsetLeft(),
                insets.getStableInsetTop(),
                insets.getStableInsetRight(),
                insets.getStableInsetBottom());
        }
        return stableInsetsCache;
    }

    @Override
    public void setStableInsets(EdgeInsets stableInsets) {
        // Setting null makes the next getStableInsets call read from the platform again.
        stableInsetsCache = stableInsets;
    }
}
