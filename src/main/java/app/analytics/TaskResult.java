package app.analytics;

/**
 * Result that an EventHandler converts accepted objects into.
 */
public interface TaskResult {
}
