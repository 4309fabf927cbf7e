/*
 * Contract for building an object from an Android Context and naming the dependencies it needs.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface ComponentFactory {
   Object create(Context context);

   List dependencies();
}
