/*
 * Provides a table of named int constants inside one class that cannot be instantiated, so other
 * code can refer to each value by name. Every field is public static final and set from an int
 * literal, which makes each one a compile-time constant: the Java compiler copies the number into
 * any code that reads it rather than loading it from this class at run time. There are no methods
 * and no mutable state. The only contract is that each name maps to one fixed value. The values
 * rise strictly from the first field to the last, so no two names here share a value.
 */
package com.torrono.mood;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated, and all access goes through the static fields. Because each field is a constant
 * expression, changing a literal here does not reach classes already compiled against the old
 * number. Those classes keep the stale value, with no error at link time, until they are
 * recompiled too.
 */
public final class R$id {
  /**
   * Names are laid out in ascending code-point order, and the values rise with them. Every
   * upper-case name therefore sorts, and numbers, below every lower-case one. For example,
   * TOP_START is 2131361824 and the next field, accelerate, is 2131361825.
   */
  public static final int BOTTOM_CENTER = 2131361793;

  public static final int BOTTOM_END = 2131361794;

  public static final int BOTTOM_LEFT = 2131361795;

  public static final int BOTTOM_RIGHT = 2131361796;

  public static final int BOTTOM_START = 2131361797;

  public static final int CENTER = 2131361798;

  public static final int CENTER_LEFT = 2131361799;

  public static final int CENTER_RIGHT = 2131361800;

  public static final int CONTAIN = 2131361801;

  public static final int COVER = 2131361802;

  /**
   * Values are not consecutive across the table, so no code may step from one constant to another
   * by arithmetic. COVER plus one gives 2131361803, which is neither FILL's 2131361804 nor any
   * other value declared here.
   */
  public static final int FILL = 2131361804;

  public static final int FIT_HEIGHT = 2131361805;

  public static final int FIT_WIDTH = 2131361806;

  public static final int LOOP = 2131361808;

  /**
   * NONE sorts before NO_DEBUG because the letter O (code point 79) precedes the underscore (95).
   * The lower-case none further down is a separate field with the value 2131362713. Java names are
   * case-sensitive, so NONE and none are never interchangeable.
   */
  public static final int NONE = 2131361810;

  public static final int NO_DEBUG = 2131361811;

  public static final int ONESHOT = 2131361812;

  public static final int PINGPONG = 2131361813;

  public static final int SCALE_DOWN = 2131361814;

  public static final int SHOW_ALL = 2131361816;

  public static final int SHOW_PATH = 2131361817;

  public static final int SHOW_PROGRESS = 2131361818;

  public static final int TOP_CENTER = 2131361820;

  public static final int TOP_END = 2131361821;

  public static final int TOP_LEFT = 2131361822;

  public static final int TOP_RIGHT = 2131361823;

  public static final int TOP_START = 2131361824;

  public static final int accelerate = 2131361825;

  public static final int accessibility_action_clickable_span = 2131361827;

  /**
   * The thirty-two suffixed fields _0 to _31 hold the consecutive values 2131361828 through
   * 2131361859, but in string order, not numeric order: _0 is 2131361828, _1 is 2131361829 and _10
   * is 2131361830. Code that maps an index to one of these needs an explicit table. Adding 2 to _0
   * yields 2131361830, which is _10, not _2 at 2131361840.
   */
  public static final int accessibility_custom_action_0 = 2131361828;

  public static final int accessibility_custom_action_1 = 2131361829;

  public static final int accessibility_custom_action_10 = 2131361830;

  public static final int accessibility_custom_action_11 = 2131361831;

  public static final int accessibility_custom_action_12 = 2131361832;

  public static final int accessibility_custom_action_13 = 2131361833;

  public static final int accessibility_custom_action_14 = 2131361834;

  public static final int accessibility_custom_action_15 = 2131361835;

  public static final int accessibility_custom_action_16 = 2131361836;

  public static final int accessibility_custom_action_17 = 2131361837;

  public static final int accessibility_custom_action_18 = 2131361838;

  public static final int accessibility_custom_action_19 = 2131361839;

  /**
   * Comes after _19 and before _20 because, at the first differing character, 2 compares above 1
   * whatever digits follow. _3 then follows _29 for the same reason.
   */
  public static final int accessibility_custom_action_2 = 2131361840;

