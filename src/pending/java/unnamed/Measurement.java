/*
 * A read-only view of a sample: its source Drawer, a ratio and a timestamp.
 */
package unnamed;

public interface Measurement {

    Drawer getSource();

    float getRatio();

    long getTimestamp();
}
