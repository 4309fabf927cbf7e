/*
 * Reads and writes the JSON object for an OnSystemUser2 with Apollo adapters. fromJson collects
 * five string fields in whatever order they arrive and builds the object once the field loop ends;
 * toJson writes the same five names back in a fixed order. The branch indices in fromJson depend
 * on the order of FIELD_NAMES, so reordering that list changes which field each value lands in.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class UserAdapter7 {
   /**
    * A name's position in this list is the index that selectName returns and fromJson branches on:
    * 0 id, 1 name, 2 shortName, 3 initials, 4 pictureUrl.
    */
   public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "name", "shortName", "initials", "pictureUrl"});

   public static OnSystemUser2 fromJson(JsonReader reader, CustomScalarAdapters cfg) throws IOException {
      // Calling getClass on each argument fails fast with a NullPointerException when that
      // argument is null.
      reader.getClass();
      cfg.getClass();
      String id = null;
      String name = null;
      String shortName = null;
      String initials = null;
      String pictureUrl = null;

      // The loop runs until selectName yields an index outside 0–4; each pass stores one field
      // value.
      while (true) {
         String value;
         while (true) {
            // A name seen twice overwrites the earlier value, because each branch assigns without
            // checking.
            int index = reader.selectName(FIELD_NAMES);
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index == 3) {
                        initials = (String)Adapters.StringAdapter.fromJson(reader, cfg);
                     } else {
                        // Any index other than 0–4 ends the object: the required fields are
                        // checked and the result is built.
                        if (index != 4) {
                           // id, name, shortName and initials must all have been read; the first
                           // one still null is reported through missingField, while pictureUrl may
                           // stay null.
                           if (id == null) {
                              Assertions.missingField(reader, "id");
                              throw null;
                           }

                           if (name == null) {
                              Assertions.missingField(reader, "name");
                              throw null;
                           }

                           if (shortName == null) {
                              Assertions.missingField(reader, "shortName");
                              throw null;
                           }

                           if (initials == null) {
                              Assertions.missingField(reader, "initials");
                              throw null;
                           }

                           return new OnSystemUser2(id, name, shortName, initials, pictureUrl);
                        }

                        // pictureUrl is read leniently: an ApolloGraphQLException from the wrapped
                        // nullable adapter turns into a null pictureUrl instead of failing the
                        // whole object.
                        ErrorAwareAdapter nullableAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);

                        try {
                           value = (String)nullableAdapter.fromJson(reader, cfg);
                        } catch (ApolloGraphQLException e) {
                           value = null;
                        }

                        pictureUrl = value;
                     }
                  } else {
                     shortName = (String)Adapters.StringAdapter.fromJson(reader, cfg);
                  }
               } else {
                  name = (String)Adapters.StringAdapter.fromJson(reader, cfg);
               }
            } else {
               id = (String)Adapters.StringAdapter.fromJson(reader, cfg);
            }
         }
      }
   }

   /**
    * getClass null-checks all three arguments before anything is written.
    */
   public static void toJson(JsonWriter writer, CustomScalarAdapters cfg, OnSystemUser2 value) throws IOException {
      writer.getClass();
      cfg.getClass();
      value.getClass();
      // The names are written in a fixed order, whatever order fromJson accepted.
      writer.name("id");
      Adapter stringAdapter = Adapters.StringAdapter;
      stringAdapter.toJson(writer, cfg, value.id);
      writer.name("name");
      stringAdapter.toJson(writer, cfg, value.name);
      writer.name("shortName");
      stringAdapter.toJson(writer, cfg, value.shortName);
      writer.name("initials");
      stringAdapter.toJson(writer, cfg, value.initials);
      writer.name("pictureUrl");
      ErrorAwareAdapter nullableAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
      String pictureUrl = value.pictureUrl;
      // A null pictureUrl is written as an explicit JSON null, so the name written above always
      // receives a value.
      if (pictureUrl == null) {
         writer.nullValue();
      } else {
         nullableAdapter.toJson(writer, cfg, pictureUrl);
      }
   }
}
