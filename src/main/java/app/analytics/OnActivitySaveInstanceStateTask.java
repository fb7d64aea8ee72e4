/*
 * Forwards an activity's save-instance-state event to the measurement client reached through the
 * holder's zzef service, wrapping the activity in an ObjectWrapper and passing the callback and
 * the inherited startElapsedTime.
 */
package app.analytics;

import android.app.Activity;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.measurement.zzbz;
import com.google.android.gms.internal.measurement.zzef;

public final class OnActivitySaveInstanceStateTask extends SafeRunnable
{
    public final TaskHolder holder;
    public final Activity activity;
    public final zzbz callback;

    public OnActivitySaveInstanceStateTask(TaskHolder holder, Activity activity, zzbz callback) {
        // holder.service is read before any field is set, so a null holder throws a
        // NullPointerException here.
        super(holder.service, true);
        this.holder = holder;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        Preconditions.checkNotNull(zzef.ᴵᴵ(this.holder.service)).onActivitySaveInstanceState(
                        ObjectWrapper.wrap(this.activity), this.callback, this.startElapsedTime);
    }

}
