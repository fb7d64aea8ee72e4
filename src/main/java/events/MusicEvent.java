package events;

/**
 * Posted on the EventBus after a station is chosen, so subscribers refresh their player bar.
 */
public class MusicEvent {
    private final String message;

    public MusicEvent(String message) {
        // Set once here and only read afterwards.
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
