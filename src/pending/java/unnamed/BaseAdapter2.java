/*
 * Empty abstract class that implements AdapterContract without adding or implementing anything.
 */
package unnamed;

public abstract class BaseAdapter2 implements AdapterContract {
}
