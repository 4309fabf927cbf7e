package unnamed;

/**
 * A node contract for mapping long values, combining or merging with other nodes, reading or
 * filling float arrays, and producing PayloadData views or copies.
 */
public interface VectorNode {

    void transformPoints(float[] array);

    long mapLeft(long value);

    VectorNode transpose();

    long mapValue(long value);

    VectorNode duplicate();

    void fill(VectorNode other, float[] array);

    long size();

    boolean isEmpty();

    long mapJoin(long value);

    long combine(VectorNode other, long value);

    long mapUnit(long value);

    long merge(VectorNode other, long value);

    PayloadData createView(VectorNode other, boolean flag);

    long mapZero(long value);
}
