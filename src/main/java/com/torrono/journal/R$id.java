/*
 * Names integer identifiers as public static final int fields on one holder class, with no methods
 * and no instances. Most fields take a literal initializer and so are compile-time constants that
 * other classes copy in when they compile. The remaining 31 are blank finals that the static block
 * at the end fills in, once, when the class is first initialized; after that, reads from other
 * classes fetch them at run time. Fields that differ only in case or separator, such as CENTER and
 * center, are distinct and hold different values.
 */
package com.torrono.journal;

/**
 * Final with a private constructor, so it is used only through its static fields. Declaration
 * order follows the character order of the names for most of the class: uppercase names first,
 * then lowercase, with '_' sorting after uppercase letters. The values mostly rise in that same
 * order.
 */
public final class R$id {
  /**
   * A literal initializer makes this a constant variable, and so are the other fields initialized
   * this way. Javac copies its value into every class that reads it, so changing a number here
   * reaches those classes only when they are recompiled. Reading it does not trigger
   * initialization of this class.
   */
  public static final int BOTTOM_CENTER = 0x7f0a0001;

  public static final int BOTTOM_END = 0x7f0a0002;

  public static final int BOTTOM_LEFT = 0x7f0a0003;

  public static final int BOTTOM_RIGHT = 0x7f0a0004;

  public static final int BOTTOM_START = 0x7f0a0005;

  /**
   * Separate from the lowercase center field: CENTER is 0x7f0a0006 and center is 0x7f0a0109. Java
   * names are case-sensitive, so swapping one for the other compiles but yields a different id.
   */
  public static final int CENTER = 0x7f0a0006;

  public static final int CENTER_LEFT = 0x7f0a0007;

  public static final int CENTER_RIGHT = 0x7f0a0008;

  public static final int CONTAIN = 0x7f0a0009;

  public static final int COVER = 0x7f0a000a;

  /**
   * Distinct from lowercase fill, which holds 0x7f0a0221 against 0x7f0a000c here.
   */
  public static final int FILL = 0x7f0a000c;

  public static final int FIT_HEIGHT = 0x7f0a000d;

  public static final int FIT_WIDTH = 0x7f0a000e;

  public static final int LOOP = 0x7f0a0010;

  /**
   * Distinct from lowercase none, which holds 0x7f0a0399.
   */
  public static final int NONE = 0x7f0a0012;

  public static final int NO_DEBUG = 0x7f0a0013;

  public static final int ONESHOT = 0x7f0a0014;

  public static final int PINGPONG = 0x7f0a0015;

  public static final int SCALE_DOWN = 0x7f0a0016;

  public static final int SHOW_ALL = 0x7f0a0018;

  public static final int SHOW_PATH = 0x7f0a0019;

  public static final int SHOW_PROGRESS = 0x7f0a001a;

  public static final int TOP_CENTER = 0x7f0a001c;

  public static final int TOP_END = 0x7f0a001d;

  public static final int TOP_LEFT = 0x7f0a001e;

  public static final int TOP_RIGHT = 0x7f0a001f;

  public static final int TOP_START = 0x7f0a0020;

  /**
   * First lowercase name. Its value 0x7f0a0021 directly follows TOP_START at 0x7f0a0020, so the
   * uppercase and lowercase groups form one rising sequence.
   */
  public static final int accelerate = 0x7f0a0021;

  public static final int accessibility_action_clickable_span = 0x7f0a0023;

  /**
   * The 32 fields accessibility_custom_action_0 through _31 fill the unbroken run 0x7f0a0024 to
   * 0x7f0a0043. Their values follow the text order of the suffix, not its number: _0, _1, _10
   * through _19, _2, _20 and so on. As a result, the suffix cannot be added as an offset. For
   * example, _0 plus 2 is 0x7f0a0026, which is _10 and not _2.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a0024;

  public static final int accessibility_custom_action_1 = 0x7f0a0025;

  public static final int accessibility_custom_action_10 = 0x7f0a0026;

  public static final int accessibility_custom_action_11 = 0x7f0a0027;

  public static final int accessibility_custom_action_12 = 0x7f0a0028;

  public static final int accessibility_custom_action_13 = 0x7f0a0029;

  public static final int accessibility_custom_action_14 = 0x7f0a002a;

  public static final int accessibility_custom_action_15 = 0x7f0a002b;

  public static final int accessibility_custom_action_16 = 0x7f0a002c;

  public static final int accessibility_custom_action_17 = 0x7f0a002d;

  public static final int accessibility_custom_action_18 = 0x7f0a002e;

  public static final int accessibility_custom_action_19 = 0x7f0a002f;

  /**
   * Lies 12 above _0 (0x7f0a0030 against 0x7f0a0024), because _1 and the ten fields _10 through
   * _19 sort between them.
   */
  public static final int accessibility_custom_action_2 = 0x7f0a0030;

  public static final int accessibility_custom_action_20 = 0x7f0a0031;

  public static final int accessibility_custom_action_21 = 0x7f0a0032;

  public static final int accessibility_custom_action_22 = 0x7f0a0033;

  public static final int accessibility_custom_action_23 = 0x7f0a0034;

  public static final int accessibility_custom_action_24 = 0x7f0a0035;

  public static final int accessibility_custom_action_25 = 0x7f0a0036;

  public static final int accessibility_custom_action_26 = 0x7f0a0037;

  public static final int accessibility_custom_action_27 = 0x7f0a0038;

  public static final int accessibility_custom_action_28 = 0x7f0a0039;

