/*
 * Abstract type that exposes a response field's type and its arguments.
 */
package unnamed;

public abstract class ResponseFieldSet implements AnnotationMarker {
    public abstract FieldType2 getFieldType();

    public abstract FieldArguments getArguments();
}
