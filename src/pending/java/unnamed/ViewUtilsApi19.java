/*
 * View layout and transform helpers that call into n5h, each guarded by its own static flag. A
 * flag is cleared the first time its call throws NoSuchMethodError, after which that helper does
 * nothing for every instance in the process. setViewFlags behaves differently on API 28. There it
 * looks up View's private mViewFlags field by reflection once, caches the Field in inherited
 * static state, and rewrites the bits directly.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

public class ViewUtilsApi19 extends AppUiUtils {
    public static boolean canSetFlags = true;
    public static boolean canSetMatrix = true;
    public static boolean canTransformChildren = true;
    public static boolean canSetLayout = true;

    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        if (canSetLayout) {
            try {
                n5h.c(view, left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                canSetLayout = false;
            }
        }
    }

    public void setViewFlags(int flag, View view) {
        if (Build.VERSION.SDK_INT == 28) {
            if (!sFlagInitialized) {
                try {
                    sTransformField = View.class.getDeclaredField("mViewFlags");
                    sTransformField.setAccessible(true);
                } catch (NoSuchFieldException e) {
                    Log.i("ViewUtilsApi19", "fetchViewFlagsField: ");
                }
                // This is set even when the lookup fails, so a missing field is searched for only
                // once and later calls find a null Field and return.
                sFlagInitialized = true;
            }

            Field field = sTransformField;
            if (field != null) {
                try {
                    // For example, systemFlags 0x1d with flag 0x4 gives 0x1d & ~0xc = 0x11, then
                    // 0x11 | 0x4 = 0x15. If access is refused, the view's flags stay unchanged.
                    int systemFlags = field.getInt(view);
                    // replace the visibility bits (0xc) with the given flag
                    sTransformField.setInt(view, systemFlags & ~0xc | flag);
                } catch (IllegalAccessException ignored) {
                }
            }
        } else if (canSetFlags) {
            try {
                n5h.e(flag, view);
            } catch (NoSuchMethodError e) {
                canSetFlags = false;
            }
        }
    }

    public void setAnimationMatrix(View view, Matrix matrix) {
        if (canSetMatrix) {
            try {
                n5h.f(view, matrix);
            } catch (NoSuchMethodError e) {
                canSetMatrix = false;
            }
        }
    }

    public void transformMatrixToLocal(ViewGroup view, Matrix matrix) {
        if (canTransformChildren) {
            try {
                n5h.g(view, matrix);
            } catch (NoSuchMethodError e) {
                canTransformChildren = false;
            }
        }
    }
}
