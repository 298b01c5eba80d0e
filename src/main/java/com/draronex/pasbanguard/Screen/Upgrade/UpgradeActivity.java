/*
 * Activity that draws behind the system bars. After the base onCreate, it builds status and
 * navigation bar styles, both deciding light or dark through ThemeDefaults.detectDarkMode. It then
 * enables edge-to-edge with those styles and sets UpgradeComposables.content as its Compose
 * content.
 */
package com.draronex.pasbanguard.Screen.Upgrade;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import unnamed.BaseActivity;
import unnamed.Checks;
import unnamed.ComposeHost;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import unnamed.ThemeColors;
import unnamed.ThemeDefaults;
import unnamed.UpgradeComposables;
import kotlin.jvm.functions.Function1;

public final class UpgradeActivity extends BaseActivity {
    public UpgradeActivity() {
        super(3);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int lightScrim = ThemeColors.lightScrim;
        int transparent = Color.TRANSPARENT;
        Function1 darkModeCheck = ThemeDefaults.detectDarkMode;
        // Both scrim colors are 0, the same value as Color.TRANSPARENT, so the status bar stays
        // transparent in both light and dark mode. detectDarkMode decides which mode applies.
        SystemBarStyle statusBarStyle = SystemBarStyle.auto(0, 0, darkModeCheck);
        int navigationLightScrim = ThemeColors.lightScrim;
        int navigationDarkScrim = ThemeColors.darkScrim;
        // The navigation bar gets the theme's light and dark scrim colors instead. The same
        // dark-mode check picks between them.
        SystemBarStyle navigationBarStyle = SystemBarStyle.auto(navigationLightScrim, navigationDarkScrim, darkModeCheck);
        View decorView = this.getWindow().getDecorView();
        Checks.checkExpression(decorView, "window.decorView");
        Resources statusResources = decorView.getResources();
        Checks.checkExpression(statusResources, "view.resources");
        boolean statusBarDark = ((Boolean)darkModeCheck.invoke(statusResources)).booleanValue();
        Resources navigationResources = decorView.getResources();
        Checks.checkExpression(navigationResources, "view.resources");
        boolean navigationBarDark = ((Boolean)darkModeCheck.invoke(navigationResources)).booleanValue();
        // activity's edge-to-edge set-up picks the window handler for the running API level.
        EdgeToEdge.enable(this, statusBarStyle, navigationBarStyle);
        // The content is set after EdgeToEdge.enable, so the window's bar styling is already in
        // place when the composables are attached.
        ComposeHost.setContent(this, UpgradeComposables.content);
    }
}
