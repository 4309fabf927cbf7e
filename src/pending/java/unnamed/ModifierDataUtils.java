/*
 * Reads a float size from a measurable's parent data and treats missing or differently typed
 * parent data as 0.
 */
package unnamed;

public abstract class ModifierDataUtils {
   public static final float extractFloat(SizeData sizeData) {
      // A null SizeData, such as findSizeData returns for a measurable without one, gives 0.0F.
      return sizeData != null ? sizeData.size : 0.0F;
   }

   public static final SizeData findSizeData(Measurable2 measurable) {
      Object parentData = measurable.getParentData();
      SizeData sizeData = parentData instanceof SizeData ? (SizeData)parentData : null;
      return sizeData;
   }
}
