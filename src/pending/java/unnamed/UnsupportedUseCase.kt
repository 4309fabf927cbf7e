/*
 * Camera result wrapping one use case value, with equality and hash both following that wrapped
 * value alone.
 */
package unnamed

class UnsupportedUseCase(
    val unsupportedUseCase: androidx.camera.core.f
) : CameraUseCaseResult {
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is UnsupportedUseCase) return false
        if(unsupportedUseCase != other.unsupportedUseCase) return false
        return true
    }
    override fun hashCode(): Int = unsupportedUseCase.hashCode()
    override fun toString(): String = "UnsupportedUseCase(unsupportedUseCase=$unsupportedUseCase)"
}
