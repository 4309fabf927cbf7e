/*
 * Declares the axis-dependent steps a measure policy delegates: arranging along the main axis with
 * int arrays, reading a Placeable's main and cross sizes, building packed long constraints, and
 * placing children into ViewportMetrics.
 */
package unnamed;

public interface MeasurePolicyDelegate {
    void arrangeMainAxis(int i, int[] iArr, int[] iArr2, MeasureScope measureScope);

    int mainAxisSize(Placeable placeable);

    int crossAxisSize(Placeable placeable);

    long createConstraints(int i, int i2, int i3, boolean z);

    ViewportMetrics placeChildren(Placeable[] placeableArr, MeasureScope measureScope, int[] iArr,
            int i, int i2, int[] iArr2, int i3, int i4, int i5);
}
