/*
 * Holds an error for HTTP status PAYLOAD_TOO_LARGE, with the message taken from the given JSON by
 * CallFilterSetOps.getErrorMessage.
 */
package unnamed;

import com.amplitude.core.utilities.http.HttpStatus;

import org.json.JSONObject;

public final class PayloadTooLargeException extends EmojiPaletteBase {
    public final String message;

    public PayloadTooLargeException(JSONObject json) {
        super(HttpStatus.PAYLOAD_TOO_LARGE);
        this.message = CallFilterSetOps.getErrorMessage(json);
    }
}
