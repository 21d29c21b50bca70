/*
 * Holds integer identifiers for view IDs and ID-valued tags, one public static final int per name,
 * each marked with the androidx @IdRes annotation so Android lint treats it as an id resource
 * reference. Other classes read these fields by name; the class has no state beyond the constants
 * and cannot be instantiated or subclassed. Every field is initialized with a literal, so the Java
 * compiler copies each value into any class that reads it. A changed value therefore reaches a
 * reader only after that reader is recompiled. Values rise strictly with declaration order, so
 * none repeats.
 */
package com.torrono.goal;

import androidx.annotation.IdRes;

/**
 * Declaring the class final means nothing can extend it, so the set of names here is the whole
 * set; the type acts only as a namespace for its static fields and is never used as an object.
 */
public final class R$id {

  /**
   * BOTTOM_CENTER holds the lowest value in the class, 2131361793. The upper-case names fill the
   * start of the range, and each field after it is larger than the one before, so the list reads
   * in numeric order from here to the end.
   */
  @IdRes public static final int BOTTOM_CENTER = 2131361793;

  /**
   * Each field is a constant variable in the Java sense, a static final int set from a literal. It
   * can therefore serve as a case label in a switch statement or as an annotation argument, which
   * a value computed at run time could not.
   */
  @IdRes public static final int BOTTOM_END = 2131361794;

  @IdRes public static final int BOTTOM_LEFT = 2131361795;

  @IdRes public static final int BOTTOM_RIGHT = 2131361796;

  @IdRes public static final int BOTTOM_START = 2131361797;

  /**
   * CENTER, at 2131361798, is a different field from the lower-case center further down at
   * 2131362057. Java names are case-sensitive, so the two can coexist, and using one in place of
   * the other refers to a different ID.
   */
  @IdRes public static final int CENTER = 2131361798;

  @IdRes public static final int CENTER_LEFT = 2131361799;

  @IdRes public static final int CENTER_RIGHT = 2131361800;

  @IdRes public static final int CONTAIN = 2131361801;

  /**
   * COVER is 2131361802 and the next field, FILL, is 2131361804; no field in this class holds
   * 2131361803. The sequence has holes like this throughout, so no ID can be found by adding one
   * to a neighbour.
   */
  @IdRes public static final int COVER = 2131361802;

  /**
   * FILL, at 2131361804, is separate from the lower-case fill at 2131362337, which is 533 higher.
   * Each spelling names its own ID.
   */
  @IdRes public static final int FILL = 2131361804;

  @IdRes public static final int FIT_HEIGHT = 2131361805;

  @IdRes public static final int FIT_WIDTH = 2131361806;

  /**
   * LOOP, ONESHOT and PINGPONG hold 2131361808, 2131361812 and 2131361813. Only the last two are
   * adjacent; NONE and NO_DEBUG take 2131361810 and 2131361811 between the first two, so related
   * names are not kept together by value.
   */
  @IdRes public static final int LOOP = 2131361808;

  /**
   * NONE, 2131361810, and the lower-case none, 2131362713, differ by 903 and are distinct
   * constants. A switch that handles one does not handle the other.
   */
  @IdRes public static final int NONE = 2131361810;

  @IdRes public static final int NO_DEBUG = 2131361811;

  @IdRes public static final int ONESHOT = 2131361812;

  @IdRes public static final int PINGPONG = 2131361813;

  @IdRes public static final int SCALE_DOWN = 2131361814;

  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS run 2131361816 to 2131361818 with no holes. SCALE_DOWN
   * before them is 2131361814, so the run starts after a gap of two.
   */
  @IdRes public static final int SHOW_ALL = 2131361816;

  @IdRes public static final int SHOW_PATH = 2131361817;

  @IdRes public static final int SHOW_PROGRESS = 2131361818;

  @IdRes public static final int TOP_CENTER = 2131361820;

  @IdRes public static final int TOP_END = 2131361821;

  @IdRes public static final int TOP_LEFT = 2131361822;

  @IdRes public static final int TOP_RIGHT = 2131361823;

  /**
   * TOP_START, 2131361824, is the last upper-case name. The lower-case accelerate follows at
   * 2131361825 with no hole, so the change of case neither restarts nor skips the sequence.
   */
  @IdRes public static final int TOP_START = 2131361824;

  @IdRes public static final int accelerate = 2131361825;

  @IdRes public static final int acceptButton = 2131361826;

  @IdRes public static final int accessibility_action_clickable_span = 2131361827;

  /**
   * The accessibility_custom_action_N fields are ordered as text, not as numbers. For example, _0
   * is 2131361828, _1 is 2131361829, _10 is 2131361830, and _2 comes only at 2131361840. The
   * suffix N cannot be turned into a value by adding it to the _0 value: 2131361828 plus 2 gives
   * 2131361830, which is _10.
   */
  @IdRes public static final int accessibility_custom_action_0 = 2131361828;

  @IdRes public static final int accessibility_custom_action_1 = 2131361829;

  /**
   * The field _10 takes 2131361830, directly after _1, because the text "10" sorts before "2"; _11
   * through _19 then follow at 2131361831 to 2131361839.
   */
  @IdRes public static final int accessibility_custom_action_10 = 2131361830;

  @IdRes public static final int accessibility_custom_action_11 = 2131361831;

  @IdRes public static final int accessibility_custom_action_12 = 2131361832;

  @IdRes public static final int accessibility_custom_action_13 = 2131361833;

  @IdRes public static final int accessibility_custom_action_14 = 2131361834;

  @IdRes public static final int accessibility_custom_action_15 = 2131361835;

  @IdRes public static final int accessibility_custom_action_16 = 2131361836;

  @IdRes public static final int accessibility_custom_action_17 = 2131361837;

  @IdRes public static final int accessibility_custom_action_18 = 2131361838;

  @IdRes public static final int accessibility_custom_action_19 = 2131361839;

  /**
   * Here text order puts _2 after _19, so this field is 2131361840, twelve above the _0 value of
   * 2131361828, not two above it.
   */
  @IdRes public static final int accessibility_custom_action_2 = 2131361840;

  @IdRes public static final int accessibility_custom_action_20 = 2131361841;

  @IdRes public static final int accessibility_custom_action_21 = 2131361842;

  @IdRes public static final int accessibility_custom_action_22 = 2131361843;

  @IdRes public static final int accessibility_custom_action_23 = 2131361844;

  @IdRes public static final int accessibility_custom_action_24 = 2131361845;

  @IdRes public static final int accessibility_custom_action_25 = 2131361846;

  @IdRes public static final int accessibility_custom_action_26 = 2131361847;

  @IdRes public static final int accessibility_custom_action_27 = 2131361848;

  @IdRes public static final int accessibility_custom_action_28 = 2131361849;

