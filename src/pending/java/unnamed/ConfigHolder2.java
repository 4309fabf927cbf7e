/*
 * Holds one LazyInitFunction shared by all users, created once when the class loads.
 */
package unnamed;

public abstract class ConfigHolder2 {
    public static final LazyInitFunction CONFIG = new LazyInitFunction(new LambdaDispatcher2(29));
}
