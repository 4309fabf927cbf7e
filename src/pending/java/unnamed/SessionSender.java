/*
 * Sends each session event through a transport fetched from the factory on every call. It is
 * encoded as JSON under a fixed transport name, with default priority and MultiPurposeDispatcher
 * as the transformer.
 */
package unnamed;

import com.google.android.datatransport.Priority;

public final class SessionSender {
    public final ValueProvider5 transportFactory;

    public SessionSender(ValueProvider5 transportFactory) {
        super();
        // Rejects a null factory at construction with NullPointerException.
        transportFactory.getClass();
        this.transportFactory = transportFactory;
    }

    public final void sendSession(SessionEvent sessionEvent) {
        TransportProvider transport = (TransportProvider)transportFactory.get();
        // The provider must be a TransportProviderImpl, or the cast throws ClassCastException.
        TransportProviderImpl transportImpl = (TransportProviderImpl)transport;
        EncodingName encoding = new EncodingName("json");
        MultiPurposeDispatcher transformer = new MultiPurposeDispatcher(this);
        transportImpl.createCoder("FIREBASE_APPQUALITY_SESSION", encoding, transformer)
                .schedule(new TransportEvent(sessionEvent, Priority.DEFAULT, null), new CallbackDispatcher(29));
    }
}
