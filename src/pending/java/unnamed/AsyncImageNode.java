/*
 * Layout and draw node for an asynchronously loaded image. Measurement derives child constraints
 * from the packed size returned by imageState.h(), which is scaled by contentScale and clamped to
 * the incoming constraints. Drawing aligns the scaled size inside the draw area, optionally clips,
 * and then delegates painting to imageState.g. Sizes are longs that pack the width's float bits in
 * the high 32 bits and the height's in the low 32. Every measure and intrinsic pass first reports
 * its constraints to sizeListener when one is set.
 */
package unnamed;

import kotlin.math.MathKt;

import kotlinx.coroutines.CoroutineScope;

public final class AsyncImageNode extends ModifierNode implements ContentDrawer, androidx.compose.ui.node.f, SemanticsContributor {
   public PositionCalculator alignment;
   public LongCombiner contentScale;
   public float alpha;
   public ColorFilter2 colorFilter;
   public boolean clipToBounds;
   public String contentDescription;
   public coil3.compose.c sizeListener;
   /**
    * imageState is final, unlike the other settings, which stay public and reassignable.
    */
   public final coil3.compose.a imageState;

   public AsyncImageNode(coil3.compose.a imageState, PositionCalculator alignment, LongCombiner contentScale, float alpha, ColorFilter2 colorFilter, boolean clipToBounds, String contentDescription, coil3.compose.c sizeListener) {
      super();
      this.alignment = alignment;
      this.contentScale = contentScale;
      this.alpha = alpha;
      this.colorFilter = colorFilter;
      this.clipToBounds = clipToBounds;
      this.contentDescription = contentDescription;
      this.sizeListener = sizeListener;
      this.imageState = imageState;
   }

   @Override
   public final boolean shouldAutoInvalidate() {
      return false;
   }

   @Override
   public final void onAttach() {
      // The scope is stored on imageState before b() runs, so b already sees it.
      CoroutineScope scope = this.getCoroutineScope();
      coil3.compose.a imageState = this.imageState;
      imageState.Z = scope;
      imageState.b();
   }

   @Override
   public final void onDetach() {
      this.imageState.d();
   }

   @Override
   public final void applySemantics(SemanticsNode semanticsNode) {
      // Semantics are added only when a description exists; with a null description the node
      // contributes none.
      String descr = this.contentDescription;
      if (descr != null) {
         androidx.compose.ui.semantics.f.i(semanticsNode, descr);
         androidx.compose.ui.semantics.f.q(semanticsNode, 5);
      }
   }

   @Override
   public final void onReset() {
      this.imageState.n(null);
   }

   @Override
   public final void dispatchEvent(LayoutParams layoutParams) {
      // The image is scaled to the draw area, that scaled size is aligned within the full area,
      // and the image is drawn at the resulting offset.
      ClipStrategy drawContext = layoutParams.drawContext;
      long containerSize = this.scaleToIntrinsic(drawContext.getSize());
      long alignedPosition = this.alignment.calculatePosition(ImageCompositionUtils.roundPackedSize(containerSize), ImageCompositionUtils.roundPackedSize(drawContext.getSize()), layoutParams.getLayoutDirection());
      // The aligned position packs x as an int in the high 32 bits and y in the low 32. For
      // example, x 10 and y 20 arrive as 10L << 32 | 20.
      int offsetX = (int)(alignedPosition >> 32);
      int offsetY = (int)(alignedPosition & 4294967295L);
      AppSettings canvasState = drawContext.canvasState;
      long state = canvasState.getSize();
      // The canvas is saved and its size recorded so that the clip and translation below apply
      // only to the image.
      canvasState.getCanvas().save();

      try {
         CallFlowHolder transform = (CallFlowHolder)canvasState.transform;
         AppSettings graphicsLayer = (AppSettings)transform.owner;
         // The clip uses the graphics layer's full size, so any parts of the image pushed outside
         // by alignment or scaling are cut off.
         if (this.clipToBounds) {
            transform.clipRect(0.0F, 0.0F, Float.intBitsToFloat((int)(graphicsLayer.getSize() >> 32)), Float.intBitsToFloat((int)(graphicsLayer.getSize() & 4294967295L)), 1);
         }

         transform.translate(offsetX, offsetY);
         this.imageState.g(layoutParams, containerSize, this.alpha, this.colorFilter);
      } catch (Throwable e) {
         RequestHelpers.updateTimeout(canvasState, state);
         throw e;
      }

      canvasState.getCanvas().restore();
      canvasState.setSize(state);
      // Child content is drawn after the restore, so it sits on top of the image without its clip
      // or translation.
      layoutParams.drawContent();
   }