  @IdRes public static final int accessibility_custom_action_29 = 2131361850;

  @IdRes public static final int accessibility_custom_action_3 = 2131361851;

  /**
   * The field _30 is 2131361852, one above _3 at 2131361851, because "30" sorts right after "3" as
   * text; _31 follows at 2131361853 before _4.
   */
  @IdRes public static final int accessibility_custom_action_30 = 2131361852;

  @IdRes public static final int accessibility_custom_action_31 = 2131361853;

  @IdRes public static final int accessibility_custom_action_4 = 2131361854;

  @IdRes public static final int accessibility_custom_action_5 = 2131361855;

  @IdRes public static final int accessibility_custom_action_6 = 2131361856;

  @IdRes public static final int accessibility_custom_action_7 = 2131361857;

  @IdRes public static final int accessibility_custom_action_8 = 2131361858;

  /**
   * The field _9, 2131361859, closes the block. Each suffix from 0 to 31 has exactly one value
   * between 2131361828 and 2131361859. That makes 32 suffixes on 32 consecutive values with no
   * holes, even though the order within the block is by text.
   */
  @IdRes public static final int accessibility_custom_action_9 = 2131361859;

  /**
   * action0, at 2131361860, is followed by actionDown at 2131361862. The digit in action0 is part
   * of its name and does not index into a run the way the accessibility block's suffixes do.
   */
  @IdRes public static final int action0 = 2131361860;

  @IdRes public static final int actionDown = 2131361862;

  @IdRes public static final int actionDownUp = 2131361863;

  @IdRes public static final int actionUp = 2131361864;

  /**
   * The action_bar names run from 2131361865 to 2131361871 without holes. action_container then
   * jumps to 2131361873, so even names sharing a prefix can be split by a gap.
   */
  @IdRes public static final int action_bar = 2131361865;

  @IdRes public static final int action_bar_activity_content = 2131361866;

  @IdRes public static final int action_bar_container = 2131361867;

  @IdRes public static final int action_bar_root = 2131361868;

  @IdRes public static final int action_bar_spinner = 2131361869;

  @IdRes public static final int action_bar_subtitle = 2131361870;

  @IdRes public static final int action_bar_title = 2131361871;

  @IdRes public static final int action_container = 2131361873;

  @IdRes public static final int action_context_bar = 2131361874;

  @IdRes public static final int action_delete = 2131361875;

  @IdRes public static final int action_divider = 2131361876;

  @IdRes public static final int action_favorite = 2131361877;

  @IdRes public static final int action_image = 2131361878;

  @IdRes public static final int action_mark_active = 2131361879;

  @IdRes public static final int action_mark_completed = 2131361880;

  @IdRes public static final int action_menu_divider = 2131361881;

  @IdRes public static final int action_menu_presenter = 2131361882;

  @IdRes public static final int action_mode_bar = 2131361883;

  @IdRes public static final int action_mode_bar_stub = 2131361884;

  @IdRes public static final int action_mode_close_button = 2131361885;

  /**
   * action_text is 2131361889, four above action_mode_close_button at 2131361885. The values
   * between are not assigned to any field here.
   */
  @IdRes public static final int action_text = 2131361889;

  @IdRes public static final int actions = 2131361891;

  @IdRes public static final int activity_chooser_view_content = 2131361894;

  @IdRes public static final int add = 2131361895;

  @IdRes public static final int addChecklistItem = 2131361896;

  @IdRes public static final int addIcon = 2131361897;

  @IdRes public static final int addReminderText = 2131361898;

  @IdRes public static final int alertTitle = 2131361904;

  @IdRes public static final int aligned = 2131361907;

  @IdRes public static final int allStates = 2131361909;

  @IdRes public static final int androidx_compose_ui_view_composition_context = 2131361911;

  @IdRes public static final int animateToEnd = 2131361912;

  @IdRes public static final int animateToStart = 2131361913;

  @IdRes public static final int animation = 2131361914;

  @IdRes public static final int antiClockwise = 2131361916;

  @IdRes public static final int anticipate = 2131361917;

  @IdRes public static final int app_bar_layout = 2131361919;

  @IdRes public static final int arc = 2131361920;

  @IdRes public static final int arrowIcon = 2131361921;

  @IdRes public static final int asConfigured = 2131361922;

  @IdRes public static final int async = 2131361923;

  @IdRes public static final int auto = 2131361929;

  @IdRes public static final int autoComplete = 2131361930;

  @IdRes public static final int autoCompleteToEnd = 2131361931;

  @IdRes public static final int autoCompleteToStart = 2131361932;

  /**
   * The alnoTec names sit between autoCompleteToStart and automatic instead of in their
   * alphabetical place. Their values, 2131361933 to 2131361937, still continue the rise from
   * 2131361932, which shows that the file follows the numbers rather than the spelling.
   */
  @IdRes public static final int alnoTecDayPicker = 2131361933;

  @IdRes public static final int alnoTecDescription = 2131361934;

  @IdRes public static final int alnoTecHeader = 2131361935;

  @IdRes public static final int alnoTecIcon = 2131361936;

  @IdRes public static final int alnoTecSwitch = 2131361937;

  /**
   * automatic is 2131361939, two above alnoTecSwitch at 2131361937, and picks up the alphabetical
   * run that the alnoTec names interrupt.
   */
  @IdRes public static final int automatic = 2131361939;

  @IdRes public static final int bannerIcon = 2131361942;

  @IdRes public static final int bannerRoot = 2131361943;

  @IdRes public static final int bannerTitle = 2131361944;

  /**
   * barButton1 to barButton5 are consecutive, 2131361950 through 2131361954, so within this run
   * the suffix does match an offset: barButton3 is barButton1 plus 2. That holds only for the
   * values shown; the accessibility block earlier shows a numbered suffix that does not match.
   */
  @IdRes public static final int barButton1 = 2131361950;

  @IdRes public static final int barButton2 = 2131361951;

  @IdRes public static final int barButton3 = 2131361952;

  @IdRes public static final int barButton4 = 2131361953;

  @IdRes public static final int barButton5 = 2131361954;

  @IdRes public static final int barButtonIcon = 2131361955;

  @IdRes public static final int barButtonText = 2131361956;

  /**
   * barContainer is 2131361958, two above barButtonText at 2131361956, so it is not part of the
   * barButton run.
   */
  @IdRes public static final int barContainer = 2131361958;

  @IdRes public static final int barrier = 2131361959;

  @IdRes public static final int baseline = 2131361960;

  /**
   * bestChoice is 2131361973, thirteen above baseline at 2131361960, one of the wider holes in
   * this part of the range.
   */
  @IdRes public static final int bestChoice = 2131361973;

  @IdRes public static final int blocking = 2131361974;

  @IdRes public static final int bottom = 2131361979;

