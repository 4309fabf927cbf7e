/*
 * Creates span records: the stored query resolves a span from the TracerClient, and that span is
 * then named after create's argument.
 */
package unnamed;

public final class QueryRequestFactory
implements RequestFactory {
    public final String query;
    public final TracerClient client;
    public final ColorConstants scope;

    public QueryRequestFactory(String string, TracerClient tracerClient, ColorConstants colorConstants) {
        this.query = string;
        this.client = tracerClient;
        this.scope = colorConstants;
    }

    @Override
    public final SpanBuilder2 create(String string) {
        String query = this.query;
        TracerClient client = this.client;
        Span span = client.resolve(query).setName(string);
        // Each record starts unfinished, with no attachment and an index of -1, and keeps the
        // factory's scope and client.
        SpanRecord spanRecord = new SpanRecord(0);
        spanRecord.span = span;
        spanRecord.finished = false;
        spanRecord.attachment = null;
        spanRecord.index = -1;
        spanRecord.scope = this.scope;
        spanRecord.client = client;
        return spanRecord;
    }
}
