package ch.app;

import android.annotation.TargetApi;
import android.app.Activity;
import android.view.Window;
import android.view.WindowInsetsController;

import androidx.annotation.ColorInt;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.WindowCompat;

/**
 * Helpers for the status bar color and appearance.
 */
public final class StatusBarUtils {

  /** Lets the content draw behind the system bars when edge-to-edge is requested. */
  @TargetApi(29)
  public static void setEdgeToEdge(Activity activity, boolean edgeToEdge) {
    // Passing false leaves the window unchanged; it does not restore fitting to the system
    // windows.
    if (edgeToEdge) {
      Window window = activity.getWindow();
      WindowCompat.setDecorFitsSystemWindows(window, false);
    }
  }

  /** Switches the status bar between light and dark appearance. */
  @TargetApi(30)
  public static void setLightStatusBarAppearance(Activity activity, boolean lightStatusBar) {
      Window window = activity.getWindow();
      WindowInsetsController controller = window.getInsetsController();
      // Without an insets controller there is nothing to update, so the call returns quietly.
      if (controller == null) return;

      // The mask limits the change to the light-status-bar bit, so all other appearance flags stay
      // as they were.
      if (lightStatusBar) {
        // dark icons (light background)
        controller.setSystemBarsAppearance(
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        );
      } else {
        // light icons (dark background)
        controller.setSystemBarsAppearance(
            0,
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        );
      }
  }

  /** Sets the status bar color and the appearance that matches its luminance. */
  public static void setStatusBarColorAdaptive(Activity activity, @ColorInt int color) {
      Window window = activity.getWindow();
      window.setStatusBarColor(color);

    // Determine if the color is light or dark
    boolean isLight = ColorUtils.calculateLuminance(color) > 0.5;
    // Uses a 0.5 threshold on relative luminance. White (1.0) gets dark icons; mid gray 0xFF808080
    // (about 0.22) gets light icons.
    setLightStatusBarAppearance(activity, isLight);
  }
}