   /**
    * Returns 0 for an empty destination. When no usable source size or finite scale exists it
    * returns the destination unchanged; otherwise it returns the source size combined with the
    * scale from contentScale.
    */
   public final long scaleToIntrinsic(long dstSize) {
      if (PackedSize2.isEmpty(dstSize)) {
         return 0L;
      }
      long srcSize = this.imageState.h();
      // 9205357640488583168L marks an unspecified size
      if (srcSize != 9205357640488583168L) {
         float srcWidth = Float.intBitsToFloat((int)(srcSize >> 32));
         // abs(x) <= MAX_VALUE is false for NaN and infinities, so a non-finite source dimension
         // is replaced by the destination's. For example, an infinite source width with a 300x200
         // destination gives a width of 300.
         if (!(Math.abs(srcWidth) <= Float.MAX_VALUE)) {
            srcWidth = Float.intBitsToFloat((int)(dstSize >> 32));
         }

         float srcHeight = Float.intBitsToFloat((int)(srcSize & 4294967295L));
         if (!(Math.abs(srcHeight) <= Float.MAX_VALUE)) {
            srcHeight = Float.intBitsToFloat((int)(dstSize & 4294967295L));
         }

         long widthBits = Float.floatToRawIntBits(srcWidth);
         // The possibly patched width and height are repacked. Masking the height bits keeps a
         // negative int from spilling into the width half.
         long packedSize = (long)Float.floatToRawIntBits(srcHeight) & 4294967295L | widthBits << 32;
         long scaledSize = this.contentScale.combine(packedSize, dstSize);
         // The scale is applied only when it is finite on both axes; otherwise execution falls
         // through and returns the destination size.
         if (Math.abs(Float.intBitsToFloat((int)(scaledSize >> 32))) <= Float.MAX_VALUE && Math.abs(Float.intBitsToFloat((int)(scaledSize & 4294967295L))) <= Float.MAX_VALUE) {
            return ComposeHelpers3.multiplyPackedFloats(packedSize, scaledSize);
         }
      }
      return dstSize;
   }

   /**
    * Leaves the constraints untouched when both sides are fixed. Otherwise it sizes the content
    * from the source size, or fills the bounds when only a painter is present.
    */
   public final long computeConstraints(long constraints) {
      boolean isFixedWidth = Constraints3.hasFixedWidth(constraints);
      boolean isFixedHeight = Constraints3.hasFixedHeight(constraints);
      if (!isFixedWidth || !isFixedHeight) {
         boolean isBounded = Constraints3.hasBoundedWidth(constraints) && Constraints3.hasBoundedHeight(constraints);
         coil3.compose.a imageState = this.imageState;
         long intrinsicSize = imageState.h();
         if (intrinsicSize != 9205357640488583168L) {
            float width;
            float height;
            // With bounded constraints and one fixed side, the maximum box becomes the target, so
            // the scaled result fits inside it.
            if (isBounded && (isFixedWidth || isFixedHeight)) {
               width = (float)Constraints3.maxWidth(constraints);
               height = (float)Constraints3.maxHeight(constraints);
            } else {
               float intrinsicWidth = Float.intBitsToFloat((int)(intrinsicSize >> 32));
               float intrinsicHeight = Float.intBitsToFloat((int)(intrinsicSize & 4294967295L));
               // A finite width is clamped into the min to max range. With min 100 and max 400, a
               // width of 50 becomes 100, 600 becomes 400 and 250 stays 250. A non-finite width
               // falls back to the minimum.
               if (Math.abs(intrinsicWidth) <= Float.MAX_VALUE) {
                  int flags = ImageCompositionUtils.DefaultFlags;
                  float minWidth = (float)Constraints3.minWidth(constraints);
                  float maxWidth = (float)Constraints3.maxWidth(constraints);
                  if (intrinsicWidth < minWidth) {
                     intrinsicWidth = minWidth;
                  }
                  width = !(intrinsicWidth > maxWidth) ? intrinsicWidth : maxWidth;
               } else {
                  width = (float)Constraints3.minWidth(constraints);
               }

               if (Math.abs(intrinsicHeight) <= Float.MAX_VALUE) {
                  int flags = ImageCompositionUtils.DefaultFlags;
                  float minHeight = (float)Constraints3.minHeight(constraints);
                  float maxHeight = (float)Constraints3.maxHeight(constraints);
                  if (intrinsicHeight < minHeight) {
                     intrinsicHeight = minHeight;
                  }
                  height = !(intrinsicHeight > maxHeight) ? intrinsicHeight : maxHeight;
               } else {
                  height = (float)Constraints3.minHeight(constraints);
               }
            }

            long widthBits = Float.floatToRawIntBits(width);
            // The target size is scaled, then each side is rounded and constrained into the
            // incoming bounds before being copied into the result.
            long satisfyingSize = this.scaleToIntrinsic((long)Float.floatToRawIntBits(height) & 4294967295L | widthBits << 32);
            float satisfyingWidth = Float.intBitsToFloat((int)(satisfyingSize >> 32));
            float satisfyingHeight = Float.intBitsToFloat((int)(satisfyingSize & 4294967295L));
            return Constraints3.copy(constraints, SizeUtils.constrainWidth(MathKt.roundToInt(satisfyingWidth), constraints), 0, SizeUtils.constrainHeight(MathKt.roundToInt(satisfyingHeight), constraints), 0, 10);
         }
         // With no known source size but bounded constraints and a painter present, the content is
         // given the maximum box.
         if (isBounded && ((PainterState)imageState.s0.getValue()).getPainter() != null) {
            return Constraints3.copy(constraints, Constraints3.maxWidth(constraints), 0, Constraints3.maxHeight(constraints), 0, 10);
         }
      }
      return constraints;
   }

