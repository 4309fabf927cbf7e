/*
 * Maps the review error codes -1, -2 and -100 to a readable message and to a constant-style name.
 * Both maps are filled once in the static initializer with the same three keys, and get on any
 * other code returns null.
 */
package unnamed;

import java.util.HashMap;

public abstract class ReviewErrorCodes {
    public static final HashMap messagesByCode;
    public static final HashMap namesByCode;

    static {
        HashMap hashMap = new HashMap();
        messagesByCode = hashMap;
        hashMap.put(-1, "The Play Store app is either not installed or not the official version.");
        hashMap.put(-2, "Call first requestReviewFlow to get the ReviewInfo.");
        hashMap.put(-100, "Retry with an exponential backoff. Consider filing a bug if fails consistently.");
        HashMap hashMap2 = new HashMap();
        namesByCode = hashMap2;
        hashMap2.put(-1, "PLAY_STORE_NOT_FOUND");
        hashMap2.put(-2, "INVALID_REQUEST");
        hashMap2.put(-100, "INTERNAL_ERROR");
    }
}
