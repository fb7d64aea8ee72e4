package ads.support;

/**
 * The stream a seeker works for.
 */
public interface SourceStream {}
