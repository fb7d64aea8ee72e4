package app.assetpack.di;

/**
 * The clock the asset pack steps are given.
 */
public final class PackClock {
}
