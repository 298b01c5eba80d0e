/*
 * Integer ids of raw resources, one static int field per resource name. The fields are not final,
 * so they are not compile-time constants, and callers read the current value at run time instead
 * of having it inlined.
 */
package unnamed;

public abstract class RawResourceIds {
    public static int beep = 2131820544;
    public static int beep_sound = 2131820545;
    public static int chirp_incoming = 2131820546;
    public static int chirp_outgoing = 2131820547;
    public static int ecolizer_anim = 2131820548;
    public static int exit_account = 2131820550;
    public static int ic_alert = 2131820552;
    public static int menu_anim = 2131820554;
    public static int notif_sound = 2131820555;
    public static int overlay = 2131820556;
    public static int red_alarm = 2131820557;
    public static int refresh_animation = 2131820558;
    public static int upload = 2131820560;
    public static int voice = 2131820561;
    public static int voice_anim = 2131820562;
    public static int walkie_talkie = 2131820563;
}
