/*
 * Tracks the latest edge insets and visibility for one window inset type and answers each side's
 * query from the stored insets. update copies fresh values from an InsetsSnapshot when its mask is
 * 0 or shares a bit with this object's type. Equality and hashing use only the type.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class ScopedWindowInsets implements InsetsSource {

    /**
     * Read back as a MutableState2 holding EdgeInsets; it starts at EdgeInsets.ZERO until the
     * first matching update.
     */
    public final ValueSetter insetsState;
    public final int type;
    public final String name;
    public final ValueSetter visible;

    public ScopedWindowInsets(int type, String name)
    {
        this.type = type;
        this.name = name;
        insetsState = androidx.compose.runtime.f.j(EdgeInsets.ZERO);
        visible = androidx.compose.runtime.f.j(Boolean.TRUE);
    }

    @Override
    public int getTop(Density2 density)
    {
        // density is not used; the stored value is returned unchanged.
        return current().top;
    }

    @Override
    public int getLeft(Density2 density, LayoutDirection layoutDirection)
    {
        // layoutDirection is ignored, so left stays left in right-to-left layouts.
        return current().left;
    }

    @Override
    public int getBottom(Density2 density)
    {
        return current().bottom;
    }

    @Override
    public int getRight(Density2 density, LayoutDirection layoutDirection)
    {
        return current().right;
    }

    public final EdgeInsets current()
    {
        return (EdgeInsets) ((MutableState2) insetsState).getValue();
    }

    @Override
    public final boolean equals(Object other)
    {
        // Equality checks only type, matching hashCode, so two instances with different names or
        // insets compare equal.
        if(this != other)
            return (other instanceof ScopedWindowInsets) && type == ((ScopedWindowInsets) other).type;
        return true;
    }


    public final void setVisible(boolean yesVisibility)
    {
        ((MutableState2) visible).setValue(Boolean.valueOf(yesVisibility));
    }


    // A type of 0 updates unconditionally; otherwise only when it overlaps this inset type.
    public final void update(InsetsSnapshot windowInsets, int type)
    {
        int currentType = this.type;
        // For example, with this.type 2, a mask of 3 shares bit 2 and updates, while a mask of 4
        // gives 4 & 2 = 0 and is skipped.
        if(type == 0 || (type & currentType) != 0)
        {
            // The snapshot is queried with this object's own type, not with the incoming mask.
            EdgeInsets edgeInsets = windowInsets.impl.getInsets(currentType);
            ((MutableState2) insetsState).setValue(edgeInsets);
            setVisible(windowInsets.impl.isVisible(currentType));
        }
    }

    @Override
    public final int hashCode()
    {
        return type;
    }

    @Override
    public final String toString()
    {
        // Formats name(left, top, right, bottom): insets 0, 24, 0, 48 under the name bars print
        // bars(0, 24, 0, 48).
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append(name);
        stringbuilder.append('(');
        stringbuilder.append(current().left);
        stringbuilder.append(", ");
        stringbuilder.append(current().top);
        stringbuilder.append(", ");
        stringbuilder.append(current().right);
        stringbuilder.append(", ");
        stringbuilder.append(current().bottom);
        stringbuilder.append(')');
        return stringbuilder.toString();
    }

}
