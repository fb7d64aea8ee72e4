package ads.support;

/**
 * Writes a message's fields to the wire.
 */
public interface FieldWriter {}
