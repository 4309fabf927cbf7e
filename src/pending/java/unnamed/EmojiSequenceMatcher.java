/*
 * Matches emoji code point sequences against a trie, fed one code point per check call and keeping
 * its position between calls. Kind 0 walks EmojiTrieNode nodes, and any other kind walks
 * CompatEmojiTrieNode nodes with the same logic. State 1 means waiting at the root and state 2
 * means inside a sequence. reset goes back to the root and state 1, while matchedNode keeps the
 * last completed match for the caller.
 */
package unnamed;

import android.util.SparseArray;

import java.nio.ByteBuffer;

public final class EmojiSequenceMatcher {
    public final int kind;
    /**
     * Trie root; reset moves currentNode back to it.
     */
    public final Object rootNode;
    public Object currentNode;
    /**
     * Set only when check returns 3, and left in place by reset.
     */
    public Object matchedNode;
    public int state;
    /**
     * Number of trie steps taken in the current sequence; skipped 65039 inputs are not counted.
     */
    public int matchLength = 0;
    /**
     * Stored at the end of each check, so isEmojiPresentation reads the code point from the call
     * before the current one.
     */
    public int lastCodePoint = 0;

    public EmojiSequenceMatcher(Object obj, int i) {
        this.kind = i;
        this.state = 1;
        this.rootNode = obj;
        this.currentNode = obj;
    }

    // Returns 1 when the sequence is rejected, 2 while it continues and 3 when a match is complete.
    // 65038 (U+FE0E) asks for text presentation, 65039 (U+FE0F) for emoji presentation.
    public final int check(int i) {
        int i4 = 2;
        switch (this.kind) {
            case 0: {
                // A node without a children map has no successor, so every code point is a dead
                // end there.
                SparseArray sparseArray = ((EmojiTrieNode) this.currentNode).children;
                EmojiTrieNode node = sparseArray != null ? (EmojiTrieNode) sparseArray.get(i) : null;
                // From the root, a child starts a sequence of length 1; no child rejects at once.
                if (this.state != 2) {
                    if (node != null) {
                        this.state = 2;
                        this.currentNode = node;
                        this.matchLength = 1;
                    } else {
                        reset();
                        i4 = 1;
                    }
                } else if (node != null) {
                    this.currentNode = node;
                    this.matchLength++;
                } else if (i == 65038) {
                    reset();
                    i4 = 1;
                } else if (i != 65039) {
                    EmojiTrieNode current = (EmojiTrieNode) this.currentNode;
                    // A missing child ends the sequence, and it counts only if the current node
                    // carries data. Example: X with no child for 65039, then 65039, then Y with no
                    // child. X sets length 1, 65039 returns 2 and is stored as the last code
                    // point, and Y finds data with length 1, so isEmojiPresentation sees 65039 and
                    // 3 is returned.
                    if (current.data != null) {
                        if (this.matchLength == 1) {
                            if (!isEmojiPresentation()) {
                                reset();
                                i4 = 1;
                            } else {
                                // matchedNode is set before reset because reset moves currentNode
                                // back to the root.
                                this.matchedNode = (EmojiTrieNode) this.currentNode;
                                reset();
                                i4 = 3;
                            }
                        } else {
                            this.matchedNode = current;
                            reset();
                            i4 = 3;
                        }
                    } else {
                        reset();
                        i4 = 1;
                    }
                }
                this.lastCodePoint = i;
                return i4;
            }
            default: {
                // Same steps as kind 0, on the compat node and metadata types.
                SparseArray sparseArray = ((CompatEmojiTrieNode) this.currentNode).children;
                CompatEmojiTrieNode node = sparseArray != null ? (CompatEmojiTrieNode) sparseArray.get(i) : null;
                if (this.state != 2) {
                    if (node != null) {
                        this.state = 2;
                        this.currentNode = node;
                        this.matchLength = 1;
                    } else {
                        reset();
                        i4 = 1;
                    }
                } else if (node != null) {
                    this.currentNode = node;
                    this.matchLength++;
                } else if (i == 65038) {
                    reset();
                    i4 = 1;
                } else if (i != 65039) {
                    CompatEmojiTrieNode current = (CompatEmojiTrieNode) this.currentNode;
                    if (current.data != null) {
                        if (this.matchLength == 1) {
                            if (!isEmojiPresentation()) {
                                reset();
                                i4 = 1;
                            } else {
                                this.matchedNode = (CompatEmojiTrieNode) this.currentNode;
                                reset();
                                i4 = 3;
                            }
                        } else {
                            this.matchedNode = current;
                            reset();
                            i4 = 3;
                        }
                    } else {
                        reset();
                        i4 = 1;
                    }
                }
                this.lastCodePoint = i;
                return i4;
            }
        }
    }

    public final void reset() {
        switch (this.kind) {
            case 0:
                this.state = 1;
                this.currentNode = (EmojiTrieNode) this.rootNode;
                this.matchLength = 0;
                return;
            default:
                this.state = 1;
                this.currentNode = (CompatEmojiTrieNode) this.rootNode;
                this.matchLength = 0;
                return;
        }
    }

    public final boolean isEmojiPresentation() {
        switch (this.kind) {
            case 0: {
                EmojiMetadataTable table = ((EmojiTrieNode) this.currentNode).data.metadataTable();
                int offset = table.fieldOffset(6);
                // An offset of 0 counts like a zero byte. The result is true when field 6 holds a
                // nonzero byte or the previous code point was 65039: byte 0 after 65039 gives
                // true, and byte 0 after any other code point gives false.
                return !((offset == 0 || ((ByteBuffer) table.buffer).get(offset + table.position) == 0) && this.lastCodePoint != 65039);
            }
            default: {
                CompatEmojiMetadataTable table = ((CompatEmojiTrieNode) this.currentNode).data.metadataTable();
                int offset = table.fieldOffset(6);
                return !((offset == 0 || table.buffer.get(offset + table.position) == 0) && this.lastCodePoint != 65039);
            }
        }
    }
}
