/*
 * Holds a shared HashMap that is created empty when the class first loads. HashMap is not
 * synchronized, so threads that share it must coordinate their own access.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public abstract class ProcessInfo2 {
    public static final HashMap registry;

    static {
        new HashSet(Arrays.asList(new String[]{"app_update", "review"}));
        new HashSet(Arrays.asList(new String[]{"native", "unity"}));
        registry = new HashMap();
        StringBuilders.buildProcessLabel("UID: [", android.os.Process.myUid(), android.os.Process.myPid(), "]  PID: [", "] ").concat("PlayCoreVersion");
    }
}
