package app.assetpack.di;

/**
 * Handed to AssetPackComponent when it is built.
 */
public final class ComponentBuilder {
}
