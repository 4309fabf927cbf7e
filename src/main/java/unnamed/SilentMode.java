/*
 * A snoozed delivery method whose instances all count as equal and share one fixed hash, with
 * SILENT as the ready-made instance.
 */
package unnamed;

public final class SilentMode extends SnoozedDeliveryMethod
{

    public SilentMode(String s)
    {
        super(s);
    }

    public boolean equals(Object obj)
    {
        // Any SilentMode matches whatever string it was built with, while null and other types
        // fail the instanceof test.
        if(this != obj)
        {
            if(!(obj instanceof SilentMode))
                return false;
        }
        return true;
    }

    public int hashCode()
    {
        return -882521394;
    }

    public String toString()
    {
        return "Silent";
    }

    public static final SilentMode SILENT = new SilentMode("silent");

}
