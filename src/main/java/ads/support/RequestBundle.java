/*
 * Holds everything one request needs in final fields set once in the constructor. Through the
 * zzfcp interface it returns only the result handler (zza) and the executor (zzb). The remaining
 * fields are reachable only as public fields.
 */
package ads.support;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzw;
import com.google.android.gms.internal.ads.zzexd;
import com.google.android.gms.internal.ads.zzexf;
import com.google.android.gms.internal.ads.zzfce;
import com.google.android.gms.internal.ads.zzfcp;

import java.util.concurrent.Executor;

public final class RequestBundle implements zzfcp {

  public final zzexd requestParams;

  public final zzexf responseParser;

  public final zzl clientListener;

  public final String adUnitId;

  public final Executor executor;

  public final zzw clientConfig;
  public final zzfce resultHandler;

  public RequestBundle(zzexd requestParams, zzexf responseParser, zzl clientListener,
      String adUnitId, Executor executor, zzw clientConfig, zzfce resultHandler) {
    this.requestParams = requestParams;
    this.responseParser = responseParser;
    this.clientListener = clientListener;
    this.adUnitId = adUnitId;
    this.executor = executor;
    this.clientConfig = clientConfig;
    this.resultHandler = resultHandler;
  }

  @Override
  public final zzfce zza() {
    return resultHandler;
  }

  @Override
  public final Executor zzb() {
    return executor;
  }
}
