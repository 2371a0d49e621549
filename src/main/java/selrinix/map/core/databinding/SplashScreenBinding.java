/*
 * Binds the splash_screen layout, whose background ImageView and LottieAnimationView end up inside
 * a caller-supplied parent. inflate adds the layout's views straight into parent and then binds
 * parent itself, so getRoot returns that parent rather than a separately inflated root.
 */
package selrinix.map.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import selrinix.map.core.R;

import java.util.Objects;

import app.strings.StringTable;

public final class SplashScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final LottieAnimationView splashScreenAnimation;

  private SplashScreenBinding(@NonNull View rootView, @NonNull ImageView backgroundImageView,
      @NonNull LottieAnimationView splashScreenAnimation) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.splashScreenAnimation = splashScreenAnimation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent, which is why bind receives parent rather than the inflate result.
    inflater.inflate(R.layout.splash_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static SplashScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backgroundImageView;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.splashScreenAnimation;
      LottieAnimationView splashScreenAnimation = ViewBindings.findChildViewById(rootView, id);
      if (splashScreenAnimation == null) {
        break missingId;
      }

      return new SplashScreenBinding(rootView, backgroundImageView, splashScreenAnimation);
    }
    // Reached only through a break; id holds the first of the two ids whose view was not found
    // under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(378).concat(missingId));
  }
}
