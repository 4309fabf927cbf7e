/*
 * Converts two inputs into a result as a Kotlin suspending call that may throw JSONException.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import org.json.JSONException;

public interface JsonConverter {
    Object convert(Object first, Object second, Continuation continuation) throws JSONException;
}
