/*
 * An abstract drawing hook that takes an alpha, a size packed into a long, and the paint to draw
 * with.
 */
package unnamed;

public abstract class Brush {
    public abstract void draw(float alpha, long size, PaintWrapper paint);
}
