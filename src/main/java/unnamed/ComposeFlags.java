package unnamed;

/** The changed-flags update of a restarted composable, as ComposeUtils does it. */
public final class ComposeFlags {
    private ComposeFlags() {
    }

    public static int updateChangedFlags(int flags) {
        // Passes the value on unchanged to ComposeUtils.
        return ComposeUtils.updateChangedFlags(flags);
    }
}
