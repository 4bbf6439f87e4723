/*
 * Enum of three constants that supplies the type tag held by ResultResponse.
 */
package io.landeza.notify.core.models;

public enum ResultType {
    DB_SCHEMA,
    JSON,
    DB_RESULT
}
