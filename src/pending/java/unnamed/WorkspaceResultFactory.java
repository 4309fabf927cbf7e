/*
 * Factory that builds an InstrumentResult from the fields of the MetricInstrument held as its
 * delegate.
 */
package unnamed;

public final class WorkspaceResultFactory extends DelegateHolder {
   @Override
   public final ApiRequest create() {
      // The delegate must be a MetricInstrument, and each field is cast to its expected type, so a
      // mismatch throws ClassCastException.
      MetricInstrument instrument = (MetricInstrument)this.delegate;
      TickSource source = (TickSource)instrument.tickSource;
      String name = (String)instrument.name;
      String description = (String)instrument.description;
      String unit = (String)instrument.unit;
      InstrumentOptions options = (InstrumentOptions)instrument.options;
      return new InstrumentResult(source, name, description, unit, options);
   }

   public WorkspaceResultFactory(TickSource source, String name) {
      super(source, name);
   }
}
