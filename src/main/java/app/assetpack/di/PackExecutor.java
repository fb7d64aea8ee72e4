package app.assetpack.di;

/**
 * The executor the asset pack steps are given.
 */
public final class PackExecutor {
}
