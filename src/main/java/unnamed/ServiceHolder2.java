/*
 * Holds a single PreferenceStore reference, fixed at construction.
 */
package unnamed;

public final class ServiceHolder2 {
    public final PreferenceStore service;

    public ServiceHolder2(PreferenceStore preferenceStore) {
        this.service = preferenceStore;
    }
}
