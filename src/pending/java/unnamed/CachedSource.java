package unnamed;

/**
 * Marker subtype of BaseSource; it declares no members.
 */
public interface CachedSource extends BaseSource {
}
