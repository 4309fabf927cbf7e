/*
 * Creates one shared StateProvider at class load, wrapping a StateFactory built with argument 6.
 */
package unnamed;

public abstract class DefaultStateHolder {
    public static final StateProvider DEFAULT_STATE;

    static {
        StateFactory factory = new StateFactory(6);
        DEFAULT_STATE = new StateProvider(factory);
    }
}