  public static final int accessibility_custom_action_29 = 0x7f0a003a;

  public static final int accessibility_custom_action_3 = 0x7f0a003b;

  public static final int accessibility_custom_action_30 = 0x7f0a003c;

  public static final int accessibility_custom_action_31 = 0x7f0a003d;

  public static final int accessibility_custom_action_4 = 0x7f0a003e;

  public static final int accessibility_custom_action_5 = 0x7f0a003f;

  public static final int accessibility_custom_action_6 = 0x7f0a0040;

  public static final int accessibility_custom_action_7 = 0x7f0a0041;

  public static final int accessibility_custom_action_8 = 0x7f0a0042;

  /**
   * Last of the run at 0x7f0a0043. _9 sorts after _8 and every two-digit suffix, so it holds the
   * highest value even though 31 is the largest suffix.
   */
  public static final int accessibility_custom_action_9 = 0x7f0a0043;

  /**
   * actionDown, actionDownUp and actionUp hold the consecutive values 0x7f0a0046, 0x7f0a0047 and
   * 0x7f0a0048.
   */
  public static final int actionDown = 0x7f0a0046;

  public static final int actionDownUp = 0x7f0a0047;

  public static final int actionUp = 0x7f0a0048;

  /**
   * action_bar sorts after actionUp because '_' comes after every uppercase letter. Its value
   * 0x7f0a0049 is one more than actionUp.
   */
  public static final int action_bar = 0x7f0a0049;

  public static final int action_bar_activity_content = 0x7f0a004a;

  public static final int action_bar_container = 0x7f0a004b;

  public static final int action_bar_root = 0x7f0a004c;

  public static final int action_bar_spinner = 0x7f0a004d;

  public static final int action_bar_subtitle = 0x7f0a004e;

  public static final int action_bar_title = 0x7f0a004f;

  public static final int action_container = 0x7f0a0051;

  public static final int action_context_bar = 0x7f0a0052;

  public static final int action_delete = 0x7f0a0053;

  public static final int action_divider = 0x7f0a0054;

  public static final int action_image = 0x7f0a0056;

  public static final int action_menu_divider = 0x7f0a0059;

  public static final int action_menu_presenter = 0x7f0a005a;

  public static final int action_mode_bar = 0x7f0a005b;

  public static final int action_mode_bar_stub = 0x7f0a005c;

  public static final int action_mode_close_button = 0x7f0a005d;

  public static final int action_text = 0x7f0a0061;

  public static final int actions = 0x7f0a0063;

  public static final int activity_chooser_view_content = 0x7f0a0066;

  public static final int add = 0x7f0a0067;

  public static final int alertTitle = 0x7f0a0070;

  public static final int aligned = 0x7f0a0073;

  public static final int allStates = 0x7f0a0075;

  public static final int androidx_compose_ui_view_composition_context = 0x7f0a0077;

  public static final int animateToEnd = 0x7f0a0078;

  public static final int animateToStart = 0x7f0a0079;

  public static final int animation = 0x7f0a007a;

  public static final int antiClockwise = 0x7f0a007c;

  public static final int anticipate = 0x7f0a007d;

  public static final int arc = 0x7f0a0080;

  public static final int asConfigured = 0x7f0a0082;

  public static final int async = 0x7f0a0083;

  public static final int auto = 0x7f0a0089;

  public static final int autoComplete = 0x7f0a008a;

  public static final int autoCompleteToEnd = 0x7f0a008b;

  public static final int autoCompleteToStart = 0x7f0a008c;

  public static final int automatic = 0x7f0a0093;

  /**
   * barButton1 through barButton5 are consecutive, 0x7f0a009e to 0x7f0a00a2. Here barButton1 plus
   * (n - 1) equals barButtonN; for example, n = 4 gives 0x7f0a00a1. barButtonIcon continues the
   * run at 0x7f0a00a3.
   */
  public static final int barButton1 = 0x7f0a009e;

  public static final int barButton2 = 0x7f0a009f;

  public static final int barButton3 = 0x7f0a00a0;

  public static final int barButton4 = 0x7f0a00a1;

  public static final int barButton5 = 0x7f0a00a2;

  public static final int barButtonIcon = 0x7f0a00a3;

  public static final int barButtonText = 0x7f0a00a4;

  public static final int barContainer = 0x7f0a00a6;

  public static final int barrier = 0x7f0a00a7;

  public static final int baseline = 0x7f0a00a8;

  public static final int bestChoice = 0x7f0a00b5;

  public static final int blocking = 0x7f0a00b6;

  public static final int bottom = 0x7f0a00bb;

  public static final int bounce = 0x7f0a00c0;

  public static final int buttonPanel = 0x7f0a00d0;

  public static final int callMeasure = 0x7f0a00f2;

  public static final int cancel_button = 0x7f0a00f6;

  /**
   * Blank final; the static block assigns 0x7f0a00f7, which falls between cancel_button
   * (0x7f0a00f6) and cardContainer (0x7f0a00fa). Because it is not a constant variable, it cannot
   * serve as a case label in a switch. Any read from another class first initializes this class
   * and then loads the value at run time.
   */
  public static final int card;

  public static final int cardContainer = 0x7f0a00fa;

  public static final int cardView = 0x7f0a0100;

  public static final int carryVelocity = 0x7f0a0104;

  public static final int categoryDescription = 0x7f0a0105;

  public static final int categoryDescriptionScroll = 0x7f0a0106;

  public static final int categoryIcon = 0x7f0a0107;

  public static final int categoryTitle = 0x7f0a0108;

  public static final int center = 0x7f0a0109;