  public static final int accessibility_custom_action_20 = 2131361841;

  public static final int accessibility_custom_action_21 = 2131361842;

  public static final int accessibility_custom_action_22 = 2131361843;

  public static final int accessibility_custom_action_23 = 2131361844;

  public static final int accessibility_custom_action_24 = 2131361845;

  public static final int accessibility_custom_action_25 = 2131361846;

  public static final int accessibility_custom_action_26 = 2131361847;

  public static final int accessibility_custom_action_27 = 2131361848;

  public static final int accessibility_custom_action_28 = 2131361849;

  public static final int accessibility_custom_action_29 = 2131361850;

  public static final int accessibility_custom_action_3 = 2131361851;

  public static final int accessibility_custom_action_30 = 2131361852;

  public static final int accessibility_custom_action_31 = 2131361853;

  public static final int accessibility_custom_action_4 = 2131361854;

  public static final int accessibility_custom_action_5 = 2131361855;

  public static final int accessibility_custom_action_6 = 2131361856;

  public static final int accessibility_custom_action_7 = 2131361857;

  public static final int accessibility_custom_action_8 = 2131361858;

  public static final int accessibility_custom_action_9 = 2131361859;

  /**
   * actionDown sorts ahead of action_bar because the capital D (68) precedes the underscore (95).
   * The camel-case names and the underscore names in this region are distinct fields with distinct
   * values.
   */
  public static final int actionDown = 2131361862;

  public static final int actionDownUp = 2131361863;

  public static final int actionUp = 2131361864;

  public static final int action_bar = 2131361865;

  public static final int action_bar_activity_content = 2131361866;

  public static final int action_bar_container = 2131361867;

  public static final int action_bar_root = 2131361868;

  public static final int action_bar_spinner = 2131361869;

  public static final int action_bar_subtitle = 2131361870;

  public static final int action_bar_title = 2131361871;

  public static final int action_container = 2131361873;

  public static final int action_context_bar = 2131361874;

  public static final int action_delete = 2131361875;

  public static final int action_divider = 2131361876;

  public static final int action_image = 2131361878;

  public static final int action_menu_divider = 2131361881;

  public static final int action_menu_presenter = 2131361882;

  public static final int action_mode_bar = 2131361883;

  public static final int action_mode_bar_stub = 2131361884;

  public static final int action_mode_close_button = 2131361885;

  public static final int action_text = 2131361889;

  public static final int actions = 2131361891;

  public static final int activity_chooser_view_content = 2131361894;

  public static final int add = 2131361895;

  public static final int alertTitle = 2131361904;

  public static final int aligned = 2131361907;

  public static final int allStates = 2131361909;

  public static final int androidx_compose_ui_view_composition_context = 2131361911;

  public static final int animateToEnd = 2131361912;

  public static final int animateToStart = 2131361913;

  public static final int animation = 2131361914;

  public static final int antiClockwise = 2131361916;

  public static final int anticipate = 2131361917;

  public static final int arc = 2131361920;

  public static final int asConfigured = 2131361922;

  public static final int async = 2131361923;

  public static final int auto = 2131361929;

  public static final int autoComplete = 2131361930;

  public static final int autoCompleteToEnd = 2131361931;

  public static final int autoCompleteToStart = 2131361932;

  public static final int automatic = 2131361939;

  /**
   * barButton1 through barButton5 hold the consecutive values 2131361950 to 2131361954. Suffix
   * order and value order agree here only because each suffix is a single digit. barButtonIcon and
   * barButtonText come after them since digits (49 for 1) sort before capital letters (73 for I).
   */
  public static final int barButton1 = 2131361950;

  public static final int barButton2 = 2131361951;

  public static final int barButton3 = 2131361952;

  public static final int barButton4 = 2131361953;

  public static final int barButton5 = 2131361954;

  public static final int barButtonIcon = 2131361955;

  public static final int barButtonText = 2131361956;

  public static final int barContainer = 2131361958;

  public static final int barrier = 2131361959;

  public static final int baseline = 2131361960;

  public static final int bestChoice = 2131361973;

  public static final int blocking = 2131361974;

  public static final int bottom = 2131361979;

