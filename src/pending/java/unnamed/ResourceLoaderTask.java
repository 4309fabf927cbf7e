/*
 * Holds up to two objects and an int. When invoked, it runs one of seven actions picked by kind,
 * casting the objects as that action needs. The first constructor always sets kind 3; the other
 * two take kind from the caller and differ only in argument order. Kind 1, the longest action,
 * reads a raw resource and turns each non-empty row into a NamedItems.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kotlinx.serialization.internal.EnumDescriptor;

import okhttp3.internal.http2.Http2Connection;

// Deferred action; kind selects which work invoke() does.
public final class ResourceLoaderTask implements Function0 {
   public final int kind;
   public final int value;
   public final Object first;
   public final Object second;

   public ResourceLoaderTask(final int value, final String name, final EnumDescriptor descriptor) {
      this.kind = 3;
      this.value = value;
      this.first = name;
      this.second = descriptor;
   }

   public ResourceLoaderTask(final Object first, final int value, final Object second, final int kind) {
      this.kind = kind;
      this.first = first;
      this.value = value;
      this.second = second;
   }

   public ResourceLoaderTask(final Object first, final Object second, final int value, final int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      int value = this.value;
      Object second = this.second;
      Object first = this.first;
      switch(kind) {
      case 0:
         // Kind 0 builds a CachedResponse from the name in first and the cache key and expiration
         // of second, with value in between.
         return new CachedResponse((String)first, ((CacheKeyHolder2)second).cacheKey(), value, ((CacheKeyHolder2)second).expiration);
      case 1:
         Context context = (Context)first;
         // value indexes the TypedArray; if that entry has no resource id, getResourceId falls
         // back to 0.
         int resourceId = ((TypedArray)second).getResourceId(value, 0);
         InputStream stream = context.getResources().openRawResource(resourceId);
         stream.getClass();
         Charset charset = Charsets.UTF_8;
         BufferedReader reader = new BufferedReader(new InputStreamReader(stream, charset), 8192);

         List lines;
         try {
            // All lines are collected into a list before the reader is closed, because the line
            // sequence is read lazily from the open reader.
            lines = SequencesKt.toList(TextStreamsKt.lineSequence(reader));
         } catch (Throwable error) {
            // On failure the reader is closed with the error attached and the error is rethrown;
            // on success it is closed with null below.
            try {
               throw error;
            } finally {
               CloseableKt.closeFinally(reader, error);
            }
         }

         CloseableKt.closeFinally(reader, null);

         // Each line is split on commas; blank parts are dropped.
         ArrayList rows = new ArrayList(CollectionsKt.j((Iterable)lines));
         for (String line : (Iterable<String>)lines) {
            Iterable parts = (Iterable)StringsKt.b0(line, new String[]{","}, 0, 6);
            ArrayList kept = new ArrayList();
            for (Object part : parts) {
               if (StringChecks.hasContent((String)part)) {
                  kept.add(part);
               }
            }

            rows.add(CollectionsKt.toList(kept));
         }

         // Rows left with no parts are removed here, so CollectionsKt.first below never receives
         // an empty list.
         ArrayList nonEmptyRows = new ArrayList();
         for (Object row : rows) {
            if (!((Collection)((List)row)).isEmpty()) {
               nonEmptyRows.add(row);
            }
         }

         // The first part of a row is its name, the rest are its items.
         ArrayList result = new ArrayList(CollectionsKt.j(nonEmptyRows));
         for (List items : (ArrayList<List>)nonEmptyRows) {
            result.add(new NamedItems((String)CollectionsKt.first(items), CollectionsKt.drop((Iterable)items, 1)));
         }

         return result;
      case 2:
         DropdownFieldController controller = (DropdownFieldController)first;
         ((ValueSetter)second).setValue(Boolean.FALSE);
         controller.setSelectedIndex(value);
         return Unit.INSTANCE;
      case 3:
         // Kinds 3 to 5 hand value and the two objects to a static helper of the named class and
         // return its result.
         return EnumDescriptor.d(value, (String)first, (EnumDescriptor)second);
      case 4:
         return Http2Connection.c((Http2Connection)first, value, (List)second);
      case 5:
         return Regex.a((Regex)first, (CharSequence)second, value);
      default:
         // Every other kind, including any above 5, builds an OpenTask from the task's id and
         // title, with value boxed as its index, and passes it to the callback.
         Function1 callback = (Function1)first;
         Task3 task = (Task3)second;
         String id = task.id;
         String title = task.title;
         Integer index = value;
         callback.invoke(new OpenTask(id, index, title));
         return Unit.INSTANCE;
      }
   }
}
