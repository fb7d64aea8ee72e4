package app.assetpack.di;

import com.google.android.play.core.assetpacks.AssetPackExtractionService;

/**
 * Fills the members of the extraction service from a dependency graph.
 */
public interface ServiceInjector {
    /**
     * Fills the given service's members in place.
     */
    void injectMembers(AssetPackExtractionService service);
}
