/*
 * Plain enum with two constants, SCHEDULED and WEBHOOK, and no fields or methods.
 */
package io.landeza.notify.core.models;

public enum DataSourceType {
    SCHEDULED,
    WEBHOOK
}