  public static final int centerCrop = 0x7f0a010a;

  public static final int centerInside = 0x7f0a010b;

  public static final int center_horizontal = 0x7f0a010c;

  public static final int center_vertical = 0x7f0a010d;

  public static final int chain = 0x7f0a010e;

  public static final int chain2 = 0x7f0a010f;

  public static final int checkbox = 0x7f0a0116;

  public static final int checked = 0x7f0a0118;

  /**
   * Blank final; the static block assigns it 0x7f0a0120.
   */
  public static final int childContainer;

  public static final int chip = 0x7f0a0123;

  public static final int choiceRecyclerView = 0x7f0a0125;

  public static final int choiceRowCheck = 0x7f0a0126;

  public static final int choiceRowIcon = 0x7f0a0127;

  public static final int choiceRowLabel = 0x7f0a0128;

  public static final int choiceSubtitle = 0x7f0a0129;

  public static final int choiceTitle = 0x7f0a012a;

  public static final int chronometer = 0x7f0a012b;

  public static final int circle_center = 0x7f0a012c;

  public static final int clear_text = 0x7f0a0130;

  public static final int clip_horizontal = 0x7f0a0131;

  public static final int clip_vertical = 0x7f0a0132;

  public static final int clockwise = 0x7f0a0133;

  public static final int closest = 0x7f0a0135;

  public static final int coil_request_manager = 0x7f0a0136;

  public static final int compose_view_saveable_id_tag = 0x7f0a0147;

  public static final int compress = 0x7f0a0148;

  public static final int confirm_button = 0x7f0a014a;

  public static final int constraint = 0x7f0a014c;

  public static final int consume_window_insets_tag = 0x7f0a014e;

  public static final int container = 0x7f0a014f;

  public static final int content = 0x7f0a0151;

  /**
   * Blank final; the static block assigns 0x7f0a0152, between content (0x7f0a0151) and
   * contentPanel (0x7f0a0154).
   */
  public static final int contentContainer;

  public static final int contentPanel = 0x7f0a0154;

  public static final int contiguous = 0x7f0a0157;

  public static final int continuousVelocity = 0x7f0a0158;

  public static final int coordinator = 0x7f0a0159;

  public static final int cornerTooltipArrow = 0x7f0a015a;

  public static final int cos = 0x7f0a015b;

  public static final int counterclockwise = 0x7f0a015c;

  public static final int currentState = 0x7f0a015f;

  public static final int current_scene = 0x7f0a0160;

  public static final int custom = 0x7f0a0161;

  public static final int customPanel = 0x7f0a0164;

  public static final int cut = 0x7f0a0165;

  /**
   * datePickerRowDayText1 and datePickerRowDayText2 are adjacent, 0x7f0a0183 and 0x7f0a0184.
   */
  public static final int datePickerRowDayText1 = 0x7f0a0183;

  public static final int datePickerRowDayText2 = 0x7f0a0184;

  public static final int date_picker_actions = 0x7f0a0187;

  public static final int decelerate = 0x7f0a018b;

  public static final int decelerateAndComplete = 0x7f0a018c;

  public static final int decor_content_parent = 0x7f0a018d;

  public static final int default_activity_button = 0x7f0a018e;

  public static final int deltaRelative = 0x7f0a0192;

  public static final int description = 0x7f0a0195;

  /**
   * Blank final whose assigned value 0x7f0a0196 is one above description (0x7f0a0195). The two
   * fields are distinct ids.
   */
  public static final int descriptionText;

  public static final int design_bottom_sheet = 0x7f0a0198;

  public static final int design_menu_item_action_area = 0x7f0a0199;

  public static final int design_menu_item_action_area_stub = 0x7f0a019a;

  public static final int design_menu_item_text = 0x7f0a019b;

  public static final int design_navigation_view = 0x7f0a019c;

  public static final int dialogContent = 0x7f0a019d;

  public static final int dialogIndicator = 0x7f0a019e;

  public static final int dialogTitle = 0x7f0a01a0;

  public static final int dialogViewPager = 0x7f0a01a1;

  public static final int dialog_button = 0x7f0a01a2;

  public static final int disjoint = 0x7f0a01a9;

  public static final int divider = 0x7f0a01ab;

  public static final int dragAnticlockwise = 0x7f0a01ad;

  public static final int dragClockwise = 0x7f0a01ae;

  public static final int dragDown = 0x7f0a01af;

  public static final int dragEnd = 0x7f0a01b0;

  public static final int dragLeft = 0x7f0a01b1;

  public static final int dragRight = 0x7f0a01b2;

  public static final int dragStart = 0x7f0a01b3;

  public static final int dragUp = 0x7f0a01b5;

  public static final int dropdown_menu = 0x7f0a01b7;

  public static final int durationPicker = 0x7f0a01b8;

  public static final int easeIn = 0x7f0a01bc;

  public static final int easeInOut = 0x7f0a01bd;

  public static final int easeOut = 0x7f0a01be;

  public static final int east = 0x7f0a01bf;

  public static final int edit_query = 0x7f0a01c5;

  public static final int elastic = 0x7f0a01c8;

  public static final int elevated_section_border_type = 0x7f0a01c9;

  public static final int elevated_section_id = 0x7f0a01ca;

  /**
   * Blank final; the static block assigns 0x7f0a01cb.
   */
  public static final int emptyTextPlaceholder;

  public static final int end = 0x7f0a01ce;

  public static final int endToStart = 0x7f0a01d0;

