/*
 * Holds a serializable error description made of five nullable strings (name, code, message,
 * helpUrl and details) and defines two shared constants.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class ErrorCode2
{
    public static final SerializerCompanion Companion = new SerializerCompanion();

    public static final ErrorCode2 UNKNOWN = new ErrorCode2("Unknown", "Unknown", "Unknown", 24);
    public static final ErrorCode2 PAYLOAD_TOO_LARGE = new ErrorCode2("PayloadTooLargeError", "PAYLOAD_TOO_LARGE", "Attachment exceeds the upload size limit", 24);

    public final String code;

    public final String details;
    public final String helpUrl;
    public final String message;
    public final String name;

    /**
     * The mask i decides which arguments are kept: bits 1, 2, 4, 8 and 16 keep name, code,
     * message, helpUrl and details, and a clear bit stores null. Example: i = 5 keeps only name
     * and message.
     */
    public ErrorCode2(String str1, String str2, int i, String str3, String str4, String str5) {
        if ((i & 1) == 0) {
            this.name = null;
        } else {
            this.name = str1;
        }
        if ((i & 2) == 0) {
            this.code = null;
        } else {
            this.code = str2;
        }
        if ((i & 4) == 0) {
            this.message = null;
        } else {
            this.message = str3;
        }
        if ((i & 8) == 0) {
            this.helpUrl = null;
        } else {
            this.helpUrl = str4;
        }
        if ((i & 16) == 0) {
            this.details = null;
        } else {
            this.details = str5;
        }
    }

    /**
     * Set bits 1 and 2 null out name and code, while message is always kept and helpUrl and
     * details are always null. The constants pass 24 (16|8), which sets neither bit, so they keep
     * their name and code.
     */
    public ErrorCode2(String str, String str2, String str3, int i) {
        str = (i & 1) != 0 ? null : str;
        str2 = (i & 2) != 0 ? null : str2;
        this.name = str;
        this.code = str2;
        this.message = str3;
        this.helpUrl = null;
        this.details = null;
    }

}
