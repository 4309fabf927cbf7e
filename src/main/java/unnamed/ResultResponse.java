/*
 * Concrete Google Play services Response subclass that passes a Result straight to the base
 * constructor.
 */
package unnamed;

import com.google.android.gms.common.api.Response;
import com.google.android.gms.common.api.Result;

public final class ResultResponse extends Response {
   public ResultResponse(Result result) {
      super(result);
   }
}