  public static final int bounce = 2131361984;

  public static final int buttonPanel = 2131362000;

  public static final int callMeasure = 2131362034;

  public static final int cancel_button = 2131362038;

  public static final int cardView = 2131362048;

  public static final int carryVelocity = 2131362052;

  public static final int categoryDescription = 2131362053;

  public static final int categoryDescriptionScroll = 2131362054;

  public static final int categoryIcon = 2131362055;

  public static final int categoryTitle = 2131362056;

  /**
   * center (2131362057) has no link in value to CENTER (2131361798) above. Callers must spell the
   * case exactly. A switch over these constants can carry both as separate case labels, because
   * case labels must be distinct constant expressions and these two differ.
   */
  public static final int center = 2131362057;

  /**
   * centerCrop and centerInside follow center because a name that is a prefix of another always
   * sorts first. center_horizontal and center_vertical come after both, since the underscore (95)
   * is above every capital letter.
   */
  public static final int centerCrop = 2131362058;

  public static final int centerInside = 2131362059;

  public static final int center_horizontal = 2131362060;

  public static final int center_vertical = 2131362061;

  public static final int chain = 2131362062;

  public static final int chain2 = 2131362063;

  public static final int checkbox = 2131362070;

  public static final int checked = 2131362072;

  public static final int chip = 2131362083;

  public static final int choiceRecyclerView = 2131362085;

  public static final int choiceRowCheck = 2131362086;

  public static final int choiceRowIcon = 2131362087;

  public static final int choiceRowLabel = 2131362088;

  public static final int choiceSubtitle = 2131362089;

  public static final int choiceTitle = 2131362090;

  public static final int chronometer = 2131362091;

  public static final int circle_center = 2131362092;

  public static final int clear_text = 2131362096;

  public static final int clip_horizontal = 2131362097;

  public static final int clip_vertical = 2131362098;

  public static final int clockwise = 2131362099;

  public static final int closest = 2131362101;

  public static final int coil_request_manager = 2131362102;

  public static final int compose_view_saveable_id_tag = 2131362119;

  public static final int compress = 2131362120;

  public static final int confirm_button = 2131362122;

  public static final int constraint = 2131362124;

  public static final int consume_window_insets_tag = 2131362126;

  public static final int container = 2131362127;

  public static final int content = 2131362129;

  public static final int contentContainer = 2131362130;

  public static final int contentPanel = 2131362132;

  public static final int contiguous = 2131362135;

  public static final int continuousVelocity = 2131362136;

  public static final int coordinator = 2131362137;

  public static final int cornerTooltipArrow = 2131362138;

  public static final int cos = 2131362139;

  public static final int counterclockwise = 2131362140;

  public static final int currentState = 2131362143;

  public static final int current_scene = 2131362144;

  public static final int custom = 2131362145;

  public static final int customPanel = 2131362148;

  public static final int cut = 2131362149;

  public static final int datePickerRowDayText1 = 2131362179;

  public static final int datePickerRowDayText2 = 2131362180;

  public static final int date_picker_actions = 2131362183;

  public static final int decelerate = 2131362187;

  public static final int decelerateAndComplete = 2131362188;

  public static final int decor_content_parent = 2131362189;

  public static final int default_activity_button = 2131362190;

  public static final int deltaRelative = 2131362194;

  public static final int description = 2131362197;

  public static final int design_bottom_sheet = 2131362200;

  public static final int design_menu_item_action_area = 2131362201;

  public static final int design_menu_item_action_area_stub = 2131362202;

  public static final int design_menu_item_text = 2131362203;

  public static final int design_navigation_view = 2131362204;

  public static final int dialogContent = 2131362205;

  public static final int dialogIndicator = 2131362206;

  public static final int dialogTitle = 2131362208;

  public static final int dialogViewPager = 2131362209;

  public static final int dialog_button = 2131362210;

  public static final int disjoint = 2131362217;

  public static final int divider = 2131362219;

  public static final int dragAnticlockwise = 2131362221;

  public static final int dragClockwise = 2131362222;

  public static final int dragDown = 2131362223;

  public static final int dragEnd = 2131362224;

  public static final int dragLeft = 2131362225;

  public static final int dragRight = 2131362226;

