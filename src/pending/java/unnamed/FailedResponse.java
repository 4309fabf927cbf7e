/*
 * Response with FAILED status whose message comes from the JSON body via
 * CallFilterSetOps.getErrorMessage.
 */
package unnamed;

import com.amplitude.core.utilities.http.HttpStatus;

import org.json.JSONObject;

public final class FailedResponse extends EmojiPaletteBase {
    public final String message;

    public FailedResponse(JSONObject response) {
        super(HttpStatus.FAILED);
        this.message = CallFilterSetOps.getErrorMessage(response);
    }
}
