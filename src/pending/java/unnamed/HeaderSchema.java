package unnamed;

/**
 * Each tag is field number × 8 + 2 (length-delimited): 1 → 10, 2 → 18, 3 → 26.
 */
public abstract class HeaderSchema {
    /** Resource key. */
    public static final ProtoFieldSpec RESOURCE_KEY = ProtoFieldSpec.create(1, 10, "resource");

    /** Scope spans key. */
    public static final ProtoFieldSpec SCOPE_SPANS_KEY = ProtoFieldSpec.create(2, 18, "scopeSpans");

    /** Schema url key. */
    public static final ProtoFieldSpec SCHEMA_URL_KEY = ProtoFieldSpec.create(3, 26, "schemaUrl");
}