  public static final int dragStart = 2131362227;

  public static final int dragUp = 2131362229;

  public static final int dropdown_menu = 2131362231;

  public static final int durationPicker = 2131362232;

  public static final int easeIn = 2131362236;

  public static final int easeInOut = 2131362237;

  public static final int easeOut = 2131362238;

  public static final int east = 2131362239;

  public static final int edit_query = 2131362245;

  public static final int elastic = 2131362248;

  public static final int elevated_section_border_type = 2131362249;

  public static final int elevated_section_id = 2131362250;

  public static final int end = 2131362254;

  public static final int endToStart = 2131362256;

  public static final int expand_activities_button = 2131362319;

  public static final int expanded_menu = 2131362320;

  public static final int fade = 2131362323;

  public static final int fade_in = 2131362325;

  public static final int fade_in_out = 2131362326;

  public static final int fade_out = 2131362327;

  /**
   * fill (2131362337) is a different constant from FILL (2131361804). fill_horizontal and
   * fill_vertical are likewise independent fields. Nothing in this class defines combining any of
   * them into one value, so they are only compared or passed one at a time.
   */
  public static final int fill = 2131362337;

  public static final int fill_horizontal = 2131362338;

  public static final int fill_vertical = 2131362339;

  public static final int filled = 2131362340;

  public static final int fitCenter = 2131362347;

  public static final int fitEnd = 2131362348;

  public static final int fitStart = 2131362349;

  public static final int fitXY = 2131362351;

  public static final int fixed = 2131362352;

  public static final int flip = 2131362355;

  public static final int floating = 2131362356;

  public static final int flowProgressBar = 2131362358;

  public static final int forever = 2131362362;

  public static final int fragment_container_view_tag = 2131362364;

  public static final int frost = 2131362365;

  public static final int fullscreen_header = 2131362367;

  public static final int ghost_view = 2131362369;

  public static final int ghost_view_holder = 2131362370;

  public static final int glide_custom_view_target_tag = 2131362371;

  public static final int gone = 2131362389;

  public static final int gridPickerRecyclerView = 2131362393;

  public static final int gridPickerTitle = 2131362394;

  public static final int group_divider = 2131362395;

  public static final int group_layouttransition_backup = 2131362396;

  public static final int guideline = 2131362399;

  public static final int hardware = 2131362400;

  public static final int headerImage = 2131362402;

  /**
   * headerTitle (2131362404) and header_title (2131362405) differ only in spelling. A slip from
   * one to the other still compiles and quietly picks the other value, so check the exact form
   * when editing call sites.
   */
  public static final int headerTitle = 2131362404;

  public static final int header_title = 2131362405;

  public static final int hide_in_inspector_tag = 2131362407;

  public static final int home = 2131362410;

  public static final int honorRequest = 2131362424;

  public static final int horizontal = 2131362425;

  public static final int horizontal_only = 2131362426;

  public static final int hoursPicker = 2131362427;

  public static final int hoursText = 2131362428;

  public static final int icon = 2131362429;

  public static final int icon_group = 2131362439;

  public static final int icon_wheel_slice = 2131362446;

  public static final int ignore = 2131362449;

  public static final int ignoreRequest = 2131362450;

  public static final int image = 2131362451;

  public static final int immediateStop = 2131362469;

  public static final int included = 2131362470;

  public static final int info = 2131362471;

  public static final int inputField = 2131362473;

  public static final int inspection_slot_table_set = 2131362474;

  public static final int invisible = 2131362479;

  public static final int inward = 2131362480;

  public static final int is_dragged = 2131362481;

  public static final int italic = 2131362483;

  public static final int item_touch_helper_previous_elevation = 2131362488;

  public static final int jumpToEnd = 2131362513;

  public static final int jumpToStart = 2131362514;

  public static final int labeled = 2131362517;

  public static final int layout = 2131362522;

  public static final int left = 2131362549;

  public static final int leftToRight = 2131362551;

  /**
   * line1 is 2131362561 and line3 is 2131362562, only one apart despite the suffixes. That is
   * another case where a name's number says nothing about its value, so neither should be computed
   * from the other.
   */
  public static final int line1 = 2131362561;

  public static final int line3 = 2131362562;

  public static final int linear = 2131362564;

