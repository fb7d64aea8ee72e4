// Stand-in for the app open ad library's settings (not served): holds the values it is given.
package appopen;

import com.google.android.gms.ads.AdRequest;

import delay.StartDelay;

import java.util.ArrayList;

public class AppOpenConfig {

    private final StartDelay startDelay;
    private final String adUnitId;
    private final AdRequest adRequest;
    private final Object option4;
    private final Object option5;
    private final ArrayList<Class<?>> activitiesToSkip;

    /** The caller passes null for the fourth and fifth values, so their types stay open. */
    public AppOpenConfig(StartDelay startDelay, String adUnitId, AdRequest adRequest,
                         Object option4, Object option5, ArrayList<Class<?>> activitiesToSkip) {
        this.startDelay = startDelay;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        this.option4 = option4;
        this.option5 = option5;
        this.activitiesToSkip = activitiesToSkip;
    }
}
