package unnamed;

import com.apollographql.apollo.api.ObjectType;

/**
 * The schema type of a call status's `answeredBy` and `conditionalDestination`: `UserParticipant`
 * (an object type on which the `CallUserInfo` fragment is spread), the build's UserParticipantTypes.
 * CallFieldDefinitions names it here.
 */
public abstract class AnsweredByHolder {
    public static final ObjectType INSTANCE = (ObjectType) UserParticipantTypes.USER_PARTICIPANT;
}
