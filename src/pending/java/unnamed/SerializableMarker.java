package unnamed;

/**
 * Marker interface that adds no members to NamedEntity.
 */
public interface   SerializableMarker extends NamedEntity {
}
