/*
 * Describes read access to one camera's identifiers, orientation, output sizes, formats and
 * frame-rate ranges, and lets callers register callbacks and listeners.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public interface CameraAccessor {
    public QuirkRegistry getQuirks();
    
    public Object getCameraCharacteristics();
    
    void addCallback(Executor executor, CameraStateCallback callback);
    
    void addListener(IndexedChangeListener listener);
    
    LiveDataSource getLiveSource();
    
    String getCameraId();
    
    int getSensorOrientation();
    
    int getLensFacing();
    
    Rect getPreviewRect();

    /**
     * Returns the receiver unless an implementation overrides it.
     */
    default CameraAccessor getImplementation() {
        return this;
    }
    
    List getOutputSizes(int format);
    
    int getOrientation(int relativeTo);
    
    Set getFpsRanges();
    
    Set getSupportedFormats();
    
    Set getSupportedSizes();
    
    /**
     * Writes the holder into a static field, so the latest call from any accessor replaces it for
     * all of them; a null holder throws NullPointerException.
     */
    default void registerListener(CameraHolder holder) {
        holder.getClass();
        AppUtils3.cameraUseCaseAdapterProvider = holder;
    }
    
    String getPhysicalId();
}
