/*
 * Declares an empty abstract class that has no fields or methods.
 */
package ads.support;

public abstract class AbstractMarker {}
