/*
 * Fans span callbacks out to child processors. The constructor sorts the children once: those
 * reporting isEnabled receive onStart, those reporting isSampled receive onEnd, and nested
 * multi-processors with a non-empty ending list are kept for flushEnding. Shutdown and success
 * results instead go to every child, and their results are merged. Since the lists are built once,
 * a child whose flags change later is not moved between them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MultiSpanProcessor implements TraceExporter {
   public final ArrayList startProcessors;
   public final ArrayList endProcessors;
   public final ArrayList endingProcessors;
   public final ArrayList allProcessors;
   public final AtomicBoolean shutdownCalled;

   public MultiSpanProcessor(ArrayList listProcessors) {
      this.shutdownCalled = new AtomicBoolean(false);
      // The caller's list is stored as is, while the three filtered lists are new. Later changes
      // to the caller's list reach shutdown and getSuccessResult but not the filtered lists.
      this.allProcessors = listProcessors;
      this.startProcessors = new ArrayList(listProcessors.size());
      this.endProcessors = new ArrayList(listProcessors.size());
      this.endingProcessors = new ArrayList(listProcessors.size());

      for(Iterator listProcessorsIterator = listProcessors.iterator(); listProcessorsIterator.hasNext(); ) {
         TraceExporter spanProcessorItem = (TraceExporter)listProcessorsIterator.next();
         if (spanProcessorItem.isEnabled()) {
            this.startProcessors.add(spanProcessorItem);
         }

         // Only nested MultiSpanProcessor children can join endingProcessors; other processors
         // never do.
         if (spanProcessorItem instanceof MultiSpanProcessor) {
            if (!((MultiSpanProcessor)spanProcessorItem).endingProcessors.isEmpty()) {
               this.endingProcessors.add((MultiSpanProcessor)spanProcessorItem);
            }
         }

         if (spanProcessorItem.isSampled()) {
            this.endProcessors.add(spanProcessorItem);
         }
      }

   }

   @Override
   public void onStart(OtelContext context, io.opentelemetry.sdk.trace.ReadWriteSpan readWriteSpan) {
      Iterator startProcessorsIterator = this.startProcessors.iterator();

      while(startProcessorsIterator.hasNext()) {
         TraceExporter traceExporterItem = (TraceExporter)startProcessorsIterator.next();
         traceExporterItem.onStart(context, readWriteSpan);
      }

   }

   @Override
   public boolean isEnabled() {
      // A parent puts this processor in its own start list only when at least one child here was
      // enabled. isSampled works the same way for end lists.
      return !this.startProcessors.isEmpty();
   }

   @Override
   public void onEnd(io.opentelemetry.sdk.trace.ReadWriteSpan readableSpan) {
      Iterator endProcessorsIterator = this.endProcessors.iterator();

      while(endProcessorsIterator.hasNext()) {
         TraceExporter traceExporterItem = (TraceExporter)endProcessorsIterator.next();
         traceExporterItem.onEnd(readableSpan);
      }

   }

   /**
    * Recurses into the nested processors collected in the constructor and does no other work at
    * this level.
    */
   public void flushEnding() {
      Iterator endingProcessorsIterator = this.endingProcessors.iterator();

      while(endingProcessorsIterator.hasNext()) {
         MultiSpanProcessor multiSpanProcessorItem = (MultiSpanProcessor)endingProcessorsIterator.next();
         multiSpanProcessorItem.flushEnding();
      }

   }

   @Override
   public boolean isSampled() {
      return !this.endProcessors.isEmpty();
   }

   @Override
   public ExportResult shutdown() {
      // getAndSet lets only the first call, even among concurrent ones, shut the children down.
      // Every later call returns SUCCESS at once.
      if (this.shutdownCalled.getAndSet(true)) {
         return ExportResult.SUCCESS;
      } else {
         ArrayList shutdownList = new ArrayList(this.allProcessors.size());
         ExportResult result;
         ArrayList listProcessors = this.allProcessors;
         Iterator listProcessorsIterator = listProcessors.iterator();

         while(listProcessorsIterator.hasNext()) {
            TraceExporter spanProcessorItem = (TraceExporter)listProcessorsIterator.next();
            // Every child is shut down even if an earlier one failed, and all results go into the
            // merge.
            result = spanProcessorItem.shutdown();
            shutdownList.add(result);
         }

         result = ExportResult.merge(shutdownList);
         return result;
      }
   }

   @Override
   public ExportResult getSuccessResult() {
      // Uses the same collect-and-merge pattern as shutdown, but without the once-only guard.
      var successResultList = new ArrayList(this.allProcessors.size());

      TraceExporter spanProcessorItem;
      ExportResult successResultItem;
      for(Iterator listProcessorsIterator = this.allProcessors.iterator(); listProcessorsIterator.hasNext(); successResultList.add(successResultItem)) {
         spanProcessorItem = (TraceExporter)listProcessorsIterator.next();
         successResultItem = spanProcessorItem.getSuccessResult();
      }

      return ExportResult.merge(successResultList);
   }

   @Override
   public String toString() {

      return "MultiSpanProcessor{spanProcessorsStart=" + this.startProcessors + ", spanProcessorsEnding=" + this.endingProcessors + ", spanProcessorsEnd=" + this.endProcessors + ", spanProcessorsAll=" + this.allProcessors + '}';
   }
}
