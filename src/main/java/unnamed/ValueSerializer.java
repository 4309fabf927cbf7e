/*
 * Contract that pairs a key with writing a value through a NavController and reading one back from
 * a Bundle.
 */
package unnamed;

import androidx.navigation.NavController;

import android.os.Bundle;

public interface ValueSerializer {
    void writeValue(NavController navController, Object obj);
    Object readValue(Bundle bundle);
    String getKey();
}
