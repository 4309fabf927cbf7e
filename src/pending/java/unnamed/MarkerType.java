package unnamed;

/**
 * Marker interface over MessageOrBuilder; it declares no members.
 */
public interface MarkerType extends MessageOrBuilder {
}
