// Stand-in for the asset pack library's state cache (not served): the manager only holds it.
package state;

public final class StateCache {
}
