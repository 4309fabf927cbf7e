package unnamed;

import io.opentelemetry.context.Context;

// Interface for context value transformations
public interface ValueTransformer {

    /**
     * Returns the context to use in place of the one given.
     */
    Context transform(Context context);
}
