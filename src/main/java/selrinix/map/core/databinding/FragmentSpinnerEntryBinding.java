/*
 * Binds the fragment_spinner_entry layout: its root FrameLayout, a background ImageView and a
 * LottieAnimationView. The inflate overloads inflate the layout and call bind. bind finds the two
 * children by id and throws a NullPointerException naming the first one missing.
 */
package selrinix.map.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import selrinix.map.core.R;

import app.strings.StringTable;

public final class FragmentSpinnerEntryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final FrameLayout launchScreen;

  @NonNull
  public final LottieAnimationView launchScreenImage;

  private FragmentSpinnerEntryBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backgroundImageView, @NonNull FrameLayout launchScreen,
      @NonNull LottieAnimationView launchScreenImage) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.launchScreen = launchScreen;
    this.launchScreenImage = launchScreenImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpinnerEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpinnerEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent, if given, only shapes layout params; when requested,
    // addView attaches the root afterwards.
    View root = inflater.inflate(R.layout.fragment_spinner_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpinnerEntryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in order, backgroundImageView first and then launchScreenImage, so a missing
      // background is reported even if the animation view is also absent.
      id = R.id.backgroundImageView;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      // launchScreen is the root view itself rather than a looked-up child, so launchScreen and
      // getRoot return the same FrameLayout; a root of any other type fails this cast.
      FrameLayout launchScreen = (FrameLayout) rootView;

      id = R.id.launchScreenImage;
      LottieAnimationView launchScreenImage = ViewBindings.findChildViewById(rootView, id);
      if (launchScreenImage == null) {
        break missingId;
      }

      return new FragmentSpinnerEntryBinding((FrameLayout) rootView, backgroundImageView,
          launchScreen, launchScreenImage);
    }
    // Only reached by a break, when id still holds the id of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(775).concat(missingId));
  }
}
