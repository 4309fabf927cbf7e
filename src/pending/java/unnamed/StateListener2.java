/*
 * Marker subtype of StateCallback that declares no members of its own.
 */
package unnamed;

public interface StateListener2 extends StateCallback {
}
