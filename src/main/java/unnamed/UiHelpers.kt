/*
 * Gives subclasses two callbacks to implement, one for an integer progress value and one for a
 * loaded Typeface. The companion object only forwards static calls to top-level functions and
 * UiHelpers7. The one exception is getNestedValue, which walks a nested structure of maps and
 * lists.
 */
package unnamed

import androidx.compose.runtime.Composer

import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewParent
import com.telmelia.R
import com.telmelia.feature.call.ongoing.RecordingUIStatus

abstract class UiHelpers {
    
    abstract fun onProgress(i: Int)
    
    abstract fun onTypefaceLoaded(typeface: Typeface)

    companion object {
        /** Starts a long-running process that takes no params ([unnamed.startProcess]). */
        fun startProcess(process: LoggedFlowUseCase<in EmptySerializer>, serviceContext: ServiceContext? = null): kotlinx.coroutines.Job =
            unnamed.startProcess(process, serviceContext)

        
        






        
        
        
        
        // Follows the path one step at a time. A step on a List uses the path element as an Int
        // index, and any other step looks the element up as a key in a Map. For example, {"a":
        // [{"b": 1}]} with path ["a", 0, "b"] gives 1. An empty path returns the map itself. A
        // missing final key gives null, but a missing key partway makes the next step's Map cast
        // fail.
        fun getNestedValue(map: Map<*, *>, list: List<*>): Any? {
            var value: Any? = map
            for (obj in list) {
                if (value is List<*>) {
                    value = (value)[(obj as Int?)!!]
                } else {
                    value = (value as Map<*, *>)[obj]
                }
            }
            return value
        }

        // The compiled-form callers' names for the node-update steps (UiHelpers7) and the
        // string read (UiHelpers6) under this class.
        @JvmStatic
        fun <T, V> updateState(composer: Composer, value: V, block: T.(V) -> Unit) =
            UiHelpers7.updateState(composer, value, block)

        @JvmStatic
        fun <T> runUpdate(composer: Composer, block: T.() -> Unit) = UiHelpers7.recordFunctionChange(composer, block)

        @JvmStatic
        fun getStringResource(resId: Int, composer: Composer): String = unnamed.getStringResource(resId, composer)
        
        
        

        
        
        
        

        
        
        
        
    }
}