  /**
   * Blank final, 0x7f0a01d8. The next field, eventConstraintLayout (0x7f0a01d9), is a literal
   * constant between this field and eventIcon (0x7f0a01da), which are both blank finals. So
   * neighbouring ids in one run can differ in whether javac inlines them.
   */
  public static final int eventColorCircle;

  public static final int eventConstraintLayout = 0x7f0a01d9;

  public static final int eventIcon;

  public static final int eventSubtitle;

  public static final int eventTitle;

  public static final int expand_activities_button = 0x7f0a020f;

  public static final int expanded_menu = 0x7f0a0210;

  public static final int fade = 0x7f0a0213;

  public static final int fade_in = 0x7f0a0215;

  public static final int fade_in_out = 0x7f0a0216;

  public static final int fade_out = 0x7f0a0217;

  /**
   * Lowercase fill; distinct from FILL at 0x7f0a000c.
   */
  public static final int fill = 0x7f0a0221;

  public static final int fill_horizontal = 0x7f0a0222;

  public static final int fill_vertical = 0x7f0a0223;

  public static final int filled = 0x7f0a0224;

  public static final int fitCenter = 0x7f0a022b;

  public static final int fitEnd = 0x7f0a022c;

  public static final int fitStart = 0x7f0a022d;

  public static final int fitXY = 0x7f0a022f;

  public static final int fixed = 0x7f0a0230;

  public static final int flip = 0x7f0a0233;

  public static final int floating = 0x7f0a0234;

  public static final int flowProgressBar = 0x7f0a0236;

  public static final int forever = 0x7f0a023a;

  public static final int fragment_container_view_tag = 0x7f0a023c;

  public static final int frost = 0x7f0a023d;

  public static final int fullscreen_header = 0x7f0a023f;

  public static final int ghost_view = 0x7f0a0241;

  public static final int ghost_view_holder = 0x7f0a0242;

  public static final int glide_custom_view_target_tag = 0x7f0a0243;

  public static final int gone = 0x7f0a0255;

  public static final int gridPickerRecyclerView = 0x7f0a0259;

  public static final int gridPickerTitle = 0x7f0a025a;

  public static final int group_divider = 0x7f0a025b;

  public static final int group_layouttransition_backup = 0x7f0a025c;

  public static final int guideline = 0x7f0a025f;

  public static final int hardware = 0x7f0a0260;

  public static final int headerImage = 0x7f0a0262;

  public static final int headerTitle = 0x7f0a0264;

  /**
   * Distinct from headerTitle just above: header_title holds 0x7f0a0265 and headerTitle holds
   * 0x7f0a0264.
   */
  public static final int header_title = 0x7f0a0265;

  public static final int hide_in_inspector_tag = 0x7f0a0267;

  public static final int home = 0x7f0a026a;

  public static final int honorRequest = 0x7f0a0278;

  public static final int horizontal = 0x7f0a0279;

  public static final int horizontal_only = 0x7f0a027a;

  public static final int hoursPicker = 0x7f0a027b;

  public static final int hoursText = 0x7f0a027c;

  public static final int icon = 0x7f0a027d;

  public static final int icon_group = 0x7f0a0287;

  public static final int icon_wheel_slice = 0x7f0a028e;

  public static final int ignore = 0x7f0a0291;

  public static final int ignoreRequest = 0x7f0a0292;

  public static final int image = 0x7f0a0293;

  /**
   * Blank final whose assigned value 0x7f0a0294 is one above image (0x7f0a0293).
   */
  public static final int imageAttachment;

  public static final int immediateStop = 0x7f0a02a5;

  public static final int included = 0x7f0a02a6;

  public static final int info = 0x7f0a02a7;

  public static final int inputField = 0x7f0a02a9;

  public static final int inspection_slot_table_set = 0x7f0a02aa;

  public static final int invisible = 0x7f0a02af;

  public static final int inward = 0x7f0a02b0;

  public static final int is_dragged = 0x7f0a02b1;

  public static final int italic = 0x7f0a02b3;

  public static final int item_touch_helper_previous_elevation = 0x7f0a02b8;

  /**
   * The nine journalEntry blank finals, from journalEntryBody to journalEntryTitle2, receive the
   * unbroken run 0x7f0a02b9 to 0x7f0a02c1 in the static block. None of them can be a switch case
   * label.
   */
  public static final int journalEntryBody;

  public static final int journalEntryBodyAuthor;

  public static final int journalEntryImage;

  public static final int journalEntryTagContainer;

  public static final int journalEntryTagImage;

  public static final int journalEntryTagTitle;

  public static final int journalEntryTime;

  public static final int journalEntryTitle;

  public static final int journalEntryTitle2;

  /**
   * A literal constant, unlike the nine journalEntry fields before it. It continues their run at
   * 0x7f0a02c2, so it is inlined by javac while they are not.
   */
  public static final int journalEntryView = 0x7f0a02c2;

  public static final int journalHeader = 0x7f0a02c3;

  /**
   * Blank final, 0x7f0a02c4. journalHeaderTitle follows at 0x7f0a02c5, both directly after
   * journalHeader (0x7f0a02c3).
   */
  public static final int journalHeaderSubtitle;

  public static final int journalHeaderTitle;

  public static final int jumpToEnd = 0x7f0a02d1;

  public static final int jumpToStart = 0x7f0a02d2;

  public static final int labeled = 0x7f0a02d5;

  public static final int layout = 0x7f0a02da;

  public static final int left = 0x7f0a02f5;

