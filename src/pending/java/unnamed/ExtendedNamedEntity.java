/*
 * Marker interface extending NamedEntity with no members of its own.
 */
package unnamed;

public interface ExtendedNamedEntity extends NamedEntity {

}