  @IdRes public static final int bounce = 2131361984;

  @IdRes public static final int buttonPanel = 2131362000;

  @IdRes public static final int button_add_details = 2131362001;

  /**
   * button_undo, 2131362031, lies 30 above button_add_details at 2131362001. A shared prefix says
   * nothing about how close two values are.
   */
  @IdRes public static final int button_undo = 2131362031;

  @IdRes public static final int callMeasure = 2131362034;

  @IdRes public static final int cancel_action = 2131362037;

  @IdRes public static final int cancel_button = 2131362038;

  @IdRes public static final int card = 2131362039;

  @IdRes public static final int cardContainer = 2131362042;

  @IdRes public static final int cardView = 2131362048;

  @IdRes public static final int carryVelocity = 2131362052;

  @IdRes public static final int categoryDescription = 2131362053;

  @IdRes public static final int categoryDescriptionScroll = 2131362054;

  @IdRes public static final int categoryIcon = 2131362055;

  @IdRes public static final int categoryTitle = 2131362056;

  /**
   * center, 2131362057, and CENTER, 2131361798, are different values. A switch over IDs can list
   * both as separate case labels, since Java requires case labels to be distinct and these are.
   */
  @IdRes public static final int center = 2131362057;

  @IdRes public static final int centerCrop = 2131362058;

  @IdRes public static final int centerInside = 2131362059;

  @IdRes public static final int center_horizontal = 2131362060;

  @IdRes public static final int center_vertical = 2131362061;

  @IdRes public static final int chain = 2131362062;

  /**
   * chain2 is 2131362063, one above chain, but the digit belongs to the name; nothing here defines
   * a chain1 to count from.
   */
  @IdRes public static final int chain2 = 2131362063;

  @IdRes public static final int check_animation = 2131362069;

  @IdRes public static final int checkbox = 2131362070;

  @IdRes public static final int checked = 2131362072;

  @IdRes public static final int checklist = 2131362073;

  @IdRes public static final int checklistHeader = 2131362074;

  @IdRes public static final int checklistItem = 2131362075;

  @IdRes public static final int checklistRecyclerView = 2131362076;

  @IdRes public static final int checklistStaticChildCheckbox = 2131362077;

  @IdRes public static final int checklistStaticChildTitle = 2131362078;

  @IdRes public static final int childContainer = 2131362080;

  @IdRes public static final int chip = 2131362083;

  @IdRes public static final int choiceRecyclerView = 2131362085;

  @IdRes public static final int choiceRowCheck = 2131362086;

  @IdRes public static final int choiceRowIcon = 2131362087;

  @IdRes public static final int choiceRowLabel = 2131362088;

  @IdRes public static final int choiceSubtitle = 2131362089;

  @IdRes public static final int choiceTitle = 2131362090;

  @IdRes public static final int chronometer = 2131362091;

  @IdRes public static final int circle_center = 2131362092;

  @IdRes public static final int clearButton = 2131362094;

  @IdRes public static final int clearButtonLayout = 2131362095;

  @IdRes public static final int clear_text = 2131362096;

  @IdRes public static final int clip_horizontal = 2131362097;

  @IdRes public static final int clip_vertical = 2131362098;

  @IdRes public static final int clockwise = 2131362099;

  @IdRes public static final int closeButton = 2131362100;

  @IdRes public static final int closest = 2131362101;

  @IdRes public static final int coil_request_manager = 2131362102;

  @IdRes public static final int collapsingToolbarLayout = 2131362105;

  @IdRes public static final int completionInfoText = 2131362118;

  @IdRes public static final int compose_view_saveable_id_tag = 2131362119;

  @IdRes public static final int compress = 2131362120;

  @IdRes public static final int confirm_button = 2131362122;

  @IdRes public static final int constraint = 2131362124;

  @IdRes public static final int consume_window_insets_tag = 2131362126;

  @IdRes public static final int container = 2131362127;

  @IdRes public static final int content = 2131362129;

  @IdRes public static final int contentContainer = 2131362130;

  @IdRes public static final int contentPanel = 2131362132;

  @IdRes public static final int contiguous = 2131362135;

  @IdRes public static final int continuousVelocity = 2131362136;

  @IdRes public static final int coordinator = 2131362137;

  @IdRes public static final int cornerTooltipArrow = 2131362138;

  @IdRes public static final int cos = 2131362139;

  @IdRes public static final int counterclockwise = 2131362140;

  @IdRes public static final int currentState = 2131362143;

  @IdRes public static final int current_scene = 2131362144;

  @IdRes public static final int custom = 2131362145;

  @IdRes public static final int customPanel = 2131362148;

  @IdRes public static final int cut = 2131362149;

  /**
   * datePickerRowDayText1 and datePickerRowDayText2 are adjacent, 2131362179 and 2131362180. cut,
   * just before them, is 2131362149, thirty lower.
   */
  @IdRes public static final int datePickerRowDayText1 = 2131362179;

  @IdRes public static final int datePickerRowDayText2 = 2131362180;

  @IdRes public static final int dateText = 2131362182;

  @IdRes public static final int date_picker_actions = 2131362183;

  @IdRes public static final int dayPicker = 2131362184;

  @IdRes public static final int decelerate = 2131362187;

  @IdRes public static final int decelerateAndComplete = 2131362188;

  @IdRes public static final int decor_content_parent = 2131362189;

  @IdRes public static final int default_activity_button = 2131362190;

  @IdRes public static final int deltaRelative = 2131362194;

  @IdRes public static final int description = 2131362197;

  @IdRes public static final int descriptionText = 2131362198;

  @IdRes public static final int design_bottom_sheet = 2131362200;

  @IdRes public static final int design_menu_item_action_area = 2131362201;

  @IdRes public static final int design_menu_item_action_area_stub = 2131362202;

  @IdRes public static final int design_menu_item_text = 2131362203;

  @IdRes public static final int design_navigation_view = 2131362204;

  @IdRes public static final int dialogContent = 2131362205;

  @IdRes public static final int dialogIndicator = 2131362206;

  /**
   * dialogTitle is 2131362208, two above dialogIndicator at 2131362206. The dialog names are not
   * one unbroken run.
   */
  @IdRes public static final int dialogTitle = 2131362208;

  @IdRes public static final int dialogViewPager = 2131362209;

  @IdRes public static final int dialog_button = 2131362210;

  @IdRes public static final int disjoint = 2131362217;

  @IdRes public static final int divider = 2131362219;

  @IdRes public static final int dragAnticlockwise = 2131362221;

  @IdRes public static final int dragClockwise = 2131362222;

  @IdRes public static final int dragDown = 2131362223;

  @IdRes public static final int dragEnd = 2131362224;

  @IdRes public static final int dragLeft = 2131362225;

  @IdRes public static final int dragRight = 2131362226;

