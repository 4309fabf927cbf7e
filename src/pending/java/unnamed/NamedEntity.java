/*
 * Identified type that also exposes a string id, name and description.
 */
package unnamed;

public interface NamedEntity extends Identified {
    String description();

    String id();

    String name();
}
