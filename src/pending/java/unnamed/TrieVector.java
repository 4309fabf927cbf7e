/*
 * Persistent list of more than 32 elements, stored as a trie of 32-slot arrays plus a tail array
 * holding the last 1 to 32 elements. Every update copies only the arrays it changes and returns a
 * new TrieVector, leaving this one unchanged. Inserts and removals in the middle ripple single
 * elements through every later leaf by way of a carry cell. Appends push a full tail into the
 * trie.
 */
package unnamed;

import java.util.Arrays;
import java.util.ListIterator;

import kotlin.collections.ArraysKt;
import kotlin.ranges.RangesKt;

public final class TrieVector extends PersistentListBase {

    /**
     * The trie holds exactly tailOffset() elements in full 32-element leaves, because only full
     * tails are ever pushed into it.
     */
    public final Object[] root;
    public final Object[] tail;
    public final int size;
    /**
     * The shift is 0 when the root is a single leaf, then 5, 10 and so on; listIterator derives
     * the height as shift / 5 + 1.
     */
    public final int shift;

    // Inserts into the leaf at the given shift level, pushing the last element of each full leaf into elementCarry.
    public static Object[] setInTrie(Object[] node, int shift, int index, Object element, SizedBase elementCarry) {
        int segment = AvatarColors.indexSegment(index, shift);
        if (shift == 0) {
            Object[] newNode;
            if (segment == 0) {
                newNode = new Object[32];
            } else {
                newNode = Arrays.copyOf(node, 32);
            }
            ArraysKt.copyInto(node, newNode, segment + 1, segment, 31);
            // The leaf is full, so its last element drops out into the carry for the next leaf.
            elementCarry.value = node[31];
            newNode[segment] = element;
            return newNode;
        }
        Object[] newNode = Arrays.copyOf(node, 32);
        int lowerShift = shift - 5;
        newNode[segment] = setInTrie((Object[]) node[segment], lowerShift, index, element, elementCarry);
        // Each later child, up to the first empty slot, takes the carried element at its front and
        // passes its own last element on, working left to right.
        while (++segment < 32 && newNode[segment] != null) {
            newNode[segment] = setInTrie((Object[]) node[segment], lowerShift, 0, elementCarry.value, elementCarry);
        }
        return newNode;
    }

    // Detaches the last leaf into tailCarry; returns null when the node is left empty.
    public static Object[] popTrie(Object[] node, int shift, int index, SizedBase tailCarry) {
        int segment = AvatarColors.indexSegment(index, shift);
        Object[] newChild;
        // At the level just above the leaves, the whole leaf is taken as the new tail.
        if (shift == 5) {
            tailCarry.value = node[segment];
            newChild = null;
        } else {
            newChild = popTrie((Object[]) node[segment], shift - 5, index, tailCarry);
        }
        // If the removed path ran through slot 0, the node has nothing left, so it returns null
        // and the parent clears its slot too.
        if (newChild == null && segment == 0) {
            return null;
        }
        Object[] newNode = Arrays.copyOf(node, 32);
        newNode[segment] = newChild;
        return newNode;
    }

    /**
     * Copies every node on the path to index and writes the element into the leaf, sharing all
     * other subtrees.
     */
    public static Object[] setAtPath(Object[] node, Object element, int shift, int index) {
        int segment = AvatarColors.indexSegment(index, shift);
        Object[] newNode = Arrays.copyOf(node, 32);
        if (shift == 0) {
            newNode[segment] = element;
            return newNode;
        }
        newNode[segment] = setAtPath((Object[]) newNode[segment], element, shift - 5, index);
        return newNode;
    }

    @Override
    public final ListIterator listIterator(int index) {
        // The index may equal size, which gives an iterator positioned after the last element.
        CommonUtils.checkPositionIndex(index, size());
        int size = size();
        int height = shift / 5 + 1;
        return new PersistentVectorIterator2(root, tail, index, size, height);
    }

    @Override
    public final PersistentListBase append(Object element) {
        // For example, with size 40, tailOffset is 32 and tailSize is 8, so the element goes into
        // tail slot 8.
        int tailSize = size() - tailOffset();
        Object[] root = this.root;
        Object[] tail = this.tail;
        if (tailSize < 32) {
            Object[] newTail = Arrays.copyOf(tail, 32);
            newTail[tailSize] = element;
            return new TrieVector(root, newTail, size() + 1, shift);
        }
        // When the tail is full, the new element starts a fresh tail and the old tail is pushed
        // into the trie.
        Object[] newTail = new Object[32];
        newTail[0] = element;
        return appendTail(root, tail, newTail);
    }

