/*
 * Factory contract that produces a ViewFactory2 from a view-state marker, a session repository and
 * an empty-map holder.
 */
package unnamed;

public interface ResultFactory2 {
   ViewFactory2 create(ViewStateMarker viewState, SessionRepository sessionRepository, EmptyMapHolder emptyMap);
}
