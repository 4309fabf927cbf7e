package unnamed;

import com.apollographql.apollo.api.ScalarType;

/** The DateTime scalar (LongScalar's), under the name ConversationSelections reads it by. */
public abstract class DateTimeScalar {
    public static final ScalarType dateTimeType = LongScalar.TYPE;
}
