/*
 * Holds one SplashScreenInstaller, built with 8, that is shared through a static field.
 */
package app.shared;

import common.SplashScreenInstaller;

public final class SharedDefaults {

    public static final SharedDefaults INSTANCE = new SharedDefaults();

    public static final SplashScreenInstaller defaultValue = new SplashScreenInstaller(8);
}
