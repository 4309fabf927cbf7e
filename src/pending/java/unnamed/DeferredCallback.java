/*
 * A Runnable that, chosen by caseId, detaches or attaches one shared ForwardingConsumer on the
 * MutableLiveData in owner.first.
 */
package unnamed;

public final class DeferredCallback implements Runnable {
    public final VariantHolder owner;
    public final int caseId;

    public DeferredCallback(VariantHolder mergedLiveData, int variantIndex) {
        this.caseId = variantIndex;
        this.owner = mergedLiveData;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                // The consumer lives in owner.third, so case 0 removes whatever a previous attach
                // stored; nothing happens if none was stored.
                ForwardingConsumer forwardingConsumer = (ForwardingConsumer) this.owner.third;
                if (forwardingConsumer != null) {
                    ((MutableLiveData) this.owner.first).removeObserver(forwardingConsumer);
                }
                break;
            default:
                // Every other caseId attaches, creating the consumer on first use and reusing it
                // afterwards.
                if (((ForwardingConsumer) this.owner.third) == null) {
                    this.owner.third = new ForwardingConsumer(this.owner, 3);
                }
                ((MutableLiveData) this.owner.first).observeForever((ForwardingConsumer) this.owner.third);
                break;
        }
    }
}
