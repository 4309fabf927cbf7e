package unnamed;

public abstract class ReactionAuthorLogs {

    public static final ErrorMessageException logger;

    static {
        // Reading these fields initializes the related classes first
        int firstMarker = FirstAuthorType.marker;
        int secondMarker = SecondAuthorType.marker;
        int thirdMarker = ThirdAuthorType.marker;
        int fourthMarker = FourthAuthorType.marker;
        int fifthMarker = FifthAuthorType.marker;
        // The logger is created only after the five classes above have been initialized.
        logger = new ErrorMessageException("ActivityReactionAuthor");
    }

}
