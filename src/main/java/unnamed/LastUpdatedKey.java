/*
 * Defines a SnippetFilter subclass with a shared instance built from "last_updated". Every
 * instance equals every other and returns the same fixed hash code, so any copy acts as one key.
 */
package unnamed;

public final class LastUpdatedKey extends SnippetFilter
{
    public static final LastUpdatedKey lastUpdated;
    
    static {
        lastUpdated = new LastUpdatedKey("last_updated");
    }
    
    public LastUpdatedKey(final String s) {
        super(s);
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof LastUpdatedKey);
    }
    
    @Override
    public final int hashCode() {
        return 1159396955;
    }
    
    @Override
    public final String toString() {
        return "LastUpdated";
    }
}
