package unnamed;

/**
 * Has no members of its own; anything implementing it is also a UseCase.
 */
public interface LifecycleMarker extends UseCase {
}
