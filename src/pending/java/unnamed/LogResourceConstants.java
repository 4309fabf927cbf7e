/*
 * Shared field description for resourceLogs, created once so that every use reuses it.
 */
package unnamed;

public abstract class LogResourceConstants {
    public static final ProtoFieldInfo RESOURCE_LOGS = ProtoFieldInfo.create(1, 10, "resourceLogs");
}
