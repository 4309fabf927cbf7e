/*
 * Turns a list of vector path nodes into drawing calls on an AndroidPath's android.graphics.Path.
 * applyPathNodes rewinds the path while keeping its even-odd fill setting. It then walks the
 * nodes, tracking the current point, the last control point and the start of the current subpath;
 * relative nodes are resolved against the current point, and reflective curves mirror the last
 * control point. Elliptical arc nodes go to addArcTo, which converts an arc given by its endpoints
 * into a center, a start angle and a sweep, then draws it as cubic Bézier segments.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public abstract class VectorPathBuilder {
    /**
     * Precondition: the path's current point must be (startX, startY), because each cubicTo
     * continues from the path's last point while the first control point is computed from startX
     * and startY. angleDegrees rotates the ellipse's x axis, and the two flags choose one of the
     * four arcs through the endpoints.
     */
    public static final void addArcTo(AndroidPath androidPath, double startX, double startY, double endX, double endY, double radiusX, double radiusY, double angleDegrees, boolean largeArcFlag, boolean sweepFlag) {
        double angleRadians = angleDegrees / 180.0d * 3.141592653589793d;
        double cosAngle = Math.cos(angleRadians);
        double sinAngle = Math.sin(angleRadians);
        // Rotating both points by minus the angle and dividing by the radii maps the ellipse onto
        // a unit circle, so the center can be found with circle geometry.
        double rotatedStartX = (startY * sinAngle + startX * cosAngle) / radiusX;
        double rotatedStartY = (startY * cosAngle + -startX * sinAngle) / radiusY;
        double rotatedEndX = (endY * sinAngle + endX * cosAngle) / radiusX;
        double rotatedEndY = (endY * cosAngle + -endX * sinAngle) / radiusY;
        // deltaX and deltaY form the chord from the end point to the start point, and halfDeltaX
        // and halfDeltaY are the chord's midpoint, all in unit-circle space.
        double deltaX = rotatedStartX - rotatedEndX;
        double deltaY = rotatedStartY - rotatedEndY;
        double halfDeltaX = (rotatedStartX + rotatedEndX) / 2.0d;
        double halfDeltaY = (rotatedStartY + rotatedEndY) / 2.0d;
        double lengthSquared = deltaY * deltaY + deltaX * deltaX;
        // A zero chord means the start and end points coincide, and no segment is added.
        if (lengthSquared != 0.0d) {
            // The center lies on the chord's perpendicular bisector, at distance sqrt(1 − d²/4)
            // from the midpoint, where d² is lengthSquared. Multiplying the chord by sqrt(1/d² −
            // 1/4) gives a vector of exactly that length. A negative value means d > 2, a chord
            // longer than the unit circle's diameter.
            double discriminant = 1.0d / lengthSquared - 0.25d;
            if (discriminant < 0.0d) {
                // The radii are too small to reach the end point: scale them up and retry.
                double scale = (float) (Math.sqrt(lengthSquared) / 1.99999d);
                addArcTo(androidPath, startX, startY, endX, endY, radiusX * scale, radiusY * scale, angleDegrees, largeArcFlag, sweepFlag);
                return;
            }
            double root = Math.sqrt(discriminant);
            double offsetX = deltaX * root;
            double offsetY = root * deltaY;
            double centerX;
            double centerY;
            // (−offsetY, offsetX) is the scaled chord turned a quarter turn. Equal flags put the
            // center on one side of the chord, and unequal flags put it on the other.
            if (largeArcFlag == sweepFlag) {
                centerX = halfDeltaX - offsetY;
                centerY = halfDeltaY + offsetX;
            } else {
                centerX = halfDeltaX + offsetY;
                centerY = halfDeltaY - offsetX;
            }
            // Both angles are measured around the chosen center, so their raw difference lies
            // strictly between −2π and 2π.
            double startAngle = Math.atan2(rotatedStartY - centerY, rotatedStartX - centerX);
            double sweepAngle = Math.atan2(rotatedEndY - centerY, rotatedEndX - centerX) - startAngle;
            // When the sign of sweepAngle disagrees with sweepFlag, a full turn is added or
            // subtracted to reverse the direction. For example, with sweepFlag true, −π/2 becomes
            // 3π/2.
            if (sweepFlag != sweepAngle >= 0.0d) {
                if (sweepAngle > 0.0d) {
                    sweepAngle -= 6.283185307179586d;
                } else {
                    sweepAngle += 6.283185307179586d;
                }
            }
            // This undoes the unit-circle mapping for the center: scale by the radii, then rotate
            // back by the angle.
            double scaledCenterX = centerX * radiusX;
            double scaledCenterY = centerY * radiusY;
            double arcCenterX = scaledCenterX * cosAngle - scaledCenterY * sinAngle;
            double arcCenterY = scaledCenterY * cosAngle + scaledCenterX * sinAngle;
            // One cubic segment per quarter turn or part of it.
            int segmentCount = (int) Math.ceil(Math.abs(sweepAngle * 4.0d / 3.141592653589793d));
            double cosTheta = Math.cos(angleRadians);
            double sinTheta = Math.sin(angleRadians);
            double cosStart = Math.cos(startAngle);
            double sinStart = Math.sin(startAngle);
            double negRadiusX = -radiusX;
            double negRadiusXCos = negRadiusX * cosTheta;
            double radiusYSin = radiusY * sinTheta;
            double negRadiusXSin = negRadiusX * sinTheta;
            double radiusYCos = radiusY * cosTheta;
            double angleStep = sweepAngle / segmentCount;
            // derivativeX and derivativeY hold the ellipse's tangent at the segment's start angle.
            // Each later pass reuses the previous segment's end tangent instead of recomputing it.
            double derivativeX = negRadiusXCos * sinStart - radiusYSin * cosStart;
            int segment = 0;
            double derivativeY = cosStart * radiusYCos + sinStart * negRadiusXSin;
            while (segment < segmentCount) {
                double endAngle = startAngle + angleStep;
                double sinEnd = Math.sin(endAngle);
                double cosEnd = Math.cos(endAngle);
                // pointX and pointY are the ellipse point at endAngle: the rotated and scaled
                // cosine and sine terms plus the arc center.
                double pointX = radiusX * cosTheta * cosEnd + arcCenterX - radiusYSin * sinEnd;
                double pointY = radiusYCos * sinEnd + (radiusX * sinTheta * cosEnd + arcCenterY);
                double endDerivativeX = negRadiusXCos * sinEnd - radiusYSin * cosEnd;
                double endDerivativeY = cosEnd * radiusYCos + sinEnd * negRadiusXSin;
                double angleDelta = endAngle - startAngle;
                double tan = Math.tan(angleDelta / 2.0d);
                double sinDelta = Math.sin(angleDelta);
                // alpha is the known factor sin(Δ)·(√(4 + 3·tan²(Δ/2)) − 1)/3 for fitting a cubic
                // to an elliptical arc. The first control point is the start plus alpha times the
                // start tangent, and the second is the end minus alpha times the end tangent.
                double alpha = (Math.sqrt(tan * 3.0d * tan + 4.0d) - 1.0d) * sinDelta / 3.0d;
                androidPath.path.cubicTo((float) (derivativeX * alpha + startX), (float) (derivativeY * alpha + startY), (float) (pointX - alpha * endDerivativeX), (float) (pointY - alpha * endDerivativeY), (float) pointX, (float) pointY);
                // The segment's end point, angle and tangent become the start of the next segment.
                startX = pointX;
                segment++;
                startAngle = endAngle;
                derivativeY = endDerivativeY;
                derivativeX = endDerivativeX;
                startY = pointY;
            }
        }
    }

    public static final void applyPathNodes(List list, AndroidPath androidPath) {
        Path path = androidPath.path;
        Path path2 = androidPath.path;
        // The fill type is read before rewind and set again afterwards. An even-odd path gets 1,
        // and any other fill type gets 0.
        int fillType = path.getFillType() == Path.FillType.EVEN_ODD ? 1 : 0;
        androidPath.rewind();
        androidPath.setFillType(fillType);
        OptionalFlags previousNode;
        // previousNode starts as the first node itself, or Close for an empty list, so a
        // reflective first node is gated by its own flag. An empty list leaves the path rewound
        // and empty.
        if (list.isEmpty()) {
            previousNode = Close.INSTANCE;
        } else {
            previousNode = (OptionalFlags) list.get(0);
        }
        int size = list.size();
        int index = 0;
        // controlX and controlY hold the last control point in absolute coordinates for reflective
        // curves. subpathStartX and subpathStartY mark where Close returns the current point.
        float controlX = 0.0f;
        float controlY = 0.0f;
        float currentX = 0.0f;
        float currentY = 0.0f;
        float subpathStartX = 0.0f;
        float subpathStartY = 0.0f;
        while (index < size) {
            OptionalFlags node = (OptionalFlags) list.get(index);
            if (node instanceof Close) {
                path2.close();
                // Close returns both the current point and the control point to the subpath start.
                controlX = subpathStartX;
                currentX = controlX;
                controlY = subpathStartY;
                currentY = controlY;
            } else if (node instanceof RelativeMoveTo) {
                RelativeMoveTo relativeMoveTo = (RelativeMoveTo) node;
                float dx = relativeMoveTo.dx;
                currentX += dx;
                float dy = relativeMoveTo.dy;
                currentY += dy;
                path2.rMoveTo(dx, dy);
                // A move starts a new subpath, so its start point is kept for a later Close.
                subpathStartX = currentX;
                subpathStartY = currentY;
            } else if (node instanceof MoveToCommand) {
                MoveToCommand moveToCommand = (MoveToCommand) node;
                currentX = moveToCommand.x;
                currentY = moveToCommand.y;
                androidPath.moveTo(currentX, currentY);
                subpathStartY = currentY;
                subpathStartX = currentX;
            } else if (node instanceof LineRelative) {
                LineRelative lineRelative = (LineRelative) node;
                float dy = lineRelative.dy;
                float dx = lineRelative.dx;
                // Line nodes update only the current point, and controlX and controlY keep their
                // values from the last curve, quad or arc.
                path2.rLineTo(dx, dy);
                currentX += dx;
                currentY += dy;
            } else if (node instanceof PathLineTo) {
                PathLineTo pathLineTo = (PathLineTo) node;
                currentY = pathLineTo.y;
                currentX = pathLineTo.x;
                androidPath.lineTo(currentX, currentY);
            } else if (node instanceof RelativeHorizontalTo) {
                float dx = ((RelativeHorizontalTo) node).dx;
                path2.rLineTo(dx, 0.0f);
                currentX += dx;
            } else if (node instanceof HorizontalToOffset) {
                currentX = ((HorizontalToOffset) node).x;
                androidPath.lineTo(currentX, currentY);
            } else if (node instanceof RelativeVerticalTo) {
                float dy = ((RelativeVerticalTo) node).dy;
                path2.rLineTo(0.0f, dy);
                currentY += dy;
            } else if (node instanceof VerticalToSegment) {
                currentY = ((VerticalToSegment) node).y;
                androidPath.lineTo(currentX, currentY);
            } else if (node instanceof CurveRelative) {
                CurveRelative curveRelative = (CurveRelative) node;
                path2.rCubicTo(curveRelative.dx1, curveRelative.dy1, curveRelative.dx2, curveRelative.dy2, curveRelative.dx3, curveRelative.dy3);
                // The second control point is stored in absolute form using currentX and currentY
                // before they advance, so these assignments must stay in this order.
                controlX = curveRelative.dx2 + currentX;
                controlY = curveRelative.dy2 + currentY;
                currentX += curveRelative.dx3;
                currentY += curveRelative.dy3;
            } else if (node instanceof CurveTo) {
                CurveTo curveTo = (CurveTo) node;
                path2.cubicTo(curveTo.x1, curveTo.y1, curveTo.x2, curveTo.y2, curveTo.x3, curveTo.y3);
                controlX = curveTo.x2;
                controlY = curveTo.y2;
                currentX = curveTo.x3;
                currentY = curveTo.y3;
            } else if (node instanceof RelativeReflectiveCurveTo) {
                float reflectX;
                float reflectY;
                // With the previous node's isEnabled set, the first control point is the previous
                // control point mirrored through the current point, as an offset. For example,
                // current (10,10) and control (8,6) give (2,4). Otherwise the first control point
                // is the current point.
                if (previousNode.isEnabled) {
                    reflectY = currentY - controlY;
                    reflectX = currentX - controlX;
                } else {
                    reflectX = 0.0f;
                    reflectY = 0.0f;
                }
                RelativeReflectiveCurveTo relativeReflectiveCurveTo = (RelativeReflectiveCurveTo) node;
                path2.rCubicTo(reflectX, reflectY, relativeReflectiveCurveTo.dx1, relativeReflectiveCurveTo.dy1, relativeReflectiveCurveTo.dx2, relativeReflectiveCurveTo.dy2);
                controlX = relativeReflectiveCurveTo.dx1 + currentX;
                controlY = relativeReflectiveCurveTo.dy1 + currentY;
                currentX += relativeReflectiveCurveTo.dx2;
                currentY += relativeReflectiveCurveTo.dy2;
            } else if (node instanceof ReflectiveCurveTo) {
                if (previousNode.isEnabled) {
                    // currentX and currentY briefly hold the mirrored control point, 2·current −
                    // control; for example, (10,10) with control (8,6) gives (12,14). The end
                    // point overwrites them after the cubic.
                    currentX = currentX * 2.0f - controlX;
                    currentY = 2.0f * currentY - controlY;
                }
                ReflectiveCurveTo reflectiveCurveTo = (ReflectiveCurveTo) node;
                path2.cubicTo(currentX, currentY, reflectiveCurveTo.x1, reflectiveCurveTo.y1, reflectiveCurveTo.x2, reflectiveCurveTo.y2);
                controlX = reflectiveCurveTo.x1;
                controlY = reflectiveCurveTo.y1;
                currentX = reflectiveCurveTo.x2;
                currentY = reflectiveCurveTo.y2;
            } else if (node instanceof RelativeQuadTo) {
                RelativeQuadTo relativeQuadTo = (RelativeQuadTo) node;
                float dy2 = relativeQuadTo.dy2;
                float dx2 = relativeQuadTo.dx2;
                float dy1 = relativeQuadTo.dy1;
                float dx1 = relativeQuadTo.dx1;
                path2.rQuadTo(dx1, dy1, dx2, dy2);
                // As with cubics, the control point is made absolute before the current point
                // advances.
                controlX = dx1 + currentX;
                controlY = dy1 + currentY;
                currentX += dx2;
                currentY += dy2;
            } else if (node instanceof QuadTo) {
                QuadTo quadTo = (QuadTo) node;
                currentY = quadTo.y2;
                currentX = quadTo.x2;
                controlY = quadTo.y1;
                controlX = quadTo.x1;
                path2.quadTo(controlX, controlY, currentX, currentY);
            } else if (node instanceof RelativeReflectiveQuadTo) {
                float reflectX;
                float reflectY;
                // Quadratic reflection is gated on previousNode.isVisible rather than isEnabled.
                if (previousNode.isVisible) {
                    reflectX = currentX - controlX;
                    reflectY = currentY - controlY;
                } else {
                    reflectX = 0.0f;
                    reflectY = 0.0f;
                }
                RelativeReflectiveQuadTo relativeReflectiveQuadTo = (RelativeReflectiveQuadTo) node;
                float dy = relativeReflectiveQuadTo.dy;
                float dx = relativeReflectiveQuadTo.dx;
                path2.rQuadTo(reflectX, reflectY, dx, dy);
                // The mirrored control point is stored as an absolute point, so a following
                // reflective quad can mirror it again.
                controlX = reflectX + currentX;
                controlY = reflectY + currentY;
                currentX += dx;
                currentY += dy;
            } else if (node instanceof ReflectiveQuadTo) {
                if (previousNode.isVisible) {
                    currentX = currentX * 2.0f - controlX;
                    currentY = 2.0f * currentY - controlY;
                }
                ReflectiveQuadTo reflectiveQuadTo = (ReflectiveQuadTo) node;
                float y = reflectiveQuadTo.y;
                float x = reflectiveQuadTo.x;
                path2.quadTo(currentX, currentY, x, y);
                // The control point actually used becomes the stored control, so a chain of
                // reflective quads keeps mirroring it.
                controlY = currentY;
                currentY = y;
                controlX = currentX;
                currentX = x;
            } else if (node instanceof RelativeArcTo) {
                RelativeArcTo relativeArcTo = (RelativeArcTo) node;
                // controlX and controlY serve as the arc's absolute end point. After an arc, the
                // control point therefore equals the current point, and a following reflection
                // gives a zero offset.
                controlX = relativeArcTo.arcStartDx + currentX;
                controlY = relativeArcTo.arcStartDy + currentY;
                addArcTo(androidPath, currentX, currentY, controlX, controlY, relativeArcTo.horizontalEllipseRadius, relativeArcTo.verticalEllipseRadius, relativeArcTo.theta, relativeArcTo.isMoreThanHalf, relativeArcTo.isPositiveArc);
                currentX = controlX;
                currentY = controlY;
            } else if (node instanceof ArcToSegment) {
                ArcToSegment arcToSegment = (ArcToSegment) node;
                controlY = arcToSegment.arcStartY;
                controlX = arcToSegment.arcStartX;
                addArcTo(androidPath, currentX, currentY, controlX, controlY, arcToSegment.horizontalEllipseRadius, arcToSegment.verticalEllipseRadius, arcToSegment.theta, arcToSegment.isMoreThanHalf, arcToSegment.isPositiveArc);
                currentY = controlY;
                currentX = controlX;
            } else {
                // Any other node type goes to CompositeAdapter.throwNoWhenBranch, and no further
                // nodes are drawn.
                CompositeAdapter.throwNoWhenBranch();
                return;
            }
            index++;
            // Each drawn node becomes previousNode, so the reflection flags checked on the next
            // pass come from the node just drawn.
            previousNode = node;
        }
    }
}
