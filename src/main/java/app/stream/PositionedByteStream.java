/*
 * Extends the byte stream contract with a query for the current integer position.
 */
package app.stream;

public interface PositionedByteStream extends ByteStream
{
   int position();
}
