// Stand-in for the measurement client's reply callback (not served by any registry).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public interface zzbz {
    void ʿﾞ(Bundle result);
}
