/*
 * Wraps a ListUpdateCallback and merges consecutive compatible inserts, removals or changes into
 * one pending operation. The pending operation is forwarded to the delegate only when an
 * incompatible call arrives or flush is called. The type field holds the pending kind (0 none, 1
 * insert, 2 remove, 3 change), with position, count and payload describing it. Moves are never
 * merged: they flush first and pass straight through. The last pending operation reaches the
 * delegate only through flush.
 */
package unnamed;

public final class BatchingListUpdate implements ListUpdateCallback {
    public final ListUpdateCallback delegate;
    public int type;
    public int position;
    public int count;
    public Object payload;

    public BatchingListUpdate(ListUpdateCallback delegate) {
        super();
        this.type = 0;
        this.position = -1;
        this.count = -1;
        this.payload = null;
        this.delegate = delegate;
    }

    @Override
    public void onInserted(int position, int count) {
        // An insert joins a pending insert when it starts inside the pending range or right at its
        // end. For example, a pending (5,3) plus an insert at 8 of 2 becomes (5,5).
        if(this.type == 1 && position >= this.position && position <= this.position + this.count) {
            this.count += count;
            this.position = Math.min(position, this.position);
            return;
        }
        this.flush();
        this.position = position;
        this.count = count;
        this.type = 1;
    }

    @Override
    public void onRemoved(int position, int count) {
        // A removal merges when the pending removal's start lies within the new range. For
        // example, a pending removal (4,2) followed by a removal (3,2) becomes (3,4).
        if(this.type == 2 && this.position >= position && this.position <= position + count) {
            this.count += count;
            this.position = position;
            return;
        }
        this.flush();
        this.position = position;
        this.count = count;
        this.type = 2;
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        this.flush();
        this.delegate.onMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        if(this.type == 3) {
            int v = this.position;
            int v2 = this.count;
            // Changes merge only when the ranges overlap or touch and the payload is the same
            // object by reference. For example, (2,3) followed by (5,2) becomes (2,5), since
            // max(5,7)-2=5.
            if(position <= v + v2 && position + count >= v && this.payload == payload) {
                this.position = Math.min(position, v);
                this.count = Math.max(v + v2, position + count) - this.position;
                return;
            }
        }
        this.flush();
        this.position = position;
        this.count = count;
        this.payload = payload;
        this.type = 3;
    }

    public void flush() {
        int pendingType = this.type;
        if(pendingType == 0) {
            return;
        }
        ListUpdateCallback delegate = this.delegate;
        switch(pendingType) {
            case 1: {
                delegate.onInserted(this.position, this.count);
                break;
            }
            case 2: {
                delegate.onRemoved(this.position, this.count);
                break;
            }
            case 3: {
                delegate.onChanged(this.position, this.count, this.payload);
            }
        }
        // Clearing payload drops the reference after delivery, and type 0 makes a second flush do
        // nothing.
        this.payload = null;
        this.type = 0;
    }
}
