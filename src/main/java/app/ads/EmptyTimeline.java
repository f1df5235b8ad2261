/*
 * Represents a timeline with no windows and no periods. Both counts are zero, every window or
 * period lookup throws IndexOutOfBoundsException because no index is valid, and every uid lookup
 * reports -1.
 */
package app.ads;

import media.TimelineWindow;

public final class EmptyTimeline extends MediaTimeline {
    @Override
    public final int getWindowCount() {
        return 0;
    }

    @Override
    public final TimelineWindow getWindow(int windowIndex, TimelineWindow window, boolean setIds, long defaultPositionProjectionUs) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getPeriodCount() {
        return 0;
    }

    @Override
    public final TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        // Returns -1 for any uid, including null, because there are no periods to match.
        return -1;
    }
}
