/*
 * Abstract contract for a series of float samples indexed by axis that can be set, read, sized,
 * reset and copied.
 */
package unnamed;

public abstract class FloatSeries {

  public abstract void setSample(float newSample, int axisIndex);

  public abstract float sampleAt(int axisIndex);

  public abstract int size();

  public abstract void reset();

  public abstract FloatSeries copy();
}
