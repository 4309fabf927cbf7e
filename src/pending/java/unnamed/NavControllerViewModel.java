/*
 * Keeps an insertion-ordered map of string keys to ViewModelStore objects and clears every store
 * when this holder is cleared. toString lists the keys after the object's identity hash.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.UInt;
import kotlin.text.UStringsKt;

public final class NavControllerViewModel extends CloseableHolder {

    public final LinkedHashMap viewModelStores = new LinkedHashMap();


    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The identity hash is printed as an unsigned hex number, so a value of -1 shows as
        // ffffffff rather than -1.
        sb.append("NavControllerViewModel{" + UStringsKt.toString_V7xB4Y4(UInt.constructor_impl(System.identityHashCode(this)), 16) + "} ViewModelStores (");

        Iterator iterator = viewModelStores.keySet().iterator();
        while (iterator.hasNext()) {
            // Keys are cast to String, so a key of any other type would throw ClassCastException
            // here.
            sb.append((String) iterator.next());
            if (iterator.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append(')');
        String str = sb.toString();
        return str;
    }

    @Override
    public final void onCleared() {
        LinkedHashMap viewModelStores = this.viewModelStores;
        Iterator iterator = viewModelStores.values().iterator();
        while (iterator.hasNext()) {
            ((ViewModelStore) iterator.next()).clear();
        }
        // Every store is cleared first, then the map drops its references, leaving an empty map
        // for any later use.
        viewModelStores.clear();
    }
}
