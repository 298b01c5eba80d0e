/*
 * Holds 281 integer identifiers as public static fields, read through the class rather than
 * through instances. Values rise strictly in declaration order, which is also the character-code
 * order of the names, so uppercase-initial names such as AdminInspection come before lowercase
 * ones and no two fields share a value. The span from 2131886080 to 2131886671 covers 592 values,
 * but only 281 of them are bound to fields here.
 */
package unnamed;

/**
 * The class is abstract and declares no constructor, so it cannot be instantiated directly. The
 * fields are not final, so they are not compile-time constants: other classes read them at run
 * time instead of inlining them, any assignment is seen by every later reader, and the values
 * cannot be used as switch case labels.
 */
public abstract class AppStringIds {
    /**
     * The first three values, 2131886080 to 2131886082, are consecutive. The next field jumps by
     * 30 to 2131886112, so no field here holds the values in between.
     */
    public static int AdminInspection = 2131886080;

    public static int ContactUs = 2131886081;

    public static int Inspection = 2131886082;

    /**
     * accuracy_gps through admin_access take five consecutive values, 2131886112 to 2131886116.
     */
    public static int accuracy_gps = 2131886112;

    public static int accuracy_high = 2131886113;

    public static int accuracy_low = 2131886114;

    public static int accuracy_medium = 2131886115;

    public static int admin_access = 2131886116;

    /**
     * 2131886117 is skipped, so app_desc and app_name hold 2131886118 and 2131886119. Because of
     * gaps like this, code must not derive one identifier from another by adding an offset.
     */
    public static int app_desc = 2131886118;

    public static int app_name = 2131886119;

    /**
     * bisim, bisim_desc and bisim_loading are consecutive, at 2131886124 to 2131886126.
     */
    public static int bisim = 2131886124;

    public static int bisim_desc = 2131886125;

    public static int bisim_loading = 2131886126;

    /**
     * cancel_upload, chat_write_hint and close_success each stand alone, four apart, at
     * 2131886140, 2131886144 and 2131886148.
     */
    public static int cancel_upload = 2131886140;

    public static int chat_write_hint = 2131886144;

    public static int close_success = 2131886148;

    public static int completion = 2131886168;

    public static int conversation_activity = 2131886169;

    public static int conversation_user_list = 2131886170;

    public static int copyright = 2131886171;

    public static int danger_title = 2131886173;

    /**
     * From delete_event at 2131886177 to drawer_talking at 2131886215 the values are unbroken, 39
     * fields in a row. 2131886174 to 2131886176, between danger_title and delete_event, are
     * skipped.
     */
    public static int delete_event = 2131886177;

    /**
     * The 28 dialog_ fields take 2131886178 through 2131886205 without a gap and in name order, so
     * fields that share a prefix sit next to each other.
     */
    public static int dialog_back_pressed_btn_cancel = 2131886178;

    public static int dialog_back_pressed_btn_ok = 2131886179;

    public static int dialog_back_pressed_text = 2131886180;

    public static int dialog_disable_nfc_btn_close = 2131886181;

    public static int dialog_disable_nfc_btn_ok = 2131886182;

    public static int dialog_disable_nfc_setting_btn_close = 2131886183;

    public static int dialog_disable_nfc_setting_btn_ok = 2131886184;

    public static int dialog_disable_nfc_setting_text = 2131886185;

    public static int dialog_disable_nfc_text = 2131886186;

    public static int dialog_gps_btn_ok = 2131886187;

    public static int dialog_gps_text = 2131886188;

    public static int dialog_gps_text_2 = 2131886189;

    public static int dialog_has_not_nfc_btn_ok = 2131886190;

    public static int dialog_has_not_nfc_text = 2131886191;

    public static int dialog_log_out_app_text = 2131886192;

    public static int dialog_log_out_btn_cancel = 2131886193;

    public static int dialog_log_out_btn_ok = 2131886194;

    public static int dialog_log_out_text = 2131886195;

    public static int dialog_nfc_discover_user_not_login_btn_ok = 2131886196;

    public static int dialog_nfc_discover_user_not_login_text = 2131886197;

    public static int dialog_progress_image_prepare = 2131886198;

    public static int dialog_progress_image_save = 2131886199;

    public static int dialog_removeFilePath_btn_cancel = 2131886200;

    public static int dialog_removeFilePath_btn_ok = 2131886201;

    public static int dialog_removeFilePath_text = 2131886202;

    public static int dialog_sendMessage_btn_cancel = 2131886203;

    public static int dialog_sendMessage_btn_ok = 2131886204;

