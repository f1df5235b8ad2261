/*
 * Groups a media source with its buffer allocator and track selector. referenceCount starts at 0,
 * and nothing in this class changes it.
 */
package app.ads;

public final class PlaybackEntry {
    
    public final BufferAllocator allocator;
    public final MediaSourceNode mediaSource;
    
    public int referenceCount = 0;
    public final TrackChooser trackSelector;
    
    public PlaybackEntry(MediaSourceNode mediaSource, BufferAllocator allocator, TrackChooser trackSelector) {
        this.mediaSource = mediaSource;
        this.allocator = allocator;
        this.trackSelector = trackSelector;
    }
}
