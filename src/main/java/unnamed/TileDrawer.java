/*
 * Draws map tiles onto a canvas while gathering per-pass tile statistics for its overlay.
 * initialiseLoop sizes the tile cache for the visible range and resets the counters. handleTile
 * classifies and draws one tile, and finaliseLoop marks the stats complete and runs the completion
 * callbacks. Counting happens even when canvas is null, so a pass can gather statistics without
 * drawing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.Collection;

public final class TileDrawer extends TileLooper {
   /**
    * Target canvas; when it is null, tiles are counted but neither drawn nor outlined.
    */
   public Canvas canvas;
   public final TileOverlay overlay;

   public TileDrawer(TileOverlay overlay) {
      super();
      this.overlay = overlay;
   }

   @Override
   public final void finaliseLoop() {
      TileStats stats = this.overlay.stats;
      stats.completed = true;
      // Null entries in the completion list are skipped.
      for (Runnable runnable : (Collection<Runnable>)stats.onCompleted) {
         if (runnable != null) {
            runnable.run();
         }
      }

   }

   @Override
   public final void handleTile(int tileX, int tileY, long tileIndex) {
      TileOverlay overlay = this.overlay;
      Drawable drawable = overlay.tileProvider.getTile(tileIndex);
      TileStats stats = overlay.stats;
      stats.total++;
      // A missing tile and state -4 both count as not found, -3 counts as scaled, -2 as expired
      // and -1 as up to date. Any other state throws IllegalArgumentException after total has
      // already been incremented.
      if (drawable == null) {
         stats.notFound++;
      } else {
         int state = ReusableDrawable.getState(drawable);
         if (state != -4) {
            if (state != -3) {
               if (state != -2) {
                  if (state != -1) {
                     throw new IllegalArgumentException(TextUtil.join("Unknown state: ", state));
                  }

                  stats.upToDate++;
               } else {
                  stats.expired++;
               }
            } else {
               stats.scaled++;
            }
         } else {
            stats.notFound++;
         }
      }

      if (this.canvas == null) {
         return;
      }

      // Captured before the loading-tile substitution, so only the provider's own tile is tracked
      // for reuse.
      boolean reusable = drawable instanceof ReusableDrawable;
      ReusableDrawable reusableDrawable;
      if (reusable) {
         reusableDrawable = (ReusableDrawable)drawable;
      } else {
         reusableDrawable = null;
      }

      if (drawable == null) {
         drawable = TileOverlay.getLoadingTile(overlay);
      }

      // If there is neither a tile nor a loading tile, nothing is drawn, but the debug outline can
      // still be.
      if (drawable != null) {
         overlay.projection.getTileRect(tileX, tileY, overlay.tileBounds);
         if (reusable) {
            // The usage count is raised under the drawable's lock before the draw attempt.
            synchronized (reusableDrawable) {
               reusableDrawable.usageCount++;
            }
         }

         try {
            if (reusable) {
               boolean usable;
               synchronized (reusableDrawable) {
                  usable = !reusableDrawable.released;
               }

               // A tile that has been released is replaced by the loading tile, and reusable is
               // cleared, so finishUsing is not called for it.
               if (!usable) {
                  drawable = TileOverlay.getLoadingTile(overlay);
                  reusable = false;
               }
            }

            Canvas canvas = this.canvas;
            Rect bounds = overlay.tileBounds;
            // Any colour filter is cleared, and the drawable is stretched to the tile rectangle
            // computed by the projection.
            drawable.setColorFilter(null);
            drawable.setBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
            drawable.draw(canvas);
         } finally {
            if (reusable) {
               reusableDrawable.finishUsing();
            }
         }
      }

      // In debug mode, the tile index label sits one pixel right of the left edge with its
      // baseline one text size below the top, and the top and left edges are outlined, so adjacent
      // tiles form a grid.
      if (MapSettings.getInstance().debugTiles) {
         overlay.projection.getTileRect(tileX, tileY, overlay.tileBounds);
         Canvas canvas = this.canvas;
         String label = MapSettings.formatTileIndex(tileIndex);
         Rect bounds = overlay.tileBounds;
         float textX = bounds.left + 1;
         float top = bounds.top;
         canvas.drawText(label, textX, overlay.debugPaint.getTextSize() + top, overlay.debugPaint);
         Canvas topCanvas = this.canvas;
         Rect topBounds = overlay.tileBounds;
         float left = topBounds.left;
         float lineTop = topBounds.top;
         topCanvas.drawLine(left, lineTop, topBounds.right, lineTop, overlay.debugPaint);
         Canvas sideCanvas = this.canvas;
         Rect sideBounds = overlay.tileBounds;
         float sideLeft = sideBounds.left;
         sideCanvas.drawLine(sideLeft, sideBounds.top, sideLeft, sideBounds.bottom, overlay.debugPaint);
      }

   }

   @Override
   public final void initialiseLoop() {
      Rect range = this.tileRange;
      // Ranges are inclusive: left 2 to right 4 and top 5 to bottom 6 give 3 columns times 2 rows,
      // or 6 tiles, plus the configured extra count for the cache capacity.
      int columns = range.right - range.left + 1;
      int tileCount = (range.bottom - range.top + 1) * columns;
      TileOverlay overlay = this.overlay;
      TileSource tileProvider = overlay.tileProvider;
      int capacity = tileCount + MapSettings.getInstance().extraTileCount;
      tileProvider.cache.ensureCapacity(capacity);
      TileStats stats = overlay.stats;
      // Every counter is reset so that each pass starts from zero, and completed stays false until
      // finaliseLoop.
      stats.completed = false;
      stats.total = 0;
      stats.upToDate = 0;
      stats.expired = 0;
      stats.scaled = 0;
      stats.notFound = 0;
   }
}
