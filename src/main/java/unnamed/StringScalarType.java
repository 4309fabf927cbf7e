package unnamed;

import com.apollographql.apollo.api.ScalarType;

public abstract class StringScalarType {
    /**
     * Shared scalar named "String", used by schema tables for string-typed fields.
     */
    public static final ScalarType INSTANCE = new ScalarType("String");
    /** The same scalar, under the name WorkspaceSelectionSets reads it by. */
    public static final ScalarType stringDescriptor = INSTANCE;

    /** The same scalar, under the names the schema tables also read it by. */
    public static final ScalarType type = INSTANCE;

    public static final ScalarType TYPE = INSTANCE;
    public static final ScalarType stringScalarType = INSTANCE;
    public static final ScalarType instance = INSTANCE;
    public static final ScalarType stringType = INSTANCE;
    public static final ScalarType STRING = INSTANCE;
}
