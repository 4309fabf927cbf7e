/*
 * Static pass-throughs that read and write the ambient and spot shadow colors on an Android
 * RenderNode, with colors as packed ARGB ints exactly as the platform methods take and return
 * them.
 */
package unnamed;

import android.graphics.RenderNode;

public abstract class ShadowColors {
    public static int getAmbientShadowColor(RenderNode node) {
        return node.getAmbientShadowColor();
    }

    public static int getSpotShadowColor(RenderNode node) {
        return node.getSpotShadowColor();
    }

    public static void setAmbientShadowColor(RenderNode node, int n) {
        node.setAmbientShadowColor(n);
    }

    public static void setSpotShadowColor(RenderNode node, int n) {
        node.setSpotShadowColor(n);
    }
}
