package unnamed;

/** Counts items as seen when created and records them with one of two attribute sets when finished. */
public final class ExporterSeenCounter extends UpdatePhoneNumberNameOnInvoke {

  public final pf9 exporterMetrics;
  public final int itemCount;

  public ExporterSeenCounter(pf9 exporterMetrics, int itemCount) {
    this.exporterMetrics = exporterMetrics;
    this.itemCount = itemCount;
    long count = itemCount;
    ItemCounter seenCounter = exporterMetrics.x;
    // Creates the seen counter when it is missing or has to be replaced
    if (seenCounter == null || MeterChecks.shouldRecreate(seenCounter)) {
      // The name is the metrics prefix e plus ".exporter.seen". Storing the counter back lets
      // later instances reuse it.
      seenCounter = exporterMetrics.b().b(exporterMetrics.e + ".exporter.seen").build();
      exporterMetrics.x = seenCounter;
    }
    seenCounter.add(count, exporterMetrics.n);
  }

  @Override
  public final void consume(String message, AttributeList generatedHost) {
    if (message != null) {
      // A non-null message records under attribute set w and a null one under v. Both record the
      // count given at construction.
      exporterMetrics.a().a(itemCount, exporterMetrics.w);
    } else {
      exporterMetrics.a().a(itemCount, exporterMetrics.v);
    }
  }
}
