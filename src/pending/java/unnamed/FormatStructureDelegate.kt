/*
 * Wraps a FieldDirective as a FormatStructure and forwards start and end to it. Equality and hash
 * follow the wrapped delegate.
 */
package unnamed

class FormatStructureDelegate(val delegate: FieldDirective) : FormatStructure {
    override fun getEnd(): TextAppender = delegate.getEnd()

    override fun getStart(): ListPair = delegate.getStart()
    override fun equals(other: Any?): Boolean {
        return other is FormatStructureDelegate &&
                this.delegate == other.delegate
    }

    override fun hashCode(): Int {
        return delegate.hashCode()
    }

    override fun toString(): String {
        return "BasicFormatStructure($delegate)"
    }
}
