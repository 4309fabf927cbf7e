/*
 * A final implementation of wu2 that declares no members of its own.
 */
package unnamed;

public final class NoOpCallback implements wu2 {
}
