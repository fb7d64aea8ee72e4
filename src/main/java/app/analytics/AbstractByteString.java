/*
 * Declares an abstract subtype of zzka that adds no fields or methods.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.zzka;

public abstract class AbstractByteString extends zzka {
}
