/*
 * Builds one shared MultiTypeHolder3 when the class loads; awaitReady fills its payload only when
 * DeviceQuirks.isEnabled returns true.
 */
package unnamed;

public final class DefaultTextConfig {
    public static final MultiTypeHolder3 DEFAULT_TEXT_STYLE;

    static {
        MultiTypeHolder3 multiTypeHolder3 = new MultiTypeHolder3(15, false);
        multiTypeHolder3.payload = DeviceQuirks.isEnabled() ? multiTypeHolder3.awaitReady() : null;
        DEFAULT_TEXT_STYLE = multiTypeHolder3;
    }
}
