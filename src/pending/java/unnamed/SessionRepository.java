/*
 * Repository contract adding a session getter and lifecycle-scoped item resolution.
 */
package unnamed;

public interface SessionRepository extends BaseRepository {
    NavStackList getSession();

    ViewStateMarker resolveItem(ScopedLifecycle lifecycle);
}
