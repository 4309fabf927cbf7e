/*
 * A doubly linked list node that holds only prev and next links and imposes no limit of its own.
 */
package unnamed;

public final class ListNode3 implements ListLink {
    public ListLink prev;
    public ListLink next;

    @Override
    public final ListLink getNext() {
        return next;
    }

    @Override
    public final void setPrev(ListLink cur) {
        // A null link throws NullPointerException from getClass before any field changes; both
        // fields start as null.
        cur.getClass();
        prev = cur;
    }

    @Override
    public final ListLink getPrev() {
        return prev;
    }

    @Override
    public final void setNext(ListLink cur) {
        cur.getClass();
        next = cur;
    }

    /**
     * Limits are ignored: setLimit does nothing and getLimit always reports Long.MAX_VALUE.
     */
    @Override
    public final void setLimit(long limit) {
        //nothing
    }

    @Override
    public final long getLimit() {
        return Long.MAX_VALUE;
    }
}
