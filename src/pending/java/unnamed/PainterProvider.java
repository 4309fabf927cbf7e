/*
 * An abstract factory contract for producing a PainterContent.
 */
package unnamed;

public abstract class PainterProvider {

    public abstract PainterContent createPainter();

}