  @IdRes public static final int dragStart = 2131362227;

  /**
   * dragTouchOverlay, 2131362228, sits inside the drag run from dragAnticlockwise at 2131362221 to
   * dragUp at 2131362229. Its place comes from text order, between dragStart and dragUp.
   */
  @IdRes public static final int dragTouchOverlay = 2131362228;

  @IdRes public static final int dragUp = 2131362229;

  @IdRes public static final int dropdown_menu = 2131362231;

  @IdRes public static final int durationPicker = 2131362232;

  @IdRes public static final int easeIn = 2131362236;

  @IdRes public static final int easeInOut = 2131362237;

  @IdRes public static final int easeOut = 2131362238;

  @IdRes public static final int east = 2131362239;

  @IdRes public static final int edit_query = 2131362245;

  @IdRes public static final int elastic = 2131362248;

  @IdRes public static final int elevated_section_border_type = 2131362249;

  @IdRes public static final int elevated_section_id = 2131362250;

  @IdRes public static final int emptyTextPlaceholder = 2131362251;

  @IdRes public static final int end = 2131362254;

  @IdRes public static final int endDate = 2131362255;

  @IdRes public static final int endToStart = 2131362256;

  @IdRes public static final int end_padder = 2131362257;

  /**
   * eventColorCircle through eventTitle take 2131362264 to 2131362268 with no holes, five
   * consecutive values for the event names.
   */
  @IdRes public static final int eventColorCircle = 2131362264;

  @IdRes public static final int eventConstraintLayout = 2131362265;

  @IdRes public static final int eventIcon = 2131362266;

  @IdRes public static final int eventSubtitle = 2131362267;

  @IdRes public static final int eventTitle = 2131362268;

  /**
   * expand_activities_button is 2131362319, a jump of 51 from eventTitle at 2131362268, the widest
   * step in this stretch of the class.
   */
  @IdRes public static final int expand_activities_button = 2131362319;

  @IdRes public static final int expanded_menu = 2131362320;

  @IdRes public static final int fade = 2131362323;

  @IdRes public static final int fade_in = 2131362325;

  @IdRes public static final int fade_in_out = 2131362326;

  @IdRes public static final int fade_out = 2131362327;

  /**
   * fill, 2131362337, is separate from the upper-case FILL at 2131361804; fill_horizontal and
   * fill_vertical follow it at 2131362338 and 2131362339.
   */
  @IdRes public static final int fill = 2131362337;

  @IdRes public static final int fill_horizontal = 2131362338;

  @IdRes public static final int fill_vertical = 2131362339;

  @IdRes public static final int filled = 2131362340;

  @IdRes public static final int fitCenter = 2131362347;

  @IdRes public static final int fitEnd = 2131362348;

  @IdRes public static final int fitStart = 2131362349;

  @IdRes public static final int fitXY = 2131362351;

  @IdRes public static final int fixed = 2131362352;

  @IdRes public static final int flip = 2131362355;

  @IdRes public static final int floating = 2131362356;

  @IdRes public static final int flowProgressBar = 2131362358;

  @IdRes public static final int forever = 2131362362;

  @IdRes public static final int fragment_container_view_tag = 2131362364;

  @IdRes public static final int frost = 2131362365;

  @IdRes public static final int fullscreen_header = 2131362367;

  @IdRes public static final int ghost_view = 2131362369;

  @IdRes public static final int ghost_view_holder = 2131362370;

  @IdRes public static final int glide_custom_view_target_tag = 2131362371;

  /**
   * goal through goalRowTitle run without holes from 2131362372 to 2131362380. The goalsListView
   * names then resume at 2131362383, so the goal and goals groups are not contiguous.
   */
  @IdRes public static final int goal = 2131362372;

  @IdRes public static final int goalCard = 2131362373;

  @IdRes public static final int goalCardImage = 2131362374;

  @IdRes public static final int goalCardSubtitle = 2131362375;

  @IdRes public static final int goalCardTitle = 2131362376;

  @IdRes public static final int goalRowIcon = 2131362377;

  @IdRes public static final int goalRowImage = 2131362378;

  @IdRes public static final int goalRowImageContainer = 2131362379;

  @IdRes public static final int goalRowTitle = 2131362380;

  /**
   * goalsListView is 2131362383, three above goalRowTitle at 2131362380.
   */
  @IdRes public static final int goalsListView = 2131362383;

  @IdRes public static final int goalsSliderView = 2131362384;

  @IdRes public static final int goalsSliderViewPager = 2131362385;

  @IdRes public static final int goalsTabBackground = 2131362387;

  @IdRes public static final int goalsToolbar = 2131362388;

  @IdRes public static final int gone = 2131362389;

  @IdRes public static final int gridPickerRecyclerView = 2131362393;

  @IdRes public static final int gridPickerTitle = 2131362394;

  @IdRes public static final int group_divider = 2131362395;

  @IdRes public static final int group_layouttransition_backup = 2131362396;

  @IdRes public static final int guideline = 2131362399;

  @IdRes public static final int hardware = 2131362400;

  @IdRes public static final int header = 2131362401;

  @IdRes public static final int headerImage = 2131362402;

  @IdRes public static final int headerText = 2131362403;

  @IdRes public static final int headerTitle = 2131362404;

  /**
   * headerTitle, 2131362404, and header_title, 2131362405, differ only by case and an underscore,
   * and their values differ by one. They are two separate IDs, and swapping them would refer to a
   * different one.
   */
  @IdRes public static final int header_title = 2131362405;

  @IdRes public static final int helpButton = 2131362406;

  @IdRes public static final int hide_in_inspector_tag = 2131362407;

  @IdRes public static final int home = 2131362410;

  @IdRes public static final int honorRequest = 2131362424;

  @IdRes public static final int horizontal = 2131362425;

  @IdRes public static final int horizontal_only = 2131362426;

  @IdRes public static final int hoursPicker = 2131362427;

  @IdRes public static final int hoursText = 2131362428;

  @IdRes public static final int icon = 2131362429;

  @IdRes public static final int icon_duration = 2131362438;

  @IdRes public static final int icon_group = 2131362439;

  @IdRes public static final int icon_wheel_slice = 2131362446;

  @IdRes public static final int ignore = 2131362449;

  @IdRes public static final int ignoreRequest = 2131362450;

  @IdRes public static final int image = 2131362451;

  @IdRes public static final int imageAttachment = 2131362452;

  @IdRes public static final int immediateStop = 2131362469;

  @IdRes public static final int included = 2131362470;

  @IdRes public static final int info = 2131362471;

  @IdRes public static final int inputField = 2131362473;

  @IdRes public static final int inspection_slot_table_set = 2131362474;

  @IdRes public static final int invisible = 2131362479;

  @IdRes public static final int inward = 2131362480;

