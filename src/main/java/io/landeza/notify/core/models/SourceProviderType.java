/*
 * Plain enum with two constants, DESTINATION and DATA_SOURCE, and no fields or methods.
 */
package io.landeza.notify.core.models;

public enum SourceProviderType {
    DESTINATION,
    DATA_SOURCE
}
