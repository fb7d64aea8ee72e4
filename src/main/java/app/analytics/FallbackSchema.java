/*
 * Empty final class whose instances SchemaRegistry holds as schema values.
 */
package app.analytics;

public final class FallbackSchema {
}
