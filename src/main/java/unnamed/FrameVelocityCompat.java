package unnamed;

import android.view.View;

public abstract class FrameVelocityCompat {
    /**
     * LinkageError covers NoSuchMethodError, so platforms without this method skip it.
     */
    public static void setFrameVelocity(View view, float f) {
        try {
            view.setFrameContentVelocity(f);
        } catch (LinkageError ignored) {
            // Method missing on this platform version.
        }
    }
}
