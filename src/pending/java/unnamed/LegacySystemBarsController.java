/*
 * Switches light status-bar and navigation-bar appearance for a Window by editing its window flags
 * and the decor view's system UI visibility bits. Each setter changes only its own bit, and
 * isLightStatusBars reads the status bit back.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class LegacySystemBarsController extends AvatarFields {
    public final Window window;

    public LegacySystemBarsController(Window window) {
        this.window = window;
    }

    @Override // unnamed.AvatarFields
    public void setLightStatusBars(boolean z) {
        // Turning light on first clears one window flag and adds the sign-bit flag before it sets
        // bit 8192. Turning it off only clears that bit and leaves the window flags as they are.
        if (z) {
            this.window.clearFlags(67108864);
            this.window.addFlags(Integer.MIN_VALUE);
            View decorView = this.window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
            return;
        }
        View decorView2 = this.window.getDecorView();
        // -8193 is the complement of 8192, so the AND clears just that bit and keeps every other
        // visibility bit.
        decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & (-8193));
    }

    @Override // unnamed.AvatarFields
    public void setLightNavigationBars(boolean z) {
        if (z) {
            this.window.clearFlags(134217728);
            this.window.addFlags(Integer.MIN_VALUE);
            View decorView = this.window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 16);
            return;
        }
        View decorView2 = this.window.getDecorView();
        // -17 is the complement of 16, so only bit 16 is cleared.
        decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & (-17));
    }

    @Override // unnamed.AvatarFields
    public boolean isLightStatusBars() {
        return (this.window.getDecorView().getSystemUiVisibility() & 8192) != 0;
    }
}
