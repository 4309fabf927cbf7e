/*
 * Context menu entry with a text label, an int icon and a click callback, added to the base item's
 * key.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TextContextMenuItem extends EditMenuItem {

    public final String label;

    public final int leadingIcon;

    public final Function1 onClick;


    public TextContextMenuItem(Object key,
                               String label,
                               int leadingIcon,
                               Function1 onClick) {
        super(key);
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.onClick = onClick;
    }

    @Override
    public final String toString() {
        // The label is quoted and onClick is omitted, for example TextContextMenuItem(key=copy,
        // label="Copy", leadingIcon=3).
        StringBuilder sb = new StringBuilder();
        sb.append("TextContextMenuItem(key=");
        sb.append(key);
        sb.append(", label=\"");
        sb.append(label);
        sb.append("\", leadingIcon=");
        sb.append(leadingIcon);
        sb.append(')');

        return sb.toString();
    }
}
