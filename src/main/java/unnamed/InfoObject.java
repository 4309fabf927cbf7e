/*
 * Singleton subclass of ComposeHelpers4 whose equality is by type: any InfoObject equals INSTANCE,
 * all share one fixed hash code, and it prints as "Info".
 */
package unnamed;

public final class InfoObject extends ComposeHelpers4
{
    public static final InfoObject INSTANCE;
    
    static {
        INSTANCE = new InfoObject();
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || o instanceof InfoObject;
    }
    
    @Override
    public final int hashCode() {
        return 813015436;
    }
    
    @Override
    public final String toString() {
        return "Info";
    }
}
