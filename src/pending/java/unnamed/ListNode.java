/*
 * Node of a circular doubly linked list; a new node links only to itself.
 */
package unnamed;

import java.util.ArrayList;

public final class ListNode {
    public ListNode next = this;
    public ListNode prev = this;
    public ArrayList items;
    public final Object value;

    public ListNode(NodeKey key) {
        this.value = key;
    }
}
