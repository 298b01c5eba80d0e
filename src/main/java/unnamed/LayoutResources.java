/*
 * Holds 107 layout resource IDs as public static int fields for code that passes them where
 * Android expects a layout ID, as MaterialRadialViewGroup does with LayoutInflater.inflate. The
 * fields are not final, so they are not compile-time constants: every read fetches the field at
 * run time, and an assignment anywhere would change the layout that later readers inflate. Entries
 * are sorted by name, their values rise in the same order, and all share the upper half 0x7f0d;
 * the class is abstract and cannot be instantiated.
 */
package unnamed;

// R.layout 리소스 ID 상수 모음.
public abstract class LayoutResources {
    /**
     * Start of the abc_ block, 28 IDs running without gaps from 0x7f0d0000 to 0x7f0d001b.
     */
    public static int abc_action_bar_title_item = 0x7f0d0000;

    public static int abc_action_bar_up_container = 0x7f0d0001;

    public static int abc_action_menu_item_layout = 0x7f0d0002;

    public static int abc_action_menu_layout = 0x7f0d0003;

    public static int abc_action_mode_bar = 0x7f0d0004;

    public static int abc_action_mode_close_item_material = 0x7f0d0005;

    public static int abc_activity_chooser_view = 0x7f0d0006;

    public static int abc_activity_chooser_view_list_item = 0x7f0d0007;

    public static int abc_alert_dialog_button_bar_material = 0x7f0d0008;

    public static int abc_alert_dialog_material = 0x7f0d0009;

    public static int abc_alert_dialog_title_material = 0x7f0d000a;

    public static int abc_cascading_menu_item_layout = 0x7f0d000b;

    public static int abc_dialog_title_material = 0x7f0d000c;

    public static int abc_expanded_menu_layout = 0x7f0d000d;

    public static int abc_list_menu_item_checkbox = 0x7f0d000e;

    public static int abc_list_menu_item_icon = 0x7f0d000f;

    public static int abc_list_menu_item_layout = 0x7f0d0010;

    public static int abc_list_menu_item_radio = 0x7f0d0011;

    public static int abc_popup_menu_header_item_layout = 0x7f0d0012;

    public static int abc_popup_menu_item_layout = 0x7f0d0013;

    public static int abc_screen_content_include = 0x7f0d0014;

    public static int abc_screen_simple = 0x7f0d0015;

    public static int abc_screen_simple_overlay_action_mode = 0x7f0d0016;

    public static int abc_screen_toolbar = 0x7f0d0017;

    public static int abc_search_dropdown_item_icons_2line = 0x7f0d0018;

    public static int abc_search_view = 0x7f0d0019;

    public static int abc_select_dialog_material = 0x7f0d001a;

    /**
     * Last abc_ entry; the next field's value is three higher, not one, so a position in this list
     * cannot be turned into an ID by counting.
     */
    public static int abc_tooltip = 0x7f0d001b;

    /**
     * Sole custom_dialog entry at 0x7f0d001e, followed by a jump of two to the design_ block.
     */
    public static int custom_dialog = 0x7f0d001e;

    /**
     * design_ block of 15 consecutive IDs, 0x7f0d0020 through 0x7f0d002e.
     */
    public static int design_bottom_navigation_item = 0x7f0d0020;

    public static int design_bottom_sheet_dialog = 0x7f0d0021;

    public static int design_layout_snackbar = 0x7f0d0022;

    public static int design_layout_snackbar_include = 0x7f0d0023;

    public static int design_layout_tab_icon = 0x7f0d0024;

    public static int design_layout_tab_text = 0x7f0d0025;

    public static int design_menu_item_action_area = 0x7f0d0026;

    public static int design_navigation_item = 0x7f0d0027;

    public static int design_navigation_item_header = 0x7f0d0028;

    public static int design_navigation_item_separator = 0x7f0d0029;

    public static int design_navigation_item_subheader = 0x7f0d002a;

    public static int design_navigation_menu = 0x7f0d002b;

    public static int design_navigation_menu_item = 0x7f0d002c;

    public static int design_text_input_end_icon = 0x7f0d002d;

    public static int design_text_input_start_icon = 0x7f0d002e;

    /**
     * Two ime_ entries fill 0x7f0d002f and 0x7f0d0030.
     */
    public static int ime_base_split_test_activity = 0x7f0d002f;

    public static int ime_secondary_split_test_activity = 0x7f0d0030;

    /**
     * m3_ block of five IDs, 0x7f0d0031 to 0x7f0d0035.
     */
    public static int m3_alert_dialog = 0x7f0d0031;

    public static int m3_alert_dialog_actions = 0x7f0d0032;

    public static int m3_alert_dialog_title = 0x7f0d0033;

    public static int m3_auto_complete_simple_item = 0x7f0d0034;

