/*
 * Holds a shared container built with argument 0, and a factory that returns a new container on
 * each call.
 */
package unnamed;

public abstract class MutableContainers {
    public static final MutableContainer EMPTY = new MutableContainer(0);

    public static final MutableContainer create() {
        return new MutableContainer();
    }
}
