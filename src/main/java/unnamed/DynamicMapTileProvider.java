/*
 * osmdroid online tile source whose URLs are built per request from a template. Each call picks a
 * random entry of tileSources for {s}, then fills {x}, {y} and {z} from the tile index and
 * {no-cache} with the current time in milliseconds. Repeated requests for one tile can therefore
 * go to different servers and always differ in the {no-cache} value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.text.StringsKt;
import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase;
import org.osmdroid.util.MapTileIndex;

public final class DynamicMapTileProvider extends OnlineTileSourceBase {
    /**
     * Template with {s}, {x}, {y}, {z} and {no-cache} placeholders; any other text is kept as is.
     */
    public final String urlPattern;
    /**
     * Server names substituted for {s}; it must not be empty when a tile is requested, or
     * getTileURLString throws NoSuchElementException.
     */
    public final List tileSources;

    public DynamicMapTileProvider(String tileUrlPattern, List tileSources) {
        // Zoom 1 to 22, 256-pixel tiles, .png; the base URL array holds one empty string per
        // source.
        super("DynamicMap", 1, 22, 256, ".png", placeholdersFor(tileSources));
        Checks.checkNotNullParameter(tileUrlPattern, "tileUrlPattern");
        this.urlPattern = tileUrlPattern;
        this.tileSources = tileSources;
    }

    /**
     * Returns an array as long as tileSources with every entry empty, because getTileURLString
     * builds URLs from urlPattern rather than from base URLs.
     */
    private static String[] placeholdersFor(List tileSources) {
        Iterable iterable = tileSources;
        ArrayList placeholders = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (String server : (Iterable<String>) iterable) {
            placeholders.add("");
        }
        return (String[]) placeholders.toArray(new String[0]);
    }

    @Override
    public final String getTileURLString(long l) {
        String server;
        int tileX = MapTileIndex.getX(l);
        int tileY = MapTileIndex.getY(l);
        // Zoom is read from the top bits of the index by shifting right by 58.
        int zoom = (int) (l >> 58);
        Collection collection = this.tileSources;
        Random random = Random.Default;
        Checks.checkNotNullParameter(collection, "<this>");
        Checks.checkNotNullParameter(random, "random");
        // An empty server list is rejected before any random pick.
        if (collection.isEmpty()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        Iterable iterable = (Iterable) collection;
        int size = collection.size();
        // A uniform pick in 0..size-1; with three servers each is chosen about a third of the
        // time.
        int index = random.nextInt(size);
        // A List is indexed directly; any other collection is walked with its iterator up to the
        // chosen position.
        if (iterable instanceof List) {
            server = (String) ((List) iterable).get(index);
        } else {
            IndexLambda outOfRange = new IndexLambda(index, 3);
            if (iterable instanceof List) {
                List list = (List) iterable;
                server = (index < 0 || index > CollectionsKt.getLastIndex(list)) ? (String) outOfRange.invoke(Integer.valueOf(index)) : (String) list.get(index);
            } else if (index >= 0) {
                int position = 0;
                Iterator iterator = iterable.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        server = (String) outOfRange.invoke(Integer.valueOf(index));
                        break;
                    }
                    Object next = iterator.next();
                    int nextPosition = position + 1;
                    if (index == position) {
                        server = (String) next;
                        break;
                    }
                    position = nextPosition;
                }
            } else {
                server = (String) outOfRange.invoke(Integer.valueOf(index));
            }
        }
        // Each replace is case-sensitive and replaces every occurrence, e.g. pattern
        // {s}/{z}/{x}/{y}.png with server a and tile x 5, y 9 at zoom 4 gives a/4/5/9.png.
        String withServer = StringsKt.replace(this.urlPattern, "{s}", server, false);
        String tileXText = String.valueOf(tileX);
        String withX = StringsKt.replace(withServer, "{x}", tileXText, false);
        String tileYText = String.valueOf(tileY);
        String withY = StringsKt.replace(withX, "{y}", tileYText, false);
        String zoomText = String.valueOf(zoom);
        String withZoom = StringsKt.replace(withY, "{z}", zoomText, false);
        // {no-cache} takes the current epoch milliseconds, so two calls for the same tile usually
        // yield different URLs.
        String timestamp = String.valueOf(System.currentTimeMillis());
        return StringsKt.replace(withZoom, "{no-cache}", timestamp, false);
    }
}