  @IdRes public static final int is_dragged = 2131362481;

  @IdRes public static final int italic = 2131362483;

  @IdRes public static final int item_touch_helper_previous_elevation = 2131362488;

  /**
   * journalEntryBody through journalHeaderTitle take 2131362489 to 2131362501 with no holes. The
   * journal names form one unbroken block of thirteen values.
   */
  @IdRes public static final int journalEntryBody = 2131362489;

  @IdRes public static final int journalEntryBodyAuthor = 2131362490;

  @IdRes public static final int journalEntryImage = 2131362491;

  @IdRes public static final int journalEntryTagContainer = 2131362492;

  @IdRes public static final int journalEntryTagImage = 2131362493;

  @IdRes public static final int journalEntryTagTitle = 2131362494;

  @IdRes public static final int journalEntryTime = 2131362495;

  @IdRes public static final int journalEntryTitle = 2131362496;

  /**
   * journalEntryTitle2 is 2131362497, directly after journalEntryTitle at 2131362496. It is its
   * own ID, not a second slot of the first.
   */
  @IdRes public static final int journalEntryTitle2 = 2131362497;

  @IdRes public static final int journalEntryView = 2131362498;

  @IdRes public static final int journalHeader = 2131362499;

  @IdRes public static final int journalHeaderSubtitle = 2131362500;

  @IdRes public static final int journalHeaderTitle = 2131362501;

  @IdRes public static final int jumpToEnd = 2131362513;

  @IdRes public static final int jumpToStart = 2131362514;

  @IdRes public static final int labeled = 2131362517;

  @IdRes public static final int layout = 2131362522;

  @IdRes public static final int left = 2131362549;

  @IdRes public static final int leftTimestampView = 2131362550;

  @IdRes public static final int leftToRight = 2131362551;

  /**
   * The ixtaVio names sit between leftToRight and line1 instead of in their alphabetical place.
   * Their values, 2131362556 to 2131362558, still lie between leftToRight at 2131362551 and line1
   * at 2131362561, in keeping with numeric order.
   */
  @IdRes public static final int ixtaVioContainer = 2131362556;

  @IdRes public static final int ixtaVioStatistics = 2131362557;

  @IdRes public static final int ixtaVioWheel = 2131362558;

  /**
   * line1 and line3 hold adjacent values, 2131362561 and 2131362562. The trailing digit is part of
   * each name and is not an offset from a base.
   */
  @IdRes public static final int line1 = 2131362561;

  @IdRes public static final int line3 = 2131362562;

  @IdRes public static final int linear = 2131362564;

  @IdRes public static final int linkImage = 2131362565;

  @IdRes public static final int linkTitle = 2131362566;

  @IdRes public static final int listMode = 2131362567;

  @IdRes public static final int list_item = 2131362568;

  @IdRes public static final int literal = 2131362569;

  @IdRes public static final int lottie_layer_name = 2131362575;

  @IdRes public static final int ltr = 2131362576;

  @IdRes public static final int markwon_drawables_scheduler = 2131362577;

  @IdRes public static final int markwon_drawables_scheduler_last_text_hashcode = 2131362578;

  @IdRes public static final int marquee = 2131362579;

  @IdRes public static final int masked = 2131362580;

  @IdRes public static final int match_constraint = 2131362581;

  @IdRes public static final int match_parent = 2131362583;

  /**
   * The material_clock and material_timepicker names, together with material_hour,
   * material_minute, material_label and material_value_index, run from 2131362584 to 2131362601
   * without holes.
   */
  @IdRes public static final int material_clock_display = 2131362584;

  @IdRes public static final int material_clock_face = 2131362585;

  @IdRes public static final int material_clock_hand = 2131362586;

  @IdRes public static final int material_clock_period_am_button = 2131362587;

  @IdRes public static final int material_clock_period_pm_button = 2131362588;

  @IdRes public static final int material_clock_period_toggle = 2131362589;

  @IdRes public static final int material_hour_text_input = 2131362590;

  @IdRes public static final int material_hour_tv = 2131362591;

  @IdRes public static final int material_label = 2131362592;

  @IdRes public static final int material_minute_text_input = 2131362593;

  @IdRes public static final int material_minute_tv = 2131362594;

  @IdRes public static final int material_textinput_timepicker = 2131362595;

  @IdRes public static final int material_timepicker_cancel_button = 2131362596;

  @IdRes public static final int material_timepicker_container = 2131362597;

  @IdRes public static final int material_timepicker_mode_button = 2131362598;

  @IdRes public static final int material_timepicker_ok_button = 2131362599;

  @IdRes public static final int material_timepicker_view = 2131362600;

  @IdRes public static final int material_value_index = 2131362601;

  @IdRes public static final int matrix = 2131362602;

  /**
   * md_button_layout through md_title_layout fill 2131362603 to 2131362620 with no holes, one
   * value per md_ name.
   */
  @IdRes public static final int md_button_layout = 2131362603;

  @IdRes public static final int md_button_negative = 2131362604;

  @IdRes public static final int md_button_neutral = 2131362605;

  @IdRes public static final int md_button_positive = 2131362606;

  @IdRes public static final int md_checkbox_prompt = 2131362607;

  @IdRes public static final int md_content_layout = 2131362608;

  @IdRes public static final int md_control = 2131362609;

  @IdRes public static final int md_icon_title = 2131362610;

  @IdRes public static final int md_input_layout = 2131362611;

  @IdRes public static final int md_input_message = 2131362612;

  @IdRes public static final int md_recyclerview_content = 2131362613;

  @IdRes public static final int md_root = 2131362614;

  @IdRes public static final int md_scrollview_content = 2131362615;

  @IdRes public static final int md_scrollview_frame_content = 2131362616;

  @IdRes public static final int md_text_message = 2131362617;

  @IdRes public static final int md_text_title = 2131362618;

  @IdRes public static final int md_title = 2131362619;

  @IdRes public static final int md_title_layout = 2131362620;

  @IdRes public static final int media_actions = 2131362625;

  @IdRes public static final int message = 2131362627;

  @IdRes public static final int middle = 2131362631;

  @IdRes public static final int mini = 2131362632;

  @IdRes public static final int minutesPicker = 2131362633;

  @IdRes public static final int minutesText = 2131362634;

  @IdRes public static final int month_grid = 2131362639;

  @IdRes public static final int month_navigation_bar = 2131362640;

  @IdRes public static final int month_navigation_fragment_toggle = 2131362641;

  @IdRes public static final int month_navigation_next = 2131362642;

  @IdRes public static final int month_navigation_previous = 2131362643;

  @IdRes public static final int month_title = 2131362644;

