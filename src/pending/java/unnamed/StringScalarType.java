package unnamed;

public abstract class StringScalarType {
    /**
     * Shared scalar named "String", used by schema tables for string-typed fields.
     */
    public static final CustomMessageException INSTANCE = new CustomMessageException("String");
}