  public static final int listMode = 2131362567;

  public static final int list_item = 2131362568;

  public static final int literal = 2131362569;

  public static final int lottie_layer_name = 2131362575;

  public static final int markwon_drawables_scheduler = 2131362577;

  public static final int markwon_drawables_scheduler_last_text_hashcode = 2131362578;

  public static final int marquee = 2131362579;

  public static final int masked = 2131362580;

  public static final int match_constraint = 2131362581;

  public static final int match_parent = 2131362583;

  public static final int material_clock_display = 2131362584;

  public static final int material_clock_face = 2131362585;

  public static final int material_clock_hand = 2131362586;

  public static final int material_clock_period_am_button = 2131362587;

  public static final int material_clock_period_pm_button = 2131362588;

  public static final int material_clock_period_toggle = 2131362589;

  public static final int material_hour_text_input = 2131362590;

  public static final int material_hour_tv = 2131362591;

  public static final int material_label = 2131362592;

  public static final int material_minute_text_input = 2131362593;

  public static final int material_minute_tv = 2131362594;

  public static final int material_textinput_timepicker = 2131362595;

  public static final int material_timepicker_cancel_button = 2131362596;

  public static final int material_timepicker_container = 2131362597;

  public static final int material_timepicker_mode_button = 2131362598;

  public static final int material_timepicker_ok_button = 2131362599;

  public static final int material_timepicker_view = 2131362600;

  public static final int material_value_index = 2131362601;

  public static final int matrix = 2131362602;

  public static final int md_button_layout = 2131362603;

  public static final int md_button_negative = 2131362604;

  public static final int md_button_neutral = 2131362605;

  public static final int md_button_positive = 2131362606;

  public static final int md_checkbox_prompt = 2131362607;

  public static final int md_content_layout = 2131362608;

  public static final int md_control = 2131362609;

  public static final int md_icon_title = 2131362610;

  public static final int md_input_layout = 2131362611;

  public static final int md_input_message = 2131362612;

  public static final int md_recyclerview_content = 2131362613;

  public static final int md_root = 2131362614;

  public static final int md_scrollview_content = 2131362615;

  public static final int md_scrollview_frame_content = 2131362616;

  public static final int md_text_message = 2131362617;

  public static final int md_text_title = 2131362618;

  public static final int md_title = 2131362619;

  public static final int md_title_layout = 2131362620;

  public static final int message = 2131362627;

  public static final int middle = 2131362631;

  public static final int mini = 2131362632;

  public static final int minutesPicker = 2131362633;

  public static final int minutesText = 2131362634;

  public static final int month_grid = 2131362639;

  public static final int month_navigation_bar = 2131362640;

  public static final int month_navigation_fragment_toggle = 2131362641;

  public static final int month_navigation_next = 2131362642;

  public static final int month_navigation_previous = 2131362643;

  public static final int month_title = 2131362644;

  /**
   * moodEmoji1 to moodEmoji5 take the consecutive values 2131362647 to 2131362651 in suffix order,
   * and moodEmojiContainer follows at 2131362652. The class does not enforce that contiguity; it
   * is only a fact of these literals. A mapping from a rating to one of these fields is therefore
   * best made through an explicit array, not by adding an offset to moodEmoji1.
   */
  public static final int moodEmoji1 = 2131362647;

  public static final int moodEmoji2 = 2131362648;

  public static final int moodEmoji3 = 2131362649;

  public static final int moodEmoji4 = 2131362650;

  public static final int moodEmoji5 = 2131362651;

  public static final int moodEmojiContainer = 2131362652;

  public static final int moodRatingLabel = 2131362655;

  /**
   * moodSlider (2131362656) lies between moodRatingLabel (2131362655) and moodTitle (2131362660)
   * purely by name order. R, S and T sort in that sequence, and the values follow along.
   */
  public static final int moodSlider = 2131362656;

  public static final int moodTitle = 2131362660;

  public static final int motion_base = 2131362668;

  public static final int mtrl_anchor_parent = 2131362669;

  public static final int mtrl_calendar_day_selector_frame = 2131362670;

  public static final int mtrl_calendar_days_of_week = 2131362671;

  public static final int mtrl_calendar_frame = 2131362672;

