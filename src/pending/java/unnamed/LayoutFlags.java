/*
 * Mutable holder of boolean display flags, a list of items and a spacing config. The three final
 * flags and the two mutable ones all start true, and spacing comes from
 * ColorFactory2.createWithFlags(511).
 */
package unnamed;

import java.util.ArrayList;

public final class LayoutFlags {
    public final boolean visible;
    public final boolean clickable;
    public final boolean focusable;
    public boolean enabled = true;
    public boolean checked = true;
    public final ArrayList items = new ArrayList();
    public DiskBufferingConfig spacing;

    public LayoutFlags() {
        this.visible = true;
        this.clickable = true;
        this.focusable = true;
        this.spacing = ColorFactory2.createWithFlags(511);
    }
}