  /**
   * moodEmoji1 to moodEmoji5 are consecutive, 2131362647 through 2131362651, and
   * moodEmojiContainer follows at 2131362652. Within this run, moodEmojiN equals moodEmoji1 plus N
   * minus 1.
   */
  @IdRes public static final int moodEmoji1 = 2131362647;

  @IdRes public static final int moodEmoji2 = 2131362648;

  @IdRes public static final int moodEmoji3 = 2131362649;

  @IdRes public static final int moodEmoji4 = 2131362650;

  @IdRes public static final int moodEmoji5 = 2131362651;

  @IdRes public static final int moodEmojiContainer = 2131362652;

  @IdRes public static final int moodRatingLabel = 2131362655;

  @IdRes public static final int moodSlider = 2131362656;

  @IdRes public static final int moodTitle = 2131362660;

  @IdRes public static final int motion_base = 2131362668;

  /**
   * The mtrl names take every value from 2131362669 to 2131362691, and multiCheckbox continues
   * directly at 2131362692.
   */
  @IdRes public static final int mtrl_anchor_parent = 2131362669;

  @IdRes public static final int mtrl_calendar_day_selector_frame = 2131362670;

  @IdRes public static final int mtrl_calendar_days_of_week = 2131362671;

  @IdRes public static final int mtrl_calendar_frame = 2131362672;

  @IdRes public static final int mtrl_calendar_main_pane = 2131362673;

  @IdRes public static final int mtrl_calendar_months = 2131362674;

  @IdRes public static final int mtrl_calendar_selection_frame = 2131362675;

  @IdRes public static final int mtrl_calendar_text_input_frame = 2131362676;

  @IdRes public static final int mtrl_calendar_year_selector_frame = 2131362677;

  @IdRes public static final int mtrl_card_checked_layer_id = 2131362678;

  @IdRes public static final int mtrl_child_content_container = 2131362679;

  @IdRes public static final int mtrl_internal_children_alpha_tag = 2131362680;

  @IdRes public static final int mtrl_motion_snapshot_view = 2131362681;

  @IdRes public static final int mtrl_picker_fullscreen = 2131362682;

  @IdRes public static final int mtrl_picker_header = 2131362683;

  @IdRes public static final int mtrl_picker_header_selection_text = 2131362684;

  @IdRes public static final int mtrl_picker_header_title_and_selection = 2131362685;

  @IdRes public static final int mtrl_picker_header_toggle = 2131362686;

  @IdRes public static final int mtrl_picker_text_input_date = 2131362687;

  @IdRes public static final int mtrl_picker_text_input_range_end = 2131362688;

  @IdRes public static final int mtrl_picker_text_input_range_start = 2131362689;

  @IdRes public static final int mtrl_picker_title_text = 2131362690;

  @IdRes public static final int mtrl_view_tag_bottom_padding = 2131362691;

  @IdRes public static final int multiCheckbox = 2131362692;

  @IdRes public static final int multipleChoiceAddIcon = 2131362693;

  @IdRes public static final int multipleChoiceAddLabel = 2131362694;

  @IdRes public static final int multiply = 2131362695;

  @IdRes public static final int nav_controller_view_tag = 2131362696;

  @IdRes public static final int navigation_bar_item_active_indicator_view = 2131362697;

  @IdRes public static final int navigation_bar_item_icon_container = 2131362698;

  @IdRes public static final int navigation_bar_item_icon_view = 2131362699;

  @IdRes public static final int navigation_bar_item_labels_group = 2131362700;

  @IdRes public static final int navigation_bar_item_large_label_view = 2131362701;

  @IdRes public static final int navigation_bar_item_small_label_view = 2131362702;

  @IdRes public static final int navigation_header_container = 2131362703;

  @IdRes public static final int negativeIcon = 2131362705;

  @IdRes public static final int neverCompleteToEnd = 2131362707;

  @IdRes public static final int neverCompleteToStart = 2131362708;

  @IdRes public static final int nextButton = 2131362710;

  @IdRes public static final int noState = 2131362712;

  /**
   * none, 2131362713, is the lower-case counterpart of NONE, 2131361810, but it is a separate
   * constant with its own value.
   */
  @IdRes public static final int none = 2131362713;

  @IdRes public static final int normal = 2131362714;

  @IdRes public static final int north = 2131362715;

  @IdRes public static final int notes = 2131362716;

  @IdRes public static final int notesHeader = 2131362717;

  @IdRes public static final int notesItem = 2131362718;

  @IdRes public static final int notification_background = 2131362719;

  @IdRes public static final int notification_main_column = 2131362721;

  @IdRes public static final int notification_main_column_container = 2131362722;

  @IdRes public static final int off = 2131362725;

  @IdRes public static final int on = 2131362726;

  @IdRes public static final int outline = 2131362730;

  @IdRes public static final int outward = 2131362731;

  @IdRes public static final int overlay_layout_params_backup = 2131362734;

  @IdRes public static final int overlay_view = 2131362737;

  @IdRes public static final int overshoot = 2131362738;

  @IdRes public static final int packed = 2131362739;

  @IdRes public static final int parallax = 2131362741;

  @IdRes public static final int parent = 2131362742;

  @IdRes public static final int parentMatrix = 2131362743;

  @IdRes public static final int parentPanel = 2131362744;

  @IdRes public static final int parentRelative = 2131362745;

  /**
   * parent_matrix, 2131362746, and parentMatrix, 2131362743, are two fields three apart. Their
   * similar spelling does not make them aliases.
   */
  @IdRes public static final int parent_matrix = 2131362746;

  @IdRes public static final int password_toggle = 2131362747;

  @IdRes public static final int path = 2131362748;

  @IdRes public static final int pathRelative = 2131362749;

  @IdRes public static final int percent = 2131362757;

  @IdRes public static final int pin = 2131362759;

  @IdRes public static final int position = 2131362777;

  @IdRes public static final int positiveIcon = 2131362779;

  @IdRes public static final int postLayout = 2131362780;

  @IdRes public static final int pressed = 2131362783;

  @IdRes public static final int prevButton = 2131362784;

  @IdRes public static final int prevNextBar = 2131362785;

  @IdRes public static final int progress = 2131362799;

  @IdRes public static final int progress_circular = 2131362802;

  @IdRes public static final int progress_horizontal = 2131362803;

  @IdRes public static final int radio = 2131362805;

  @IdRes public static final int rectangles = 2131362809;

  @IdRes public static final int recyclerView = 2131362810;

  @IdRes public static final int reminderView = 2131362815;

  @IdRes public static final int removeButton = 2131362816;

  @IdRes public static final int repeatButton = 2131362817;

  @IdRes public static final int report_drawn = 2131362819;

  @IdRes public static final int restart = 2131362823;

  @IdRes public static final int reverse = 2131362824;

  @IdRes public static final int reverseSawtooth = 2131362825;

  @IdRes public static final int right = 2131362826;

