/*
 * Holds three shared field descriptors, for scope, metrics and schema URL, numbered one to three.
 */
package unnamed;

public abstract class AttributeKeys {
    public static final ProtoFieldInfo SCOPE_KEY = ProtoFieldInfo.create(1, 10, "scope");
    public static final ProtoFieldInfo METRICS_KEY = ProtoFieldInfo.create(2, 18, "metrics");
    public static final ProtoFieldInfo SCHEMA_URL_KEY = ProtoFieldInfo.create(3, 26, "schemaUrl");
}
