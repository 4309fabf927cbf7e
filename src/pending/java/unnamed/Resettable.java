/*
 * Marker interface that extends Token without adding any members.
 */
package unnamed;

public interface Resettable extends Token {
}
