package unnamed;

import com.apollographql.apollo.api.CompiledNotNullType;

/**
 * Exposes a field type together with its arguments.
 */
public abstract class ResponseFieldSet implements AnnotationMarker {
    public abstract CompiledNotNullType getFieldType();

    public abstract FieldArguments getArguments();
}
