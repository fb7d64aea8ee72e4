/*
 * Resolves message info for classes that extend zzlb through one shared factory instance.
 * isSupported checks the type, and messageInfoFor repeats that check before asking zzlb for the
 * info.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.zzlb;

public final class GeneratedMessageInfoFactory implements MessageInfoFactory {
    public static final GeneratedMessageInfoFactory instance = new GeneratedMessageInfoFactory();

    public static GeneratedMessageInfoFactory getInstance() {
        return instance;
    }

    @Override
    public final boolean isSupported(Class<?> messageType) {
        return zzlb.class.isAssignableFrom(messageType);
    }

    @Override
    public final MessageInfoProvider messageInfoFor(Class<?> messageType) {
        if (!zzlb.class.isAssignableFrom(messageType)) {
            throw new IllegalArgumentException("Unsupported message type: " + messageType.getName());
        }
        try {
            // The lookup's result is cast to MessageInfoProvider inside the try block, so a
            // failing cast is wrapped below, as any lookup exception is, in a RuntimeException
            // naming the class.
            return (MessageInfoProvider) zzlb.ـ(messageType.asSubclass(zzlb.class)).ʽʽ(3, null, null);
        } catch (Exception e) {
            throw new RuntimeException("Unable to get message info for ".concat(messageType.getName()), e);
        }
    }
}
