/*
 * Holds a Resource and a ResourceLimit, stored as MIN_PAGE_SIZE and MAX_PAGE_SIZE respectively.
 */
package unnamed;

public final class ResourcePair {
    public final ResourceLimit MAX_PAGE_SIZE;
    public final Resource MIN_PAGE_SIZE;

    public ResourcePair(Resource resource, ResourceLimit resource2) {
        this.MIN_PAGE_SIZE = resource;
        this.MAX_PAGE_SIZE = resource2;
    }
}
