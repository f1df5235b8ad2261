/*
 * Mutable record of a tile's index, bitmap, bounds, enabled flag and rank. Equality depends only
 * on the index and the four bound edges.
 */
package tile;

import android.graphics.Bitmap;
import android.graphics.RectF;

public class Tile {
    public int index;
    public Bitmap bitmap;
    public RectF bounds;
    public boolean enabled;
    public int rank;

    public Tile(int index, Bitmap bitmap, RectF bounds, boolean enabled, int rank) {
        this.index = index;
        this.bitmap = bitmap;
        this.bounds = bounds;
        this.enabled = enabled;
        this.rank = rank;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null.
        if (!(o instanceof Tile)) return false;
        Tile tile=(Tile)o;
        // bitmap, enabled and rank are ignored, so two tiles with the same index and edges are
        // equal even if their images differ.
        return tile.index==this.index&&this.bounds.left==tile.bounds.left&&this.bounds.right==tile.bounds.right&&this.bounds.top==tile.bounds.top&&this.bounds.bottom==tile.bounds.bottom;
    }
}
