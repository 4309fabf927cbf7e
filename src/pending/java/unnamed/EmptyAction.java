/*
 * ActionBase implementation that has no members of its own.
 */
package unnamed;

public final class EmptyAction implements ActionBase {
}
