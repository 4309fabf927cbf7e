package unnamed;

/**
 * The recording status of a participant whose call is being recorded, beside PausedState and
 * StoppedState. The server's status strings are not in the program; this
 * one follows Twilio's recording status "in-progress".
 */
public final class RecordingActiveState extends TaggedString {
    public static final RecordingActiveState INSTANCE = new RecordingActiveState("in-progress");

    public RecordingActiveState(String s) {
        super(s);
    }
}