    /**
     * Places the filled tail as a leaf along the path of index size() - 1, the last element of
     * that tail, creating any missing nodes on the way.
     */
    public final Object[] pushTail(Object[] root, Object[] filledTail, int shift) {
        int segment = AvatarColors.indexSegment(size() - 1, shift);
        Object[] newRoot;
        if (root != null) {
            newRoot = Arrays.copyOf(root, 32);
        } else {
            newRoot = new Object[32];
        }
        if (shift == 5) {
            newRoot[segment] = filledTail;
            return newRoot;
        }
        newRoot[segment] = pushTail((Object[]) newRoot[segment], filledTail, shift - 5);
        return newRoot;
    }

    @Override
    public final Object get(int index) {
        CommonUtils.checkElementIndex(index, size());
        Object[] buffer;
        // Indexes at or past tailOffset live in the tail. Others descend from the root one level
        // per step of 5 in the shift, and the low 5 bits pick the slot in the leaf.
        if (tailOffset() <= index) {
            buffer = this.tail;
        } else {
            buffer = this.root;
            for (int level = this.shift; level > 0; level -= 5) {
                buffer = (Object[]) buffer[AvatarColors.indexSegment(index, level)];
            }
        }
        return buffer[index & 0x1f];
    }

    @Override
    public final Snapshot builder() {
        Object[] tail = this.tail;
        int shift = this.shift;
        Object[] root = this.root;
        return new Snapshot(this, root, tail, shift);
    }

    @Override
    public final PersistentListBase removeAllWhere(ElementPredicate predicate) {
        Object[] tail = this.tail;
        int shift = this.shift;
        Object[] root = this.root;
        Snapshot builder = new Snapshot(this, root, tail, shift);
        builder.removeAllWhere(predicate);
        return builder.build();
    }

    @Override
    public final PersistentListBase removeAt(int index) {
        CommonUtils.checkElementIndex(index, size());
        int tailOffset = tailOffset();
        int shift = this.shift;
        Object[] root = this.root;
        if (index >= tailOffset) {
            return sliceTail(root, tailOffset, shift, index - tailOffset);
        }
        // The element comes out of the trie with tail[0] carried into the last leaf to close the
        // gap; sliceTail then drops that element from the tail by removing index 0.
        return sliceTail(removeFromTrie(root, shift, index, new SizedBase(tail[0], 1)), tailOffset, shift, 0);
    }

    // Removes the element and shifts the following ones left, taking the first tail element into the last leaf.
    public final Object[] removeFromTrie(Object[] node, int shift, int index, SizedBase tailCarry) {
        int segment = AvatarColors.indexSegment(index, shift);
        int lastSegment = 31;
        if (shift == 0) {
            Object[] newNode;
            // With segment 0 the shift below overwrites every slot, so a blank array is enough.
            if (segment == 0) {
                newNode = new Object[32];
            } else {
                newNode = Arrays.copyOf(node, 32);
            }
            ArraysKt.copyInto(node, newNode, segment, segment + 1, 32);
            // The carried element fills the freed last slot, and this leaf's removed element
            // becomes the carry for the leaf to its left.
            newNode[31] = tailCarry.value;
            tailCarry.value = node[segment];
            return newNode;
        }
        // A node that is not full finds its last used child from the last trie index, tailOffset()
        // - 1.
        if (node[31] == null) {
            lastSegment = AvatarColors.indexSegment(tailOffset() - 1, shift);
        }
        Object[] newNode = Arrays.copyOf(node, 32);
        int lowerShift = shift - 5;
        int firstSegment = segment + 1;
        if (firstSegment <= lastSegment) {
            // Later children are processed right to left, so each one's first element moves to the
            // end of its left neighbour; the target child comes last.
            while (true) {
                newNode[lastSegment] = removeFromTrie((Object[]) newNode[lastSegment], lowerShift, 0, tailCarry);
                if (lastSegment == firstSegment) {
                    break;
                }
                lastSegment--;
            }
        }
        newNode[segment] = removeFromTrie((Object[]) newNode[segment], lowerShift, index, tailCarry);
        return newNode;
    }

    // Index of the first element held in the tail.
    public final int tailOffset() {
        // Rounds size - 1 down to a multiple of 32: size 33 gives 32, size 64 gives 32 and size 65
        // gives 64, so the tail always holds 1 to 32 elements.
        return size() - 1 & ~0x1f;
    }

    @Override
    public final int getSize() {
        return size;
    }

