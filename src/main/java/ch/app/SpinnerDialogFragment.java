/*
 * Frameless, non-cancelable spinner dialog whose look comes from an injected AnimationConfig.
 * onCreateView picks one display from the config. A positive getRepeatCount shows a background
 * image. Otherwise it shows a colored background plus a Lottie composition, a Glide-loaded image
 * or a plain image resource in the animation view.
 */
package ch.app;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import selrinix.map.core.R;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import app.strings.L;

@AndroidEntryPoint
public class SpinnerDialogFragment extends BaseHiltDialogFragment {
    public static final String TAG = "spinner";
    @Inject
    public AnimationConfig spinnerConfig;

    public SpinnerDialogFragment() {
        // Set in the constructor so the frameless SpinnerTheme style is in place before the dialog
        // is created.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.SpinnerTheme);
    }

    /**
     * The activity must be a FragmentActivity, or the cast throws ClassCastException. Cancel is
     * disabled before showing, so back presses and outside taps do not dismiss the dialog; the
     * caller must dismiss the returned instance.
     */
    public static SpinnerDialogFragment show(final Activity activity) {
        final SpinnerDialogFragment dialog = new SpinnerDialogFragment();
        dialog.setCancelable(false);
        dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), L.a(1282));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_spinner_entry, container, false);
        // Without a config, the inflated layout is returned unchanged.
        if (view != null && spinnerConfig != null){
            // A positive repeat count is used directly as a drawable resource id for the
            // background image. Zero or a negative value selects the animation branch.
            if (spinnerConfig.getRepeatCount() > 0) {
                ImageView backgroundImageView = view.findViewById(R.id.backgroundImageView);
                backgroundImageView.setImageResource(spinnerConfig.getRepeatCount());
            } else {
                // parseColor throws IllegalArgumentException if the name is not a valid color
                // string.
                view.setBackgroundColor(Color.parseColor(spinnerConfig.getName()));
                LottieAnimationView lottieAnimationView = view.findViewById(R.id.launchScreenImage);
                LottieComposition lottieComposition = spinnerConfig.getComposition();
                if (lottieComposition != null) {
                    lottieAnimationView.setComposition(lottieComposition);
                    // Playback starts at 0.19 of the composition's progress, skipping its first
                    // part.
                    lottieAnimationView.setMinProgress(0.19f);
                    lottieAnimationView.playAnimation();
                } else if (spinnerConfig.isLooping()) {
                    // With looping set, Glide loads the frame-rate value as a resource, centered
                    // inside the view and with no disk caching.
                    Glide.with(lottieAnimationView.getContext())
                            .load(spinnerConfig.getFrameRate())
                            .apply(RequestOptions.centerInsideTransform().diskCacheStrategy(DiskCacheStrategy.NONE))
                            .into(lottieAnimationView);
                } else {
                    lottieAnimationView.setImageResource(spinnerConfig.getFrameRate());
                }
                // Applied to the animation view in all three animation cases, but not in the
                // background image branch.
                StatusBarUtils2.applySystemDimensionPadding(lottieAnimationView);
            }
        }
        return view;
    }
}
