/*
 * CornerSize whose toPx returns 0 for every shape size and density.
 */
package unnamed;

public final class ZeroCornerSize implements CornerSize, ValueObject {

  @Override
  public float toPx(long shapeSize, Density density) {
    return 0;
  }

  @Override
  public String toString() {
    return "ZeroCornerSize";
  }
}
