package com.draronex.pasbanguard;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import java.io.FileOutputStream;
import java.nio.file.Path;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import stubs.CompanyServer;
import stubs.VoiceRelay;

/**
 * The README's start command: starts the stand-in company server and voice relay, feeds one GPS position, boots MainActivity under
 * Robolectric, lets it settle, prints the route it shows and saves a picture of the screen.
 * Not a test (its name keeps it out of the suite): run it with -Dtest=StartTheApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTheApp {
    @Test
    public void start() throws Exception {
        // Port 0 takes any free port; the data file path is relative to the working directory
        // unless company.data is set.
        CompanyServer server = CompanyServer.start(0, Path.of(System.getProperty("company.data", "../../stubs/company.json")));
        System.out.println("Company server (stand-in): " + server.baseUrl());
        // Set before MainActivity is built, like the voice relay URL below.
        System.setProperty("crash.report.url", server.baseUrl() + "/crash/index.php");
        VoiceRelay relay = VoiceRelay.start(0);
        System.out.println("Voice relay (stand-in): " + relay.url());
        System.setProperty("voice.relay.url", relay.url());
        // One GPS position, which the fused-location stand-in (stubs.FusedLocationStandIn) hands the app.
        Location position = new Location(LocationManager.GPS_PROVIDER);
        position.setLatitude(35.7003);
        position.setLongitude(51.4005);
        // Simulated before the activity starts, so a position is already known when it first asks.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(position);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The splash wait runs on real time: the looper turns until the splash screen is left.
        for (int i = 0; i < 100 && "SplashScreen".equals(activity.navController.getCurrentDestination().getRoute()); i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        // Ten more turns, one second of looper time, for the shown destination to finish its first
        // load.
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        System.out.println("Route shown: " + activity.navController.getCurrentDestination().getRoute());
        View root = activity.getWindow().getDecorView();
        // The width and height are at least 1, because createBitmap throws on zero, as with a view
        // never laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String file = System.getProperty("screen.png", "target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to " + file);
        server.stop();
    }
}
