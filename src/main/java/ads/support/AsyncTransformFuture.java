package ads.support;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbmo;
import com.google.android.gms.internal.ads.zzcfk;
import com.google.android.gms.internal.ads.zzdtx;
import com.google.android.gms.internal.ads.zzfan;
import com.google.android.gms.internal.ads.zzfph;
import com.google.android.gms.internal.ads.zzfvj;
import com.google.android.gms.internal.ads.zzfwm;

import java.io.IOException;

import org.json.JSONException;

/**
 * Transform future whose function returns another future; that future becomes the result.
 */
public final class AsyncTransformFuture extends AbstractTransformFuture {
  public AsyncTransformFuture(zzfwm input, Class type, zzfvj function) {
    super(input, type, function);
  }

  /**
   * The value is always the future from doTransform, passed to setFuture instead of being set
   * directly.
   */
  @Override
  public final void setResult(Object value) {
    setFuture((zzfwm) value);
  }

  /**
   * Calls {@code zzfvj.ʼ(failure)} to get the next future, then checks the
   * result is not null. Returns that future.
   */
  @Override
  public final Object doTransform(Object function, Throwable failure)
      throws RemoteException, zzbmo, zzcfk, zzdtx, zzfan, IOException, JSONException {
    // The failure is handed to the function to produce the replacement future.
    zzfvj transform = (zzfvj) function;
    zzfwm output = transform.ʼ(failure);
    // A null return fails here with the message naming the function, rather than later.
    zzfph.ʾ(output,
        "AsyncFunction.apply returned null instead of a Future. Did you mean to return"
            + " immediateFuture(null)? %s",
        transform);
    return output;
  }
}
