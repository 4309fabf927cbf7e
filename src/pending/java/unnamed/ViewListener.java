/*
 * Marker interface that adds no members to NamedEntity.
 */
package unnamed;

public interface ViewListener extends NamedEntity {
}
