package text;

/**
 * Starts a StringBuilder with the given text, so calls read TextBuilder.of(s).append(..).
 */
public class TextBuilder {

    /**
     * Gives a new builder each call, so of("Pie-Chart : ").append("Age") yields "Pie-Chart : Age".
     */
    public static StringBuilder of(String text) {
        return new StringBuilder(text);
    }
}
