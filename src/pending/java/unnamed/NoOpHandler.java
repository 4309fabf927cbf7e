/*
 * Declares no members of its own and relies on what LongValueDefaults supplies.
 */
package unnamed;

public final class NoOpHandler implements LongValueDefaults {
}
