/*
 * Concrete BaseBoxParser that adds no members and inherits all behavior.
 */
package app.ads;

public final class PlaceholderMediaBox extends BaseBoxParser {
}
