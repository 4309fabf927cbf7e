/*
 * Lets a caller obtain a coroutine Deferred job from any implementing object.
 */
package unnamed;

import kotlinx.coroutines.Deferred;

public interface JobProvider {
	Deferred getJob();
}
