/*
 * Matches the longest string from a fixed set at a given index and hands the matched text to a
 * fallback parser. The constructor inserts every string into a trie of single-character edges,
 * then compresses it once; parse only reads the finished trie. A match returns its end index, or a
 * ParseError when the fallback parser returns non-null. No match gives a ParseError built by
 * ErrorMessageSupplier.
 */
package unnamed

internal class StringTrieTokenizer(
    strings: Collection<String>,
    private val fallbackParser: TypedDelegate,
    private val sourceName: String,
) : ValueParser2 {
    private val root: TrieNode

    init {
        val root = TrieNode()
        strings.forEach { string ->
            require(string.isNotEmpty()) { "Found an empty string in $sourceName" }
            var currentNode: TrieNode = root
            for (char in string) {
                // Children stay sorted by key, so a miss returns -(insertion point)-1 and the new
                // child goes at that point.
                val index = currentNode.children.binarySearchBy(char.toString()) { it.first }
                currentNode =
                    if (index >= 0) {
                        val (_, child) = currentNode.children[index]
                        child
                    } else {
                        val currentNodeCopy = TrieNode()
                        currentNode.children.add(-index - 1, Pair(char.toString(), currentNodeCopy))
                        currentNodeCopy
                    }
            }
            // Reaching a node that is already terminal means a repeated string, which is rejected.
            require(!currentNode.terminal) { "The string '$string' was passed several times" }
            currentNode.terminal = true
        }
        compressTrie(root)
        this.root = root
    }

    override fun parse(
        pa: Copyable,
        input: CharSequence,
        startIndex: Int,
    ): Any? {
        var i = startIndex
        var endIndex: Int? = null

        var currentNode: TrieNode = root

        // Using <= lets a node reached at the very end of the input still record its match.
        while (i <= input.length) {
            if (currentNode.terminal) {
                endIndex = i
            }

            var isChildFound = false
            // Sibling edges start with different characters, so at most one can match here.
            for ((string, child) in currentNode.children) {
                if (input.startsWith(string, i)) {
                    i += string.length
                    currentNode = child
                    isChildFound = true
                    break
                }
            }

            if (!isChildFound) {
                break
            }
        }

        // For the set "a" and "ab" with input "abx" at 0, endIndex ends at 2, so the longest match
        // wins.
        if (endIndex != null) {
            val entry = input.subSequence(startIndex, endIndex).toString()

            // A non-null result from the parser means the value conflicts with an earlier one
            return fallbackParser.process(pa, entry)?.let {
                ParseError(startIndex, object : ISupplement1 {
                    override fun get(): Any = it

                    override fun input(): String = entry

                    override fun parser(): Any = fallbackParser
                })
            } ?: endIndex
        } else {
            return ParseError(startIndex, ErrorMessageSupplier(this, input, startIndex, i))
        }
    }

    private companion object {
        /**
         * Works bottom-up: a non-terminal child with exactly one child is merged into its parent's
         * edge, so the set "abc" alone becomes one root edge "abc".
         */
        private fun compressTrie(currentNode: TrieNode) {
            currentNode.children.forEach { (_, child) -> compressTrie(child) }

            val compressedChildren = currentNode.children.flatMap { (string, child) ->
                if (!(child.terminal || child.children.size != 1)) {
                    listOf(child.children.single().let { (f, s) -> string + f to s })
                } else {
                    listOf(string to child)
                }
            }

            currentNode.children.clear()
            currentNode.children.addAll(compressedChildren.sortedWith(compareBy { it.first }))
        }
    }
}
