/*
 * Declares a single method that returns a list for the given Compose composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;

public interface ListResolver {

	List listFor(Composer composer);
}
