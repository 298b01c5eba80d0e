/*
 * Builds an osmdroid MapView that draws a tracked route from a json list of positions. The json is
 * parsed with the view model's gson into InspectionSenderLineData items. The view gets a tile
 * source keyed from manifest metadata and is centred at zoom 13 on the first position. It then
 * receives a polyline through every position in list order, plus a marker at each end. The
 * finished view is written into the given MutableState and also returned.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import androidx.compose.runtime.MutableState;

import com.draronex.pasbanguard.data.HomeData.InspectionSenderLineData;
import com.draronex.pasbanguard.viewmodel.Mapper.Map_ViewModel;
import com.draronex.pasbanguard.viewmodel.Mapper.Map_ViewModel$convertToJson$listType$1;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import org.osmdroid.api.IMapController;
import org.osmdroid.tileprovider.MapTileProviderBasic;
import org.osmdroid.tileprovider.tilesource.MapBoxTileSource;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.tileprovider.util.ManifestUtil;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Polyline;

/**
 * The tracking map's view (ComposeLambda2's last case, moved here whole): the tracked positions
 * in json as a polyline, a marker at the first and the last. first is the Map_ViewModel, second
 * and fourth the two markers' titles, third the json, fifth the state that keeps the view.
 */
public final class TrackingMapFactory {
    private TrackingMapFactory() {
    }

    public static MapView create(Object arg, Object first, Object second, Object third, Object fourth, Object fifth) {
        // The list stays empty when parsing throws; the stack trace is printed and building goes
        // on.
        List list = EmptyList.INSTANCE;
                Context context = (Context) arg;
                NullChecks.checkParameterIsNotNull(context, "context");
                Map_ViewModel mapViewModel = (Map_ViewModel) first;
                String json = (String) third;
                mapViewModel.getClass();
                NullChecks.checkParameterIsNotNull(json, "json");
                try {
                    // The anonymous class supplies the list Type handed to gson.fromJson; its
                    // elements are read below as InspectionSenderLineData.
                    Type listType = new Map_ViewModel$convertToJson$listType$1().getType();
                    Object parsed = mapViewModel.gson.fromJson(json, listType);
                    NullChecks.checkExpressionIsNotNull(parsed, "fromJson(...)");
                    list = (List) parsed;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MapView mapView = new MapView(context);
                MapBoxTileSource tileSource = new MapBoxTileSource();
                // The access token and map id come from the app manifest's metadata through
                // ManifestUtil.retrieveKey, read with the given context.
                tileSource.setAccessToken(ManifestUtil.retrieveKey(context, "MAPBOX_ACCESS_TOKEN"));
                tileSource.setAccessToken(ManifestUtil.retrieveKey(context, "MAPBOX_ACCESS_TOKEN"));
                tileSource.setMapboxMapid(ManifestUtil.retrieveKey(context, "MAPBOX_MAPID"));
                // The source is appended to the list TileSourceFactory returns, as well as being
                // set on the view below.
                List tileSources = TileSourceFactory.getTileSources();
                tileSources.add(tileSource);
                mapView.setTileProvider(new MapTileProviderBasic(context));
                mapView.setTileSource(tileSource);
                mapView.setUseDataConnection(true);
                mapView.setTilesScaledToDpi(true);
                IMapController controller = mapView.getController();
                // The list must hold at least one position: the centre and the start marker read
                // the first element, and the end marker reads the last. With a single position,
                // both markers sit on the same point.
                GeoPoint center = new GeoPoint(((InspectionSenderLineData) list.get(0)).getLat(), ((InspectionSenderLineData) list.get(0)).getLng());
                controller.setCenter(center);
                mapView.getController().setZoom(13.0d);
                mapView.setMultiTouchControls(true);
                // Positions are added in list order, so the line follows the order in which the
                // json lists them. The outline paint gets the parsed stroke colour and a width of
                // 15, and the title is Tracking.
                Polyline polyline = new Polyline(mapView);
                for (InspectionSenderLineData lineData : (List<InspectionSenderLineData>) list) {
                    int parseColor = Color.parseColor("#00669c");
                    Paint paint = polyline.getOutlinePaint();
                    paint.setColor(parseColor);
                    paint.setStrokeWidth(15.0f);
                    polyline.setTitle("Tracking");
                    GeoPoint point = new GeoPoint(lineData.getLat(), lineData.getLng());
                    polyline.addPoint(point);
                }
                mapView.getOverlayManager().add(polyline);
                // Each marker gets its own Drawable, from a separate getDrawable call on the same
                // resource.
                Drawable drawable = context.getResources().getDrawable(DrawableIds.guard_marker);
                Marker startMarker = new Marker(mapView);
                startMarker.setPosition(new GeoPoint(((InspectionSenderLineData) CollectionsKt.first(list)).getLat(), ((InspectionSenderLineData) CollectionsKt.first(list)).getLng()));
                // The anchor 0.5, 1.0 is the icon's bottom centre, so the icon's lower edge rests
                // on the position.
                startMarker.setAnchor(0.5f, 1.0f);
                startMarker.setIcon(drawable);
                startMarker.setTitle((String) second);
                Drawable endDrawable = context.getResources().getDrawable(DrawableIds.guard_marker);
                Marker endMarker = new Marker(mapView);
                endMarker.setPosition(new GeoPoint(((InspectionSenderLineData) CollectionsKt.last(list)).getLat(), ((InspectionSenderLineData) CollectionsKt.last(list)).getLng()));
                endMarker.setAnchor(0.5f, 1.0f);
                endMarker.setIcon(endDrawable);
                endMarker.setTitle((String) fourth);
                mapView.getOverlayManager().add(startMarker);
                mapView.getOverlayManager().add(endMarker);
                // Zoom works by pinch only, with the on-screen buttons hidden, and is held between
                // 12 and 20. The initial 13 therefore sits one step inside the widest allowed
                // view.
                mapView.setBuiltInZoomControls(false);
                mapView.setTilesScaledToDpi(true);
                mapView.setMaxZoomLevel(Double.valueOf(20.0d));
                mapView.setMinZoomLevel(Double.valueOf(12.0d));
                ((MutableState) fifth).setValue(mapView);
                // The view is put into the caller's state before being returned, so the state
                // holds this same instance from then on.
                return mapView;
    }
}
