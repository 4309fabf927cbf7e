/*
 * Anything that can report a name string through getName.
 */
package unnamed;

public interface NamedItem {

    String getName();
}