  @IdRes public static final int rightTimestampView = 2131362827;

  @IdRes public static final int rightToLeft = 2131362828;

  @IdRes public static final int right_icon = 2131362829;

  @IdRes public static final int right_side = 2131362830;

  @IdRes public static final int rounded = 2131362832;

  @IdRes public static final int rowIcon = 2131362833;

  @IdRes public static final int row_index_key = 2131362835;

  @IdRes public static final int rtl = 2131362836;

  @IdRes public static final int runningTransitions = 2131362837;

  @IdRes public static final int save_non_transition_alpha = 2131362838;

  @IdRes public static final int save_overlay_view = 2131362839;

  @IdRes public static final int sawtooth = 2131362840;

  @IdRes public static final int scale = 2131362841;

  /**
   * scene_layoutid_cache, 2131362842, and transition_scene_layoutid_cache, 2131363112, are
   * distinct constants 270 apart, despite the shared suffix.
   */
  @IdRes public static final int scene_layoutid_cache = 2131362842;

  @IdRes public static final int screen = 2131362843;

  @IdRes public static final int scrollIndicatorDown = 2131362847;

  @IdRes public static final int scrollIndicatorUp = 2131362848;

  @IdRes public static final int scrollView = 2131362849;

  @IdRes public static final int scrollable = 2131362850;

  /**
   * The search_ names, from search_badge to search_voice_btn, run without holes from 2131362857 to
   * 2131362866.
   */
  @IdRes public static final int search_badge = 2131362857;

  @IdRes public static final int search_bar = 2131362858;

  @IdRes public static final int search_button = 2131362859;

  @IdRes public static final int search_close_btn = 2131362860;

  @IdRes public static final int search_edit_frame = 2131362861;

  @IdRes public static final int search_go_btn = 2131362862;

  @IdRes public static final int search_mag_icon = 2131362863;

  @IdRes public static final int search_plate = 2131362864;

  @IdRes public static final int search_src_text = 2131362865;

  @IdRes public static final int search_voice_btn = 2131362866;

  @IdRes public static final int seekBar = 2131362871;

  @IdRes public static final int select_dialog_listview = 2131362874;

  @IdRes public static final int selected = 2131362875;

  @IdRes public static final int selection_type = 2131362876;

  @IdRes public static final int separator = 2131362877;

  @IdRes public static final int sequential = 2131362878;

  @IdRes public static final int sharedValueSet = 2131362884;

  @IdRes public static final int sharedValueUnset = 2131362885;

  @IdRes public static final int shortcut = 2131362886;

  @IdRes public static final int sin = 2131362890;

  @IdRes public static final int singleButton = 2131362891;

  @IdRes public static final int skipped = 2131362893;

  @IdRes public static final int slide = 2131362894;

  @IdRes public static final int snackbarButtonNegative = 2131362896;

  @IdRes public static final int snackbarButtonPositive = 2131362897;

  @IdRes public static final int snackbarText = 2131362898;

  @IdRes public static final int snackbar_action = 2131362899;

  /**
   * snackbar_text, 2131362900, is a different field from snackbarText, 2131362898. snackbar_action
   * sits between them at 2131362899, so the two spellings are not even adjacent.
   */
  @IdRes public static final int snackbar_text = 2131362900;

  @IdRes public static final int software = 2131362903;

  @IdRes public static final int south = 2131362904;

  @IdRes public static final int spacer = 2131362905;

  @IdRes public static final int special_effects_controller_view_tag = 2131362906;

  @IdRes public static final int spline = 2131362909;

  @IdRes public static final int split_action_bar = 2131362910;

  @IdRes public static final int spread = 2131362912;

  @IdRes public static final int spread_inside = 2131362913;

  @IdRes public static final int spring = 2131362914;

  @IdRes public static final int square = 2131362915;

  @IdRes public static final int src_atop = 2131362916;

  @IdRes public static final int src_in = 2131362917;

  @IdRes public static final int src_over = 2131362918;

  @IdRes public static final int standard = 2131362920;

  @IdRes public static final int start = 2131362921;

  @IdRes public static final int startDate = 2131362922;

  @IdRes public static final int startHorizontal = 2131362923;

  @IdRes public static final int startToEnd = 2131362924;

  @IdRes public static final int startVertical = 2131362925;

  @IdRes public static final int staticLayout = 2131362933;

  @IdRes public static final int staticPostLayout = 2131362934;

  @IdRes public static final int statistics = 2131362935;

  @IdRes public static final int status_bar_latest_event_content = 2131362938;

  @IdRes public static final int stepperBar = 2131362940;

  @IdRes public static final int stop = 2131362942;

  @IdRes public static final int stretch = 2131362944;

  @IdRes public static final int submenuarrow = 2131362945;

  @IdRes public static final int submit_area = 2131362946;

  @IdRes public static final int tabLayout = 2131362956;

  @IdRes public static final int tabMode = 2131362957;

  @IdRes public static final int tagList = 2131362962;

  /**
   * The tag_ names, from tag_accessibility_actions to tag_window_insets_animation_callback, take
   * every value from 2131362963 to 2131362975.
   */
  @IdRes public static final int tag_accessibility_actions = 2131362963;

  @IdRes public static final int tag_accessibility_clickable_spans = 2131362964;

  @IdRes public static final int tag_accessibility_heading = 2131362965;

  @IdRes public static final int tag_accessibility_pane_title = 2131362966;

  @IdRes public static final int tag_on_apply_window_listener = 2131362967;

  @IdRes public static final int tag_on_receive_content_listener = 2131362968;

  @IdRes public static final int tag_on_receive_content_mime_types = 2131362969;

  @IdRes public static final int tag_screen_reader_focusable = 2131362970;

  @IdRes public static final int tag_state_description = 2131362971;

  @IdRes public static final int tag_transition_group = 2131362972;

  @IdRes public static final int tag_unhandled_key_event_manager = 2131362973;

  @IdRes public static final int tag_unhandled_key_listeners = 2131362974;

  @IdRes public static final int tag_window_insets_animation_callback = 2131362975;

  @IdRes public static final int targetIcon = 2131362978;

  @IdRes public static final int taskCheckboxCheckbox = 2131362979;

  @IdRes public static final int taskCheckboxTitle = 2131362980;

  /**
   * taskPopupCheckbox through taskPopupView fill 2131362983 to 2131362994, and taskTitle continues
   * the run at 2131362995.
   */
  @IdRes public static final int taskPopupCheckbox = 2131362983;

  @IdRes public static final int taskPopupDetails = 2131362984;

  @IdRes public static final int taskPopupDialogOverlay = 2131362985;

  @IdRes public static final int taskPopupDialogRoot = 2131362986;

  @IdRes public static final int taskPopupDivider = 2131362987;

  @IdRes public static final int taskPopupMenu = 2131362988;

