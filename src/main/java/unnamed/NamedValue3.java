/*
 * Base class that keeps one immutable string name for its subclasses.
 */
package unnamed;

public abstract class NamedValue3 {
    public final String name;

    public NamedValue3(String str) {
        this.name = str;
    }
}
