package app.assetpack.di;

/**
 * The shared state store of the asset packs (see StateHolder).
 */
public final class AssetPackStates {
}
