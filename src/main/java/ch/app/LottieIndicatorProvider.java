/*
 * Serves spinner settings and a Lottie animation. The constructor reads a SpinnerConfiguration
 * from storage under a key taken from the string table, and each getter maps one setting, or a
 * resource id resolved from it, onto the AnimationConfig contract. The composition is loaded
 * lazily on the first getComposition call, from a raw resource and then, when one is present, from
 * the assets folder.
 */
package ch.app;

import android.app.Application;
import android.util.TypedValue;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;

import java.io.IOException;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.strings.StringTable;

@Singleton
public class LottieIndicatorProvider implements AnimationConfig {
    public static final String CACHE_KEY = "inidicatorKey";

    @NonNull
    public final Application application;
    @NonNull
    public final SpinnerConfiguration settings;
    @NonNull
    public final ResourceResolver resourceResolver;
    /**
     * Null until a load succeeds, and null again after a load throws.
     */
    public LottieComposition composition;

    @Inject
    public LottieIndicatorProvider(
            @NonNull Application application,
            @NonNull Storage storage,
            @NonNull ResourceResolver resourceResolver
    ) {
        this.application = application;
        this.settings = storage.get(StringTable.get(1678), SpinnerConfiguration.class);
        this.resourceResolver = resourceResolver;
    }

    @Override
    public String getName() {
        return settings.getBackgroundColor();
    }

    @Override
    public LottieComposition getComposition() {
        // A failed or skipped load leaves this null, so every later call tries loading again.
        if (null == composition) {
            loadAnimation();
        }
        return composition;
    }

    @Override
    public int getRepeatCount() {
        // An empty background image name yields -1 instead of a resource lookup; otherwise the
        // drawable id found for that name is returned.
        if (getImageAssetsFolder().isEmpty()) {
            return -1;
        }
        return resourceResolver.getDrawableResourceId(application, getImageAssetsFolder());
    }

    @Override
    public String getImageAssetsFolder() {
        return settings.getBackgroundImageName();
    }

    @Override
    public String getFileName() {
        return settings.getLogoName();
    }

    @Override
    public boolean isLooping() {
        // The logo name is resolved to a drawable id; a result of 0 or less means no usable
        // resource, so the answer is false.
        final int logoId = getFrameRate();
        if (logoId > 0) {
            final TypedValue value = new TypedValue();
            // Resolving references puts the resource's file path in value.string, so a path ending
            // in ".GIF" also counts as true after lower-casing.
            application.getResources().getValue(logoId, value, true);
            return value.string.toString().toLowerCase(Locale.ROOT).endsWith(".gif");
        }
        return false;
    }

    @Override
    public int getFrameRate() {
        return resourceResolver.getDrawableResourceId(application, getFileName());
    }

    /**
     * For animation spinner this returns animations/spinner.json when listed. It returns
     * null when not found or when listing fails.
     */
    public final String findAnimationAssetPath() {
        // For example, an animation named "spinner" is searched as "spinner.json" among the direct
        // children of the "animations" asset folder.
        String searchedAnimation = settings.getAnimation() + ".json";
        try {
            for (String child : application.getAssets().list("animations")) {
                if (child.equals(searchedAnimation)) {
                    return "animations/" + searchedAnimation;
                }
            }
        } catch (IOException e) {
            // A listing failure is treated the same as not finding the file.
            return null;
        }
        return null;
    }

    public final void loadAnimation() {
        String animationAssetPath;

        try {
            // Without an animation name nothing is loaded and the composition keeps its current
            // value.
            if (null != settings.getAnimation()) {
                animationAssetPath = findAnimationAssetPath();
                final int animationResourceId = resourceResolver.getRawResourceId(application, settings.getAnimation());
                // The raw resource is loaded first under the fixed CACHE_KEY; if that load fails,
                // getValue returns null.
                final LottieResult<LottieComposition> result1 =
                        LottieCompositionFactory.fromRawResSync(application, animationResourceId, CACHE_KEY);
                composition = result1.getValue();

                // A matching asset file takes priority over the raw resource, but only when it
                // parses into a non-null composition.
                if (animationAssetPath != null) {
                    final LottieResult<LottieComposition> result2 =
                            LottieCompositionFactory.fromAssetSync(application, animationAssetPath);
                    if (result2.getValue() != null) {
                        composition = result2.getValue();
                    }
                }
            }
        } catch (Exception e) {
            // Any exception during either load also discards a composition already set by the raw
            // step.
            composition = null;
        }
    }
}
