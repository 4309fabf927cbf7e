/*
 * Holds three field descriptors, each built from a field number, a second integer and its name.
 */
package unnamed;

public abstract class ResourceLogsFieldTags {
    public static final FieldInfo RESOURCE_TAG = FieldInfo.create(1, 10, "resource");
    public static final FieldInfo SCHEMA_URL_TAG = FieldInfo.create(3, 26, "schemaUrl");
    public static final FieldInfo SCOPE_LOGS_TAG = FieldInfo.create(2, 18, "scopeLogs");
}
