package me.jessyan.autosize;

/** Stand-in for AndroidAutoSize's config: screens keep the density Android gives them. */
public class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /**
     * The flag is ignored here; AndroidAutoSize uses it to let fragments set their own density.
     */
    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        return this;
    }
}
