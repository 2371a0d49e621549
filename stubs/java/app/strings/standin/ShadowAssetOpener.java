// Stand-in for the native protection library (which this project does not have): the
// Robolectric shadow of AssetOpener's native name mapping.
package app.strings.standin;

import app.strings.AssetOpener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AssetOpener.class)
public class ShadowAssetOpener {

    /**
     * The assets are stored under their own names, so every name maps to itself.
     */
    @Implementation
    protected String b(String name) {
        return name;
    }
}
