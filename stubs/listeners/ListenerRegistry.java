// Stand-in for the asset pack library's listener registry (not served): the manager only holds it.
package listeners;

public final class ListenerRegistry {
}
