// Stand-in for the measurement message base (not served by any registry).
package com.google.android.gms.internal.measurement;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class zzlb {
    private static final Map<Class<?>, zzlb> defaults = new ConcurrentHashMap<>();

    /** The type's default instance, made once with its no-argument constructor. */
    public static zzlb ـ(Class<? extends zzlb> type) {
        return defaults.computeIfAbsent(type, t -> {
            try {
                return type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** Runs the message method with the given code. */
    public abstract Object ʽʽ(int method, Object arg0, Object arg1);
}
