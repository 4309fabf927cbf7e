/*
 * Holds a parsed animation's layers, assets, fonts, frame range and frame rate, plus a set of
 * warnings. Image assets are rescaled lazily whenever the display density differs from the one
 * last recorded in dpScale.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class LottieComposition {
  public final PerformanceTracker performanceTracker = new PerformanceTracker();
  
  /**
   * Because this is a set, a repeated warning is stored only once.
   */
  public final HashSet warnings = new HashSet();
  
  public Rect bounds;
  
  public SparseArrayMap characters;
  
  public float dpScale;
  
  public float startFrame;
  
  public float endFrame;
  
  public ArrayList fonts;
  
  public boolean hasDependencies;
  
  public HashMap imageAssets;
  
  public ArrayList layers;
  
  public HashMap layerMap;
  
  public HashMap assetMap;
  
  public LongSparseArray2 assetManager;
  
  public float frameRate;
  
  public int frameCounter = 0;
  
  public final void addWarning(String warning) {
    LottieLogger.warnOnce(warning);
    this.warnings.add(warning);
  }
  
  public final float getDurationFrames() {
    // Converts the frame range to milliseconds, truncated: start 0 and end 60 at 30 frames per
    // second give 2000.
    return (long)((this.endFrame - this.startFrame) / this.frameRate * 1000.0F);
  }
  
  // Rescales the image assets when the display density has changed
  public final Map getImageAssets() {
    float f = DisplayUtils.getDpScale();
    if (f != this.dpScale)
      for (Map.Entry entry : (Set<Map.Entry>) this.imageAssets.entrySet()) {
        HashMap hashMap = this.imageAssets;
        String str = (String) entry.getKey();
        ImageAsset imageAsset = (ImageAsset) entry.getValue();
        // The scale is old over new: a dpScale of 2 and a new scale of 4 give 0.5, so a 100-pixel
        // width becomes 50.
        float scale = this.dpScale / f;
        int i = (int)(imageAsset.width * scale);
        int j = (int)(imageAsset.height * scale);
        ImageAsset imageAsset1 = new ImageAsset(imageAsset.id, i, j, imageAsset.fileName, imageAsset.dirName);
        Bitmap bitmap = imageAsset.bitmap;
        if (bitmap != null)
          imageAsset1.bitmap = Bitmap.createScaledBitmap(bitmap, i, j, true); 
        hashMap.put(str, imageAsset1);
      }  
    // Recording the new scale makes the next call at the same density return the map unchanged.
    this.dpScale = f;
    return this.imageAssets;
  }
  
  public final LabelSize findFont(String paramString) {
    int i = this.fonts.size();
    for (int b = 0; b < i; b++) {
      LabelSize labelSize = (LabelSize) this.fonts.get(b);
      String str = labelSize.text;
      if (str.equalsIgnoreCase(paramString))
        return labelSize; 
      // A name ending in a carriage return also matches without it, so "Serif\r" matches "serif".
      if (str.endsWith("\r")) {
        str = str.substring(0, str.length() - 1);
        if (str.equalsIgnoreCase(paramString))
          return labelSize; 
      } 
    } 
    return null;
  }
  
  @Override
  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder("LottieComposition:\n");
    for (Layer layer : (ArrayList<Layer>) this.layers) {
      stringBuilder.append(layer.describe("\t"));
    } 
    return stringBuilder.toString();
  }
}
