/*
 * Maps names to int constants, one per drawable resource, so code can name a drawable by field
 * instead of by raw number. The class holds no state and no methods. Every field is public, static
 * and final with a constant initializer, so code compiled against it copies the value into its own
 * class files rather than reading the field at run time. The 295 values form one unbroken
 * ascending run from 2131165190 to 2131165484, one per field, so no two fields share a value.
 */
package androidx.core;

/**
 * Being final, the class cannot be subclassed. With no constructor written, Java still supplies a
 * default public one, but an instance would have nothing to hold because every member is static.
 * Readers pass a field's value to lookups such as Resources.getDrawable, which throws
 * Resources.NotFoundException when the value matches no drawable in the app's resource table, so a
 * value here is only useful while that table has a matching entry.
 */
public final class R$drawable {
    /**
     * Starts the run: each later field is exactly one above the field before it. The field k
     * places below this one therefore holds 2131165190 + k. For example, abc_vector_test sits 78
     * places below and holds 2131165190 + 78 = 2131165268.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165190; // drawable
    /**
     * These are constant variables in the Java sense, so a reference from another class is
     * replaced by the literal value when that class is compiled. If a value here changes, a class
     * already compiled against the old value keeps using the old number until it is compiled
     * again, and nothing fails at load time to signal the mismatch.
     */
    public static final int abc_action_bar_item_background_material = 2131165191; // drawable
    public static final int abc_btn_borderless_material = 2131165192; // drawable
    public static final int abc_btn_check_material = 2131165193; // drawable
    /**
     * As compile-time constants, these fields can serve as case labels in a switch over a resource
     * ID. That only compiles while the labels in one switch are distinct. The unbroken run keeps
     * all 295 values apart, so any two fields here can share a switch; giving two fields the same
     * value would break such a switch at compile time.
     */
    public static final int abc_btn_check_material_anim = 2131165194; // drawable
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165195; // drawable
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165196; // drawable
    public static final int abc_btn_colored_material = 2131165197; // drawable
    public static final int abc_btn_default_mtrl_shape = 2131165198; // drawable
    public static final int abc_btn_radio_material = 2131165199; // drawable
    public static final int abc_btn_radio_material_anim = 2131165200; // drawable
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165201; // drawable
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165202; // drawable
    /**
     * These two names differ only in their suffix, and their values, 2131165203 and 2131165204,
     * differ by one. That gap comes purely from their places in the run. Nothing in this class
     * ties the two fields together, so code that steps from one ID to the next by arithmetic
     * relies on this ordering alone.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165203; // drawable
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165204; // drawable
    public static final int abc_cab_background_internal_bg = 2131165205; // drawable
    public static final int abc_cab_background_top_material = 2131165206; // drawable
    public static final int abc_cab_background_top_mtrl_alpha = 2131165207; // drawable
    public static final int abc_control_background_material = 2131165208; // drawable
    public static final int abc_dialog_material_background = 2131165209; // drawable
    public static final int abc_edit_text_material = 2131165210; // drawable
    public static final int abc_ic_ab_back_material = 2131165211; // drawable
    /**
     * Every value fits in a signed int with room to spare: the largest, 2131165484, is 16,318,163
     * below Integer.MAX_VALUE (2147483647). All values are positive, and none is 0, the value
     * Android's resource APIs use to mean no resource. A field here can therefore be told apart
     * from an unset ID by checking for 0.
     */
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165212; // drawable
    public static final int abc_ic_clear_material = 2131165213; // drawable
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165214; // drawable
    public static final int abc_ic_go_search_api_material = 2131165215; // drawable
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165216; // drawable
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165217; // drawable
    public static final int abc_ic_menu_overflow_material = 2131165218; // drawable
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165219; // drawable
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165220; // drawable
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165221; // drawable
    public static final int abc_ic_search_api_material = 2131165222; // drawable
    public static final int abc_ic_voice_search_api_material = 2131165223; // drawable
    public static final int abc_item_background_holo_dark = 2131165224; // drawable
    public static final int abc_item_background_holo_light = 2131165225; // drawable
    public static final int abc_list_divider_material = 2131165226; // drawable
    public static final int abc_list_divider_mtrl_alpha = 2131165227; // drawable
    public static final int abc_list_focused_holo = 2131165228; // drawable
    public static final int abc_list_longpressed_holo = 2131165229; // drawable
    public static final int abc_list_pressed_holo_dark = 2131165230; // drawable
    public static final int abc_list_pressed_holo_light = 2131165231; // drawable
    public static final int abc_list_selector_background_transition_holo_dark = 2131165232; // drawable
    public static final int abc_list_selector_background_transition_holo_light = 2131165233; // drawable
    public static final int abc_list_selector_disabled_holo_dark = 2131165234; // drawable
    public static final int abc_list_selector_disabled_holo_light = 2131165235; // drawable
    public static final int abc_list_selector_holo_dark = 2131165236; // drawable
    public static final int abc_list_selector_holo_light = 2131165237; // drawable
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165238; // drawable
    public static final int abc_popup_background_mtrl_mult = 2131165239; // drawable
    public static final int abc_ratingbar_indicator_material = 2131165240; // drawable
    public static final int abc_ratingbar_material = 2131165241; // drawable
    public static final int abc_ratingbar_small_material = 2131165242; // drawable
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165243; // drawable
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165244; // drawable
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165245; // drawable
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165246; // drawable
    public static final int abc_scrubber_track_mtrl_alpha = 2131165247; // drawable
    public static final int abc_seekbar_thumb_material = 2131165248; // drawable
    public static final int abc_seekbar_tick_mark_material = 2131165249; // drawable
    public static final int abc_seekbar_track_material = 2131165250; // drawable
    public static final int abc_spinner_mtrl_am_alpha = 2131165251; // drawable
    public static final int abc_spinner_textfield_background_material = 2131165252; // drawable
    public static final int abc_star_black_48dp = 2131165253; // drawable
    public static final int abc_star_half_black_48dp = 2131165254; // drawable
    public static final int abc_switch_thumb_material = 2131165255; // drawable
    public static final int abc_switch_track_mtrl_alpha = 2131165256; // drawable
    public static final int abc_tab_indicator_material = 2131165257; // drawable
    public static final int abc_tab_indicator_mtrl_alpha = 2131165258; // drawable
    public static final int abc_text_cursor_material = 2131165259; // drawable
    public static final int abc_text_select_handle_left_mtrl = 2131165260; // drawable
    public static final int abc_text_select_handle_middle_mtrl = 2131165261; // drawable
    public static final int abc_text_select_handle_right_mtrl = 2131165262; // drawable
    public static final int abc_textfield_activated_mtrl_alpha = 2131165263; // drawable
    public static final int abc_textfield_default_mtrl_alpha = 2131165264; // drawable
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165265; // drawable
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165266; // drawable
    public static final int abc_textfield_search_material = 2131165267; // drawable
    /**
     * Ends the block of abc_ prefixed names. The 79 fields from the first one down to this one
     * hold 2131165190 through 2131165268, so the next field, accessrefuse200, continues at
     * 2131165269 with no gap.
     */
    public static final int abc_vector_test = 2131165268; // drawable
    public static final int accessrefuse200 = 2131165269; // drawable
    public static final int account200 = 2131165270; // drawable
    public static final int account48 = 2131165271; // drawable
    public static final int account512 = 2131165272; // drawable
    public static final int add48 = 2131165273; // drawable
    public static final int admob_close_button_black_circle_white_cross = 2131165274; // drawable
    public static final int admob_close_button_white_circle_black_cross = 2131165275; // drawable
    public static final int ads48 = 2131165276; // drawable
    public static final int afe = 2131165277; // drawable
    public static final int alignleft48 = 2131165278; // drawable
    public static final int anh = 2131165279; // drawable
    public static final int anhvuong = 2131165280; // drawable
    public static final int apk48 = 2131165281; // drawable
    /**
     * Like every field here, the value only names a resource. Which image the platform returns for
     * it can depend on the device configuration, because Android chooses among alternative files
     * that share one resource ID using qualifiers such as screen density or night mode. The ID
     * itself stays the same across configurations.
     */
    public static final int app_icon = 2131165282; // drawable
    public static final int avd_hide_password = 2131165283; // drawable
    public static final int avd_show_password = 2131165284; // drawable
    public static final int back48 = 2131165285; // drawable
    public static final int bg_shadow = 2131165286; // drawable
    public static final int bg_shadowl = 2131165287; // drawable
    public static final int bg_shadowwhite = 2131165288; // drawable
    public static final int bolt48 = 2131165289; // drawable
    public static final int book200 = 2131165290; // drawable
    public static final int book48 = 2131165291; // drawable
    public static final int borderall248 = 2131165292; // drawable
    public static final int boterror200 = 2131165293; // drawable
    /**
     * Begins eight fields with the btn_ prefix, which hold the contiguous values 2131165294
     * through 2131165301. Names that share a prefix sit next to each other in this table, so their
     * values form one block.
     */
    public static final int btn_checkbox_checked_mtrl = 2131165294; // drawable
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165295; // drawable
    public static final int btn_checkbox_unchecked_mtrl = 2131165296; // drawable
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165297; // drawable
    public static final int btn_radio_off_mtrl = 2131165298; // drawable
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165299; // drawable
    public static final int btn_radio_on_mtrl = 2131165300; // drawable
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165301; // drawable
    public static final int chat200 = 2131165302; // drawable
    public static final int chat2200 = 2131165303; // drawable
    public static final int chat248 = 2131165304; // drawable
    public static final int chat48 = 2131165305; // drawable
    public static final int class200 = 2131165306; // drawable
    public static final int cleanfile48 = 2131165307; // drawable
    public static final int clear48 = 2131165308; // drawable
    public static final int close248 = 2131165309; // drawable
    public static final int close48 = 2131165310; // drawable
    public static final int cloud200 = 2131165311; // drawable
    public static final int cloud48 = 2131165312; // drawable
    /**
     * Begins the nineteen common_ prefixed fields, which hold 2131165313 through 2131165331.
     * Counting confirms the run is unbroken: 2131165331 minus 2131165313 is 18, which matches 19
     * fields with no gap and no repeat.
     */
    public static final int common_full_open_on_phone = 2131165313; // drawable
    public static final int common_google_signin_btn_icon_dark = 2131165314; // drawable
    public static final int common_google_signin_btn_icon_dark_focused = 2131165315; // drawable
    public static final int common_google_signin_btn_icon_dark_normal = 2131165316; // drawable
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131165317; // drawable
    public static final int common_google_signin_btn_icon_disabled = 2131165318; // drawable
    public static final int common_google_signin_btn_icon_light = 2131165319; // drawable
    public static final int common_google_signin_btn_icon_light_focused = 2131165320; // drawable
    public static final int common_google_signin_btn_icon_light_normal = 2131165321; // drawable
    public static final int common_google_signin_btn_icon_light_normal_background = 2131165322; // drawable
    public static final int common_google_signin_btn_text_dark = 2131165323; // drawable
    public static final int common_google_signin_btn_text_dark_focused = 2131165324; // drawable
    public static final int common_google_signin_btn_text_dark_normal = 2131165325; // drawable
    public static final int common_google_signin_btn_text_dark_normal_background = 2131165326; // drawable
    public static final int common_google_signin_btn_text_disabled = 2131165327; // drawable
    public static final int common_google_signin_btn_text_light = 2131165328; // drawable
    public static final int common_google_signin_btn_text_light_focused = 2131165329; // drawable
    public static final int common_google_signin_btn_text_light_normal = 2131165330; // drawable
    public static final int common_google_signin_btn_text_light_normal_background = 2131165331; // drawable
    public static final int communicate48 = 2131165332; // drawable
    public static final int cowboyhatface200 = 2131165333; // drawable
    public static final int default_image = 2131165334; // drawable
    public static final int delete48 = 2131165335; // drawable
    /**
     * The five design_ prefixed fields hold 2131165336 through 2131165340. Code that references
     * one of them through this class depends only on the literal number it copied, not on this
     * field's name, so renaming a field leaves already-compiled callers working but breaks source
     * that still uses the old name.
     */
    public static final int design_fab_background = 2131165336; // drawable
    public static final int design_ic_visibility = 2131165337; // drawable
    public static final int design_ic_visibility_off = 2131165338; // drawable
    public static final int design_password_eye = 2131165339; // drawable
    public static final int design_snackbar_background = 2131165340; // drawable
    public static final int display200 = 2131165341; // drawable
    public static final int display48 = 2131165342; // drawable
    public static final int done200 = 2131165343; // drawable
    public static final int done48 = 2131165344; // drawable
    public static final int done96 = 2131165345; // drawable
    public static final int download200 = 2131165346; // drawable
    public static final int download48 = 2131165347; // drawable
    public static final int drawingboard200 = 2131165348; // drawable
    public static final int earth48 = 2131165349; // drawable
    public static final int earth96 = 2131165350; // drawable
    public static final int edit48 = 2131165351; // drawable
    public static final int error48 = 2131165352; // drawable
    public static final int exit48 = 2131165353; // drawable
    public static final int extension200 = 2131165354; // drawable
    public static final int file48 = 2131165355; // drawable
    public static final int firework200 = 2131165356; // drawable
    public static final int folder200 = 2131165357; // drawable
    public static final int folder48 = 2131165358; // drawable
    public static final int ggo200 = 2131165359; // drawable
    public static final int giftcard200 = 2131165360; // drawable
    public static final int googleg_disabled_color_18 = 2131165361; // drawable
    public static final int googleg_standard_color_18 = 2131165362; // drawable
    public static final int googleplay48 = 2131165363; // drawable
    public static final int home248 = 2131165364; // drawable
    public static final int homespeaker48 = 2131165365; // drawable
    public static final int hthree = 2131165366; // drawable
    public static final int ic_clock_black_24dp = 2131165367; // drawable
    public static final int ic_keyboard_black_24dp = 2131165368; // drawable
    public static final int ic_m3_chip_check = 2131165369; // drawable
    public static final int ic_m3_chip_checked_circle = 2131165370; // drawable
    public static final int ic_m3_chip_close = 2131165371; // drawable
    public static final int ic_mtrl_checked_circle = 2131165372; // drawable
    public static final int ic_mtrl_chip_checked_black = 2131165373; // drawable
    public static final int ic_mtrl_chip_checked_circle = 2131165374; // drawable
    public static final int ic_mtrl_chip_close_circle = 2131165375; // drawable
    /**
     * Code that finds a drawable from its name string at run time, through
     * Resources.getIdentifier, reads the app's resource table and not this field. That lookup
     * returns the table's ID for the name, and returns 0 when no resource has that name. Renaming
     * or removing a field here therefore does not change what such a name-based lookup yields.
     */
    public static final int ic_stat_onesignal_default = 2131165376; // drawable
    public static final int icon200 = 2131165377; // drawable
    public static final int info48 = 2131165378; // drawable
    public static final int lab48 = 2131165379; // drawable
    public static final int launcher_icon_background = 2131165380; // drawable
    public static final int launcher_icon_foreground = 2131165381; // drawable
    public static final int like248 = 2131165382; // drawable
    public static final int like48 = 2131165383; // drawable
    /**
     * The eight m3_ prefixed fields hold 2131165384 through 2131165391.
     */
    public static final int m3_appbar_background = 2131165384; // drawable
    public static final int m3_popupmenu_background_overlay = 2131165385; // drawable
    public static final int m3_radiobutton_ripple = 2131165386; // drawable
    public static final int m3_selection_control_ripple = 2131165387; // drawable
    public static final int m3_tabs_background = 2131165388; // drawable
    public static final int m3_tabs_line_indicator = 2131165389; // drawable
    public static final int m3_tabs_rounded_line_indicator = 2131165390; // drawable
    public static final int m3_tabs_transparent_background = 2131165391; // drawable
    public static final int markchatunread48 = 2131165392; // drawable
    /**
     * The ten material_ prefixed fields hold 2131165393 through 2131165402. The ten mtrl_ prefixed
     * fields further down hold 2131165406 through 2131165415, with the three fields between them
     * taking 2131165403 to 2131165405.
     */
    public static final int material_cursor_drawable = 2131165393; // drawable
    public static final int material_ic_calendar_black_24dp = 2131165394; // drawable
    public static final int material_ic_clear_black_24dp = 2131165395; // drawable
    public static final int material_ic_edit_black_24dp = 2131165396; // drawable
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165397; // drawable
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131165398; // drawable
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131165399; // drawable
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165400; // drawable
    public static final int material_ic_menu_arrow_down_black_24dp = 2131165401; // drawable
    public static final int material_ic_menu_arrow_up_black_24dp = 2131165402; // drawable
    public static final int menu48 = 2131165403; // drawable
    public static final int moon48 = 2131165404; // drawable
    public static final int msgoogle48 = 2131165405; // drawable
    public static final int mtrl_dialog_background = 2131165406; // drawable
    public static final int mtrl_dropdown_arrow = 2131165407; // drawable
    public static final int mtrl_ic_arrow_drop_down = 2131165408; // drawable
    public static final int mtrl_ic_arrow_drop_up = 2131165409; // drawable
    public static final int mtrl_ic_cancel = 2131165410; // drawable
    public static final int mtrl_ic_error = 2131165411; // drawable
    public static final int mtrl_navigation_bar_item_background = 2131165412; // drawable
    public static final int mtrl_popupmenu_background = 2131165413; // drawable
    public static final int mtrl_popupmenu_background_overlay = 2131165414; // drawable
    public static final int mtrl_tabs_default_indicator = 2131165415; // drawable
    public static final int nas200 = 2131165416; // drawable
    public static final int navigation200 = 2131165417; // drawable
    public static final int navigation_empty_icon = 2131165418; // drawable
    public static final int nbab = 2131165419; // drawable
    public static final int nbabfe = 2131165420; // drawable
    public static final int news200 = 2131165421; // drawable
    public static final int notification48 = 2131165422; // drawable
    /**
     * Begins eleven notification_ prefixed fields with values 2131165423 through 2131165433. The
     * run continues with notificationimportant48 at 2131165434, since the names are placed one
     * after another and each value rises by one.
     */
    public static final int notification_action_background = 2131165423; // drawable
    public static final int notification_bg = 2131165424; // drawable
    public static final int notification_bg_low = 2131165425; // drawable
    public static final int notification_bg_low_normal = 2131165426; // drawable
    public static final int notification_bg_low_pressed = 2131165427; // drawable
    public static final int notification_bg_normal = 2131165428; // drawable
    public static final int notification_bg_normal_pressed = 2131165429; // drawable
    public static final int notification_icon_background = 2131165430; // drawable
    public static final int notification_template_icon_bg = 2131165431; // drawable
    public static final int notification_template_icon_low_bg = 2131165432; // drawable
    public static final int notification_tile_bg = 2131165433; // drawable
    public static final int notificationimportant48 = 2131165434; // drawable
    public static final int notify_panel_notification_icon_bg = 2131165435; // drawable
    public static final int open248 = 2131165436; // drawable
    public static final int open96 = 2131165437; // drawable
    public static final int openbox200 = 2131165438; // drawable
    public static final int pc200 = 2131165439; // drawable
    public static final int pip48 = 2131165440; // drawable
    public static final int protect48 = 2131165441; // drawable
    public static final int quickreply48 = 2131165442; // drawable
    public static final int redeem48 = 2131165443; // drawable
    public static final int reload48 = 2131165444; // drawable
    public static final int right48 = 2131165445; // drawable
    /**
     * Reading one of these constant fields from another class does not trigger initialization of
     * this class, because the compiled reference is already the literal value. Since the class has
     * no static initializer and no mutable state, loading it or not has no other effect either
     * way.
     */
    public static final int round_arrow_upward_white_192 = 2131165446; // drawable
    public static final int sam48 = 2131165447; // drawable
    public static final int search200 = 2131165448; // drawable
    public static final int search48 = 2131165449; // drawable
    public static final int searchdatabase48 = 2131165450; // drawable
    public static final int send48 = 2131165451; // drawable
    public static final int settings200 = 2131165452; // drawable
    public static final int settings48 = 2131165453; // drawable
    public static final int shop48 = 2131165454; // drawable
    public static final int softwareinstaller48 = 2131165455; // drawable
    public static final int stop200 = 2131165456; // drawable
    public static final int store200 = 2131165457; // drawable
    public static final int studiodisplay48 = 2131165458; // drawable
    public static final int sunlounger200 = 2131165459; // drawable
    public static final int taprippleeffect = 2131165460; // drawable
    public static final int terminal48 = 2131165461; // drawable
    /**
     * Looking a field up by reflection, for example Class.getField followed by getInt, does load
     * and initialize this class, unlike a direct reference. Both paths give the same number, here
     * 2131165462 for this field and 2131165463 for the next, while the values remain unchanged.
     */
    public static final int test_custom_background = 2131165462; // drawable
    public static final int test_level_drawable = 2131165463; // drawable
    public static final int theme48 = 2131165464; // drawable
    public static final int thumb = 2131165465; // drawable
    public static final int tip48 = 2131165466; // drawable
    public static final int tooltip_frame_dark = 2131165467; // drawable
    public static final int tooltip_frame_light = 2131165468; // drawable
    public static final int track = 2131165469; // drawable
    public static final int up248 = 2131165470; // drawable
    public static final int up48 = 2131165471; // drawable
    public static final int update200 = 2131165472; // drawable
    public static final int update48 = 2131165473; // drawable
    public static final int uptodowninstaller = 2131165474; // drawable
    public static final int userlocation200 = 2131165475; // drawable
    public static final int usermalecircle144 = 2131165476; // drawable
    public static final int usershield48 = 2131165477; // drawable
    public static final int utdi48 = 2131165478; // drawable
    public static final int video200 = 2131165479; // drawable
    public static final int warning48 = 2131165480; // drawable
    public static final int warningshield48 = 2131165481; // drawable
    public static final int wifidisconnected48 = 2131165482; // drawable
    public static final int wine48 = 2131165483; // drawable
    /**
     * Ends the run at 2131165484, which is 294 above the first value, 2131165190. That matches 295
     * fields with no gaps or repeats. A field added after this one needs a value not used above,
     * so that switch labels and lookups built on these IDs stay distinct.
     */
    public static final int youtube48 = 2131165484; // drawable
}
