/*
 * Exposes the shared SharedInstances2 singleton as a constant inherited by implementing types.
 */
package unnamed;

public interface PlatformDefaults {
    SharedInstances2 defaultInstance = SharedInstances2.INSTANCE;
}
