/*
 * Produces the Path for a shape animation at a keyframe fraction. interpolateValue morphs the
 * start and end ShapeData point by point into a reused ShapeData. For each entry in modifiers it
 * then replaces that shape with a rounded copy cached on the modifier, and finally converts the
 * result into a reused Path. When an interpolator is set, start and end are also turned into
 * paths, and the interpolator's updateParams supplies the returned Path instead. Because
 * morphedShape, morphedPath, startPath and endPath are reused, each call overwrites the path
 * returned by the previous one.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeMorphKeyframe
extends AnimatorHandle {
    /**
     * Scratch shape rewritten on every call; its curve list is grown or shrunk to match the
     * inputs.
     */
    public final ShapeData morphedShape;
    public final Path morphedPath;
    /**
     * startPath and endPath are created together the first time an interpolator is present, and
     * they stay null otherwise.
     */
    public Path startPath;
    public Path endPath;
    /**
     * Entries are cast to LottieAnimationDrawer and read for roundedness; a null or empty list
     * means no rounding pass runs.
     */
    public ArrayList modifiers;

    public ShapeMorphKeyframe(List keyframes) {
        super(keyframes);
        this.morphedShape = new ShapeData();
        this.morphedPath = new Path();
    }

    @Override
    public final Object interpolateValue(Keyframe keyframe, float f) {
        ShapeData startShape = (ShapeData) keyframe.startValue;
        ShapeData endValue = (ShapeData) keyframe.endValue;
        ShapeData endShape;
        // A keyframe without an end value morphs the start shape onto itself, so the start and end
        // inputs are the same object.
        if (endValue == null) {
            endShape = startShape;
        } else {
            endShape = endValue;
        }
        ShapeData shape = this.morphedShape;
        ArrayList curves = shape.curves;
        if (shape.initialPoint == null) {
            shape.initialPoint = new PointF();
        }
        boolean startClosed = startShape.closed;
        ArrayList startCurves = startShape.curves;
        // The result is closed if either input is closed.
        shape.closed = startClosed || endShape.closed;
        int startSize = startCurves.size();
        ArrayList endCurves = endShape.curves;
        // A size mismatch is only logged, and the morph uses the shorter list, so the extra curves
        // of the longer shape are dropped. For example, 5 start curves and 3 end curves yield 3
        // morphed curves.
        if (startSize != endCurves.size()) {
            LottieLogger.warnOnce("Curves must have the same number of control points. Shape 1: " + startCurves.size() + "\tShape 2: "
                    + endCurves.size());
        }
        int count = Math.min(startCurves.size(), endCurves.size());
        // Resizing keeps the existing CurvePoints objects and adds new ones or removes from the
        // tail, so afterward the list holds exactly count entries.
        if (curves.size() < count) {
            for (int index = curves.size(); index < count; index++) {
                curves.add(new CurvePoints());
            }
        } else if (curves.size() > count) {
            for (int index = curves.size() - 1; index >= count; index--) {
                curves.remove(curves.size() - 1);
            }
        }
        PointF startPoint = startShape.initialPoint;
        PointF endPoint = endShape.initialPoint;
        shape.setInitialPoint(ColorMath.lerp(startPoint.x, endPoint.x, f), ColorMath.lerp(startPoint.y, endPoint.y, f));
        // Each of the three points of each curve is set in place from its start and end
        // counterparts, using the same f.
        for (int index = curves.size() - 1; index >= 0; index--) {
            CurvePoints startCurve = (CurvePoints) startCurves.get(index);
            CurvePoints endCurve = (CurvePoints) endCurves.get(index);
            PointF startControl1 = startCurve.controlPoint1;
            PointF startControl2 = startCurve.controlPoint2;
            PointF startVertex = startCurve.vertex;
            PointF endControl1 = endCurve.controlPoint1;
            PointF endControl2 = endCurve.controlPoint2;
            PointF endVertex = endCurve.vertex;
            CurvePoints target1 = (CurvePoints) curves.get(index);
            float control1X = ColorMath.lerp(startControl1.x, endControl1.x, f);
            float control1Y = ColorMath.lerp(startControl1.y, endControl1.y, f);
            target1.controlPoint1.set(control1X, control1Y);
            CurvePoints target2 = (CurvePoints) curves.get(index);
            float control2X = ColorMath.lerp(startControl2.x, endControl2.x, f);
            float control2Y = ColorMath.lerp(startControl2.y, endControl2.y, f);
            target2.controlPoint2.set(control2X, control2Y);
            CurvePoints target3 = (CurvePoints) curves.get(index);
            float vertexX = ColorMath.lerp(startVertex.x, endVertex.x, f);
            float vertexY = ColorMath.lerp(startVertex.y, endVertex.y, f);
            target3.vertex.set(vertexX, vertexY);
        }
        List modifiers = this.modifiers;
        if (modifiers != null) {
            // Modifiers run from last to first. Because shape is reassigned after each pass, each
            // later pass rounds the output of the previous one.
            for (int modifierIndex = modifiers.size() - 1; modifierIndex >= 0; modifierIndex--) {
                ArrayList shapeCurves = shape.curves;
                LottieAnimationDrawer modifier = (LottieAnimationDrawer) this.modifiers.get(modifierIndex);
                // Shapes with two or fewer curves, and a roundedness of 0, pass through unrounded.
                if (shapeCurves.size() > 2) {
                    float roundedness = (Float) modifier.roundedness.getValue();
                    if (roundedness != 0.0F) {
                        // Count the vertices of the rounded shape: sharp corners are split in two.
                        boolean closed = shape.closed;
                        int vertexCount = 0;
                        // A corner is sharp when the incoming handle (previous.controlPoint2) and
                        // the outgoing handle (current.controlPoint1) both equal the vertex. A
                        // sharp corner adds 2 and any other corner adds 1. For example, a closed
                        // square of 4 sharp corners gives vertexCount 8.
                        for (int curveIndex = shapeCurves.size() - 1; curveIndex >= 0; curveIndex--) {
                            CurvePoints current = (CurvePoints) shapeCurves.get(curveIndex);
                            CurvePoints previous = (CurvePoints) shapeCurves.get(LottieAnimationDrawer.floorMod(curveIndex - 1, shapeCurves.size()));
                            PointF vertex;
                            // On an open path, curve 0's vertex and outgoing handle are the
                            // initial point, and the first and last curves count as ends that are
                            // never split.
                            if (curveIndex == 0 && !closed) {
                                vertex = shape.initialPoint;
                            } else {
                                vertex = previous.vertex;
                            }
                            PointF outPoint = curveIndex == 0 && !closed ? vertex : previous.controlPoint2;
                            PointF inPoint = current.controlPoint1;
                            boolean isEndOfCurve = !shape.closed && (curveIndex == 0 || curveIndex == shapeCurves.size() - 1);
                            if (outPoint.equals(vertex) && inPoint.equals(vertex) && !isEndOfCurve) {
                                vertexCount += 2;
                            } else {
                                vertexCount++;
                            }
                        }
                        ShapeData cachedShape = modifier.shapeData;
                        // The rounded shape stored on the modifier is reused until the required
                        // vertex count changes; it is then rebuilt with that many empty curves.
                        if (cachedShape == null || cachedShape.curves.size() != vertexCount) {
                            ArrayList list = new ArrayList<>(vertexCount);
                            for (int curveIndex = 0; curveIndex < vertexCount; curveIndex++) {
                                list.add(new CurvePoints());
                            }
                            modifier.shapeData = new ShapeData(new PointF(0.0F, 0.0F), false, list);
                        }
                        ShapeData roundedShape = modifier.shapeData;
                        roundedShape.closed = closed;
                        PointF initialPoint = shape.initialPoint;
                        roundedShape.setInitialPoint(initialPoint.x, initialPoint.y);
                        ArrayList roundedCurves = roundedShape.curves;
                        boolean isClosed = shape.closed;
                        int roundedIndex = 0;
                        // This walk must classify corners exactly as the counting walk did,
                        // because roundedIndex advances by 2 or 1 in step with vertexCount. A
                        // mismatch would index past roundedCurves.
                        for (int curveIndex = 0; curveIndex < shapeCurves.size(); curveIndex++) {
                            CurvePoints current = (CurvePoints) shapeCurves.get(curveIndex);
                            CurvePoints previous = (CurvePoints) shapeCurves.get(LottieAnimationDrawer.floorMod(curveIndex - 1, shapeCurves.size()));
                            CurvePoints beforePrevious = (CurvePoints) shapeCurves.get(LottieAnimationDrawer.floorMod(curveIndex - 2, shapeCurves.size()));
                            PointF vertex;
                            if (curveIndex == 0 && !isClosed) {
                                vertex = shape.initialPoint;
                            } else {
                                vertex = previous.vertex;
                            }
                            PointF outPoint;
                            if (curveIndex == 0 && !isClosed) {
                                outPoint = vertex;
                            } else {
                                outPoint = previous.controlPoint2;
                            }
                            PointF inPoint = current.controlPoint1;
                            PointF previousVertex = beforePrevious.vertex;
                            PointF nextVertex = current.vertex;
                            boolean isEndOfCurve = !shape.closed && (curveIndex == 0 || curveIndex == shapeCurves.size() - 1);
                            if (outPoint.equals(vertex) && inPoint.equals(vertex) && !isEndOfCurve) {
                                float x = vertex.x;
                                float dxToPrevious = x - previousVertex.x;
                                float y = vertex.y;
                                float dyToPrevious = y - previousVertex.y;
                                float dxToNext = nextVertex.x - x;
                                float dyToNext = nextVertex.y - y;
                                float distanceToPrevious = (float) Math.hypot(dxToPrevious, dyToPrevious);
                                float distanceToNext = (float) Math.hypot(dxToNext, dyToNext);
                                // Each fraction is roundedness divided by the edge length, capped
                                // at 0.5, half the edge. For example, roundedness 10 on an edge of
                                // length 40 gives 0.25, and on an edge of length 12 the ratio
                                // 10/12 is capped to 0.5.
                                float previousFraction = Math.min(roundedness / distanceToPrevious, 0.5F);
                                float nextFraction = Math.min(roundedness / distanceToNext, 0.5F);
                                float vertexX = vertex.x;
                                // newVertex1 is computed from the previous vertex and newVertex2
                                // from the next vertex, each with its own fraction, through
                                // FloatOps.mulAdd.
                                float newVertex1X = FloatOps.mulAdd(previousVertex.x, vertexX, previousFraction, vertexX);
                                float vertexY = vertex.y;
                                float newVertex1Y = FloatOps.mulAdd(previousVertex.y, vertexY, previousFraction, vertexY);
                                float newVertex2X = FloatOps.mulAdd(nextVertex.x, vertexX, nextFraction, vertexX);
                                float newVertex2Y = FloatOps.mulAdd(nextVertex.y, vertexY, nextFraction, vertexY);
                                // Each control point moves from its new vertex toward the original
                                // corner by 0.5519 of the distance between them. For example, a
                                // new vertex at x 10 and a corner at x 0 give a control point at x
                                // 10 - 10 * 0.5519 = 4.481.
                                float control1X = newVertex1X - (newVertex1X - vertexX) * 0.5519F;
                                float control1Y = newVertex1Y - (newVertex1Y - vertexY) * 0.5519F;
                                float control2X = newVertex2X - (newVertex2X - vertexX) * 0.5519F;
                                float control2Y = newVertex2Y - (newVertex2Y - vertexY) * 0.5519F;
                                CurvePoints previousRounded = (CurvePoints) roundedCurves.get(LottieAnimationDrawer.floorMod(roundedIndex - 1, roundedCurves.size()));
                                CurvePoints currentRounded = (CurvePoints) roundedCurves.get(roundedIndex);
                                // The sharp corner is replaced by two rounded entries. The
                                // previous entry ends at newVertex1, the current one curves to
                                // newVertex2, and the next entry's controlPoint1 is set there.
                                previousRounded.controlPoint2.set(newVertex1X, newVertex1Y);
                                previousRounded.vertex.set(newVertex1X, newVertex1Y);
                                // For curve 0 the initial point moves to newVertex1, so the
                                // rounded path starts on the cut rather than on the removed
                                // corner.
                                if (curveIndex == 0) {
                                    roundedShape.setInitialPoint(newVertex1X, newVertex1Y);
                                }
                                currentRounded.controlPoint1.set(control1X, control1Y);
                                // roundedIndex + 1 is read without wrapping; the 2 slots counted
                                // per sharp corner reserve it.
                                CurvePoints nextRounded = (CurvePoints) roundedCurves.get(roundedIndex + 1);
                                currentRounded.controlPoint2.set(control2X, control2Y);
                                currentRounded.vertex.set(newVertex2X, newVertex2Y);
                                nextRounded.controlPoint1.set(newVertex2X, newVertex2Y);
                                roundedIndex += 2;
                            } else {
                                // Smooth corners and open ends copy the original handles and
                                // vertex across unchanged and use a single rounded entry.
                                CurvePoints previousRounded = (CurvePoints) roundedCurves.get(LottieAnimationDrawer.floorMod(roundedIndex - 1, roundedCurves.size()));
                                CurvePoints currentRounded = (CurvePoints) roundedCurves.get(roundedIndex);
                                PointF previousControl2 = previous.controlPoint2;
                                float x = previousControl2.x;
                                float y = previousControl2.y;
                                previousRounded.controlPoint2.set(x, y);
                                PointF previousVertexPoint = previous.vertex;
                                float x1 = previousVertexPoint.x;
                                float y1 = previousVertexPoint.y;
                                previousRounded.vertex.set(x1, y1);
                                PointF currentControl1 = current.controlPoint1;
                                float x2 = currentControl1.x;
                                float y2 = currentControl1.y;
                                currentRounded.controlPoint1.set(x2, y2);
                                roundedIndex++;
                            }
                        }
                        // The rounded copy now stands in for the morphed shape, both for later
                        // modifiers and for the path conversion.
                        shape = roundedShape;
                    }
                }
            }
        }
        Path path = this.morphedPath;
        ColorMath.toPath(shape, path);
        // With an interpolator, the paths of the raw start and end shapes are passed instead of
        // the morphed one, and the interpolator's return value becomes the result.
        if (this.interpolator != null) {
            if (this.startPath == null) {
                this.startPath = new Path();
                this.endPath = new Path();
            }
            ColorMath.toPath(startShape, this.startPath);
            if (endValue != null) {
                ColorMath.toPath(endValue, this.endPath);
            }
            ValueCallback interpolator = this.interpolator;
            float startFrame = keyframe.startFrame;
            float endFrame = keyframe.endFrame;
            Path path2 = this.startPath;
            // Without an end value, the start path is passed for both ends and endPath is left as
            // it was.
            Path path3 = endValue == null ? path2 : this.endPath;
            return (Path) interpolator.updateParams(startFrame, endFrame, path2, path3, f, this.getFrameTime(), this.frameTime);
        }
        return path;
    }

    @Override
    public final boolean hasModifiers() {
        List list = this.modifiers;
        if (list != null && !list.isEmpty()) {
            return true;
        }
        return false;
    }
}
