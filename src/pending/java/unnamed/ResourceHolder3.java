/*
 * Marks the wrapped resource released under its own lock, then calls notifyReleased outside that
 * lock.
 */
package unnamed;

public final class ResourceHolder3 {
    public final ReleasableResource resource;

    public ResourceHolder3(ReleasableResource resource) {
        this.resource = resource;
    }

    public final void release() {
        ReleasableResource resource = this.resource;
        synchronized (resource) {
            resource.released = true;
        }
        this.resource.notifyReleased();
    }
}
