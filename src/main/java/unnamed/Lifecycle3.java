/*
 * Declares the three callbacks start2, stop2 and release that implementers must supply.
 */
package unnamed;

public interface Lifecycle3 {
    void start2();

    void stop2();

    void release();
}
