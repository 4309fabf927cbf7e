/*
 * Layer-property callback: each call reads the current alpha and rotation from two state holders
 * and writes them, along with a fixed camera distance, onto the LayerPropertiesScope it receives,
 * then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScaleAnimationUpdater implements Function1 {
   public final int variant;
   public final StateValue alphaState;
   public final StateValue rotationState;
   public final float cameraDistance;

   /**
    * The constructor takes SnapshotStateValue but stores it as StateValue; the camera distance is
    * captured once, while alpha and rotation are read again on every call.
    */
   public ScaleAnimationUpdater(SnapshotStateValue alphaState, SnapshotStateValue rotationState, float cameraDistance, int variant) {
      this.variant = variant;
      this.alphaState = alphaState;
      this.rotationState = rotationState;
      this.cameraDistance = cameraDistance;
   }

   @Override
   public final Object invoke(Object value) {
      int variant = this.variant;
      float cameraDistance = this.cameraDistance;
      StateValue rotationState = this.rotationState;
      StateValue alphaState = this.alphaState;
      LayerPropertiesScope layer = (LayerPropertiesScope) value;
      // Case 0 and every other variant run identical steps, so the variant does not change the
      // result.
      switch (variant) {
      case 0: {
         layer.getClass();
         // State values are read as Number and converted to float, so state holding a non-Number
         // throws ClassCastException.
         layer.setAlpha(((Number) alphaState.getValue()).floatValue());
         layer.setRotationZ(((Number) rotationState.getValue()).floatValue());
         layer.setCameraDistance(cameraDistance);
         return Unit.INSTANCE;
      }
      default: {
         layer.getClass();
         layer.setAlpha(((Number) alphaState.getValue()).floatValue());
         layer.setRotationZ(((Number) rotationState.getValue()).floatValue());
         layer.setCameraDistance(cameraDistance);
         return Unit.INSTANCE;
      }
      }
   }
}
