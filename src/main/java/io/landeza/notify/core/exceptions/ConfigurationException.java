/*
 * Checked exception that carries only a message, so callers must declare or catch it.
 */
package io.landeza.notify.core.exceptions;

public class ConfigurationException extends Exception {
    public ConfigurationException(String message) {
        super(message);
    }
}
