/*
 * Tags a type as a kind of SessionMarker and adds no members.
 */
package unnamed;

public interface ContentSource extends SessionMarker {
}