    public static int dialog_sendMessage_text = 2131886205;

    public static int disable_foreground_and_background_location = 2131886206;

    public static int disable_foreground_only_location = 2131886207;

    public static int downlaod_done = 2131886208;

    public static int download_problem = 2131886209;

    public static int downloading = 2131886210;

    public static int drawer_checkpoint = 2131886211;

    public static int drawer_exist = 2131886212;

    public static int drawer_recieve_messages = 2131886213;

    public static int drawer_sync = 2131886214;

    public static int drawer_talking = 2131886215;

    /**
     * 2131886216 is skipped, and empty through enter_user_pass then run from 2131886217 to
     * 2131886225.
     */
    public static int empty = 2131886217;

    public static int empty_field = 2131886218;

    public static int empty_title = 2131886219;

    public static int enable_foreground_and_background_location = 2131886220;

    public static int enable_foreground_only_location = 2131886221;

    public static int enable_routin_notif = 2131886222;

    public static int end_inspection = 2131886223;

    public static int end_inspection_line_comment = 2131886224;

    public static int enter_user_pass = 2131886225;

    /**
     * The two error_device_ fields take 2131886227 and 2131886228, and the values on either side,
     * 2131886226 and 2131886229, are unassigned.
     */
    public static int error_device_does_not_hava_camera = 2131886227;

    public static int error_device_not_connected_to_internet = 2131886228;

    /**
     * From error_problem_TimeOut to expire_account, 31 fields hold the unbroken run 2131886230 to
     * 2131886260.
     */
    public static int error_problem_TimeOut = 2131886230;

    public static int error_problem_in_connection_to_server = 2131886231;

    public static int error_problem_in_json = 2131886232;

    public static int error_qrcode_cancel = 2131886233;

    public static int error_qrcode_miss_premision = 2131886234;

    public static int error_qrcode_not_exist = 2131886235;

    public static int event_audio = 2131886236;

    public static int event_audio_no_microfon = 2131886237;

    public static int event_audio_start = 2131886238;

    public static int event_audio_stop = 2131886239;

    public static int event_desc = 2131886240;

    public static int event_description = 2131886241;

    public static int event_image = 2131886242;

    public static int event_image_count_error = 2131886243;

    public static int event_no_file_type1 = 2131886244;

    public static int event_no_file_type2 = 2131886245;

    public static int event_no_file_type3 = 2131886246;

    public static int event_no_internet = 2131886247;

    public static int event_retry = 2131886248;

    public static int event_save_db = 2131886249;

    public static int event_save_db_close = 2131886250;

    public static int event_send_all_files_sended = 2131886251;

    public static int event_send_file_type1 = 2131886252;

    public static int event_send_file_type2 = 2131886253;

    public static int event_send_file_type3 = 2131886254;

    public static int event_success = 2131886255;

    public static int event_title = 2131886256;

    public static int event_title_hint = 2131886257;

    public static int event_video = 2131886258;

    public static int event_video_count_error = 2131886259;

    public static int expire_account = 2131886260;

    /**
     * file_not_found and floating_permission stand alone, at 2131886266 and 2131886268.
     */
    public static int file_not_found = 2131886266;

    public static int floating_permission = 2131886268;

    /**
     * gcm_defaultSenderId through google_storage_bucket are five consecutive values, 2131886280 to
     * 2131886284.
     */
    public static int gcm_defaultSenderId = 2131886280;

    public static int google_api_key = 2131886281;

    public static int google_app_id = 2131886282;

    public static int google_crash_reporting_api_key = 2131886283;

    public static int google_storage_bucket = 2131886284;

    /**
     * image_saved stands alone at 2131886288. input_validate through inspections_line then run
     * from 2131886291 to 2131886299.
     */
    public static int image_saved = 2131886288;

    public static int input_validate = 2131886291;

    public static int inspection_error = 2131886292;

    public static int inspection_line = 2131886293;

    public static int inspection_max_valid = 2131886294;

    public static int inspection_min_valid = 2131886295;

    public static int inspection_point = 2131886296;

    public static int inspection_success = 2131886297;

    public static int inspection_title = 2131886298;

    public static int inspections_line = 2131886299;

    /**
     * location_accuracy and the 23 login_ fields form the run 2131886311 to 2131886334, 24 values
     * in all.
     */
    public static int location_accuracy = 2131886311;

    public static int login_Authorization_error = 2131886312;

    public static int login_baseUrl_btn = 2131886313;

    public static int login_baseUrl_hint = 2131886314;

