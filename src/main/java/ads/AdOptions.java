/*
 * A fixed set of ad display options, copied from a mutable builder. The builder's public fields
 * start at the defaults shown, and callers change them before passing it in.
 */
package ads;

import media.VideoOptions;

@Deprecated
public final class AdOptions {
    public final boolean clickToExpand;

    public final int adChoicesPlacement;

    public final int mediaAspectRatio;

    public final boolean startMuted;

    public final int mediaOrientation;

    public final VideoOptions videoOptions;

    public final boolean requestMultipleImages;

    /**
     * Each field is read once here, so later builder changes do not reach this instance.
     * videoOptions is stored by reference, not copied.
     */
    public AdOptions(AdOptionsBuilder builder) {
        this.clickToExpand = builder.clickToExpand;
        this.adChoicesPlacement = builder.adChoicesPlacement;
        this.mediaAspectRatio = builder.mediaAspectRatio;
        this.startMuted = builder.startMuted;
        this.mediaOrientation = builder.mediaOrientation;
        this.videoOptions = builder.videoOptions;
        this.requestMultipleImages = builder.requestMultipleImages;
    }

    public static final class AdOptionsBuilder {
        public boolean clickToExpand = false;
        /**
         * Placement starts at -1 and orientation at 1, not 0, unless the caller sets them.
         */
        public int adChoicesPlacement = -1;
        public int mediaAspectRatio = 0;
        public boolean startMuted = false;
        public int mediaOrientation = 1;

        /**
         * Stays null unless assigned.
         */
        public VideoOptions videoOptions;

        public boolean requestMultipleImages = false;
    }
}
