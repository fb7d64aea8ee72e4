package events;

/**
 * EventBus event for a theme change.
 */
public class ThemeEvent {
}
