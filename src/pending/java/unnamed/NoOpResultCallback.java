/*
 * Declares no members, so all its behavior comes from ResultCallback itself.
 */
package unnamed;

public final class NoOpResultCallback implements ResultCallback {
}
