// Stand-in for the measurement client's initialization parameters (not served by any registry).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class zzcl {
    public final long version;
    public final int moduleVersion;
    public final boolean forceLocalModule;
    public final String appId;
    public final String origin;
    public final String name;
    public final Bundle params;
    public final String packageName;

    public zzcl(long version, int moduleVersion, boolean forceLocalModule, String appId, String origin, String name, Bundle params, String packageName) {
        this.version = version;
        this.moduleVersion = moduleVersion;
        this.forceLocalModule = forceLocalModule;
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.packageName = packageName;
    }
}
