package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public abstract class ProcessInfo {
    public static final HashMap cache;

    static {
        // The engine set and the process prefix string are built but not kept
        new HashSet<>(Arrays.asList(new String[]{"native", "unity"}));
        // A static, unsynchronized HashMap; concurrent users need their own locking.
        cache = new HashMap<>();
        // Reads this process's uid and pid once, at class load.
        CommonHelpers.concatWithInts("UID: [", android.os.Process.myUid(), android.os.Process.myPid(), "]  PID: [", "] ")
                .concat("PlayCoreVersion");
    }
}