    public static int m3_side_sheet_dialog = 0x7f0d0035;

    /**
     * material_ block of 14 IDs, 0x7f0d0036 to 0x7f0d0043.
     */
    public static int material_chip_input_combo = 0x7f0d0036;

    public static int material_clock_display = 0x7f0d0037;

    public static int material_clock_display_divider = 0x7f0d0038;

    public static int material_clock_period_toggle = 0x7f0d0039;

    public static int material_clock_period_toggle_land = 0x7f0d003a;

    public static int material_clockface_textview = 0x7f0d003b;

    public static int material_clockface_view = 0x7f0d003c;

    /**
     * Inflated by MaterialRadialViewGroup's constructor into the group itself; changing this field
     * changes what later groups contain, and an ID with no matching layout makes inflate throw
     * Resources.NotFoundException.
     */
    public static int material_radial_view_group = 0x7f0d003d;

    public static int material_textinput_timepicker = 0x7f0d003e;

    public static int material_time_chip = 0x7f0d003f;

    public static int material_time_input = 0x7f0d0040;

    public static int material_timepicker = 0x7f0d0041;

    public static int material_timepicker_dialog = 0x7f0d0042;

    public static int material_timepicker_textinput_display = 0x7f0d0043;

    /**
     * mtrl_ block, the largest here: 32 IDs from 0x7f0d0044 to 0x7f0d0063.
     */
    public static int mtrl_alert_dialog = 0x7f0d0044;

    public static int mtrl_alert_dialog_actions = 0x7f0d0045;

    public static int mtrl_alert_dialog_title = 0x7f0d0046;

    public static int mtrl_alert_select_dialog_item = 0x7f0d0047;

    public static int mtrl_alert_select_dialog_multichoice = 0x7f0d0048;

    public static int mtrl_alert_select_dialog_singlechoice = 0x7f0d0049;

    public static int mtrl_auto_complete_simple_item = 0x7f0d004a;

    public static int mtrl_calendar_day = 0x7f0d004b;

    public static int mtrl_calendar_day_of_week = 0x7f0d004c;

    public static int mtrl_calendar_days_of_week = 0x7f0d004d;

    public static int mtrl_calendar_horizontal = 0x7f0d004e;

    public static int mtrl_calendar_month = 0x7f0d004f;

    public static int mtrl_calendar_month_labeled = 0x7f0d0050;

    public static int mtrl_calendar_month_navigation = 0x7f0d0051;

    public static int mtrl_calendar_months = 0x7f0d0052;

    public static int mtrl_calendar_vertical = 0x7f0d0053;

    public static int mtrl_calendar_year = 0x7f0d0054;

    public static int mtrl_layout_snackbar = 0x7f0d0055;

    public static int mtrl_layout_snackbar_include = 0x7f0d0056;

    public static int mtrl_navigation_rail_item = 0x7f0d0057;

    public static int mtrl_picker_actions = 0x7f0d0058;

    public static int mtrl_picker_dialog = 0x7f0d0059;

    public static int mtrl_picker_fullscreen = 0x7f0d005a;

    public static int mtrl_picker_header_dialog = 0x7f0d005b;

    public static int mtrl_picker_header_fullscreen = 0x7f0d005c;

    public static int mtrl_picker_header_selection_text = 0x7f0d005d;

    public static int mtrl_picker_header_title_text = 0x7f0d005e;

    public static int mtrl_picker_header_toggle = 0x7f0d005f;

    public static int mtrl_picker_text_input_date = 0x7f0d0060;

    public static int mtrl_picker_text_input_date_range = 0x7f0d0061;

    public static int mtrl_search_bar = 0x7f0d0062;

    public static int mtrl_search_view = 0x7f0d0063;

    /**
     * notification_ block of six IDs, 0x7f0d0064 to 0x7f0d0069.
     */
    public static int notification_action = 0x7f0d0064;

    public static int notification_action_tombstone = 0x7f0d0065;

    public static int notification_template_custom_big = 0x7f0d0066;

    public static int notification_template_icon_group = 0x7f0d0067;

    public static int notification_template_part_chronometer = 0x7f0d0068;

    public static int notification_template_part_time = 0x7f0d0069;

    /**
     * select_dialog_ entries take the three IDs 0x7f0d006a to 0x7f0d006c.
     */
    public static int select_dialog_item_material = 0x7f0d006a;

    public static int select_dialog_multichoice_material = 0x7f0d006b;

    public static int select_dialog_singlechoice_material = 0x7f0d006c;

    /**
     * Highest value here; 0x7f0d0000 to 0x7f0d006d spans 110 values for 107 fields, the difference
     * being the three skipped after abc_tooltip and custom_dialog.
     */
    public static int support_simple_spinner_dropdown_item = 0x7f0d006d;
}
