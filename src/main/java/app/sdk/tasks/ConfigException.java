/*
 * An IOException subtype that adds no fields, constructors or methods.
 */
package app.sdk.tasks;

import java.io.IOException;

public class ConfigException extends IOException {
}