    public static int login_baseUrl_title = 2131886315;

    public static int login_btn_enter = 2131886316;

    public static int login_btn_loading_messages_data = 2131886317;

    public static int login_btn_loading_setting_data = 2131886318;

    public static int login_btn_loading_station_data = 2131886319;

    public static int login_btn_loading_user_data = 2131886320;

    public static int login_btn_loading_user_validation = 2131886321;

    public static int login_btn_no_internet = 2131886322;

    public static int login_copyright1 = 2131886323;

    public static int login_copyright2 = 2131886324;

    public static int login_copyrightUrl = 2131886325;

    public static int login_description = 2131886326;

    public static int login_password = 2131886327;

    public static int login_remember_me = 2131886328;

    public static int login_selected_item = 2131886329;

    public static int login_success = 2131886330;

    public static int login_title = 2131886331;

    public static int login_url_empty = 2131886332;

    public static int login_user_name = 2131886333;

    public static int login_username_empty = 2131886334;

    /**
     * The main_ fields jump by 73 from the previous value and run from 2131886407 to 2131886424,
     * 18 in a row.
     */
    public static int main_btn_start_alert = 2131886407;

    public static int main_btn_start_events = 2131886408;

    public static int main_btn_start_task = 2131886409;

    public static int main_insert_task_lat_long_is_empty = 2131886410;

    public static int main_insert_task_max_lengh = 2131886411;

    public static int main_insert_task_max_tolerance = 2131886412;

    public static int main_insert_task_min_lengh = 2131886413;

    public static int main_nfcTagnotShow = 2131886414;

    public static int main_refresh_no_internet = 2131886415;

    public static int main_row_routine_expected_time = 2131886416;

    public static int main_row_routine_station_label = 2131886417;

    public static int main_row_routine_time = 2131886418;

    public static int main_row_work_count = 2131886419;

    public static int main_row_work_location = 2131886420;

    public static int main_row_work_station_label = 2131886421;

    public static int main_tab_routines = 2131886422;

    public static int main_tab_stations = 2131886423;

    public static int main_user_last_check = 2131886424;

    /**
     * The message_ fields take 19 consecutive values, 2131886452 to 2131886470.
     */
    public static int message_activity_no_internet = 2131886452;

    public static int message_activity_title = 2131886453;

    public static int message_btn_ok = 2131886454;

    public static int message_desc = 2131886455;

    public static int message_detail_button = 2131886456;

    public static int message_detail_button_download_file = 2131886457;

    public static int message_detail_download_file_no_internet = 2131886458;

    public static int message_detail_file_added = 2131886459;

    public static int message_detail_file_download_error = 2131886460;

    public static int message_detail_file_downloading = 2131886461;

    public static int message_detail_file_percent = 2131886462;

    public static int message_detail_file_queued = 2131886463;

    public static int message_detail_file_status_unknown = 2131886464;

    public static int message_detail_finish_download = 2131886465;

    public static int message_detail_no_internet = 2131886466;

    public static int message_detail_open_file_chooser = 2131886467;

    public static int message_detail_start_download = 2131886468;

    public static int message_row_date = 2131886469;

    public static int message_title = 2131886470;

    /**
     * new_station through nodata run from 2131886535 to 2131886553, 19 values.
     */
    public static int new_station = 2131886535;

    public static int new_station_current_Location = 2131886536;

    public static int new_station_current_NFC_TAG = 2131886537;

    public static int new_station_current_add_picture = 2131886538;

    public static int new_station_current_add_picture_next = 2131886539;

    public static int new_station_current_is_qrCode = 2131886540;

    public static int new_station_lattitude = 2131886541;

    public static int new_station_longtiude = 2131886542;

    public static int new_station_save_station = 2131886543;

    public static int new_station_title = 2131886544;

    public static int new_version_btn = 2131886545;

    public static int new_version_btn_close = 2131886546;

    public static int new_version_start_download = 2131886547;

    public static int new_version_start_instal = 2131886548;

    public static int new_version_text1 = 2131886549;

    public static int new_version_text2 = 2131886550;

    public static int new_version_title = 2131886551;

    public static int no_location = 2131886552;

    public static int nodata = 2131886553;

    /**
     * ok sits alone at 2131886556, with two unassigned values before it and five after it.
     */
    public static int ok = 2131886556;

    /**
     * permission_denied_explanation through project_id are eight consecutive values, 2131886562 to
     * 2131886569.
     */
    public static int permission_denied_explanation = 2131886562;

    public static int permission_rationale = 2131886563;

    public static int phone_empty = 2131886564;