  /**
   * Blank final, 0x7f0a02f6, between left (0x7f0a02f5) and leftToRight (0x7f0a02f7).
   * rightTimestampView sits in the matching spot among the right fields.
   */
  public static final int leftTimestampView;

  public static final int leftToRight = 0x7f0a02f7;

  /**
   * ixtaVioContainer, ixtaVioStatistics and ixtaVioWheel are blank finals given the consecutive
   * values 0x7f0a02fc, 0x7f0a02fd and 0x7f0a02fe.
   */
  public static final int ixtaVioContainer;

  public static final int ixtaVioStatistics;

  public static final int ixtaVioWheel;

  /**
   * line1 and line3 are adjacent, 0x7f0a0301 and 0x7f0a0302, so the digit in the name is not an
   * offset.
   */
  public static final int line1 = 0x7f0a0301;

  public static final int line3 = 0x7f0a0302;

  public static final int linear = 0x7f0a0304;

  public static final int listMode = 0x7f0a0307;

  public static final int list_item = 0x7f0a0308;

  public static final int literal = 0x7f0a0309;

  public static final int lottie_layer_name = 0x7f0a030f;

  public static final int ltr = 0x7f0a0310;

  public static final int markwon_drawables_scheduler = 0x7f0a0311;

  public static final int markwon_drawables_scheduler_last_text_hashcode = 0x7f0a0312;

  public static final int marquee = 0x7f0a0313;

  public static final int masked = 0x7f0a0314;

  public static final int match_constraint = 0x7f0a0315;

  public static final int match_parent = 0x7f0a0317;

  public static final int material_clock_display = 0x7f0a0318;

  public static final int material_clock_face = 0x7f0a0319;

  public static final int material_clock_hand = 0x7f0a031a;

  public static final int material_clock_period_am_button = 0x7f0a031b;

  public static final int material_clock_period_pm_button = 0x7f0a031c;

  public static final int material_clock_period_toggle = 0x7f0a031d;

  public static final int material_hour_text_input = 0x7f0a031e;

  public static final int material_hour_tv = 0x7f0a031f;

  public static final int material_label = 0x7f0a0320;

  public static final int material_minute_text_input = 0x7f0a0321;

  public static final int material_minute_tv = 0x7f0a0322;

  public static final int material_textinput_timepicker = 0x7f0a0323;

  public static final int material_timepicker_cancel_button = 0x7f0a0324;

  public static final int material_timepicker_container = 0x7f0a0325;

  public static final int material_timepicker_mode_button = 0x7f0a0326;

  public static final int material_timepicker_ok_button = 0x7f0a0327;

  public static final int material_timepicker_view = 0x7f0a0328;

  public static final int material_value_index = 0x7f0a0329;

  public static final int matrix = 0x7f0a032a;

  public static final int md_button_layout = 0x7f0a032b;

  public static final int md_button_negative = 0x7f0a032c;

  public static final int md_button_neutral = 0x7f0a032d;

  public static final int md_button_positive = 0x7f0a032e;

  public static final int md_checkbox_prompt = 0x7f0a032f;

  public static final int md_content_layout = 0x7f0a0330;

  public static final int md_control = 0x7f0a0331;

  public static final int md_icon_title = 0x7f0a0332;

  public static final int md_input_layout = 0x7f0a0333;

  public static final int md_input_message = 0x7f0a0334;

  public static final int md_recyclerview_content = 0x7f0a0335;

  public static final int md_root = 0x7f0a0336;

  public static final int md_scrollview_content = 0x7f0a0337;

  public static final int md_scrollview_frame_content = 0x7f0a0338;

  public static final int md_text_message = 0x7f0a0339;

  public static final int md_text_title = 0x7f0a033a;

  public static final int md_title = 0x7f0a033b;

  public static final int md_title_layout = 0x7f0a033c;

  public static final int message = 0x7f0a0343;

  public static final int middle = 0x7f0a0347;

  public static final int mini = 0x7f0a0348;

  public static final int minutesPicker = 0x7f0a0349;

  public static final int minutesText = 0x7f0a034a;

  public static final int month_grid = 0x7f0a034f;

  public static final int month_navigation_bar = 0x7f0a0350;

  public static final int month_navigation_fragment_toggle = 0x7f0a0351;

  public static final int month_navigation_next = 0x7f0a0352;

  public static final int month_navigation_previous = 0x7f0a0353;

  public static final int month_title = 0x7f0a0354;

  /**
   * moodEmoji1 through moodEmoji5 are consecutive, 0x7f0a0357 to 0x7f0a035b. Here moodEmoji1 plus
   * (n - 1) equals moodEmojiN; for example, n = 4 gives 0x7f0a035a. moodEmojiContainer follows at
   * 0x7f0a035c.
   */
  public static final int moodEmoji1 = 0x7f0a0357;

  public static final int moodEmoji2 = 0x7f0a0358;

  public static final int moodEmoji3 = 0x7f0a0359;

  public static final int moodEmoji4 = 0x7f0a035a;

  public static final int moodEmoji5 = 0x7f0a035b;

  public static final int moodEmojiContainer = 0x7f0a035c;

  public static final int moodRatingLabel = 0x7f0a035f;

  public static final int moodSlider = 0x7f0a0360;

  public static final int moodTitle = 0x7f0a0364;

  public static final int motion_base = 0x7f0a036c;

  public static final int mtrl_anchor_parent = 0x7f0a036d;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0a036e;

  public static final int mtrl_calendar_days_of_week = 0x7f0a036f;

  public static final int mtrl_calendar_frame = 0x7f0a0370;

  public static final int mtrl_calendar_main_pane = 0x7f0a0371;

