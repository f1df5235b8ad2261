/*
 * Declares byte stream operations: writing an array slice, reading into an array, an available
 * count, flushing and a label.
 */
package app.stream;

public interface ByteStream
{
   void write(byte[] buf, int offset, int length);
   int read(byte[] buf, int length);
   int available();
   
   void flush();
   
   String getLabel();
}
