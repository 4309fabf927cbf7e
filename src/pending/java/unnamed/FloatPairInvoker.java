/*
 * Single function class whose behaviour is picked by classId and which applies its two stored
 * floats to the argument. Id 0 fills inspector info named offset with x and y, id 1 fills padding
 * with horizontal and vertical, and any other id sets alpha and uniform scale on a graphics layer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatPairInvoker implements Function1 {
    public final int classId;
    public final float first;
    public final float second;

    public FloatPairInvoker(float first, float second, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
    }

    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                InspectorInfo inspectorInfo = (InspectorInfo) obj;
                inspectorInfo.name = "offset";
                InspectorProperties inspectorProperties = inspectorInfo.properties;
                inspectorProperties.set(new DpValue(this.first), "x");
                inspectorProperties.set(new DpValue(this.second), "y");
                return Unit.INSTANCE;
            case 1:
                InspectorInfo inspectorInfo2 = (InspectorInfo) obj;
                inspectorInfo2.name = "padding";
                InspectorProperties inspectorProperties2 = inspectorInfo2.properties;
                inspectorProperties2.set(new DpValue(this.first), "horizontal");
                inspectorProperties2.set(new DpValue(this.second), "vertical");
                return Unit.INSTANCE;
            default:
                // Any classId other than 0 or 1 ends up here, so the argument must be a
                // GraphicsLayerImpl. first becomes alpha and second sets both scale axes, so (0.5,
                // 2) gives half alpha at double size.
                GraphicsLayerImpl graphicsLayerImpl = (GraphicsLayerImpl) obj;
                graphicsLayerImpl.setAlpha(this.first);
                graphicsLayerImpl.setScaleX(this.second);
                graphicsLayerImpl.setScaleY(this.second);
                // When the strategy is already 1, both the flag and the write are skipped, so
                // repeat calls leave internalState as it was.
                if (graphicsLayerImpl.compositingStrategy != 1) {
                    // mark the compositing strategy as changed before updating it
                    graphicsLayerImpl.internalState |= 0x8000;
                    graphicsLayerImpl.compositingStrategy = 1;
                }
                return Unit.INSTANCE;
        }
    }
}
