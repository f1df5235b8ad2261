/*
 * Reports, as an IOException, a track group for which no sample queue could be bound, and puts the
 * given MIME type in the message.
 */
package app.media.track;

import app.task.StringSizes;

import java.io.IOException;

public final class UnboundTrackException extends IOException {
    public UnboundTrackException(String str) {
        super(new StringBuilder(StringSizes.capacity(str, 60)).append("Unable to bind a sample queue to TrackGroup with mime type ").append(str).append(".").toString());
    }
}
