/*
 * Callback contract that gets a view, its window insets and its initial padding, and returns the
 * insets to pass on.
 */
package unnamed;

import android.view.View;

public interface InsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, InitialPadding initialPadding);
}
