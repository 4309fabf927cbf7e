/*
 * Serves as a SessionRepository that resolves nothing: resolveItem and getSession return null,
 * while accepts returns true for every marker. It is shared through INSTANCE.
 */
package unnamed;

public final class NoOpProvider implements SessionRepository {
  public static final NoOpProvider INSTANCE = new NoOpProvider();

  @Override
  public ViewStateMarker resolveItem(ScopedLifecycle ref) {
    return null;
  }

  @Override
  public NavStackList getSession() {
    return null;
  }

  @Override
  public boolean accepts(ViewStateMarker context) {
    return true;
  }
}