  @IdRes public static final int taskPopupMenuItemIcon = 2131362989;

  @IdRes public static final int taskPopupMenuItemTitle = 2131362990;

  @IdRes public static final int taskPopupMenuView = 2131362991;

  @IdRes public static final int taskPopupNotes = 2131362992;

  @IdRes public static final int taskPopupRecyclerView = 2131362993;

  @IdRes public static final int taskPopupView = 2131362994;

  @IdRes public static final int taskTitle = 2131362995;

  @IdRes public static final int task_bullet = 2131362997;

  @IdRes public static final int task_description = 2131362999;

  /**
   * task_title, 2131363000, differs from taskTitle, 2131362995, by five. The two spellings are
   * separate IDs.
   */
  @IdRes public static final int task_title = 2131363000;

  @IdRes public static final int text = 2131363009;

  @IdRes public static final int text2 = 2131363010;

  @IdRes public static final int textAttachment = 2131363011;

  @IdRes public static final int textSpacerNoButtons = 2131363013;

  @IdRes public static final int textSpacerNoTitle = 2131363014;

  @IdRes public static final int text_duration = 2131363027;

  @IdRes public static final int text_input_end_icon = 2131363032;

  @IdRes public static final int text_input_error_icon = 2131363033;

  @IdRes public static final int text_input_start_icon = 2131363035;

  @IdRes public static final int text_separator = 2131363043;

  @IdRes public static final int text_start_date = 2131363045;

  @IdRes public static final int text_start_date_label = 2131363046;

  @IdRes public static final int text_title = 2131363053;

  /**
   * The textinput_ names run from 2131363059 to 2131363064 with no holes, six consecutive values.
   */
  @IdRes public static final int textinput_counter = 2131363059;

  @IdRes public static final int textinput_error = 2131363060;

  @IdRes public static final int textinput_helper_text = 2131363061;

  @IdRes public static final int textinput_placeholder = 2131363062;

  @IdRes public static final int textinput_prefix_text = 2131363063;

  @IdRes public static final int textinput_suffix_text = 2131363064;

  @IdRes public static final int time = 2131363067;

  @IdRes public static final int timeContainer = 2131363069;

  @IdRes public static final int timeText = 2131363074;

  @IdRes public static final int title = 2131363075;

  @IdRes public static final int titleContainer = 2131363076;

  @IdRes public static final int titleDividerNoCustom = 2131363077;

  @IdRes public static final int titleText = 2131363078;

  @IdRes public static final int titleView = 2131363079;

  @IdRes public static final int title_template = 2131363080;

  @IdRes public static final int together = 2131363081;

  @IdRes public static final int toggleButton = 2131363083;

  @IdRes public static final int toggleDisplayModeButton = 2131363084;

  @IdRes public static final int toggleView = 2131363085;

  @IdRes public static final int toolbar = 2131363086;

  @IdRes public static final int toolbarTitle = 2131363087;

  @IdRes public static final int tooltipBody = 2131363088;

  @IdRes public static final int tooltipButton = 2131363089;

  @IdRes public static final int tooltipCardContainer = 2131363090;

  @IdRes public static final int tooltipContent = 2131363091;

  @IdRes public static final int tooltipMenuItemIcon = 2131363094;

  @IdRes public static final int tooltipMenuItemText = 2131363095;

  @IdRes public static final int tooltipNub = 2131363096;

  @IdRes public static final int tooltipTitle = 2131363097;

  @IdRes public static final int top = 2131363098;

  @IdRes public static final int topPanel = 2131363101;

  @IdRes public static final int touch_outside = 2131363102;

  @IdRes public static final int transitionAlpha = 2131363103;

  @IdRes public static final int transitionName = 2131363104;

  @IdRes public static final int transitionPosition = 2131363105;

  @IdRes public static final int transitionTransform = 2131363108;

  @IdRes public static final int transition_current_scene = 2131363109;

  @IdRes public static final int transition_layout_save = 2131363110;

  /**
   * transition_position, 2131363111, and transitionPosition, 2131363105, are distinct constants
   * six apart. Only the exact spelling selects a value.
   */
  @IdRes public static final int transition_position = 2131363111;

  @IdRes public static final int transition_scene_layoutid_cache = 2131363112;

  /**
   * transition_transform is 2131363113 and transitionTransform is 2131363108; as with the other
   * paired spellings, each is its own ID.
   */
  @IdRes public static final int transition_transform = 2131363113;

  @IdRes public static final int triangle = 2131363114;

  @IdRes public static final int unchecked = 2131363116;

  @IdRes public static final int uniform = 2131363117;

  @IdRes public static final int unlabeled = 2131363119;

  @IdRes public static final int up = 2131363120;

  @IdRes public static final int upper = 2131363121;

  @IdRes public static final int valueText = 2131363123;

  @IdRes public static final int vertical = 2131363125;

  @IdRes public static final int vertical_only = 2131363126;

  @IdRes public static final int view_offset_helper = 2131363134;

  @IdRes public static final int view_transition = 2131363139;

  /**
   * The view_tree_ names take 2131363140 to 2131363143 in order, four consecutive values.
   */
  @IdRes public static final int view_tree_lifecycle_owner = 2131363140;

  @IdRes public static final int view_tree_on_back_pressed_dispatcher_owner = 2131363141;

  @IdRes public static final int view_tree_saved_state_registry_owner = 2131363142;

  @IdRes public static final int view_tree_view_model_store_owner = 2131363143;

  @IdRes public static final int visible = 2131363144;

  @IdRes public static final int visible_removing_fragment_view_tag = 2131363145;

  @IdRes public static final int west = 2131363148;

  @IdRes public static final int wheel = 2131363149;

  @IdRes public static final int wheelContainer = 2131363150;

  @IdRes public static final int wheel_slice = 2131363151;

  @IdRes public static final int with_icon = 2131363160;

  @IdRes public static final int withinBounds = 2131363161;

  @IdRes public static final int wrap = 2131363162;

  @IdRes public static final int wrap_content = 2131363163;

  @IdRes public static final int wrap_content_constrained = 2131363164;

  @IdRes public static final int wrapped_composition_tag = 2131363165;

  /**
   * x_left is 2131363166 and x_right follows at 2131363167, the last two values in the class.
   */
  @IdRes public static final int x_left = 2131363166;

  /**
   * x_right holds the largest value, 2131363167, which is 16120480 below Integer.MAX_VALUE of
   * 2147483647. Every value here is positive and fits in an int, but the sum of any two of them
   * would overflow.
   */
  @IdRes public static final int x_right = 2131363167;

  /**
   * The empty private constructor replaces the default public one, so no other class can create an
   * R$id. Because every field is static, an instance would carry nothing anyway.
   */
  private R$id() {
  }
}
