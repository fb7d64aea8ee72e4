/*
 * Reports whether a message class is supported and supplies its MessageInfoProvider.
 */
package app.analytics;

public interface MessageInfoFactory {
    boolean isSupported(Class<?> messageType);

    MessageInfoProvider messageInfoFor(Class<?> messageType);
}
