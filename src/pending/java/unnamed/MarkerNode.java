/*
 * Node type whose getMarkerName returns marker. It stores start, middle and end markers, a style,
 * a scale and a presence flag.
 */
package unnamed;

public final class MarkerNode extends BaseStateHolder2 implements KeyedNode {
    public boolean hasMarker;
    public com.caverock.androidsvg.h startMarker;
    public com.caverock.androidsvg.h midMarker;
    public com.caverock.androidsvg.h endMarker;
    public Float markerScale;
    public com.caverock.androidsvg.h markerStyle;

    @Override
    public final String getMarkerName() {
        return "marker";
    }
}