    public static int point = 2131886565;

    public static int premmision_audio_denied = 2131886566;

    public static int premmisions_denied = 2131886567;

    public static int progress_loading = 2131886568;

    public static int project_id = 2131886569;

    /**
     * receive_title through report_success take 2131886573 to 2131886575. After one skipped value,
     * the two routine_ fields follow at 2131886577 and 2131886578.
     */
    public static int receive_title = 2131886573;

    public static int record_inspection_time = 2131886574;

    public static int report_success = 2131886575;

    public static int routine_inspection = 2131886577;

    public static int routine_title = 2131886578;

    /**
     * save_exit through scan_desc run from 2131886580 to 2131886583. send_message_to_number
     * through session_expired resume at 2131886589.
     */
    public static int save_exit = 2131886580;

    public static int saved_setting = 2131886581;

    public static int scan_barcode_decription = 2131886582;

    public static int scan_desc = 2131886583;

    public static int send_message_to_number = 2131886589;

    public static int sending = 2131886590;

    public static int server_error_500 = 2131886591;

    public static int session_expired = 2131886592;

    /**
     * settings and all the showCase_ and show_ fields run from 2131886597 to 2131886609, 13
     * values.
     */
    public static int settings = 2131886597;

    public static int showCase_GuardInfo = 2131886598;

    public static int showCase_Messages = 2131886599;

    public static int showCase_Send_Danger = 2131886600;

    public static int showCase_Send_Sms = 2131886601;

    public static int showCase_Stations = 2131886602;

    public static int showCase_Syncronize = 2131886603;

    public static int showCase_Tabs = 2131886604;

    public static int showCase_close = 2131886605;

    public static int showCase_exitProfile = 2131886606;

    public static int showCase_next = 2131886607;

    public static int show_End = 2131886608;

    public static int show_more = 2131886609;

    /**
     * The station_ fields, including the two with a doubled underscore, run from 2131886617 to
     * 2131886630, 14 values.
     */
    public static int station_details_cordinate = 2131886617;

    public static int station_details_open_map = 2131886618;

    public static int station_details_photos = 2131886619;

    public static int station_location_new = 2131886620;

    public static int station_location_title = 2131886621;

    public static int station_location_update = 2131886622;

    public static int station_location_update_server = 2131886623;

    public static int station_location_update_server_error = 2131886624;

    public static int station_work_list__no_internet = 2131886625;

    public static int station_work_list__upload_ok = 2131886626;

    public static int station_work_list_btn = 2131886627;

    public static int station_work_list_hint = 2131886628;

    public static int station_work_list_hint_number = 2131886629;

    public static int station_work_list_hint_text = 2131886630;

    /**
     * storage_access_required through submit_ok run from 2131886632 to 2131886636. After one gap,
     * the six sync_ fields follow at 2131886638 to 2131886643.
     */
    public static int storage_access_required = 2131886632;

    public static int storage_permission_denied = 2131886633;

    public static int submit = 2131886634;

    public static int submit_inspection = 2131886635;

    public static int submit_ok = 2131886636;

    public static int sync_error = 2131886638;

    public static int sync_event_error = 2131886639;

    public static int sync_events_error = 2131886640;

    public static int sync_inspection_routes = 2131886641;

    public static int sync_success = 2131886642;

    public static int sync_title = 2131886643;

    /**
     * The five title_ fields take 2131886646 to 2131886650.
     */
    public static int title_activity_audio_page = 2131886646;

    public static int title_activity_camera_page = 2131886647;

    public static int title_activity_upgrade = 2131886648;

    public static int title_activity_video_page = 2131886649;

    public static int title_file_download = 2131886650;

    /**
     * update_application through video_saved close the class with 17 consecutive values,
     * 2131886655 to 2131886671.
     */
    public static int update_application = 2131886655;

    public static int update_inspection = 2131886656;

    public static int upload_close_button = 2131886657;

    public static int upload_count_is_zero = 2131886658;

    public static int upload_event_button = 2131886659;

    public static int upload_event_title = 2131886660;

    public static int upload_events_file_not_exist = 2131886661;

    public static int upload_events_ok = 2131886662;

    public static int upload_events_text_ok = 2131886663;

    public static int upload_has_error = 2131886664;

    public static int upload_station_location_button = 2131886665;

    public static int upload_tracking_button = 2131886666;

    public static int upload_works_button = 2131886667;

    public static int user_pass_incorrect = 2131886668;

    public static int version = 2131886669;

    public static int video_error = 2131886670;

    public static int video_saved = 2131886671;
}
