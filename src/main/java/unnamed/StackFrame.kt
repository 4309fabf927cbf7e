/*
 * Describes one stack frame by its name, source file and line number, with value equality and
 * hashing over those three fields.
 */
package unnamed

class StackFrame
{
    var name: String? = null
    var sourceFile: String? = null
    var lineNumber = -1

    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        val frame = other as? StackFrame ?: return false
        return (this.lineNumber == frame.lineNumber
                && name == frame.name
                && sourceFile == frame.sourceFile)
    }

    // Folds lineNumber, name and sourceFile with the multiplier 31, using 0 for null strings, so
    // frames that are equal hash alike.
    override fun hashCode(): Int
    {
        var result: Int = lineNumber
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (sourceFile?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String
    {
        return "Frame(name=" + name + ", sourceFile=" + sourceFile + ", lineNumber=" + lineNumber + ")"
    }
}
