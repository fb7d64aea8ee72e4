/*
 * Describes a message type by message-set flag, field number and zzmi info.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.zzmi;

public interface MessageInfoProvider {
    boolean isMessageSet();

    int getFieldNumber();

    zzmi getMessageInfo();
}
