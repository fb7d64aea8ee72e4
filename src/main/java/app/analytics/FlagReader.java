/*
 * Single-method lookup of a flag value by name, implemented by GServicesReader.
 */
package app.analytics;

public interface FlagReader {
    Object readFlag(String name);
}
