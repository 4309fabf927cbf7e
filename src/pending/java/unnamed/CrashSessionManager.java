/*
 * Declares lookups of crash data by session and of per-session file layouts, plus the preparation
 * of native session data.
 */
package unnamed;

public interface CrashSessionManager {
    CacheFileLayout getSessionFileProvider(String str);

    boolean hasCrashDataForCurrentSession();

    boolean hasCrashDataForSession(String str);

    void prepareNativeSession(String str, String str2, long j, NativeSessionData sessionData);
}
