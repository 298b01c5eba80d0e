package com.draronex.pasbanguard.Screen.Upgrade;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import unnamed.Api26WindowHandler;
import unnamed.Api29WindowHandler;
import unnamed.Api30WindowHandler;
import unnamed.BaseActivity;
import unnamed.Checks;
import unnamed.ComposeHost;
import unnamed.LegacyWindowHandler;
import unnamed.SystemBarStyle;
import unnamed.ThemeColors;
import unnamed.ThemeDefaults;
import unnamed.UpgradeComposables;
import unnamed.WindowAttributesHandler;
import unnamed.WindowStrategy;
import kotlin.jvm.functions.Function1;

public final class UpgradeActivity extends BaseActivity {
    public UpgradeActivity() {
        super(3);
    }

    /**
     * Sets up edge-to-edge status and navigation bar styling per API level before showing the
     * upgrade content.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int lightScrim = ThemeColors.lightScrim;
        int transparent = SystemBarStyle.TRANSPARENT;
        Function1 darkModeCheck = ThemeDefaults.detectDarkMode;
        // Status bar uses zero for both scrims, so only the dark-mode check decides its look.
        SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, darkModeCheck);
        int navigationLightScrim = ThemeColors.lightScrim;
        int navigationDarkScrim = ThemeColors.darkScrim;
        SystemBarStyle navigationBarStyle = new SystemBarStyle(navigationLightScrim, navigationDarkScrim, darkModeCheck);
        View decorView = this.getWindow().getDecorView();
        Checks.checkExpression(decorView, "window.decorView");
        Resources statusResources = decorView.getResources();
        Checks.checkExpression(statusResources, "view.resources");
        // Dark mode is read from the decor view's resources, so it follows the window's current
        // configuration.
        boolean statusBarDark = ((Boolean)darkModeCheck.invoke(statusResources)).booleanValue();
        Resources navigationResources = decorView.getResources();
        Checks.checkExpression(navigationResources, "view.resources");
        boolean navigationBarDark = ((Boolean)darkModeCheck.invoke(navigationResources)).booleanValue();
        // Pick the window handler that matches the running API level
        WindowStrategy windowStrategy;
        // Checked from newest to oldest so each device gets the handler for the highest level it
        // reaches.
        if (Build.VERSION.SDK_INT >= 30) {
            windowStrategy = new Api30WindowHandler();
        } else if (Build.VERSION.SDK_INT >= 29) {
            windowStrategy = new Api29WindowHandler();
        } else if (Build.VERSION.SDK_INT >= 28) {
            windowStrategy = new WindowAttributesHandler();
        } else if (Build.VERSION.SDK_INT >= 26) {
            windowStrategy = new Api26WindowHandler();
        } else {
            windowStrategy = new LegacyWindowHandler();
        }
        Window window = this.getWindow();
        Checks.checkExpression(window, "window");
        // Styles must be applied before applyTo, and the window is fetched again each time rather
        // than cached.
        windowStrategy.apply(statusBarStyle, navigationBarStyle, window, decorView, statusBarDark, navigationBarDark);
        window = this.getWindow();
        Checks.checkExpression(window, "window");
        windowStrategy.applyTo(window);
        // Content is set last, after bar styling is in place.
        ComposeHost.setContent(this, UpgradeComposables.content);
    }
}
