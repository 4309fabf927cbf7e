/*
 * Contract for any object able to hand out its LifecycleRegistry2.
 */
package unnamed;

public interface LifecycleProvider {
    LifecycleRegistry2 getLifecycle();
}
