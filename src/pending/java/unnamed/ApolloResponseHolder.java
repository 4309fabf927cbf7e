/*
 * Holds one GraphQL response: request id, operation, optional data, errors, extensions, exception,
 * execution context and a from-cache flag. requireData turns missing data into a NoDataException.
 * hasErrors reports whether the error list is non-empty. newBuilder copies every field into a
 * builder so a changed copy can be made. toString prints a short summary with the operation name,
 * an error count and an exception class name, not the full contents.
 */
package unnamed;

import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.exception.NoDataException;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.jvm.internal.Reflection;

public final class ApolloResponseHolder {
   public final UUID requestUuid;
   public final NamedEntity operation;
   public final CommonMarker data;
   public final List errors;
   public final Map extensions;
   public final ApolloException exception;
   public final boolean isFromCache;
   public final ContextMap executionContext;

   public ApolloResponseHolder(UUID requestUuid, NamedEntity operation, CommonMarker data, List errors, ApolloException exception, Map extensions, ContextMap executionContext, boolean isFromCache) {
      this.requestUuid = requestUuid;
      this.operation = operation;
      this.data = data;
      this.errors = errors;
      this.exception = exception;
      this.extensions = extensions;
      this.executionContext = executionContext;
      this.isFromCache = isFromCache;
   }

   public final CommonMarker requireData() {
      CommonMarker data = this.data;
      if (data == null) {
         // The stored exception, which may be null, becomes the cause, so callers can see why data
         // is missing.
         throw new NoDataException("No data was found", this.exception);
      } else {
         return data;
      }
   }

   public final boolean hasErrors() {
      List errors = this.errors;
      boolean empty;
      if (errors != null && !errors.isEmpty()) {
         empty = false;
      } else {
         empty = true;
      }

      // XOR with true negates the flag, so the result is true only for a non-null, non-empty list;
      // both null and empty count as no errors.
      return empty ^ true;
   }

   public final ApolloResponseBuilder newBuilder() {
      // The builder takes the operation before the request id, which is the reverse of this
      // class's constructor.
      ApolloResponseBuilder builder = new ApolloResponseBuilder(this.operation, this.requestUuid, this.data, this.errors, this.extensions, this.exception);
      // The builder constructor takes neither execution context nor cache flag, so both are set
      // afterwards to make the copy complete.
      builder.addExecutionContext(this.executionContext);
      builder.isFromCache = this.isFromCache;
      return builder;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ApolloResponse(operationName=");
      builder.append(this.operation.name());
      builder.append(", data=");
      CommonMarker data = this.data;
      String dataText;
      if (data == null) {
         dataText = "null";
      } else {
         // Data is never printed. Only the operation name with a .Data suffix appears; e.g.
         // operation GetUser prints GetUser.Data.
         dataText = this.operation.name().concat(".Data");
      }

      builder.append(dataText);
      builder.append(", errors=");
      List errors = this.errors;
      Object errorCount;
      if (errors != null) {
         // Errors print as a count, e.g. three errors print errors=3. A null list prints null.
         errorCount = Integer.valueOf(errors.size());
      } else {
         errorCount = "null";
      }

      builder.append(errorCount);
      builder.append(", exception=");
      ApolloException exception = this.exception;
      String exceptionName;
      if (exception != null) {
         // Uses the exception's Kotlin simple class name. When that name is null, a fixed fallback
         // string is printed instead.
         String simpleName = Reflection.getOrCreateKotlinClass(exception.getClass()).getSimpleName();
         exceptionName = simpleName;
         if (simpleName == null) {
            exceptionName = "true";
         }
      } else {
         exceptionName = "null";
      }

      return StringBuilders.appendAndClose(builder, exceptionName, ')');
   }
}