  public static final int mtrl_calendar_main_pane = 2131362673;

  public static final int mtrl_calendar_months = 2131362674;

  public static final int mtrl_calendar_selection_frame = 2131362675;

  public static final int mtrl_calendar_text_input_frame = 2131362676;

  public static final int mtrl_calendar_year_selector_frame = 2131362677;

  public static final int mtrl_card_checked_layer_id = 2131362678;

  public static final int mtrl_child_content_container = 2131362679;

  public static final int mtrl_internal_children_alpha_tag = 2131362680;

  public static final int mtrl_motion_snapshot_view = 2131362681;

  public static final int mtrl_picker_fullscreen = 2131362682;

  public static final int mtrl_picker_header = 2131362683;

  public static final int mtrl_picker_header_selection_text = 2131362684;

  public static final int mtrl_picker_header_title_and_selection = 2131362685;

  public static final int mtrl_picker_header_toggle = 2131362686;

  public static final int mtrl_picker_text_input_date = 2131362687;

  public static final int mtrl_picker_text_input_range_end = 2131362688;

  public static final int mtrl_picker_text_input_range_start = 2131362689;

  public static final int mtrl_picker_title_text = 2131362690;

  public static final int mtrl_view_tag_bottom_padding = 2131362691;

  public static final int multipleChoiceAddIcon = 2131362693;

  public static final int multipleChoiceAddLabel = 2131362694;

  public static final int multiply = 2131362695;

  public static final int nav_controller_view_tag = 2131362696;

  public static final int navigation_bar_item_active_indicator_view = 2131362697;

  public static final int navigation_bar_item_icon_container = 2131362698;

  public static final int navigation_bar_item_icon_view = 2131362699;

  public static final int navigation_bar_item_labels_group = 2131362700;

  public static final int navigation_bar_item_large_label_view = 2131362701;

  public static final int navigation_bar_item_small_label_view = 2131362702;

  public static final int navigation_header_container = 2131362703;

  public static final int negativeIcon = 2131362705;

  public static final int neverCompleteToEnd = 2131362707;

  public static final int neverCompleteToStart = 2131362708;

  public static final int nextButton = 2131362710;

  public static final int noState = 2131362712;

  public static final int none = 2131362713;

  public static final int normal = 2131362714;

  public static final int north = 2131362715;

  public static final int notification_background = 2131362719;

  public static final int notification_main_column = 2131362721;

  public static final int notification_main_column_container = 2131362722;

  public static final int off = 2131362725;

  public static final int on = 2131362726;

  public static final int outline = 2131362730;

  public static final int outward = 2131362731;

  public static final int overlay_layout_params_backup = 2131362734;

  public static final int overlay_view = 2131362737;

  public static final int overshoot = 2131362738;

  public static final int packed = 2131362739;

  public static final int parallax = 2131362741;

  public static final int parent = 2131362742;

  /**
   * parentMatrix (2131362743) and parent_matrix (2131362746) are two separate fields, as are
   * transitionPosition and transition_position, and transitionTransform and transition_transform
   * further down. Each pair differs only in camel case against underscore, so a wrong spelling
   * selects a different number without any compile error.
   */
  public static final int parentMatrix = 2131362743;

  public static final int parentPanel = 2131362744;

  public static final int parentRelative = 2131362745;

  public static final int parent_matrix = 2131362746;

  public static final int password_toggle = 2131362747;

  public static final int path = 2131362748;

  public static final int pathRelative = 2131362749;

  public static final int percent = 2131362757;

  public static final int pin = 2131362759;

  public static final int position = 2131362777;

  public static final int positiveIcon = 2131362779;

  public static final int postLayout = 2131362780;

  public static final int pressed = 2131362783;

  public static final int prevButton = 2131362784;

  public static final int prevNextBar = 2131362785;

  public static final int progress_circular = 2131362802;

  public static final int progress_horizontal = 2131362803;

  public static final int radio = 2131362805;

  public static final int rectangles = 2131362809;

  public static final int report_drawn = 2131362819;

  public static final int restart = 2131362823;

  public static final int reverse = 2131362824;

  public static final int reverseSawtooth = 2131362825;

  public static final int right = 2131362826;

  public static final int rightToLeft = 2131362828;