  public static final int mtrl_calendar_months = 0x7f0a0372;

  public static final int mtrl_calendar_selection_frame = 0x7f0a0373;

  public static final int mtrl_calendar_text_input_frame = 0x7f0a0374;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0a0375;

  public static final int mtrl_card_checked_layer_id = 0x7f0a0376;

  public static final int mtrl_child_content_container = 0x7f0a0377;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0a0378;

  public static final int mtrl_motion_snapshot_view = 0x7f0a0379;

  public static final int mtrl_picker_fullscreen = 0x7f0a037a;

  public static final int mtrl_picker_header = 0x7f0a037b;

  public static final int mtrl_picker_header_selection_text = 0x7f0a037c;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0a037d;

  public static final int mtrl_picker_header_toggle = 0x7f0a037e;

  public static final int mtrl_picker_text_input_date = 0x7f0a037f;

  public static final int mtrl_picker_text_input_range_end = 0x7f0a0380;

  public static final int mtrl_picker_text_input_range_start = 0x7f0a0381;

  public static final int mtrl_picker_title_text = 0x7f0a0382;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0a0383;

  public static final int multipleChoiceAddIcon = 0x7f0a0385;

  public static final int multipleChoiceAddLabel = 0x7f0a0386;

  public static final int multiply = 0x7f0a0387;

  public static final int nav_controller_view_tag = 0x7f0a0388;

  public static final int navigation_bar_item_active_indicator_view = 0x7f0a0389;

  public static final int navigation_bar_item_icon_container = 0x7f0a038a;

  public static final int navigation_bar_item_icon_view = 0x7f0a038b;

  public static final int navigation_bar_item_labels_group = 0x7f0a038c;

  public static final int navigation_bar_item_large_label_view = 0x7f0a038d;

  public static final int navigation_bar_item_small_label_view = 0x7f0a038e;

  public static final int navigation_header_container = 0x7f0a038f;

  public static final int negativeIcon = 0x7f0a0391;

  public static final int neverCompleteToEnd = 0x7f0a0393;

  public static final int neverCompleteToStart = 0x7f0a0394;

  public static final int nextButton = 0x7f0a0396;

  public static final int noState = 0x7f0a0398;

  public static final int none = 0x7f0a0399;

  public static final int normal = 0x7f0a039a;

  public static final int north = 0x7f0a039b;

  public static final int notification_background = 0x7f0a039f;

  public static final int notification_main_column = 0x7f0a03a1;

  public static final int notification_main_column_container = 0x7f0a03a2;

  public static final int off = 0x7f0a03a5;

  public static final int on = 0x7f0a03a6;

  public static final int outline = 0x7f0a03aa;

  public static final int outward = 0x7f0a03ab;

  public static final int overlay_layout_params_backup = 0x7f0a03ae;

  public static final int overlay_view = 0x7f0a03b1;

  public static final int overshoot = 0x7f0a03b2;

  public static final int packed = 0x7f0a03b3;

  public static final int parallax = 0x7f0a03b5;

  public static final int parent = 0x7f0a03b6;

  public static final int parentMatrix = 0x7f0a03b7;

  public static final int parentPanel = 0x7f0a03b8;

  public static final int parentRelative = 0x7f0a03b9;

  /**
   * Distinct from parentMatrix: parent_matrix holds 0x7f0a03ba and parentMatrix holds 0x7f0a03b7.
   */
  public static final int parent_matrix = 0x7f0a03ba;

  public static final int password_toggle = 0x7f0a03bb;

  public static final int path = 0x7f0a03bc;

  public static final int pathRelative = 0x7f0a03bd;

  public static final int percent = 0x7f0a03c5;

  public static final int pin = 0x7f0a03c7;

  public static final int position = 0x7f0a03d9;

  public static final int positiveIcon = 0x7f0a03db;

  public static final int postLayout = 0x7f0a03dc;

  public static final int pressed = 0x7f0a03df;

  public static final int prevButton = 0x7f0a03e0;

  public static final int prevNextBar = 0x7f0a03e1;

  public static final int progress_circular = 0x7f0a03f2;

  public static final int progress_horizontal = 0x7f0a03f3;

  public static final int radio = 0x7f0a03f5;

  public static final int rectangles = 0x7f0a03f9;

  public static final int report_drawn = 0x7f0a0403;

  public static final int restart = 0x7f0a0407;

  public static final int reverse = 0x7f0a0408;

  public static final int reverseSawtooth = 0x7f0a0409;

  public static final int right = 0x7f0a040a;

  /**
   * Blank final, 0x7f0a040b, between right (0x7f0a040a) and rightToLeft (0x7f0a040c).
   */
  public static final int rightTimestampView;

  public static final int rightToLeft = 0x7f0a040c;

  public static final int right_icon = 0x7f0a040d;

  public static final int right_side = 0x7f0a040e;

  public static final int rounded = 0x7f0a0410;

  public static final int row_index_key = 0x7f0a0413;

  public static final int rtl = 0x7f0a0414;

  public static final int runningTransitions = 0x7f0a0415;

  public static final int save_non_transition_alpha = 0x7f0a0416;

  public static final int save_overlay_view = 0x7f0a0417;

  public static final int sawtooth = 0x7f0a0418;

  public static final int scale = 0x7f0a0419;

  public static final int scene_layoutid_cache = 0x7f0a041a;

  public static final int screen = 0x7f0a041b;

  public static final int scrollIndicatorDown = 0x7f0a041f;

  public static final int scrollIndicatorUp = 0x7f0a0420;

