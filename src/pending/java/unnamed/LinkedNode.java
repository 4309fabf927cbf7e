/*
 * A hash-chain entry that can also sit in one of two doubly linked orderings, primary or
 * secondary, each with a timestamp. The kind fixed at construction decides which ordering the
 * node's own nextLink, previousLink and time fields serve: 0 for primary, 1 for secondary.
 * Accessors for the other ordering defer to ChainedEntry, and so does every accessor when kind is
 * neither 0 nor 1.
 */
package unnamed;

public final class LinkedNode extends ChainedEntry {

    public volatile long volatileTime;

    /**
     * Timestamp for whichever ordering kind selects; both orderings share this one slot.
     */
    public long time;

    /**
     * One pair of link fields is shared: kind 0 reads them as primary links and kind 1 as
     * secondary links, so a node keeps its own links for one ordering only.
     */
    public ListLink nextLink;

    public ListLink previousLink;

    /**
     * Only 0 and 1 have their own storage; any other value makes every override defer to the
     * superclass.
     */
    public final int kind;

    /**
     * next goes to ChainedEntry as the chain link; it is separate from nextLink, which starts
     * null.
     */
    public LinkedNode(Object key, int hash, ListLink next, int kind) {
        super(key, hash, next);
        this.kind = kind;
    }

    @Override
    public ListLink getPrimaryPrevious() {
        switch (kind) {
            case 0:
                return previousLink;
            default:
                return super.getPrimaryPrevious();
        }
    }

    @Override
    public void setPrimaryNext(ListLink link) {
        switch (kind) {
            case 0:
                this.nextLink = link;
                return;
            default:
                super.setPrimaryNext(link);
                return;
        }
    }

    @Override
    public ListLink getSecondaryNext() {
        switch (kind) {
            case 1:
                return nextLink;
            default:
                return super.getSecondaryNext();
        }
    }

    @Override
    public ListLink getPrimaryNext() {
        switch (kind) {
            case 0:
                return nextLink;
            default:
                return super.getPrimaryNext();
        }
    }

    @Override
    public void setPrimaryPrevious(ListLink link) {
        switch (kind) {
            case 0:
                this.previousLink = link;
                return;
            default:
                super.setPrimaryPrevious(link);
                return;
        }
    }

    @Override
    public ListLink getSecondaryPrevious() {
        switch (kind) {
            case 1:
                return previousLink;
            default:
                return super.getSecondaryPrevious();
        }
    }

    @Override
    public void setSecondaryPrevious(ListLink link) {
        switch (kind) {
            case 1:
                this.previousLink = link;
                return;
            default:
                super.setSecondaryPrevious(link);
                return;
        }
    }

    /**
     * Kind 1 returns the same time field that setSecondaryTime writes; for kind 0 the secondary
     * time comes from the superclass.
     */
    @Override
    public long getSecondaryTime() {
        switch (kind) {
            case 1:
                return this.time;
            default:
                return super.getSecondaryTime();
        }
    }

    @Override
    public void setPrimaryTime(long time) {
        switch (kind) {
            case 0:
                this.time = time;
                return;
            default:
                super.setPrimaryTime(time);
                return;
        }
    }

    @Override
    public long getPrimaryTime() {
        switch (kind) {
            case 0:
                return this.time;
            default:
                return super.getPrimaryTime();
        }
    }

    @Override
    public void setSecondaryTime(long time) {
        switch (kind) {
            case 1:
                this.time = time;
                return;
            default:
                super.setSecondaryTime(time);
                return;
        }
    }

    @Override
    public void setSecondaryNext(ListLink link) {
        switch (kind) {
            case 1:
                this.nextLink = link;
                return;
            default:
                super.setSecondaryNext(link);
                return;
        }
    }
}
