package app.analytics;

import com.google.android.gms.internal.measurement.zzle;

// Empty implementation of zzle.
public final class EmptyMessageMarker implements zzle { }
