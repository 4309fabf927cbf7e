/*
 * Member-less CoroutineContext.Key; its instances act only as lookup identities.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineKey2 implements CoroutineContext.Key {}
