/*
 * Tile loader whose kind picks the provider it serves and how getTile finds a tile. Kind 0
 * downloads from an online source, with per-URL back-off and an optional download semaphore. Kind
 * 1 builds a tile by scaling a parent tile from a coarser zoom. Kind 2 logs and walks the archives
 * but yields null; kind 3 reads files, and every other kind reads through a cache writer. The
 * provider is cast to each kind's concrete provider type, so kind and provider must match.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;

import java.util.Iterator;
import java.util.concurrent.Semaphore;

import org.osmdroid.tileprovider.modules.CantContinueException;
import org.osmdroid.tileprovider.tilesource.BitmapTileSourceBase.LowMemoryException;

public final class TileLoaderTask extends TileLoaderBase {
   public final int kind;
   public final TileModuleProvider provider;

   public TileLoaderTask(TileModuleProvider provider, int kind) {
      super(provider);
      this.kind = kind;
      this.provider = provider;
   }

   /**
    * Returns null without touching the back-off registry when there is no source, the network
    * check reports offline, the URL is empty, or the URL is still backing off. Otherwise it
    * attempts the download and records the outcome for that URL.
    */
   private Drawable loadTile(long tileIndex) {
      OnlineTileSource source = (OnlineTileSource)((DownloadTileProvider)this.provider).tileSource.get();
      Drawable drawable = null;
      if(source == null) {
         return null;
      } else {
         NetworkAvailabilityCheck check = ((DownloadTileProvider)this.provider).networkCheck;
         // With no check installed, the network is treated as available.
         if(check != null && !check.isNetworkAvailable()) {
            if(StateFlowFactory.getConfig().debugMode) {
               ((DownloadTileProvider)this.provider).getClass();
               Log.d("OsmDroid", "Skipping Online Tile Download Provider due to NetworkAvailabliltyCheck.");
            }

            return null;
         } else {
            String url = source.getTileUrl(tileIndex);
            if(TextUtils.isEmpty(url)) {
               return null;
            } else {
               UrlBackoffRegistry registry = ((DownloadTileProvider)this.provider).backoffRegistry;
               UrlBackoff backoff;
               // The delays map is shared between loader threads, so every read and write of it
               // holds its monitor.
               synchronized(registry.delays) {
                  backoff = (UrlBackoff)registry.delays.get(url);
               }

               // A URL that failed recently is skipped until its back-off delay has passed.
               if(backoff != null && System.nanoTime() / 1000000L < backoff.nextAttemptMillis) {
                  return null;
               } else {
                  // The source is read again here, so the current source is the one used. If it is
                  // now null the download is skipped, and that counts as a failure below.
                  TileModuleProvider current = this.provider;
                  OnlineTileSource currentSource = (OnlineTileSource)((DownloadTileProvider)current).tileSource.get();
                  download: {
                     if(currentSource != null) {
                        try {
                           Semaphore semaphore = currentSource.downloadSemaphore;
                           if(semaphore != null) {
                              // When the source has a semaphore, it limits concurrent downloads
                              // from that source. The finally block releases it even if the
                              // download throws.
                              semaphore.acquire();
                           }
                        } catch (InterruptedException e) {
                           // An interrupt while waiting skips the download, leaving drawable null,
                           // so the URL's back-off still grows.
                           break download;
                        }

                        try {
                           TileDownloader downloader = ((DownloadTileProvider)current).downloader;
                           TileWriter writer = ((DownloadTileProvider)current).tileWriter;
                           downloader.getClass();
                           drawable = TileDownloader.downloadTile(tileIndex, 0, url, writer, currentSource);
                        } finally {
                           Semaphore semaphore = currentSource.downloadSemaphore;
                           if(semaphore != null) {
                              semaphore.release();
                           }

                        }
                     }
                  }

                  // A failure lengthens the URL's back-off; a success clears it.
                  if(drawable == null) {
                     registry = ((DownloadTileProvider)this.provider).backoffRegistry;
                     synchronized(registry.delays) {
                        backoff = (UrlBackoff)registry.delays.get(url);
                     }

                     if(backoff == null) {
                        // The first failure for a URL creates a back-off from the shared step
                        // table; later failures call increase() on the existing one.
                        UrlBackoff created = new UrlBackoff(UrlBackoffRegistry.backoffSteps);
                        synchronized(registry.delays) {
                           registry.delays.put(url, created);
                        }
                     } else {
                        backoff.increase();
                     }
                  } else {
                     registry = ((DownloadTileProvider)this.provider).backoffRegistry;
                     synchronized(registry.delays) {
                        registry.delays.remove(url);
                     }
                  }

                  return drawable;
               }
            }
         }
      }
   }

   @Override
   public final Drawable getTile(long tileIndex) throws CantContinueException {
      Drawable drawable = null;
      // Kind 0 downloads, 1 approximates, 2 checks archives, 3 reads files, and any other kind
      // reads the cache.
      switch (this.kind) {
         case 0:
            return this.loadTile(tileIndex);
         case 1: {
            ApproximatingTileProvider approximator = (ApproximatingTileProvider)this.provider;
            // The search starts one zoom level above the requested tile, and each outer pass grows
            // this by one.
            int zoomDelta = 1;
            Bitmap bitmap;

            // Walks up the zoom levels until a provider yields a tile that can be scaled down.
            while(true) {
               // The zoom is held in the bits from 58 up, so a zoom 5 tile with zoomDelta 1 looks
               // at zoom 4. Once this drops below 0, the search ends with no bitmap.
               int zoom = (int)(tileIndex >> 58) - zoomDelta;
               if(zoom < 0) {
                  approximator.getClass();
                  bitmap = null;
                  break;
               }

               // At each zoom level the providers are tried in order. The inner loop stops at the
               // first one whose parent tile scales to a bitmap.
               Iterator iterator = approximator.providers.iterator();
               do {
                  if(!iterator.hasNext()) {
                     bitmap = null;
                     break;
                  }

                  TileModuleProvider source = (TileModuleProvider)iterator.next();
                  if(zoomDelta > 0 && zoom >= source.getMinZoom() && zoom <= source.getMaxZoom()) {
                     // Shifting x and y right by zoomDelta finds the covering parent tile: x 13, y
                     // 6 at zoom 5 become x 6, y 3 at zoom 4.
                     long parentIndex = StateFlowFactory.packTileIndex(zoom, StateFlowFactory.getX(tileIndex) >> zoomDelta, StateFlowFactory.getY(tileIndex) >> zoomDelta);
                     try {
                        Drawable parent = source.getTileLoader().loadIfReachable(parentIndex);
                        if(parent instanceof BitmapDrawable) {
                           bitmap = ApproximatingTileProvider.approximate((BitmapDrawable)parent, tileIndex, zoomDelta);
                           // continue goes to the while test. That test leaves the inner loop when
                           // approximate gave a bitmap and moves on to the next provider when it
                           // gave null.
                           continue;
                        }
                     } catch (Exception e) {
                     }
                  }

                  // A provider outside the zoom range, or whose parent was missing, was not a
                  // BitmapDrawable, or threw, is passed over.
                  bitmap = null;
               } while(bitmap == null);

               if(bitmap != null) {
                  break;
               }

               // No provider could serve this level, so the next coarser level is tried.
               ++zoomDelta;
            }

            if(bitmap != null) {
               drawable = new BitmapDrawable(bitmap);
               int[] expired = TileStates.expiredState;
               drawable.setState(new int[]{-3});
            }

            return drawable;
         }
         case 2: {
            // With a source set, this branch logs the tile as missing in debug mode and walks the
            // archives under the provider's lock. It returns null either way, and any error is
            // only logged.
            if(((ArchiveTileProvider)this.provider).tileSource.get() != null) {
               try {
                  if(StateFlowFactory.getConfig().debugMode) {
                     StringBuilder message = new StringBuilder("Archives - Tile doesn't exist: ");
                     message.append(StateFlowFactory.tileToString(tileIndex));
                     Log.d("OsmDroid", message.toString());
                  }

                  ArchiveTileProvider archiveProvider = (ArchiveTileProvider)this.provider;
                  synchronized(archiveProvider) {
                     for(Object archive : archiveProvider.archives) {
                        Empty.consume(archive);
                     }
                  }
               } catch (Throwable e) {
                  Log.e("OsmDroid", "Error loading tile", e);
               }
            }

            return null;
         }
         case 3: {
            FileTileProvider fileProvider = (FileTileProvider)this.provider;
            TileSource source = (TileSource)fileProvider.tileSource.get();
            if(source != null) {
               try {
                  // A null result from the reader is returned as is.
                  Drawable loaded = ((TileFileReader)fileProvider.reader).readTile(tileIndex, source);
                  if(loaded == null) {
                     int count = TileCounters.count;
                  } else {
                     int count = TileCounters.count;
                  }

                  drawable = loaded;
               } catch (LowMemoryException e) {
                  // Low memory is rethrown as CantContinueException so the caller stops. This
                  // clause must stay ahead of the Throwable clause, which logs any other error and
                  // returns null.
                  Log.w("OsmDroid", "LowMemoryException downloading MapTile: " + StateFlowFactory.tileToString(tileIndex) + " : " + e);
                  int count = TileCounters.count;
                  throw new CantContinueException(e);
               } catch (Throwable e) {
                  Log.e("OsmDroid", "Error loading tile", e);
               }
            }

            return drawable;
         }
         default: {
            CacheTileProvider cacheProvider = (CacheTileProvider)this.provider;
            TileSource source = (TileSource)cacheProvider.tileSource.get();
            if(source != null) {
               // With no writer, the cache kind logs and returns null instead of failing.
               if(cacheProvider.writer != null) {
                  try {
                     Drawable loaded = ((CacheTileProvider)this.provider).writer.readTile(tileIndex, source);
                     if(loaded == null) {
                        int count = TileCounters.count;
                     } else {
                        int count = TileCounters.count;
                     }

                     drawable = loaded;
                  } catch (LowMemoryException e) {
                     // Same low-memory handling as the file kind: logged, then rethrown as
                     // CantContinueException.
                     Log.w("OsmDroid", "LowMemoryException downloading MapTile: " + StateFlowFactory.tileToString(tileIndex) + " : " + e);
                     int count = TileCounters.count;
                     throw new CantContinueException(e);
                  } catch (Throwable e) {
                     Log.e("OsmDroid", "Error loading tile", e);
                  }
               } else {
                  Log.d("OsmDroid", "TileLoader failed to load tile due to mWriter being null (map shutdown?)");
               }
            }

            return drawable;
         }
      }
   }

   @Override
   public final void onTileLoaded(TileRequest request, Drawable drawable) {
      // The download kind finishes the request on its provider and reports completion to the
      // callback with a null drawable. It then returns the downloaded drawable to the shared
      // bitmap pool. Every other kind uses the base handling.
      switch (this.kind) {
         case 0:
            ((DownloadTileProvider)this.provider).finishRequest(request.tileIndex);
            ((TileRequestCallback)request.callback).onRequestComplete(request, null);
            BitmapPool.instance.recycle(drawable);
            break;
         default:
            super.onTileLoaded(request, drawable);
      }

   }
}
