/*
 * Empty abstract base for call-list events; it declares no members of its own.
 */
package unnamed;

public abstract class AbstractCallListEvent implements CallListEvent {}
