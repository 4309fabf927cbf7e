/*
 * A UI event carrying one display flag, with value equality: two events are equal when their flags
 * match, and hashCode uses Boolean.hashCode of the flag, so equal events hash alike.
 */
package unnamed;

public final class ShowLoading3 implements UiEvent
{
    public final boolean display;

    public final boolean equals(Object o)
    {
        if (this != o)
        {
            if (o instanceof ShowLoading3)
            {
                ShowLoading3 other = (ShowLoading3) o;

                if (display == other.display)
                {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    public final int hashCode()
    {
        return Boolean.hashCode(display);
    }

    public final String toString()
    {
        return TextHelpers.concatBoolean("ShowLoading(display=", ")", display);
    }

    public ShowLoading3(boolean display)
    {
        this.display = display;
    }
}
