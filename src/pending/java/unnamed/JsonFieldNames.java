/*
 * Two GeoWriter values built by GeoWriter.I from fixed key lists.
 */
package unnamed;

public abstract class JsonFieldNames {
    public static final GeoWriter ch = GeoWriter.I("ch", "size", "w", "style", "fFamily", "data");
    public static final GeoWriter shapes = GeoWriter.I("shapes");
}
