/*
 * Hosts the app's Compose screen and maps the volume keys to navigation and view-model flags. A
 * context-available listener fills appState and preferences from SingletonComponent, and view
 * models come from a cached factory over the same component. onCreate calls super.onCreate first,
 * then starts the splash task, runs the upgrade check and sets the Compose content. The key
 * handlers read the public navController and viewModel fields, which this class never assigns.
 * They must be set before a volume-up press or any long press, or the handler fails with an
 * exception.
 */
package com.draronex.pasbanguard;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;

import com.draronex.pasbanguard.viewmodel.Master.Main_ViewModel;

import unnamed.AppContainer;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.ComposableSingletons3;
import androidx.navigation.NavHostController;
import unnamed.CoroutinesKt;
import unnamed.Checks;
import androidx.lifecycle.LifecycleOwnerKt;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import unnamed.MainScreenLambda;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import unnamed.Preferences;
import unnamed.SplashScreenTask;
import unnamed.UpgradeCheckTask;
import com.draronex.pasbanguard.viewmodel.Upgrade.UpgradeViewModel;
import kotlin.text.StringsKt;
import androidx.lifecycle.ViewModelProvider;
import unnamed.AppViewModelFactory;
import unnamed.SingletonComponent;
import kotlin.jvm.functions.Function2;

public final class MainActivity extends ComponentActivity {
    /**
     * Read on each volume-up press and each long press to find the current route. A null value
     * there makes the handler fail.
     */
    public NavHostController navController;
    public Preferences preferences;
    public AppContainer appState;
    /**
     * Volume up on the inspection route sets its F to true. A volume long-press outside the
     * excluded routes sets its E to true.
     */
    public Main_ViewModel viewModel;

    @Override
    public final void attachBaseContext(Context newBase) {
        // ViewPump wraps the base context before it is attached, so inflation in this activity
        // passes through ViewPump. A null base is forwarded as null.
        super.attachBaseContext(newBase != null ? ViewPumpContextWrapper.wrap(newBase) : null);
    }

    public MainActivity() {
        // Layout id 0 means no layout is inflated here; the UI comes from setContent in onCreate.
        super(0);
        // Field injection, as the generated base did: once the context is available (inside
        // super.onCreate), before the splash task reads appState.
        addOnContextAvailableListener(context -> {
            SingletonComponent component = SingletonComponent.of(context);
            appState = component.dataStoreProvider.get();
            preferences = component.preferencesProvider.get();
        });
    }

    private ViewModelProvider.Factory viewModelFactory;

    /** View models get their dependencies from the singleton component. */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Built once on first request and then reused, so every view model this activity creates
        // shares one factory and one component lookup.
        if (viewModelFactory == null) {
            viewModelFactory = new AppViewModelFactory(SingletonComponent.of(this), getApplication());
        }
        return viewModelFactory;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate has to come first: it fires the context-available listener that sets
        // appState, which the splash task reads.
        CoroutinesKt.b0(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new SplashScreenTask(this, null), 3);
        // The upgrade check: a newer version on the server opens UpgradeActivity.
        new UpgradeCheckTask(new ViewModelProvider(this).get(UpgradeViewModel.class)).invoke();
        MainScreenLambda screen = new MainScreenLambda(this, 3);
        Object singletons = ComposableSingletons3.a;
        ComponentActivityKt.setContent(this, null, (Function2) new ComposableLambdaImpl(129268635, true, screen));
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        Checks.v(event, "event");
        boolean handled;
        // Volume down is consumed and tracked, so holding it reaches onKeyLongPress.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            event.startTracking();
            handled = true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            NavHostController controller = this.navController;
            String route;
            if (controller != null) {
                NavBackStackEntry entry = controller.getCurrentBackStackEntry();
                NavDestination destination;
                // route stays null when the back stack has no current entry or its destination is
                // null. A null route matches none of the names below, so volume up then opens the
                // QR page.
                route = entry != null && (destination = entry.getDestination()) != null ? destination.getRoute() : null;
            } else {
                Checks.a0("navController");
                throw null;
            }

            // Comparisons are exact and case-sensitive against the full route pattern,
            // placeholders included. On these three screens the press keeps its default behaviour.
            if (StringsKt.equals(route, "WalkieTalkie", false) || StringsKt.equals(route, "LoginScreen", false) || StringsKt.equals(route, "SplashScreen", false)) {
                return super.onKeyDown(keyCode, event);
            }

            handled = true;
            // On the inspection screen the key only raises the view model's F flag instead of
            // navigating.
            if (StringsKt.equals(route, "Inspection/{tag}/{type}", false)) {
                Main_ViewModel model = this.viewModel;
                if (model != null) {
                    model.F.setValue(Boolean.TRUE);
                    return handled;
                }

                Checks.a0("viewmodel");
                throw null;
            }

            // The route is the pattern, so this matches the QR page with any flag value. The key
            // is consumed without navigating again.
            if (StringsKt.equals(route, "QrCodePage/{flag}", false)) {
                return handled;
            }

            NavHostController qrController = this.navController;
            if (qrController != null) {
                // Every other route, a null route included, opens the QR page with flag false and
                // consumes the key.
                qrController.navigate("QrCodePage/false");
                return handled;
            }

            Checks.a0("navController");
            throw null;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }

        return handled;
    }

    @Override
    public final boolean onKeyLongPress(int keyCode, KeyEvent event) {
        NavHostController controller = this.navController;
        String route;
        if (controller != null) {
            NavBackStackEntry entry = controller.getCurrentBackStackEntry();
            NavDestination destination;
            route = entry != null && (destination = entry.getDestination()) != null ? destination.getRoute() : null;
        } else {
            Checks.a0("navController");
            throw null;
        }

        boolean handled;
        if (keyCode != KeyEvent.KEYCODE_VOLUME_UP) {
            if (keyCode != KeyEvent.KEYCODE_VOLUME_DOWN) {
                handled = super.onKeyLongPress(keyCode, event);
            } else {
                // Volume down reaches this handler because onKeyDown started tracking it.
                if (!(StringsKt.equals(route, "WalkieTalkie", false) || StringsKt.equals(route, "LoginScreen", false) || StringsKt.equals(route, "SplashScreen", false))) {
                    Main_ViewModel model = this.viewModel;
                    if (model != null) {
                        model.E.setValue(Boolean.TRUE);
                        handled = true;
                        return handled;
                    }

                    Checks.a0("viewmodel");
                    throw null;
                }

                handled = super.onKeyLongPress(keyCode, event);
            }
        } else if (!(StringsKt.equals(route, "WalkieTalkie", false) || StringsKt.equals(route, "LoginScreen", false) || StringsKt.equals(route, "SplashScreen", false))) {
            Main_ViewModel model = this.viewModel;
            if (model != null) {
                model.E.setValue(Boolean.TRUE);
                handled = true;
            } else {
                Checks.a0("viewmodel");
                throw null;
            }
        } else {
            handled = super.onKeyLongPress(keyCode, event);
        }

        return handled;
    }


}
