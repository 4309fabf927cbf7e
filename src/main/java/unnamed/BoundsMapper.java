/*
 * Turns three FloatSeries into a long through measure, and compose or decompose use that long;
 * resolve passes measure's result straight into compose.
 */
package unnamed;

public interface BoundsMapper {

    long measure(FloatSeries s1, FloatSeries s2, FloatSeries s3);

    boolean isEnabled();

    FloatSeries compose(long mapping, FloatSeries s1, FloatSeries s2, FloatSeries s3);

    FloatSeries decompose(long mapping, FloatSeries s1, FloatSeries s2, FloatSeries s3);
    
    default FloatSeries resolve(FloatSeries s1, FloatSeries s2, FloatSeries s3) {
        return compose(measure(s1, s2, s3), s1, s2, s3);
    }
}