  public static final int scrollView = 0x7f0a0421;

  public static final int scrollable = 0x7f0a0422;

  public static final int search_badge = 0x7f0a0429;

  public static final int search_bar = 0x7f0a042a;

  public static final int search_button = 0x7f0a042b;

  public static final int search_close_btn = 0x7f0a042c;

  public static final int search_edit_frame = 0x7f0a042d;

  public static final int search_go_btn = 0x7f0a042e;

  public static final int search_mag_icon = 0x7f0a042f;

  public static final int search_plate = 0x7f0a0430;

  public static final int search_src_text = 0x7f0a0431;

  public static final int search_voice_btn = 0x7f0a0432;

  public static final int seekBar = 0x7f0a0437;

  public static final int select_dialog_listview = 0x7f0a043a;

  public static final int selected = 0x7f0a043b;

  public static final int selection_type = 0x7f0a043c;

  public static final int separator = 0x7f0a043d;

  public static final int sequential = 0x7f0a043e;

  public static final int sharedValueSet = 0x7f0a0444;

  public static final int sharedValueUnset = 0x7f0a0445;

  public static final int shortcut = 0x7f0a0446;

  public static final int sin = 0x7f0a044a;

  public static final int skipped = 0x7f0a044d;

  public static final int slide = 0x7f0a044e;

  public static final int snackbarButtonNegative = 0x7f0a0450;

  public static final int snackbarButtonPositive = 0x7f0a0451;

  public static final int snackbarText = 0x7f0a0452;

  public static final int snackbar_action = 0x7f0a0453;

  /**
   * Distinct from snackbarText: snackbar_text holds 0x7f0a0454 and snackbarText holds 0x7f0a0452.
   */
  public static final int snackbar_text = 0x7f0a0454;

  public static final int software = 0x7f0a0457;

  public static final int south = 0x7f0a0458;

  public static final int spacer = 0x7f0a0459;

  public static final int special_effects_controller_view_tag = 0x7f0a045a;

  public static final int spline = 0x7f0a045d;

  public static final int split_action_bar = 0x7f0a045e;

  public static final int spread = 0x7f0a0460;

  public static final int spread_inside = 0x7f0a0461;

  public static final int spring = 0x7f0a0462;

  public static final int square = 0x7f0a0463;

  public static final int src_atop = 0x7f0a0464;

  public static final int src_in = 0x7f0a0465;

  public static final int src_over = 0x7f0a0466;

  public static final int standard = 0x7f0a0468;

  public static final int start = 0x7f0a0469;

  public static final int startHorizontal = 0x7f0a046b;

  public static final int startToEnd = 0x7f0a046c;

  public static final int startVertical = 0x7f0a046d;

  /**
   * statistics is set in the static block to 0x7f0a0477. It is distinct from ixtaVioStatistics
   * at 0x7f0a02fd even though both names contain the same word.
   */
  public static final int statistics;

  /**
   * staticLayout (0x7f0a0475) and staticPostLayout (0x7f0a0476) are declared after statistics yet
   * hold smaller values than it. Here value order and declaration order part, so neither can be
   * inferred from the other.
   */
  public static final int staticLayout = 0x7f0a0475;

  public static final int staticPostLayout = 0x7f0a0476;

  public static final int stepperBar = 0x7f0a047c;

  public static final int stop = 0x7f0a047e;

  public static final int stretch = 0x7f0a0480;

  public static final int submenuarrow = 0x7f0a0481;

  public static final int submit_area = 0x7f0a0482;

  public static final int tabMode = 0x7f0a048d;

  /**
   * Blank final whose assigned value 0x7f0a0492 is one below tag_accessibility_actions.
   */
  public static final int tagList;

  public static final int tag_accessibility_actions = 0x7f0a0493;

  public static final int tag_accessibility_clickable_spans = 0x7f0a0494;

  public static final int tag_accessibility_heading = 0x7f0a0495;

  public static final int tag_accessibility_pane_title = 0x7f0a0496;

  public static final int tag_on_apply_window_listener = 0x7f0a0497;

  public static final int tag_on_receive_content_listener = 0x7f0a0498;

  public static final int tag_on_receive_content_mime_types = 0x7f0a0499;

  public static final int tag_screen_reader_focusable = 0x7f0a049a;

  public static final int tag_state_description = 0x7f0a049b;

  public static final int tag_transition_group = 0x7f0a049c;

  public static final int tag_unhandled_key_event_manager = 0x7f0a049d;

  public static final int tag_unhandled_key_listeners = 0x7f0a049e;

  public static final int tag_window_insets_animation_callback = 0x7f0a049f;

  public static final int text = 0x7f0a04c1;

  public static final int text2 = 0x7f0a04c2;

  /**
   * Blank final whose assigned value 0x7f0a04c3 follows text2 (0x7f0a04c2).
   */
  public static final int textAttachment;

  public static final int textSpacerNoButtons = 0x7f0a04c5;

  public static final int textSpacerNoTitle = 0x7f0a04c6;

  public static final int text_input_end_icon = 0x7f0a04d8;

  public static final int text_input_error_icon = 0x7f0a04d9;

  public static final int text_input_start_icon = 0x7f0a04db;

  public static final int textinput_counter = 0x7f0a04f3;

  public static final int textinput_error = 0x7f0a04f4;

  public static final int textinput_helper_text = 0x7f0a04f5;

  public static final int textinput_placeholder = 0x7f0a04f6;

  public static final int textinput_prefix_text = 0x7f0a04f7;

  public static final int textinput_suffix_text = 0x7f0a04f8;

