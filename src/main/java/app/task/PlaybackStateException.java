/*
 * An IllegalStateException subtype constructed from a timeline, an int and a long.
 */
package app.task;

public final class PlaybackStateException extends IllegalStateException {
  public PlaybackStateException( final Timeline instance, final int i, final long l ) {
  }
}
