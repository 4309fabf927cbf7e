/*
 * Abstract CharSequence base that declares no members of its own.
 */
package unnamed;

public abstract class AbstractCharSequence implements CharSequence {
}
