/*
 * Joins text, an integer, text, an integer and text, in that order, into a new StringBuilder and
 * returns the builder rather than a String; for example, ("a", 1, "-", 2, "b") gives "a1-2b".
 */
package app.parcel;

public final class MessageBuilder {
    public static StringBuilder buildMessage(String prefix, int first, String middle, int second, String suffix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(first);
        sb.append(middle);
        sb.append(second);
        sb.append(suffix);
        return sb;
    }
}
