/*
 * Defines the string-typed attribute key fragment.name for recording a fragment's name.
 */
package unnamed;

import io.opentelemetry.api.common.AttributeType;

public abstract class FragmentSemantics {
    public static final TypedAttributeKey fragmentNameKey = TypedAttributeKey.create(AttributeType.STRING, "fragment.name");
}
