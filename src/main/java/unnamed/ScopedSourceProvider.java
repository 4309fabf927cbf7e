/*
 * Exposes a single getter returning a FieldTemplate, with no state of its own.
 */
package unnamed;

public interface ScopedSourceProvider {

    FieldTemplate getSource();
}
