/*
 * Static helpers for system bar appearance: reading a named system dimension, padding an ImageView
 * by it, and setting window flags, status bar icon contrast and colour. No state is kept, and each
 * call acts only on the window or view passed in.
 */
package ch.app;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.view.WindowCompat;

import ch.clx.map.browser.StatusBarStyle;

import app.strings.StringTable;

public final class StatusBarUtils2 {

  /**
   * getIdentifier returns 0 when no such dimen exists in the android package, so the height stays
   * 0.
   */
  public static int getSystemDimension(final Resources res) {
    @SuppressLint("DiscouragedApi") final int resourceId =
        res.getIdentifier(StringTable.get(2064), "dimen", "android");
    int height = 0;
    if (resourceId > 0) {
      // getDimension yields pixels as a float; the cast truncates, e.g. 72.75 becomes 72.
      height = (int) res.getDimension(resourceId);
    }
    return height;
  }

  public static void applySystemDimensionPadding(final ImageView view) {
    final int padding = getSystemDimension(view.getResources());
    final DisplayMetrics dm = view.getResources().getDisplayMetrics();
    final int density = dm.densityDpi;
    // On xxxhdpi screens the padding goes to the bottom instead of the top
    if (density == DisplayMetrics.DENSITY_XXXHIGH) {
      view.setPadding(0, 0, 0, padding);
    } else {
      view.setPadding(0, padding, 0, 0);
    }
  }

  public static void applyStatusBarStyle(final Window window, final StatusBarStyle style) {
    if (StatusBarStyle.HIDDEN.equals(style)) {
      // Other styles leave the window untouched, and a flag added earlier is not cleared here.
      window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }
  }

  /**
   * The compat controller also works below API 30, where the window has no insets controller.
   */
  public static void setLightStatusBars(final Window window, @NonNull final View decorView) {
    WindowCompat.getInsetsController(window, decorView).setAppearanceLightStatusBars(true);
  }

  public static void clearLightStatusBars(final Window window, @NonNull final View decorView) {
    WindowCompat.getInsetsController(window, decorView).setAppearanceLightStatusBars(false);
  }

  public static void setStatusBarColor(final Window window, final int color) {
    // The status bar colour takes effect only while the window draws system bar backgrounds, so
    // the flag is set first.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    window.setStatusBarColor(color);
  }
}
