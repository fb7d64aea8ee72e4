package app.trace;

/**
 * Abstract class with no members, usable only as a subclass.
 */
public abstract class EmptyBase {

}
