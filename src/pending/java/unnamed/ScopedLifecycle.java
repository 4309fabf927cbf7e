/*
 * Marker interface adding no members to BaseScope, only a distinct type.
 */
package unnamed;

public interface ScopedLifecycle extends BaseScope {
}
