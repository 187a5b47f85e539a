/*
 * Maps each drawable resource name to the integer ID used to look that drawable up at run time, as
 * one public static final int per name inside a final holder class. The class has no methods and
 * no instance state; callers read a field and pass its value to an Android resource lookup such as
 * Resources.getDrawable or ContextCompat.getDrawable. All 295 values share the upper half 0x7F07,
 * and their lower 16 bits climb by one per field in name order, from 0x0006 to 0x012C. Because
 * each field is a compile-time constant, Java copies its value into every class that reads it when
 * that class is compiled.
 */
package com.google.firebase.messaging;

/**
 * Final, so no subclass can add or shadow IDs. No constructor is declared, so Java supplies a
 * public no-argument one, but an instance carries nothing and every field is static, so code reads
 * them as R$drawable.add48 and so on. Readers hold inlined copies of these values, so changing a
 * number here without recompiling those readers leaves them asking the resource table for the old
 * ID.
 */
public final class R$drawable
{
    /**
     * The abc_ names from here down to abc_vector_test are the widget artwork entries of the
     * AndroidX AppCompat library. They take 0x7F070006 through 0x7F070054, which is 0x54 - 0x06 +
     * 1 = 79 consecutive IDs, in the same order as their names.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7F070006;
    public static final int abc_action_bar_item_background_material = 0x7F070007;
    public static final int abc_btn_borderless_material = 0x7F070008;
    public static final int abc_btn_check_material = 0x7F070009;
    /**
     * Names that differ only by a suffix such as _anim, _mtrl_000 or _mtrl_015 are separate
     * resources with separate IDs. abc_btn_check_material (0x7F070009) and
     * abc_btn_check_material_anim (0x7F07000A) are distinct entries, and a lookup with one never
     * returns the other.
     */
    public static final int abc_btn_check_material_anim = 0x7F07000A;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7F07000B;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7F07000C;
    public static final int abc_btn_colored_material = 0x7F07000D;
    public static final int abc_btn_default_mtrl_shape = 0x7F07000E;
    public static final int abc_btn_radio_material = 0x7F07000F;
    public static final int abc_btn_radio_material_anim = 0x7F070010;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7F070011;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7F070012;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7F070013;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7F070014;
    public static final int abc_cab_background_internal_bg = 0x7F070015;
    public static final int abc_cab_background_top_material = 0x7F070016;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7F070017;
    public static final int abc_control_background_material = 0x7F070018;
    public static final int abc_dialog_material_background = 0x7F070019;
    public static final int abc_edit_text_material = 0x7F07001A;
    public static final int abc_ic_ab_back_material = 0x7F07001B;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7F07001C;
    public static final int abc_ic_clear_material = 0x7F07001D;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7F07001E;
    public static final int abc_ic_go_search_api_material = 0x7F07001F;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7F070020;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7F070021;
    public static final int abc_ic_menu_overflow_material = 0x7F070022;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7F070023;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7F070024;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7F070025;
    public static final int abc_ic_search_api_material = 0x7F070026;
    public static final int abc_ic_voice_search_api_material = 0x7F070027;
    public static final int abc_item_background_holo_dark = 0x7F070028;
    public static final int abc_item_background_holo_light = 0x7F070029;
    public static final int abc_list_divider_material = 0x7F07002A;
    public static final int abc_list_divider_mtrl_alpha = 0x7F07002B;
    public static final int abc_list_focused_holo = 0x7F07002C;
    public static final int abc_list_longpressed_holo = 0x7F07002D;
    public static final int abc_list_pressed_holo_dark = 0x7F07002E;
    public static final int abc_list_pressed_holo_light = 0x7F07002F;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7F070030;
    public static final int abc_list_selector_background_transition_holo_light = 0x7F070031;
    public static final int abc_list_selector_disabled_holo_dark = 0x7F070032;
    public static final int abc_list_selector_disabled_holo_light = 0x7F070033;
    public static final int abc_list_selector_holo_dark = 0x7F070034;
    public static final int abc_list_selector_holo_light = 0x7F070035;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7F070036;
    public static final int abc_popup_background_mtrl_mult = 0x7F070037;
    public static final int abc_ratingbar_indicator_material = 0x7F070038;
    public static final int abc_ratingbar_material = 0x7F070039;
    public static final int abc_ratingbar_small_material = 0x7F07003A;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7F07003B;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7F07003C;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7F07003D;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7F07003E;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7F07003F;
    public static final int abc_seekbar_thumb_material = 0x7F070040;
    public static final int abc_seekbar_tick_mark_material = 0x7F070041;
    public static final int abc_seekbar_track_material = 0x7F070042;
    public static final int abc_spinner_mtrl_am_alpha = 0x7F070043;
    public static final int abc_spinner_textfield_background_material = 0x7F070044;
    public static final int abc_star_black_48dp = 0x7F070045;
    public static final int abc_star_half_black_48dp = 0x7F070046;
    public static final int abc_switch_thumb_material = 0x7F070047;
    public static final int abc_switch_track_mtrl_alpha = 0x7F070048;
    public static final int abc_tab_indicator_material = 0x7F070049;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7F07004A;
    public static final int abc_text_cursor_material = 0x7F07004B;
    public static final int abc_text_select_handle_left_mtrl = 0x7F07004C;
    public static final int abc_text_select_handle_middle_mtrl = 0x7F07004D;
    public static final int abc_text_select_handle_right_mtrl = 0x7F07004E;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7F07004F;
    public static final int abc_textfield_default_mtrl_alpha = 0x7F070050;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7F070051;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7F070052;
    public static final int abc_textfield_search_material = 0x7F070053;
    /**
     * Closes the abc_ run at 0x7F070054, and the next name, accessrefuse200, takes 0x7F070055, so
     * the numbering runs on without a gap across prefix groups. No two fields share a value. A
     * hand edit that set this field to 0x7F070055 would make it indistinguishable from
     * accessrefuse200 in any lookup.
     */
    public static final int abc_vector_test = 0x7F070054;
    /**
     * From here on, many names end in a plain number, such as account48, account200 and account512
     * at 0x7F070056 to 0x7F070058. Each suffix is its own entry. Adding 1 to account48 happens to
     * give account512's value here, but nothing in this class ties the two together, so code
     * choosing a variant has to reference the exact field instead of computing an ID from a
     * neighbour.
     */
    public static final int accessrefuse200 = 0x7F070055;
    public static final int account200 = 0x7F070056;
    public static final int account48 = 0x7F070057;
    public static final int account512 = 0x7F070058;
    public static final int add48 = 0x7F070059;
    public static final int admob_close_button_black_circle_white_cross = 0x7F07005A;
    public static final int admob_close_button_white_circle_black_cross = 0x7F07005B;
    public static final int ads48 = 0x7F07005C;
    public static final int afe = 0x7F07005D;
    public static final int alignleft48 = 0x7F07005E;
    public static final int anh = 0x7F07005F;
    public static final int anhvuong = 0x7F070060;
    public static final int apk48 = 0x7F070061;
    public static final int app_icon = 0x7F070062;
    public static final int avd_hide_password = 0x7F070063;
    public static final int avd_show_password = 0x7F070064;
    public static final int back48 = 0x7F070065;
    public static final int bg_shadow = 0x7F070066;
    public static final int bg_shadowl = 0x7F070067;
    public static final int bg_shadowwhite = 0x7F070068;
    public static final int bolt48 = 0x7F070069;
    public static final int book200 = 0x7F07006A;
    public static final int book48 = 0x7F07006B;
    public static final int borderall248 = 0x7F07006C;
    public static final int boterror200 = 0x7F07006D;
    /**
     * The btn_checkbox_ and btn_radio_ entries pair fixed checked, unchecked, on and off states
     * with _animation transitions between them. These are eight separate IDs, 0x7F07006E through
     * 0x7F070075 (0x75 - 0x6E + 1 = 8), so each state and each transition is looked up on its own.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7F07006E;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7F07006F;
    public static final int btn_checkbox_unchecked_mtrl = 0x7F070070;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7F070071;
    public static final int btn_radio_off_mtrl = 0x7F070072;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7F070073;
    public static final int btn_radio_on_mtrl = 0x7F070074;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7F070075;
    public static final int chat200 = 0x7F070076;
    public static final int chat2200 = 0x7F070077;
    public static final int chat248 = 0x7F070078;
    public static final int chat48 = 0x7F070079;
    public static final int class200 = 0x7F07007A;
    public static final int cleanfile48 = 0x7F07007B;
    public static final int clear48 = 0x7F07007C;
    public static final int close248 = 0x7F07007D;
    public static final int close48 = 0x7F07007E;
    public static final int cloud200 = 0x7F07007F;
    public static final int cloud48 = 0x7F070080;
    /**
     * The nineteen common_ IDs run from 0x7F070081 to 0x7F070093. After common_full_open_on_phone,
     * the Google sign-in button entries split into icon and text forms, each in dark, light and
     * disabled variants, with focused, normal and normal_background sub-entries. The plain dark
     * and light names are distinct from their _normal and _focused siblings.
     */
    public static final int common_full_open_on_phone = 0x7F070081;
    public static final int common_google_signin_btn_icon_dark = 0x7F070082;
    public static final int common_google_signin_btn_icon_dark_focused = 0x7F070083;
    public static final int common_google_signin_btn_icon_dark_normal = 0x7F070084;
    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7F070085;
    public static final int common_google_signin_btn_icon_disabled = 0x7F070086;
    public static final int common_google_signin_btn_icon_light = 0x7F070087;
    public static final int common_google_signin_btn_icon_light_focused = 0x7F070088;
    public static final int common_google_signin_btn_icon_light_normal = 0x7F070089;
    public static final int common_google_signin_btn_icon_light_normal_background = 0x7F07008A;
    public static final int common_google_signin_btn_text_dark = 0x7F07008B;
    public static final int common_google_signin_btn_text_dark_focused = 0x7F07008C;
    public static final int common_google_signin_btn_text_dark_normal = 0x7F07008D;
    public static final int common_google_signin_btn_text_dark_normal_background = 0x7F07008E;
    public static final int common_google_signin_btn_text_disabled = 0x7F07008F;
    public static final int common_google_signin_btn_text_light = 0x7F070090;
    public static final int common_google_signin_btn_text_light_focused = 0x7F070091;
    public static final int common_google_signin_btn_text_light_normal = 0x7F070092;
    public static final int common_google_signin_btn_text_light_normal_background = 0x7F070093;
    public static final int communicate48 = 0x7F070094;
    public static final int cowboyhatface200 = 0x7F070095;
    public static final int default_image = 0x7F070096;
    public static final int delete48 = 0x7F070097;
    /**
     * The five design_ entries take 0x7F070098 to 0x7F07009C. The visibility pair,
     * design_ic_visibility and design_ic_visibility_off, are adjacent IDs but unrelated as values,
     * so switching between them means naming both fields.
     */
    public static final int design_fab_background = 0x7F070098;
    public static final int design_ic_visibility = 0x7F070099;
    public static final int design_ic_visibility_off = 0x7F07009A;
    public static final int design_password_eye = 0x7F07009B;
    public static final int design_snackbar_background = 0x7F07009C;
    public static final int display200 = 0x7F07009D;
    public static final int display48 = 0x7F07009E;
    public static final int done200 = 0x7F07009F;
    public static final int done48 = 0x7F0700A0;
    public static final int done96 = 0x7F0700A1;
    public static final int download200 = 0x7F0700A2;
    public static final int download48 = 0x7F0700A3;
    public static final int drawingboard200 = 0x7F0700A4;
    public static final int earth48 = 0x7F0700A5;
    public static final int earth96 = 0x7F0700A6;
    public static final int edit48 = 0x7F0700A7;
    public static final int error48 = 0x7F0700A8;
    public static final int exit48 = 0x7F0700A9;
    public static final int extension200 = 0x7F0700AA;
    public static final int file48 = 0x7F0700AB;
    public static final int firework200 = 0x7F0700AC;
    public static final int folder200 = 0x7F0700AD;
    public static final int folder48 = 0x7F0700AE;
    public static final int ggo200 = 0x7F0700AF;
    public static final int giftcard200 = 0x7F0700B0;
    /**
     * googleg_disabled_color_18 and googleg_standard_color_18 are two separate entries (0x7F0700B1
     * and 0x7F0700B2) for the disabled and standard forms of the same name stem.
     */
    public static final int googleg_disabled_color_18 = 0x7F0700B1;
    public static final int googleg_standard_color_18 = 0x7F0700B2;
    public static final int googleplay48 = 0x7F0700B3;
    public static final int home248 = 0x7F0700B4;
    public static final int homespeaker48 = 0x7F0700B5;
    public static final int hthree = 0x7F0700B6;
    /**
     * The ic_ entries mix plain names with the ic_m3_ and ic_mtrl_ chip and check entries. Sorting
     * puts ic_clock and ic_keyboard ahead of ic_m3_ because 'c' and 'k' come before 'm', and
     * ic_stat_onesignal_default comes before icon200 because '_' sorts before 'o'.
     */
    public static final int ic_clock_black_24dp = 0x7F0700B7;
    public static final int ic_keyboard_black_24dp = 0x7F0700B8;
    public static final int ic_m3_chip_check = 0x7F0700B9;
    public static final int ic_m3_chip_checked_circle = 0x7F0700BA;
    public static final int ic_m3_chip_close = 0x7F0700BB;
    public static final int ic_mtrl_checked_circle = 0x7F0700BC;
    public static final int ic_mtrl_chip_checked_black = 0x7F0700BD;
    public static final int ic_mtrl_chip_checked_circle = 0x7F0700BE;
    public static final int ic_mtrl_chip_close_circle = 0x7F0700BF;
    public static final int ic_stat_onesignal_default = 0x7F0700C0;
    public static final int icon200 = 0x7F0700C1;
    public static final int info48 = 0x7F0700C2;
    public static final int lab48 = 0x7F0700C3;
    /**
     * launcher_icon_background and launcher_icon_foreground are two independent IDs, 0x7F0700C4
     * and 0x7F0700C5. Code that needs both layers has to read both fields.
     */
    public static final int launcher_icon_background = 0x7F0700C4;
    public static final int launcher_icon_foreground = 0x7F0700C5;
    public static final int like248 = 0x7F0700C6;
    public static final int like48 = 0x7F0700C7;
    /**
     * The m3_, material_ and mtrl_ names belong to the Material Components library and sit in
     * three separate runs because the list is ordered by name: m3_ at 0x7F0700C8 to 0x7F0700CF,
     * material_ at 0x7F0700D1 to 0x7F0700DA, and mtrl_ at 0x7F0700DE to 0x7F0700E7. Other entries
     * fall between these runs.
     */
    public static final int m3_appbar_background = 0x7F0700C8;
    public static final int m3_popupmenu_background_overlay = 0x7F0700C9;
    public static final int m3_radiobutton_ripple = 0x7F0700CA;
    public static final int m3_selection_control_ripple = 0x7F0700CB;
    public static final int m3_tabs_background = 0x7F0700CC;
    public static final int m3_tabs_line_indicator = 0x7F0700CD;
    public static final int m3_tabs_rounded_line_indicator = 0x7F0700CE;
    public static final int m3_tabs_transparent_background = 0x7F0700CF;
    public static final int markchatunread48 = 0x7F0700D0;
    /**
     * material_cursor_drawable sits between markchatunread48 and the material_ic_ arrows because
     * the ordering compares character by character: "mark" sorts before "mate", and "material_c"
     * before "material_i".
     */
    public static final int material_cursor_drawable = 0x7F0700D1;
    public static final int material_ic_calendar_black_24dp = 0x7F0700D2;
    public static final int material_ic_clear_black_24dp = 0x7F0700D3;
    public static final int material_ic_edit_black_24dp = 0x7F0700D4;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7F0700D5;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7F0700D6;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7F0700D7;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7F0700D8;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7F0700D9;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7F0700DA;
    public static final int menu48 = 0x7F0700DB;
    public static final int moon48 = 0x7F0700DC;
    public static final int msgoogle48 = 0x7F0700DD;
    /**
     * The mtrl_ popup menu has both mtrl_popupmenu_background (0x7F0700E5) and
     * mtrl_popupmenu_background_overlay (0x7F0700E6). m3_popupmenu_background_overlay at
     * 0x7F0700C9 is yet another ID, so the m3_ and mtrl_ forms are never interchangeable.
     */
    public static final int mtrl_dialog_background = 0x7F0700DE;
    public static final int mtrl_dropdown_arrow = 0x7F0700DF;
    public static final int mtrl_ic_arrow_drop_down = 0x7F0700E0;
    public static final int mtrl_ic_arrow_drop_up = 0x7F0700E1;
    public static final int mtrl_ic_cancel = 0x7F0700E2;
    public static final int mtrl_ic_error = 0x7F0700E3;
    public static final int mtrl_navigation_bar_item_background = 0x7F0700E4;
    public static final int mtrl_popupmenu_background = 0x7F0700E5;
    public static final int mtrl_popupmenu_background_overlay = 0x7F0700E6;
    public static final int mtrl_tabs_default_indicator = 0x7F0700E7;
    public static final int nas200 = 0x7F0700E8;
    public static final int navigation200 = 0x7F0700E9;
    public static final int navigation_empty_icon = 0x7F0700EA;
    public static final int nbab = 0x7F0700EB;
    public static final int nbabfe = 0x7F0700EC;
    public static final int news200 = 0x7F0700ED;
    public static final int notification48 = 0x7F0700EE;
    /**
     * The eleven notification_ entries take 0x7F0700EF to 0x7F0700F9. notificationimportant48
     * follows at 0x7F0700FA, after all of them, because '_' sorts before lowercase letters.
     * notify_panel_notification_icon_bg comes after that, at 0x7F0700FB, because "notifi" sorts
     * before "notify".
     */
    public static final int notification_action_background = 0x7F0700EF;
    public static final int notification_bg = 0x7F0700F0;
    public static final int notification_bg_low = 0x7F0700F1;
    public static final int notification_bg_low_normal = 0x7F0700F2;
    public static final int notification_bg_low_pressed = 0x7F0700F3;
    public static final int notification_bg_normal = 0x7F0700F4;
    public static final int notification_bg_normal_pressed = 0x7F0700F5;
    public static final int notification_icon_background = 0x7F0700F6;
    public static final int notification_template_icon_bg = 0x7F0700F7;
    public static final int notification_template_icon_low_bg = 0x7F0700F8;
    public static final int notification_tile_bg = 0x7F0700F9;
    public static final int notificationimportant48 = 0x7F0700FA;
    public static final int notify_panel_notification_icon_bg = 0x7F0700FB;
    public static final int open248 = 0x7F0700FC;
    public static final int open96 = 0x7F0700FD;
    public static final int openbox200 = 0x7F0700FE;
    public static final int pc200 = 0x7F0700FF;
    public static final int pip48 = 0x7F070100;
    public static final int protect48 = 0x7F070101;
    public static final int quickreply48 = 0x7F070102;
    public static final int redeem48 = 0x7F070103;
    public static final int reload48 = 0x7F070104;
    public static final int right48 = 0x7F070105;
    /**
     * round_arrow_upward_white_192 is an ordinary entry. The 192 in its name has no bearing on its
     * ID, which is simply the next value in name order, 0x7F070106.
     */
    public static final int round_arrow_upward_white_192 = 0x7F070106;
    public static final int sam48 = 0x7F070107;
    public static final int search200 = 0x7F070108;
    public static final int search48 = 0x7F070109;
    public static final int searchdatabase48 = 0x7F07010A;
    public static final int send48 = 0x7F07010B;
    public static final int settings200 = 0x7F07010C;
    public static final int settings48 = 0x7F07010D;
    public static final int shop48 = 0x7F07010E;
    public static final int softwareinstaller48 = 0x7F07010F;
    public static final int stop200 = 0x7F070110;
    public static final int store200 = 0x7F070111;
    public static final int studiodisplay48 = 0x7F070112;
    public static final int sunlounger200 = 0x7F070113;
    public static final int taprippleeffect = 0x7F070114;
    public static final int terminal48 = 0x7F070115;
    /**
     * test_custom_background and test_level_drawable are ordinary entries with their own IDs,
     * 0x7F070116 and 0x7F070117. They are read the same way as any other field here.
     */
    public static final int test_custom_background = 0x7F070116;
    public static final int test_level_drawable = 0x7F070117;
    public static final int theme48 = 0x7F070118;
    public static final int thumb = 0x7F070119;
    public static final int tip48 = 0x7F07011A;
    /**
     * The dark and light tooltip frames are separate IDs, 0x7F07011B and 0x7F07011C. The choice
     * between them is made by whichever field a caller reads, not by anything in this class.
     */
    public static final int tooltip_frame_dark = 0x7F07011B;
    public static final int tooltip_frame_light = 0x7F07011C;
    public static final int track = 0x7F07011D;
    public static final int up248 = 0x7F07011E;
    public static final int up48 = 0x7F07011F;
    public static final int update200 = 0x7F070120;
    public static final int update48 = 0x7F070121;
    /**
     * uptodowninstaller, with no numeric suffix, sorts after update48 and before userlocation200
     * because "upt" comes after "upd" and before "use". It takes 0x7F070122 in that slot.
     */
    public static final int uptodowninstaller = 0x7F070122;
    public static final int userlocation200 = 0x7F070123;
    public static final int usermalecircle144 = 0x7F070124;
    public static final int usershield48 = 0x7F070125;
    public static final int utdi48 = 0x7F070126;
    public static final int video200 = 0x7F070127;
    public static final int warning48 = 0x7F070128;
    public static final int warningshield48 = 0x7F070129;
    public static final int wifidisconnected48 = 0x7F07012A;
    public static final int wine48 = 0x7F07012B;
    /**
     * The last entry is 0x7F07012C. Its lower half, 0x012C, minus the first entry's 0x0006 gives
     * 294 steps, so the class holds 295 IDs with no gaps and no repeats.
     */
    public static final int youtube48 = 0x7F07012C;
}