   /**
    * Constraints are built from the given height. When a source size is known the answer is the
    * larger of the derived minimum width and the child's value; otherwise it is the child's value
    * alone.
    */
   @Override
   public final int a(androidx.compose.ui.node.i nodeCoordinator, Measurable2 measurable, int height) {
      long maxConstraints = SizeUtils.createConstraints(0, 0, 0, height, 7);
      coil3.compose.c listener = this.sizeListener;
      if (listener != null) {
         listener.k(maxConstraints);
      }

      return this.imageState.h() != 9205357640488583168L ? Math.max(Constraints3.minWidth(this.computeConstraints(maxConstraints)), measurable.minIntrinsicWidth(height)) : measurable.minIntrinsicWidth(height);
   }

   @Override
   public final int i(androidx.compose.ui.node.i nodeCoordinator, Measurable2 measurable, int height) {
      long maxConstraints = SizeUtils.createConstraints(0, 0, 0, height, 7);
      coil3.compose.c listener = this.sizeListener;
      if (listener != null) {
         listener.k(maxConstraints);
      }

      return this.imageState.h() != 9205357640488583168L ? Math.max(Constraints3.minWidth(this.computeConstraints(maxConstraints)), measurable.maxIntrinsicWidth(height)) : measurable.maxIntrinsicWidth(height);
   }

   @Override
   public final int d(androidx.compose.ui.node.i nodeCoordinator, Measurable2 measurable, int width) {
      long maxConstraints = SizeUtils.createConstraints(0, width, 0, 0, 13);
      coil3.compose.c listener = this.sizeListener;
      if (listener != null) {
         listener.k(maxConstraints);
      }

      return this.imageState.h() != 9205357640488583168L ? Math.max(Constraints3.minHeight(this.computeConstraints(maxConstraints)), measurable.minIntrinsicHeight(width)) : measurable.minIntrinsicHeight(width);
   }

   @Override
   public final int e(androidx.compose.ui.node.i nodeCoordinator, Measurable2 measurable, int width) {
      long maxConstraints = SizeUtils.createConstraints(0, width, 0, 0, 13);
      coil3.compose.c listener = this.sizeListener;
      if (listener != null) {
         listener.k(maxConstraints);
      }

      return this.imageState.h() != 9205357640488583168L ? Math.max(Constraints3.minHeight(this.computeConstraints(maxConstraints)), measurable.maxIntrinsicHeight(width)) : measurable.maxIntrinsicHeight(width);
   }

   @Override
   public final MeasureResult f(MeasureScope measureScope, Measurable2 measurable, long constraints) {
      coil3.compose.c listener = this.sizeListener;
      if (listener != null) {
         listener.k(constraints);
      }

      Placeable placeable = measurable.measure(this.computeConstraints(constraints));
      return MeasureScope.layout(measureScope, placeable.width, placeable.height, new PlacementBlock(placeable, 0));
   }
}
