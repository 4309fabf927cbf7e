package unnamed;

import com.apollographql.apollo.api.CompiledArgumentDefinition;

/**
 * Argument definitions of the compiled selections, named as the field's argument (bound to the
 * operation variable of the same name).
 */
public abstract class ArgumentDefinitions {
    /** phoneNumberBlockBulk's phoneNumbers. */
    public static final CompiledArgumentDefinition PHONE_NUMBERS = new CompiledArgumentDefinition.Builder("phoneNumbers").build();
}
