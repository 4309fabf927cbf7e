/*
 * Abstract subclass of ViewStateBase that declares no members of its own.
 */
package unnamed;

public abstract class AbstractViewStateHolder extends ViewStateBase {}
