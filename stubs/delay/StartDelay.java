// Stand-in for the app open ad library's start delay (not served).
package delay;

public enum StartDelay {
    DEFAULT
}
