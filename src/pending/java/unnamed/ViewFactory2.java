/*
 * Builds a Renderer from an integer index and a DisplayModel.
 */
package unnamed;

public interface ViewFactory2 {
    Renderer create(int index, DisplayModel model);
}
