package ch.app;

import android.content.Context;

import androidx.annotation.NonNull;

public final class DensityUtils
{
  /**
   * Converts dp to px.
   *
   * @param dp      dp
   * @param context context
   * @return px
   */
  public static int dpToPx(int dp, @NonNull Context context)
  {
    final float scale = context.getResources().getDisplayMetrics().density;
    // Adding 0.5 before truncating rounds to nearest for non-negative dp, e.g. 3 dp at density
    // 2.625 gives 8.375, so 8 px.
    return (int) (dp * scale + 0.5f);
  }
}
