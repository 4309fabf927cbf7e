package unnamed;

/**
 * Adds no members to MessageOrBuilder.
 */
public interface ExtendedListener extends MessageOrBuilder {
}
