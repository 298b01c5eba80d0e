package unnamed;

/** Drawable ids of the screens' images. */
public final class Icon {
    /** The app logo. */
    public static final int logo = com.draronex.pasbanguard.R.drawable.ic_logo_image;
    /** The trash can of "delete event" (the app ships no trash drawable: the platform's delete icon). */
    public static final int tabler_trash = android.R.drawable.ic_menu_delete;

    /**
     * Not instantiable; the class only holds constants.
     */
    private Icon() {
    }
}
