/*
 * Abstract subclass of ActionHandler5 that adds no members of its own.
 */
package unnamed;

public abstract class BaseRuntimeAdapter extends ActionHandler5 {
}
