/*
 * Declares a getter for a MultiTypeHolder surface, plus a readable and writable graphicsLayer
 * property.
 */
package unnamed;

public interface GraphicsLayerHolder {
    MultiTypeHolder getSurface();

    androidx.compose.ui.graphics.layer.a getGraphicsLayer();

    void setGraphicsLayer(androidx.compose.ui.graphics.layer.a graphicsLayer);
}
