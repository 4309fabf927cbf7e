/*
 * LifecycleProvider that also exposes an EventHandle through getHandle.
 */
package unnamed;

public interface SourceProvider2 extends LifecycleProvider {
    EventHandle getHandle();
}
