package unnamed;

/**
 * Declares no members beyond those of MessageOrBuilder.
 */
public interface ExtensibleMarker extends MessageOrBuilder {
}
