package ch.app;

import ch.clx.map.app.BuildType;

/**
 * Whether this is a debug or a release build (MapBase implements it).
 */
public interface BuildTypeProvider {
    BuildType getBuildType();
}
