/*
 * Draws a connector behind content in one color: an optional cap arc at the top and a vertical
 * line, then optionally a curve into a horizontal run ending in another arc, and optionally a
 * prolongation down to a live y value. Lines that are not outgoing sit at x = radius/2 and
 * outgoing ones at x = width, with the horizontal run heading the other way. The line pieces
 * collect in one path drawn at the end, while each arc is drawn as soon as it is reached.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RoundedShapeDrawer implements Function1 {
    public final long color;
    public final MutableFloatStateImpl edgeProvider;
    public final float height;
    public final float padding;
    public final float radius;
    public final ConnectingLineState style;
    public final float width;

    public RoundedShapeDrawer(long j, float f, ConnectingLineState connectingLineState, float f2, float f3, float f4, MutableFloatStateImpl mutableFloatStateImpl) {
        this.color = j;
        this.radius = f;
        this.style = connectingLineState;
        this.width = f2;
        this.height = f3;
        this.padding = f4;
        this.edgeProvider = mutableFloatStateImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScopeHelper drawScopeHelper = (DrawScopeHelper) obj;
        Intrinsics.checkNotNullParameter(drawScopeHelper, "$this$drawBehind");
        AndroidPath createPath = PathFactory.createPath();
        ConnectingLineState connectingLineState = this.style;
        boolean shouldAddCap = connectingLineState.shouldAddCap;
        boolean isOutgoing = connectingLineState.isOutgoing;
        long color = this.color;
        float radius = this.radius;
        float width = this.width;
        float f = 0.0f;
        if (shouldAddCap) {
            // sizes and offsets are packed as two float bit patterns, x in the high half
            long size = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
            // The cap's left x is chosen so that its centre lands on the line's x. Example: for an
            // outgoing line with width 100 and radius 8, x is 96 and the centre is at 100.
            long x = Float.floatToRawIntBits(isOutgoing ? width - radius / 2.0f : 0.0f);
            DrawScopeHelper.drawArcDefaults(drawScopeHelper, color, -180.0f, 180.0f, true, Float.floatToRawIntBits(0.0f) & 0xffffffffL | x << 32, size, 0.0f, null, 960);
        }
        // With a cap, the line starts at the cap's centre, y = radius/2; without one, it starts at
        // y = 0.
        createPath.moveTo(isOutgoing ? width : radius / 2.0f, shouldAddCap ? radius / 2.0f : 0.0f);
        float lineX = isOutgoing ? width : radius / 2.0f;
        float halfRadius = radius / 2.0f;
        float height = this.height;
        // Example: radius 8 and height 40 end the vertical line at y = 44.
        float lineEnd = halfRadius + height;
        createPath.lineTo(lineX, lineEnd);
        if (!connectingLineState.onlyVertical) {
            float controlX = isOutgoing ? width : halfRadius;
            float padding = this.padding;
            float curveY = lineEnd + padding;
            // The curve turns toward the other side and ends padding below the line's end.
            // Example: with radius 8 and padding 6, a line that is not outgoing ends its curve at
            // x = 10.
            float curveEndX = isOutgoing ? width - halfRadius - padding : halfRadius + padding;
            createPath.path.quadTo(controlX, curveY, curveEndX, curveY);
            createPath.lineTo(isOutgoing ? halfRadius : width, curveY);
            float startAngle = isOutgoing ? 90.0f : -90.0f;
            long size = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
            float arcY = height + padding;
            // The end arc is offset so its centre sits at the horizontal run's end: arcY +
            // radius/2 equals curveY, and x + radius/2 equals the run's final x.
            long arcX = Float.floatToRawIntBits(!isOutgoing ? width - halfRadius : f);
            DrawScopeHelper.drawArcDefaults(drawScopeHelper, color, startAngle, 180.0f, true, Float.floatToRawIntBits(arcY) & 0xffffffffL | arcX << 32, size, 0.0f, null, 960);
        }
        if (connectingLineState.shouldProlong) {
            // moveTo starts a separate subpath, so the prolongation is not joined to the curve;
            // its end y is read from edgeProvider on every draw.
            createPath.moveTo(isOutgoing ? width : halfRadius, lineEnd);
            createPath.lineTo(isOutgoing ? width : halfRadius, this.edgeProvider.floatValue2());
        }
        // Nothing added to the path appears until this call, with radius passed into DrawStyle2.
        DrawScopeHelper.drawCircleDefaults(drawScopeHelper, createPath, color, 0.0f, new DrawStyle2(0, 0, radius, 0.0f, 30), 52);
        return Unit.INSTANCE;
    }
}
