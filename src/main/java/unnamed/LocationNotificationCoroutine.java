/*
 * Coroutine body run for each location passed to it by LocationService. It records the current
 * local time as text and launches a separate coroutine on the service scope to save the location
 * with that time. It then posts the ongoing notification again under the service's notification
 * id. create copies the captured service and manager into a fresh instance bound to the given
 * location, and invoke runs that instance straight through.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.app.Notification;
import android.app.NotificationManager;
import android.location.Location;

import androidx.core.app.NotificationCompat;

import com.draronex.pasbanguard.R;
import com.draronex.pasbanguard.Tracking.LocationService;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class LocationNotificationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationManager $notificationManager;
    public final LocationService this$0;
    /**
     * Set only by create. It stays null on an instance made directly through the constructor.
     */
    public Object location;

    public LocationNotificationCoroutine(LocationService service, NotificationManager notificationManager, Continuation completion) {
        super(2, completion);
        this.this$0 = service;
        this.$notificationManager = notificationManager;
    }

    @Override
    public final Continuation create(Object location, Continuation completion) {
        LocationNotificationCoroutine coroutine = new LocationNotificationCoroutine(this.this$0, this.$notificationManager, completion);
        coroutine.location = location;
        return coroutine;
    }

    @Override
    public final Object invoke(Object location, Object completion) {
        // Each call makes its own instance, so each location gets its own field. invokeSuspend is
        // called directly with Unit, and since the body contains no suspension point, the whole
        // update finishes inside this call.
        LocationNotificationCoroutine coroutine = (LocationNotificationCoroutine) this.create(((Location) location), ((Continuation) completion));
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming result holds a failure. With invoke passing Unit, there is
        // never a failure here.
        ResultKt.throwOnFailure(result);
        Location location = ((Location) this.location);
        Date now = new Date();
        // The pattern gives year-month-day, a literal T, then 24-hour time to the second. It uses
        // the device's default time zone and adds no zone suffix. Locale.ENGLISH keeps the digits
        // and format independent of the device language.
        String timestamp = new SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ss", Locale.ENGLISH).format(now);
        LocationService service = this.this$0;
        // The save runs in its own coroutine named Tracking on serviceScope, so the notification
        // below is posted without waiting for the save to finish.
        CoroutinesKt.launch(service.serviceScope, CoroutinesKt.coroutineName("Tracking"), 0, new SaveLocationCoroutine(service, location, timestamp, null), 2);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(service, "location");
        builder.setContentTitle("Pasban");
        builder.setContentText("Running in Background...");
        builder.setSmallIcon(R.drawable.ic_logo_image);
        // An ongoing notification cannot be swiped away by the user.
        builder.setOngoing(true);
        Notification notification = builder.build();
        // Reusing the service's fixed id replaces the previous notification instead of adding a
        // new one on each update.
        this.$notificationManager.notify(service.notificationId, notification);
        return Unit.INSTANCE;
    }
}
