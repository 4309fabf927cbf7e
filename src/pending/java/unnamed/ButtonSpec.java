/*
 * Immutable pairing of a ButtonSize with a minimum width stored as a long.
 */
package unnamed;

import com.telmelia.designsystem.components.button.ButtonSize;

public final class ButtonSpec {
    public final ButtonSize size;
    public final long minWidth;

    public ButtonSpec(ButtonSize buttonSize, long j) {
        this.size = buttonSize;
        this.minWidth = j;
    }
}
