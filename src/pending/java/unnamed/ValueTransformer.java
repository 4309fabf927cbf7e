package unnamed;

// Interface for context value transformations
public interface ValueTransformer {

    /**
     * Returns the context to use in place of the one given.
     */
    OtelContext transform(OtelContext context);
}