  public static final int right_icon = 2131362829;

  public static final int right_side = 2131362830;

  public static final int rounded = 2131362832;

  public static final int row_index_key = 2131362835;

  public static final int runningTransitions = 2131362837;

  public static final int save_non_transition_alpha = 2131362838;

  public static final int save_overlay_view = 2131362839;

  public static final int sawtooth = 2131362840;

  public static final int scale = 2131362841;

  public static final int scene_layoutid_cache = 2131362842;

  public static final int screen = 2131362843;

  public static final int scrollIndicatorDown = 2131362847;

  public static final int scrollIndicatorUp = 2131362848;

  public static final int scrollView = 2131362849;

  public static final int scrollable = 2131362850;

  public static final int search_badge = 2131362857;

  public static final int search_bar = 2131362858;

  public static final int search_button = 2131362859;

  public static final int search_close_btn = 2131362860;

  public static final int search_edit_frame = 2131362861;

  public static final int search_go_btn = 2131362862;

  public static final int search_mag_icon = 2131362863;

  public static final int search_plate = 2131362864;

  public static final int search_src_text = 2131362865;

  public static final int search_voice_btn = 2131362866;

  public static final int seekBar = 2131362871;

  public static final int select_dialog_listview = 2131362874;

  public static final int selected = 2131362875;

  public static final int selection_type = 2131362876;

  public static final int separator = 2131362877;

  public static final int sequential = 2131362878;

  public static final int sharedValueSet = 2131362884;

  public static final int sharedValueUnset = 2131362885;

  public static final int shortcut = 2131362886;

  public static final int sin = 2131362890;

  public static final int skipped = 2131362893;

  public static final int slide = 2131362894;

  public static final int snackbarButtonNegative = 2131362896;

  public static final int snackbarButtonPositive = 2131362897;

  public static final int snackbarText = 2131362898;

  public static final int snackbar_action = 2131362899;

  public static final int snackbar_text = 2131362900;

  public static final int software = 2131362903;

  public static final int south = 2131362904;

  public static final int spacer = 2131362905;

  public static final int special_effects_controller_view_tag = 2131362906;

  public static final int spline = 2131362909;

  public static final int split_action_bar = 2131362910;

  public static final int spread = 2131362912;

  public static final int spread_inside = 2131362913;

  public static final int spring = 2131362914;

  public static final int square = 2131362915;

  public static final int src_atop = 2131362916;

  public static final int src_in = 2131362917;

  public static final int src_over = 2131362918;

  public static final int standard = 2131362920;

  public static final int start = 2131362921;

  public static final int startHorizontal = 2131362923;

  public static final int startToEnd = 2131362924;

  public static final int startVertical = 2131362925;

  public static final int staticLayout = 2131362933;

  public static final int staticPostLayout = 2131362934;

  public static final int stepperBar = 2131362940;

  public static final int stop = 2131362942;

  public static final int stretch = 2131362944;

  public static final int submenuarrow = 2131362945;

  public static final int submit_area = 2131362946;

  public static final int tabMode = 2131362957;

  /**
   * The tag_ fields sort together and take the thirteen consecutive values 2131362963 through
   * 2131362975. As with every field here, the number means nothing to this class beyond being a
   * unique identity.
   */
  public static final int tag_accessibility_actions = 2131362963;

  public static final int tag_accessibility_clickable_spans = 2131362964;

  public static final int tag_accessibility_heading = 2131362965;

  public static final int tag_accessibility_pane_title = 2131362966;

  public static final int tag_on_apply_window_listener = 2131362967;

  public static final int tag_on_receive_content_listener = 2131362968;

  public static final int tag_on_receive_content_mime_types = 2131362969;

  public static final int tag_screen_reader_focusable = 2131362970;

  public static final int tag_state_description = 2131362971;

  public static final int tag_transition_group = 2131362972;

  public static final int tag_unhandled_key_event_manager = 2131362973;

  public static final int tag_unhandled_key_listeners = 2131362974;

  public static final int tag_window_insets_animation_callback = 2131362975;

  /**
   * text (2131363009) comes after tag_window_insets_animation_callback (2131362975). At the second
   * character, e sorts after a, so every tag_ name precedes every name beginning te.
   */
  public static final int text = 2131363009;