    /**
     * Removes tail slot index from a vector whose trie holds rootSize elements; when that slot is
     * the only one in the tail, the last trie leaf becomes the new tail.
     */
    public final PersistentListBase sliceTail(Object[] root, int rootSize, int shift, int index) {
        int tailSize = size() - rootSize;
        if (tailSize == 1) {
            if (shift == 0) {
                // A one-leaf trie leaves exactly 32 elements, which move into a
                // SmallPersistentList.
                Object[] buffer = root.length == 33 ? Arrays.copyOf(root, 32) : root;
                return new SmallPersistentList(buffer);
            }
            SizedBase tailCarry = new SizedBase(null, 1);
            Object[] newRoot = popTrie(root, shift, rootSize - 1, tailCarry);
            Object[] newTail = (Object[]) tailCarry.value;
            // If only the first child is left, one level is dropped. For example, 1057 elements at
            // shift 10 shrink to 1056, whose 1024-element trie fits under the first child, so the
            // result has shift 5.
            if (newRoot[1] == null) {
                Object[] child = (Object[]) newRoot[0];
                return new TrieVector(child, newTail, rootSize, shift - 5);
            }
            return new TrieVector(newRoot, newTail, rootSize, shift);
        }
        Object[] tail = this.tail;
        Object[] newTail = Arrays.copyOf(tail, 32);
        int lastIndex = tailSize - 1;
        if (index < lastIndex) {
            ArraysKt.copyInto(tail, newTail, index, index + 1, tailSize);
        }
        newTail[lastIndex] = null;
        return new TrieVector(root, newTail, rootSize + tailSize - 1, shift);
    }

    @Override
    public final PersistentListBase setAt(int index, Object element) {
        CommonUtils.checkElementIndex(index, size());
        int tailOffset = tailOffset();
        Object[] root = this.root;
        Object[] tail = this.tail;
        int shift = this.shift;
        if (tailOffset <= index) {
            Object[] newTail = Arrays.copyOf(tail, 32);
            newTail[index & 0x1f] = element;
            return new TrieVector(root, newTail, size(), shift);
        }
        Object[] newRoot = setAtPath(root, element, shift, index);
        return new TrieVector(newRoot, tail, size(), shift);
    }

    public TrieVector(Object[] root, Object[] tail, int size, int shift) {
        this.root = root;
        this.tail = tail;
        this.size = size;
        this.shift = shift;
        boolean bl = size() > 32;
        if (!bl) {
            // Sizes of 32 or less are passed to Preconditions2.failArgument with this message.
            Preconditions2.failArgument("Trie-based persistent vector should have at least 33 elements, got " + size());
        }
        size();
        size();
        RangesKt.coerceAtMost(tail.length, 32);
    }

    // Moves a filled tail into the trie, growing the trie by one level when the root is full.
    public final TrieVector appendTail(Object[] root, Object[] filledTail, Object[] newTail) {
        // Counts the leaves, including the full tail. At shift 5 the root holds 32 leaves. With
        // 1024 elements the count is 32, which is not above 32, so the tail still fits; with 1056
        // the count is 33, which forces a new root level.
        int rootLeaves = size() >> 5;
        int shift = this.shift;
        if (rootLeaves > 1 << shift) {
            Object[] newRoot = new Object[32];
            // The old root becomes the new root's first child, one level deeper.
            newRoot[0] = root;
            shift += 5;
            Object[] pushed = pushTail(newRoot, filledTail, shift);
            return new TrieVector(pushed, newTail, size() + 1, shift);
        }
        Object[] pushed = pushTail(root, filledTail, shift);
        return new TrieVector(pushed, newTail, size() + 1, shift);
    }

    @Override
    public final PersistentListBase addAt(int index, Object element) {
        CommonUtils.checkPositionIndex(index, size());
        if (index == size()) {
            return append(element);
        }
        int tailOffset = tailOffset();
        Object[] root = this.root;
        if (index >= tailOffset) {
            return insertInTail(index - tailOffset, element, root);
        }
        // The element pushed out of the last trie leaf enters the tail at position 0.
        SizedBase elementCarry = new SizedBase(null, 1);
        Object[] newRoot = setInTrie(root, shift, index, element, elementCarry);
        return insertInTail(0, elementCarry.value, newRoot);
    }

    public final TrieVector insertInTail(int index, Object element, Object[] root) {
        int tailSize = size() - tailOffset();
        Object[] tail = this.tail;
        Object[] newTail = Arrays.copyOf(tail, 32);
        if (tailSize < 32) {
            ArraysKt.copyInto(tail, newTail, index + 1, index, tailSize);
            newTail[index] = element;
            return new TrieVector(root, newTail, size() + 1, shift);
        }
        // With a full tail, its last element starts the next tail, and the remaining 31 elements
        // plus the new one form a full tail that is pushed into the trie. For example, inserting
        // at 5 moves slots 5 to 30 into 6 to 31.
        Object lastElement = tail[31];
        tailSize--;
        ArraysKt.copyInto(tail, newTail, index + 1, index, tailSize);
        newTail[index] = element;
        Object[] nextTail = new Object[32];
        nextTail[0] = lastElement;
        return appendTail(root, newTail, nextTail);
    }
}
