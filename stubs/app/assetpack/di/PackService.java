// Stand-in for the app store's asset pack service (not rebuilt): a pack counts as active while its folder is on the device.
package app.assetpack.di;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PackService {
    private final File packsDir;

    public PackService(Context context) {
        this.packsDir = new File(context.getFilesDir(), "assetpacks");
    }

    public Task<List<String>> fetchActivePacks(List<String> packNames) {
        List<String> active = new ArrayList<>();
        for (String name : packNames) {
            if (new File(packsDir, name).isDirectory()) {
                active.add(name);
            }
        }
        return Tasks.forResult(active);
    }
}
