/*
 * Loads map tiles from bundled app assets. getDrawable takes the tile source currently held by the
 * module's reference, asks it for the asset path of the tile index, opens that asset and has the
 * source decode the stream. An unreadable asset yields null, and a low-memory failure is rethrown
 * as CantContinueException.
 */
package unnamed;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;

import java.io.IOException;

import org.osmdroid.tileprovider.modules.CantContinueException;
import org.osmdroid.tileprovider.tilesource.BitmapTileSourceBase$LowMemoryException;

public final class AssetTileProvider extends TileLoaderBase {

    public final AssetsTileModule tileSource;
    public final AssetManager assets;

    public AssetTileProvider(final AssetsTileModule aTileSource, final AssetManager a) {
        super(aTileSource);
        tileSource = aTileSource;
        assets = a;
    }

    @Override
    public final Drawable getDrawable(final long pMapTileIndex) throws CantContinueException {
        final var bitmap = (TileSourceHandle) tileSource.tileSourceRef.get();
        // When the reference returns no source there is nothing to decode, so the tile is reported
        // as absent (null) rather than as an error.
        if (bitmap == null) return null;
        try {
            return ((AssetTileSource) bitmap).decodeTile(assets.open(((AssetTileSource) bitmap).tilePathFor(pMapTileIndex)));
        } catch (IOException e) {
            return null;
        } catch (final BitmapTileSourceBase$LowMemoryException e) {
            throw new CantContinueException(e);
        }
    }
}
