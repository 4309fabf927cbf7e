/*
 * Single-method contract that hands out a CameraAccessor through getSource.
 */
package unnamed;

public interface ResultProvider {

     CameraAccessor getSource();
}
