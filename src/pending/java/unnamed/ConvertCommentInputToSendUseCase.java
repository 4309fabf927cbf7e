/*
 * Rewrites a comment's text for sending by replacing each token's label with its value. execute
 * passes the enrichment tokens to the delegate use case, which runs in the current session and
 * returns the tokens paired with their ranges. execute then copies the text piece by piece,
 * substituting values. Missing text, enrichment or tokens, an empty result, or a first range
 * beyond the text all return the text unchanged. run goes through UseCaseRunner with this use
 * case.
 */
package unnamed;

import com.telmelia.logging.logger.LogLevel;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

public final class ConvertCommentInputToSendUseCase implements FlowUseCase {
   public final ConvertInputToSendUseCase delegate;

   public ConvertCommentInputToSendUseCase(ConvertInputToSendUseCase delegate) {
      this.delegate = delegate;
   }

   @Override
   public Set getRequiredKeys() {
      return SetsKt.emptySet();
   }

   @Override
   public LogLevel getLogLevel() {
      return LoggingSettings.current.useCaseLogLevel;
   }

   @Override
   public Object execute(UseCaseContext context, UseCaseParams params) {
      ConvertCommentInputParams input = (ConvertCommentInputParams) params;
      String text = input.text;
      Enrichment enrichment = input.enrichment;
      if (text.length() != 0 && enrichment != null) {
         Map tokens = enrichment.tokens;
         if (tokens != null) {
            Collection values = tokens.values();
            if (values != null) {
               ConvertInputToSendParams request = new ConvertInputToSendParams(values);
               UseCaseSession session = context.session;
               Object result = this.delegate.run(request, session);
               // An empty list from the delegate is turned into null, so it takes the same
               // return-unchanged path as a missing map.
               List matches = (List) (((Collection) (List) result).isEmpty() ? null : result);
               if (matches != null && ((TokenRange) ((Pair) CollectionsKt.first(matches)).getSecond()).start <= text.length()) {
                  // Replace each token's label in the text with its value, tracking how far positions have shifted.
                  StringBuilder builder = new StringBuilder();
                  Iterator iterator = ((Iterable) matches).iterator();
                  int copiedUpTo = 0;
                  int shift = 0;
                  while (true) {
                     if (iterator.hasNext()) {
                        Pair pair = (Pair) iterator.next();
                        InputToken token = (InputToken) pair.component1();
                        int start = ((TokenRange) pair.component2()).start;
                        // start is moved by the net length change of earlier replacements.
                        // Example: text "hi @Al x", label "@Al" at start 3, value "<u1>". The
                        // token start is 3 + 0 = 3 and the label fits, so "hi " and "<u1>" are
                        // appended, copiedUpTo becomes 6 and shift becomes 3 - 4 = -1. A later
                        // start of 10 then maps to 9 in the text.
                        int tokenStart = start + shift;
                        String label = token.label;
                        String value = token.value;
                        int length;
                        // A null label counts as zero length, so the value is inserted without
                        // removing any text.
                        if (label != null) {
                           length = label.length();
                        } else {
                           length = 0;
                        }
                        // A token whose label would run past the end of the text stops the loop;
                        // the rest of the text is then copied as is and later tokens are not
                        // applied.
                        if (text.length() >= tokenStart + length) {
                           builder.append(text.substring(copiedUpTo, tokenStart));
                           builder.append(value);
                           copiedUpTo = start + length + shift;
                           shift += length - value.length();
                           continue;
                        }
                     }
                     builder.append(text.substring(copiedUpTo, text.length()));
                     return builder.toString();
                  }
               }
            }
         }
      }
      return text;
   }

   @Override
   public Object run(UseCaseParams params, UseCaseSession session) {
      return (String) UseCaseRunner.run(this, (ConvertCommentInputParams) params, session);
   }

   @Override
   public String getName() {
      return "ConvertCommentInputToSendUseCase";
   }

   @Override
   public Map getExtras(UseCaseParams params) {
      return MapsKt.emptyMap();
   }
}
