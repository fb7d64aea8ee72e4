// Stand-in for the asset delivery library's extraction service (not served): holds the handler the component injects.
package com.google.android.play.core.assetpacks;

import app.assetpack.di.AssetPackHandler;

public class AssetPackExtractionService {
    public AssetPackHandler ٴ;
}
