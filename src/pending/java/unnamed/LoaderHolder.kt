package unnamed

import kotlinx.coroutines.sync.Mutex

/**
 * Pairs one MessageLoader built from source with a Mutex that this class never locks itself.
 */
internal class LoaderHolder(source: MessageSource) {

    val mutex = Mutex()
    val loader = MessageLoader(source)
}
