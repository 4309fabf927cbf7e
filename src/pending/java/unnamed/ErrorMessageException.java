package unnamed;

import com.apollographql.apollo.api.CompiledNamedType;

/**
 * Adds no state. The message goes straight to the superclass.
 */
public final class ErrorMessageException extends CompiledNamedType {

    public ErrorMessageException(String str) {
        super(str);
    }
}
