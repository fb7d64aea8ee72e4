/*
 * Connects the zzef service to a measurement client, then initializes that client with the app
 * context and a zzcl parameter object. The app id from zzef.ʾʾ, the origin and the name are passed
 * on only when zzef.ᴵ accepts the origin and name; otherwise all three stay null. Any exception
 * along the way goes to zzef.ᵔᵔ instead of escaping the run.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.measurement.zzcl;
import com.google.android.gms.internal.measurement.zzef;
import com.google.android.gms.measurement.internal.zzfv;

public final class InitializeTask extends SafeRunnable
{
    public final zzef service;
    public final String origin;
    public final String name;
    public final Context context;
    public final Bundle params;

    public InitializeTask(zzef service, String origin, String name, Context context, Bundle params) {

        super(service, true);
        this.service = service;
        this.origin = origin;
        this.name = name;
        this.context = context;
        this.params = params;
    }

    @Override
    public final void execute() {
        try {
            String appId = null;
            String name = null;
            String origin = null;
            if (zzef.ᴵ(this.service, this.origin, this.name)) {
                appId = zzef.ʾʾ(this.service);
                origin = this.origin;
                name = this.name;
            }
            Preconditions.checkNotNull(this.context);
            // Stores the client built by ʻʻ on the service; the null check right after decides
            // whether initialization goes on.
            zzef.ˑˑ(this.service, this.service.ʻʻ(this.context, true));
            if (zzef.ᴵᴵ(this.service) == null) {
                // Logs under the tag from zzef.ʾʾ and returns without initializing, so no zzcl is
                // built.
                Log.w(zzef.ʾʾ(this.service), "Failed to connect to measurement client.");
                return;
            }
            int localVersion = DynamiteModule.getLocalVersion(this.context, "com.google.android.gms.measurement.dynamite");
            int remoteVersion = DynamiteModule.getRemoteVersion(this.context, "com.google.android.gms.measurement.dynamite");
            // The newer module version wins: local 5 and remote 3 give 5, and forceLocalModule is
            // true because the remote one is older.
            int moduleVersion = Math.max(localVersion, remoteVersion);
            boolean forceLocalModule = remoteVersion < localVersion;
            zzcl initParams = new zzcl(79000L, moduleVersion, forceLocalModule, appId, origin, name, this.params, zzfv.ʻ(this.context));
            // The inherited startTime is passed as the timestamp of initialization.
            Preconditions.checkNotNull(zzef.ᴵᴵ(this.service)).initialize(ObjectWrapper.wrap(this.context), initParams, this.startTime);
        } catch (Exception e) {
            zzef.ᵔᵔ(this.service, e, true, false);
        }
    }
}