  public static final int time = 0x7f0a04fb;

  public static final int title = 0x7f0a0503;

  public static final int titleDividerNoCustom = 0x7f0a0505;

  /**
   * Blank final, 0x7f0a0506, between titleDividerNoCustom (0x7f0a0505) and titleView (0x7f0a0507).
   */
  public static final int titleText;

  public static final int titleView = 0x7f0a0507;

  public static final int title_template = 0x7f0a0508;

  public static final int together = 0x7f0a0509;

  public static final int toggleButton = 0x7f0a050b;

  public static final int tooltipBody = 0x7f0a0510;

  public static final int tooltipButton = 0x7f0a0511;

  public static final int tooltipCardContainer = 0x7f0a0512;

  public static final int tooltipContent = 0x7f0a0513;

  public static final int tooltipMenuItemIcon = 0x7f0a0516;

  public static final int tooltipMenuItemText = 0x7f0a0517;

  public static final int tooltipNub = 0x7f0a0518;

  public static final int tooltipTitle = 0x7f0a0519;

  public static final int top = 0x7f0a051a;

  public static final int topPanel = 0x7f0a051d;

  public static final int touch_outside = 0x7f0a051e;

  public static final int transitionAlpha = 0x7f0a051f;

  public static final int transitionName = 0x7f0a0520;

  public static final int transitionPosition = 0x7f0a0521;

  public static final int transitionTransform = 0x7f0a0524;

  public static final int transition_current_scene = 0x7f0a0525;

  public static final int transition_layout_save = 0x7f0a0526;

  /**
   * Distinct from transitionPosition: transition_position holds 0x7f0a0527 and transitionPosition
   * holds 0x7f0a0521.
   */
  public static final int transition_position = 0x7f0a0527;

  public static final int transition_scene_layoutid_cache = 0x7f0a0528;

  public static final int transition_transform = 0x7f0a0529;

  public static final int triangle = 0x7f0a052a;

  public static final int unchecked = 0x7f0a052c;

  public static final int uniform = 0x7f0a052d;

  public static final int unlabeled = 0x7f0a052f;

  public static final int up = 0x7f0a0530;

  public static final int upper = 0x7f0a0531;

  public static final int vertical = 0x7f0a0535;

  public static final int vertical_only = 0x7f0a0536;

  public static final int view_offset_helper = 0x7f0a053e;

  public static final int view_transition = 0x7f0a0543;

  public static final int view_tree_lifecycle_owner = 0x7f0a0544;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a0545;

  public static final int view_tree_saved_state_registry_owner = 0x7f0a0546;

  public static final int view_tree_view_model_store_owner = 0x7f0a0547;

  public static final int visible = 0x7f0a0548;

  public static final int visible_removing_fragment_view_tag = 0x7f0a0549;

  public static final int west = 0x7f0a054c;

  /**
   * Blank final, 0x7f0a054d. wheelContainer (0x7f0a054e) and wheel_slice (0x7f0a054f) follow it in
   * sequence.
   */
  public static final int wheel;

  public static final int wheelContainer = 0x7f0a054e;

  public static final int wheel_slice = 0x7f0a054f;

  public static final int with_icon = 0x7f0a0558;

  public static final int withinBounds = 0x7f0a0559;

  public static final int wrap = 0x7f0a055a;

  public static final int wrap_content = 0x7f0a055b;

  public static final int wrap_content_constrained = 0x7f0a055c;

  public static final int wrapped_composition_tag = 0x7f0a055d;

  public static final int x_left = 0x7f0a055e;

  public static final int x_right = 0x7f0a055f;

  static {
    // Runs once, when the class is initialized. Java requires each blank final declared above to
    // be assigned exactly once here; adding or removing one without a matching assignment fails to
    // compile. The 31 assignments are independent literals, so their order has no effect on the
    // result.
    card = 0x7f0a00f7;
    childContainer = 0x7f0a0120;
    contentContainer = 0x7f0a0152;
    descriptionText = 0x7f0a0196;
    emptyTextPlaceholder = 0x7f0a01cb;
    eventColorCircle = 0x7f0a01d8;
    eventIcon = 0x7f0a01da;
    eventSubtitle = 0x7f0a01db;
    eventTitle = 0x7f0a01dc;
    imageAttachment = 0x7f0a0294;
    journalEntryBody = 0x7f0a02b9;
    journalEntryBodyAuthor = 0x7f0a02ba;
    journalEntryImage = 0x7f0a02bb;
    journalEntryTagContainer = 0x7f0a02bc;
    journalEntryTagImage = 0x7f0a02bd;
    journalEntryTagTitle = 0x7f0a02be;
    journalEntryTime = 0x7f0a02bf;
    journalEntryTitle = 0x7f0a02c0;
    journalEntryTitle2 = 0x7f0a02c1;
    journalHeaderSubtitle = 0x7f0a02c4;
    journalHeaderTitle = 0x7f0a02c5;
    leftTimestampView = 0x7f0a02f6;
    ixtaVioContainer = 0x7f0a02fc;
    ixtaVioStatistics = 0x7f0a02fd;
    ixtaVioWheel = 0x7f0a02fe;
    rightTimestampView = 0x7f0a040b;
    statistics = 0x7f0a0477;
    tagList = 0x7f0a0492;
    textAttachment = 0x7f0a04c3;
    titleText = 0x7f0a0506;
    wheel = 0x7f0a054d;
  }

  /**
   * Private and empty, so no code outside this class can instantiate it.
   */
  private R$id() {}
}
