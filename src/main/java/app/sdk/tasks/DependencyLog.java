/*
 * Holds one static logger, tagged DependenciesInitializer, shared by other classes.
 */
package app.sdk.tasks;

import logging.SdkLogger;

public class DependencyLog {
    public static final SdkLogger log = new SdkLogger("DependenciesInitializer");
}