  /**
   * text2 follows text directly, at 2131363010, because a name that is a prefix of another sorts
   * first. textSpacerNoButtons comes next because the digit 2 (50) is below the capital S (83).
   */
  public static final int text2 = 2131363010;

  public static final int textSpacerNoButtons = 2131363013;

  public static final int textSpacerNoTitle = 2131363014;

  public static final int text_input_end_icon = 2131363032;

  public static final int text_input_error_icon = 2131363033;

  public static final int text_input_start_icon = 2131363035;

  public static final int textinput_counter = 2131363059;

  public static final int textinput_error = 2131363060;

  public static final int textinput_helper_text = 2131363061;

  public static final int textinput_placeholder = 2131363062;

  public static final int textinput_prefix_text = 2131363063;

  public static final int textinput_suffix_text = 2131363064;

  public static final int time = 2131363067;

  public static final int title = 2131363075;

  public static final int titleDividerNoCustom = 2131363077;

  public static final int titleText = 2131363078;

  public static final int title_template = 2131363080;

  public static final int together = 2131363081;

  public static final int toggleButton = 2131363083;

  public static final int tooltipBody = 2131363088;

  public static final int tooltipButton = 2131363089;

  public static final int tooltipCardContainer = 2131363090;

  public static final int tooltipContent = 2131363091;

  public static final int tooltipMenuItemIcon = 2131363094;

  public static final int tooltipMenuItemText = 2131363095;

  public static final int tooltipNub = 2131363096;

  public static final int tooltipTitle = 2131363097;

  public static final int top = 2131363098;

  public static final int topPanel = 2131363101;

  public static final int touch_outside = 2131363102;

  public static final int transitionAlpha = 2131363103;

  /**
   * transitionName sits between transitionAlpha and transitionPosition by name order. Its value,
   * 2131363104, is just one above transitionAlpha's 2131363103, while transitionPosition is
   * 2131363105.
   */
  public static final int transitionName = 2131363104;

  public static final int transitionPosition = 2131363105;

  /**
   * transitionTransform (2131363108) and transition_transform (2131363113) are not aliases. The
   * first belongs to the camel-case run, and the second sorts after all transition_ names that
   * begin before t.
   */
  public static final int transitionTransform = 2131363108;

  public static final int transition_current_scene = 2131363109;

  public static final int transition_layout_save = 2131363110;

  public static final int transition_position = 2131363111;

  public static final int transition_scene_layoutid_cache = 2131363112;

  public static final int transition_transform = 2131363113;

  public static final int triangle = 2131363114;

  public static final int unchecked = 2131363116;

  public static final int uniform = 2131363117;

  public static final int unlabeled = 2131363119;

  public static final int up = 2131363120;

  public static final int upper = 2131363121;

  public static final int vertical = 2131363125;

  public static final int vertical_only = 2131363126;

  public static final int view_offset_helper = 2131363134;

  public static final int view_transition = 2131363139;

  public static final int view_tree_lifecycle_owner = 2131363140;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 2131363141;

  public static final int view_tree_saved_state_registry_owner = 2131363142;

  public static final int view_tree_view_model_store_owner = 2131363143;

  public static final int visible = 2131363144;

  public static final int visible_removing_fragment_view_tag = 2131363145;

  public static final int west = 2131363148;

  public static final int wheel = 2131363149;

  public static final int wheelContainer = 2131363150;

  public static final int wheel_slice = 2131363151;

  public static final int with_icon = 2131363160;

  public static final int withinBounds = 2131363161;

  public static final int wrap = 2131363162;

  public static final int wrap_content = 2131363163;

  public static final int wrap_content_constrained = 2131363164;

  public static final int wrapped_composition_tag = 2131363165;

  public static final int x_left = 2131363166;

  /**
   * x_right holds the largest value in the table, 2131363167. That is 16120480 below
   * Integer.MAX_VALUE (2147483647), so every literal here fits in an int without overflow, and
   * none is negative.
   */
  public static final int x_right = 2131363167;

  /**
   * The empty private constructor only stops instances from being made outside this class. No
   * instance is created inside it either, so the static fields are the whole interface.
   */
  private R$id() {
  }
}
