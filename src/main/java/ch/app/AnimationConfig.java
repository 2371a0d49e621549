/*
 * Describes one Lottie animation: its composition, asset file and image folder, repeat count,
 * looping flag and frame rate.
 */
package ch.app;

import com.airbnb.lottie.LottieComposition;

public interface AnimationConfig {
    String getName();

    LottieComposition getComposition();

    int getRepeatCount();

    String getImageAssetsFolder();

    String getFileName();

    boolean isLooping();

    int getFrameRate();
}
