/*
 * Holds one AssetPackStates, created when the class loads and shared through getInstance.
 */
package app.assetpack.di;

public abstract class StateHolder {

    public static AssetPackStates getInstance() {
        return instance;
    }

    public static final AssetPackStates instance = new AssetPackStates();
}
