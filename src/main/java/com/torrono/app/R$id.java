/*
 * Maps nearly 1,500 symbolic names to fixed int ids, so that other code can refer to an id by name
 * instead of by a raw number. Every value shares the upper 16 bits 0x7f0a and differs only in the
 * low 16 bits. In the Android packed resource id layout those are the package byte 0x7f, the type
 * byte 0x0a and a per-entry index. The class holds no state: only public static final int fields
 * and a private constructor, so callers just read the constants. Each field is a constant
 * expression, so javac copies its value into every class that reads it, and a changed value
 * reaches a reader only when that reader is recompiled. The first run of declarations counts up
 * from index 0x0000 one step per field, and later runs start at separate, higher bases that do not
 * overlap it or each other.
 */
package com.torrono.app;

/**
 * Final and all-static, so no subclass or instance is needed to read a value. The top byte 0x7f is
 * below 0x80, so every constant is a positive int: the smallest, 0x7f0a0000, is 2131361792, and
 * the largest, 0x7f0a0ec1, is 2131365569, both below Integer.MAX_VALUE (2147483647). No constant
 * is 0 or negative, so code that treats 0 or a negative number as "no id" can never mistake one of
 * these for it.
 */
public final class R$id {
    /**
     * Index 0 of the first run: 0x7f0a0000 is 2131361792 in decimal. From here on, each
     * declaration in the first run is one more than the one before it, so an entry's low 16 bits
     * equal its position in that run. The upper-case names through TOP_START come before every
     * lower-case one, in line with ASCII, where 'Z' (0x5A) sorts before 'a' (0x61).
     */
    public static final int ALT=0x7f0a0000;
    public static final int BOTTOM_CENTER=0x7f0a0001;
    public static final int BOTTOM_END=0x7f0a0002;
    public static final int BOTTOM_LEFT=0x7f0a0003;
    public static final int BOTTOM_RIGHT=0x7f0a0004;
    public static final int BOTTOM_START=0x7f0a0005;
    /**
     * CENTER (0x7f0a0006) and the lower-case center (0x7f0a0109) are separate fields with separate
     * values, because Java names are case-sensitive. Code that must match one of them has to use
     * that exact spelling, or it compares against the wrong number.
     */
    public static final int CENTER=0x7f0a0006;
    public static final int CENTER_LEFT=0x7f0a0007;
    public static final int CENTER_RIGHT=0x7f0a0008;
    public static final int CONTAIN=0x7f0a0009;
    public static final int COVER=0x7f0a000a;
    public static final int CTRL=0x7f0a000b;
    /**
     * FILL here is 0x7f0a000c, while the lower-case fill further down is 0x7f0a0221. They are two
     * distinct constants, so a comparison against one never matches the other.
     */
    public static final int FILL=0x7f0a000c;
    public static final int FIT_HEIGHT=0x7f0a000d;
    public static final int FIT_WIDTH=0x7f0a000e;
    public static final int FUNCTION=0x7f0a000f;
    public static final int LOOP=0x7f0a0010;
    public static final int META=0x7f0a0011;
    /**
     * NONE is 0x7f0a0012, and the lower-case none is 0x7f0a0399. NONE sorts before NO_DEBUG
     * because at the third character 'N' (0x4E) comes before '_' (0x5F).
     */
    public static final int NONE=0x7f0a0012;
    public static final int NO_DEBUG=0x7f0a0013;
    public static final int ONESHOT=0x7f0a0014;
    public static final int PINGPONG=0x7f0a0015;
    public static final int SCALE_DOWN=0x7f0a0016;
    public static final int SHIFT=0x7f0a0017;
    public static final int SHOW_ALL=0x7f0a0018;
    public static final int SHOW_PATH=0x7f0a0019;
    public static final int SHOW_PROGRESS=0x7f0a001a;
    public static final int SYM=0x7f0a001b;
    public static final int TOP_CENTER=0x7f0a001c;
    public static final int TOP_END=0x7f0a001d;
    public static final int TOP_LEFT=0x7f0a001e;
    public static final int TOP_RIGHT=0x7f0a001f;
    /**
     * TOP_START closes the upper-case group at index 0x0020 = 32, so that group holds 33
     * constants, indices 0 through 32.
     */
    public static final int TOP_START=0x7f0a0020;
    /**
     * The first lower-case name takes the next index, 0x0021 = 33, straight after TOP_START. No
     * slot is skipped between the two groups.
     */
    public static final int accelerate=0x7f0a0021;
    public static final int acceptButton=0x7f0a0022;
    public static final int accessibility_action_clickable_span=0x7f0a0023;
    /**
     * These 32 constants run from 0x0024 to 0x0043, in the text order of their names rather than
     * the numeric order of their suffixes. So _10 through _19 sit between _1 and _2. Example:
     * accessibility_custom_action_2 is 0x7f0a0030, not 0x7f0a0026 (that value is _10), and _9 is
     * last at 0x7f0a0043. A value can't be worked out as base plus suffix; use the named field.
     */
    public static final int accessibility_custom_action_0=0x7f0a0024;
    public static final int accessibility_custom_action_1=0x7f0a0025;
    public static final int accessibility_custom_action_10=0x7f0a0026;
    public static final int accessibility_custom_action_11=0x7f0a0027;
    public static final int accessibility_custom_action_12=0x7f0a0028;
    public static final int accessibility_custom_action_13=0x7f0a0029;
    public static final int accessibility_custom_action_14=0x7f0a002a;
    public static final int accessibility_custom_action_15=0x7f0a002b;
    public static final int accessibility_custom_action_16=0x7f0a002c;
    public static final int accessibility_custom_action_17=0x7f0a002d;
    public static final int accessibility_custom_action_18=0x7f0a002e;
    public static final int accessibility_custom_action_19=0x7f0a002f;
    public static final int accessibility_custom_action_2=0x7f0a0030;
    public static final int accessibility_custom_action_20=0x7f0a0031;
    public static final int accessibility_custom_action_21=0x7f0a0032;
    public static final int accessibility_custom_action_22=0x7f0a0033;
    public static final int accessibility_custom_action_23=0x7f0a0034;
    public static final int accessibility_custom_action_24=0x7f0a0035;
    public static final int accessibility_custom_action_25=0x7f0a0036;
    public static final int accessibility_custom_action_26=0x7f0a0037;
    public static final int accessibility_custom_action_27=0x7f0a0038;
    public static final int accessibility_custom_action_28=0x7f0a0039;
    public static final int accessibility_custom_action_29=0x7f0a003a;
    public static final int accessibility_custom_action_3=0x7f0a003b;
    public static final int accessibility_custom_action_30=0x7f0a003c;
    public static final int accessibility_custom_action_31=0x7f0a003d;
    public static final int accessibility_custom_action_4=0x7f0a003e;
    public static final int accessibility_custom_action_5=0x7f0a003f;
    public static final int accessibility_custom_action_6=0x7f0a0040;
    public static final int accessibility_custom_action_7=0x7f0a0041;
    public static final int accessibility_custom_action_8=0x7f0a0042;
    public static final int accessibility_custom_action_9=0x7f0a0043;
    public static final int action0=0x7f0a0044;
    /**
     * actionButton (0x0045) comes before action_bar (0x0049) because 'B' (0x42) is lower than '_'
     * (0x5F). Likewise actionDown and actionUp precede every action_ name.
     */
    public static final int actionButton=0x7f0a0045;
    public static final int actionDown=0x7f0a0046;
    public static final int actionDownUp=0x7f0a0047;
    public static final int actionUp=0x7f0a0048;
    public static final int action_bar=0x7f0a0049;
    public static final int action_bar_activity_content=0x7f0a004a;
    public static final int action_bar_container=0x7f0a004b;
    public static final int action_bar_root=0x7f0a004c;
    public static final int action_bar_spinner=0x7f0a004d;
    public static final int action_bar_subtitle=0x7f0a004e;
    public static final int action_bar_title=0x7f0a004f;
    public static final int action_complete=0x7f0a0050;
    public static final int action_container=0x7f0a0051;
    public static final int action_context_bar=0x7f0a0052;
    /**
     * action_delete (0x7f0a0053) is a different value from menu_mood_assessment_action_delete
     * (0x7f0a088a) and create_life_assessment_delete (0x7f0a0d4a). A check against one of them
     * does not match the others.
     */
    public static final int action_delete=0x7f0a0053;
    public static final int action_divider=0x7f0a0054;
    /**
     * action_favorite, spelled without a 'u', is 0x7f0a0055. The similarly named action_favourite
     * in the later run is 0x7f0a0cc1, so the two spellings never compare equal.
     */
    public static final int action_favorite=0x7f0a0055;
    public static final int action_image=0x7f0a0056;
    public static final int action_mark_active=0x7f0a0057;
    public static final int action_mark_completed=0x7f0a0058;
    public static final int action_menu_divider=0x7f0a0059;
    public static final int action_menu_presenter=0x7f0a005a;
    public static final int action_mode_bar=0x7f0a005b;
    public static final int action_mode_bar_stub=0x7f0a005c;
    public static final int action_mode_close_button=0x7f0a005d;
    public static final int action_play=0x7f0a005e;
    public static final int action_rename=0x7f0a005f;
    /**
     * action_save is 0x7f0a0060. menu_mood_assessment_action_save (0x7f0a0889) and saveButton
     * (0x7f0a0cd8) are separate values.
     */
    public static final int action_save=0x7f0a0060;
    public static final int action_text=0x7f0a0061;
    public static final int action_toggle_notes=0x7f0a0062;
    public static final int actions=0x7f0a0063;
    public static final int activityMainContent=0x7f0a0064;
    public static final int activityMainLockContent=0x7f0a0065;
    public static final int activity_chooser_view_content=0x7f0a0066;
    public static final int add=0x7f0a0067;
    public static final int addChecklistItem=0x7f0a0068;
    public static final int addIcon=0x7f0a0069;
    public static final int addReminderText=0x7f0a006a;
    public static final int add_mood=0x7f0a006b;
    public static final int add_task_field=0x7f0a006c;
    public static final int adjust_height=0x7f0a006d;
    public static final int adjust_width=0x7f0a006e;
    public static final int agendaTab=0x7f0a006f;
    public static final int alertTitle=0x7f0a0070;
    public static final int alignBounds=0x7f0a0071;
    public static final int alignMargins=0x7f0a0072;
    public static final int aligned=0x7f0a0073;
    public static final int all=0x7f0a0074;
    public static final int allStates=0x7f0a0075;
    public static final int always=0x7f0a0076;
    public static final int androidx_compose_ui_view_composition_context=0x7f0a0077;
    public static final int animateToEnd=0x7f0a0078;
    public static final int animateToStart=0x7f0a0079;
    public static final int animation=0x7f0a007a;
    public static final int animation_progress=0x7f0a007b;
    public static final int antiClockwise=0x7f0a007c;
    public static final int anticipate=0x7f0a007d;
    /**
     * appBarLayout (0x007e) and app_bar_layout (0x007f) are adjacent but distinct, and appbar in
     * the later run is 0x7f0a0cc2. Pick the exact spelling the caller expects.
     */
    public static final int appBarLayout=0x7f0a007e;
    public static final int app_bar_layout=0x7f0a007f;
    public static final int arc=0x7f0a0080;
    public static final int arrowIcon=0x7f0a0081;
    public static final int asConfigured=0x7f0a0082;
    public static final int async=0x7f0a0083;
    public static final int audioErrorContainer=0x7f0a0084;
    public static final int audioErrorText=0x7f0a0085;
    public static final int audioPlayButton=0x7f0a0086;
    public static final int audioPlayButtonContainer=0x7f0a0087;
    public static final int auth_buttons=0x7f0a0088;
    public static final int auto=0x7f0a0089;
    public static final int autoComplete=0x7f0a008a;
    public static final int autoCompleteToEnd=0x7f0a008b;
    public static final int autoCompleteToStart=0x7f0a008c;
    /**
     * Its index is set only by position: 0x008d = 141, one past autoCompleteToStart and one before
     * auto_fit, however its name would sort. Moving this declaration within the first run would
     * shift the values of every field it passes.
     */
    public static final int alnoTecDayPicker=0x7f0a008d;
    public static final int alnoTecDescription=0x7f0a008e;
    public static final int alnoTecHeader=0x7f0a008f;
    public static final int alnoTecIcon=0x7f0a0090;
    public static final int alnoTecSwitch=0x7f0a0091;
    public static final int auto_fit=0x7f0a0092;
    public static final int automatic=0x7f0a0093;
    public static final int backgroundImage=0x7f0a0094;
    public static final int backgroundOverlay=0x7f0a0095;
    public static final int bannerIcon=0x7f0a0096;
    public static final int bannerRoot=0x7f0a0097;
    public static final int bannerTitle=0x7f0a0098;
    public static final int banner_body=0x7f0a0099;
    public static final int banner_content_root=0x7f0a009a;
    public static final int banner_image=0x7f0a009b;
    public static final int banner_root=0x7f0a009c;
    public static final int banner_title=0x7f0a009d;
    /**
     * Here n maps to 0x7f0a009d + n for n from 1 to 5. For example, barButton3 = 0x009d + 3 =
     * 0x00a0. The icon and text fields that follow continue the count at 0x00a3 and 0x00a4.
     */
    public static final int barButton1=0x7f0a009e;
    public static final int barButton2=0x7f0a009f;
    public static final int barButton3=0x7f0a00a0;
    public static final int barButton4=0x7f0a00a1;
    public static final int barButton5=0x7f0a00a2;
    public static final int barButtonIcon=0x7f0a00a3;
    public static final int barButtonText=0x7f0a00a4;
    public static final int barChart=0x7f0a00a5;
    public static final int barContainer=0x7f0a00a6;
    public static final int barrier=0x7f0a00a7;
    public static final int baseline=0x7f0a00a8;
    public static final int beginOnFirstDraw=0x7f0a00a9;
    public static final int beginning=0x7f0a00aa;
    /**
     * The nine benefit constants are grouped by kind (body, icon, title), not by number. For item
     * k, the body, icon and title sit at 0x00aa + k, 0x00ad + k and 0x00b0 + k. Example: for k = 2
     * that gives 0x00ac, 0x00af and 0x00b2, three apart rather than adjacent.
     */
    public static final int benefitBody1=0x7f0a00ab;
    public static final int benefitBody2=0x7f0a00ac;
    public static final int benefitBody3=0x7f0a00ad;
    public static final int benefitIcon1=0x7f0a00ae;
    public static final int benefitIcon2=0x7f0a00af;
    public static final int benefitIcon3=0x7f0a00b0;
    public static final int benefitTitle1=0x7f0a00b1;
    public static final int benefitTitle2=0x7f0a00b2;
    public static final int benefitTitle3=0x7f0a00b3;
    public static final int benefitsTitle=0x7f0a00b4;
    public static final int bestChoice=0x7f0a00b5;
    public static final int blocking=0x7f0a00b6;
    public static final int blurView=0x7f0a00b7;
    public static final int body=0x7f0a00b8;
    public static final int bodyText=0x7f0a00b9;
    public static final int body_scroll=0x7f0a00ba;
    public static final int bottom=0x7f0a00bb;
    public static final int bottomBar=0x7f0a00bc;
    public static final int bottomSheet=0x7f0a00bd;
    public static final int bottomSheetContainer=0x7f0a00be;
    public static final int bottomSheetOverlay=0x7f0a00bf;
    public static final int bounce=0x7f0a00c0;
    public static final int bounceBoth=0x7f0a00c1;
    public static final int bounceEnd=0x7f0a00c2;
    public static final int bounceStart=0x7f0a00c3;
    public static final int box_count=0x7f0a00c4;
    public static final int browser_actions_header_text=0x7f0a00c5;
    public static final int browser_actions_menu_item_icon=0x7f0a00c6;
    public static final int browser_actions_menu_item_text=0x7f0a00c7;
    public static final int browser_actions_menu_items=0x7f0a00c8;
    public static final int browser_actions_menu_view=0x7f0a00c9;
    /**
     * Numbered 1 to 5, these occupy 0x00ca to 0x00ce, so btn_moodN is 0x7f0a00c9 + N. Example:
     * btn_mood4 = 0x00c9 + 4 = 0x00cd. They are distinct from moodEmoji1 to moodEmoji5 and
     * rate_button_1 to rate_button_5 further down.
     */
    public static final int btn_mood1=0x7f0a00ca;
    public static final int btn_mood2=0x7f0a00cb;
    public static final int btn_mood3=0x7f0a00cc;
    public static final int btn_mood4=0x7f0a00cd;
    public static final int btn_mood5=0x7f0a00ce;
    public static final int button=0x7f0a00cf;
    public static final int buttonPanel=0x7f0a00d0;
    /**
     * The button_ prefixed names in this stretch are ordered by the text after the prefix. So
     * button_delete (0x00d4) and button_save (0x00ea) are 22 apart, and neither equals
     * deleteButton (0x7f0a0841) or saveButton (0x7f0a0cd8).
     */
    public static final int button_add_details=0x7f0a00d1;
    public static final int button_add_task=0x7f0a00d2;
    public static final int button_camera=0x7f0a00d3;
    public static final int button_delete=0x7f0a00d4;
    public static final int button_exercise_add_to_goal=0x7f0a00d5;
    public static final int button_exercise_view_goal=0x7f0a00d6;
    public static final int button_login_link=0x7f0a00d7;
    public static final int button_make_mood_assessment=0x7f0a00d8;
    public static final int button_mood=0x7f0a00d9;
    public static final int button_next=0x7f0a00da;
    public static final int button_next_monday=0x7f0a00db;
    public static final int button_overlay_premium=0x7f0a00dc;
    public static final int button_pick_day=0x7f0a00dd;
    /**
     * The ten digit keys are in numeric order, so digit d maps to 0x7f0a00de + d. Example:
     * button_pincode_7 = 0x00de + 7 = 0x00e5. button_pincode_backspace follows directly at 0x00e8.
     * A digit can therefore be recovered as value − 0x7f0a00de, but only for values from 0x00de to
     * 0x00e7.
     */
    public static final int button_pincode_0=0x7f0a00de;
    public static final int button_pincode_1=0x7f0a00df;
    public static final int button_pincode_2=0x7f0a00e0;
    public static final int button_pincode_3=0x7f0a00e1;
    public static final int button_pincode_4=0x7f0a00e2;
    public static final int button_pincode_5=0x7f0a00e3;
    public static final int button_pincode_6=0x7f0a00e4;
    public static final int button_pincode_7=0x7f0a00e5;
    public static final int button_pincode_8=0x7f0a00e6;
    public static final int button_pincode_9=0x7f0a00e7;
    public static final int button_pincode_backspace=0x7f0a00e8;
    /**
     * button_premium (0x00e9) is not the same value as premiumButton (0x7f0a03dd) or
     * premium_button (0x7f0a0cd3). The three names differ only in word order or case, and a
     * comparison against the wrong one never succeeds.
     */
    public static final int button_premium=0x7f0a00e9;
    public static final int button_save=0x7f0a00ea;
    public static final int button_sign_in=0x7f0a00eb;
    public static final int button_sign_up=0x7f0a00ec;
    public static final int button_today=0x7f0a00ed;
    public static final int button_tomorrow=0x7f0a00ee;
    public static final int button_undo=0x7f0a00ef;
    public static final int button_update=0x7f0a00f0;
    public static final int cache_measures=0x7f0a00f1;
    public static final int callMeasure=0x7f0a00f2;
    public static final int cancelIcon=0x7f0a00f3;
    public static final int cancelTitle=0x7f0a00f4;
    public static final int cancel_action=0x7f0a00f5;
    /**
     * cancel_button is 0x7f0a00f6. The reversed name button_cancel in the later settings run is
     * 0x7f0a0e04, so each refers to a different number.
     */
    public static final int cancel_button=0x7f0a00f6;
    public static final int card=0x7f0a00f7;
    public static final int cardArrowIcon=0x7f0a00f8;
    public static final int cardBodyText=0x7f0a00f9;
    public static final int cardContainer=0x7f0a00fa;
    public static final int cardContent=0x7f0a00fb;
    public static final int cardHeader=0x7f0a00fc;
    public static final int cardIcon=0x7f0a00fd;
    public static final int cardList=0x7f0a00fe;
    public static final int cardTitleText=0x7f0a00ff;
    /**
     * cardView (0x0100) and cardView2 (0x0101) are consecutive separate ids. The digit suffix
     * forms no series with any other field.
     */
    public static final int cardView=0x7f0a0100;
    public static final int cardView2=0x7f0a0101;
    public static final int card_content_root=0x7f0a0102;
    public static final int card_root=0x7f0a0103;
    public static final int carryVelocity=0x7f0a0104;
    public static final int categoryDescription=0x7f0a0105;
    public static final int categoryDescriptionScroll=0x7f0a0106;
    public static final int categoryIcon=0x7f0a0107;
    public static final int categoryTitle=0x7f0a0108;
    /**
     * The lower-case center lands at 0x0109 = 265. The upper-case CENTER was assigned index 6 in
     * the upper-case group at the top.
     */
    public static final int center=0x7f0a0109;
    public static final int centerCrop=0x7f0a010a;
    public static final int centerInside=0x7f0a010b;
    public static final int center_horizontal=0x7f0a010c;
    public static final int center_vertical=0x7f0a010d;
    public static final int chain=0x7f0a010e;
    public static final int chain2=0x7f0a010f;
    public static final int chains=0x7f0a0110;
    public static final int chartCard=0x7f0a0111;
    public static final int chartDescription=0x7f0a0112;
    public static final int chartIcon=0x7f0a0113;
    public static final int chartTitle=0x7f0a0114;
    public static final int check_animation=0x7f0a0115;
    public static final int checkbox=0x7f0a0116;
    public static final int checkbox_touch_area=0x7f0a0117;
    public static final int checked=0x7f0a0118;
    public static final int checklist=0x7f0a0119;
    public static final int checklistHeader=0x7f0a011a;
    public static final int checklistItem=0x7f0a011b;
    public static final int checklistRecyclerView=0x7f0a011c;
    public static final int checklistStaticChildCheckbox=0x7f0a011d;
    public static final int checklistStaticChildTitle=0x7f0a011e;
    public static final int childCaption=0x7f0a011f;
    public static final int childContainer=0x7f0a0120;
    public static final int childImage=0x7f0a0121;
    public static final int childImageContainer=0x7f0a0122;
    public static final int chip=0x7f0a0123;
    public static final int chip_bg=0x7f0a0124;
    public static final int choiceRecyclerView=0x7f0a0125;
    public static final int choiceRowCheck=0x7f0a0126;
    public static final int choiceRowIcon=0x7f0a0127;
    public static final int choiceRowLabel=0x7f0a0128;
    public static final int choiceSubtitle=0x7f0a0129;
    public static final int choiceTitle=0x7f0a012a;
    public static final int chronometer=0x7f0a012b;
    public static final int circle_center=0x7f0a012c;
    public static final int circular=0x7f0a012d;
    public static final int clearButton=0x7f0a012e;
    public static final int clearButtonLayout=0x7f0a012f;
    public static final int clear_text=0x7f0a0130;
    public static final int clip_horizontal=0x7f0a0131;
    public static final int clip_vertical=0x7f0a0132;
    public static final int clockwise=0x7f0a0133;
    public static final int closeButton=0x7f0a0134;
    public static final int closest=0x7f0a0135;
    public static final int coil_request_manager=0x7f0a0136;
    public static final int collapseActionView=0x7f0a0137;
    public static final int collapse_button=0x7f0a0138;
    /**
     * Four toolbar names hold four values: collapsingToolbarLayout 0x0139, collapsing_toolbar
     * 0x013a, and, in the later run, collapse_toolbar 0x0cc7 and collapsingToolbar 0x0cc8. Code
     * that compares an id against one of them only matches that exact field.
     */
    public static final int collapsingToolbarLayout=0x7f0a0139;
    public static final int collapsing_toolbar=0x7f0a013a;
    /**
     * The ten com_ prefixed entries run consecutively from 0x013b to 0x0144, filling their place
     * in the count like any other first-run field.
     */
    public static final int com_facebook_body_frame=0x7f0a013b;
    public static final int com_facebook_button_xout=0x7f0a013c;
    public static final int com_facebook_device_auth_instructions=0x7f0a013d;
    public static final int com_facebook_fragment_container=0x7f0a013e;
    public static final int com_facebook_login_fragment_progress_bar=0x7f0a013f;
    public static final int com_facebook_smart_instructions_0=0x7f0a0140;
    public static final int com_facebook_smart_instructions_or=0x7f0a0141;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer=0x7f0a0142;
    public static final int com_facebook_tooltip_bubble_view_text_body=0x7f0a0143;
    public static final int com_facebook_tooltip_bubble_view_top_pointer=0x7f0a0144;
    public static final int comment_field=0x7f0a0145;
    public static final int completionInfoText=0x7f0a0146;
    public static final int compose_view_saveable_id_tag=0x7f0a0147;
    public static final int compress=0x7f0a0148;
    public static final int confettiBackground=0x7f0a0149;
    public static final int confirm_button=0x7f0a014a;
    public static final int confirmation_code=0x7f0a014b;
    public static final int constraint=0x7f0a014c;
    public static final int constraintLayout=0x7f0a014d;
    public static final int consume_window_insets_tag=0x7f0a014e;
    public static final int container=0x7f0a014f;
    public static final int container_life_wheel=0x7f0a0150;
    public static final int content=0x7f0a0151;
    public static final int contentContainer=0x7f0a0152;
    public static final int contentImage=0x7f0a0153;
    public static final int contentPanel=0x7f0a0154;
    public static final int contentTitle=0x7f0a0155;
    public static final int contentType=0x7f0a0156;
    public static final int contiguous=0x7f0a0157;
    public static final int continuousVelocity=0x7f0a0158;
    public static final int coordinator=0x7f0a0159;
    public static final int cornerTooltipArrow=0x7f0a015a;
    public static final int cos=0x7f0a015b;
    public static final int counterclockwise=0x7f0a015c;
    public static final int courseRecyclerView=0x7f0a015d;
    public static final int createGoalButton=0x7f0a015e;
    public static final int currentState=0x7f0a015f;
    public static final int current_scene=0x7f0a0160;
    public static final int custom=0x7f0a0161;
    public static final int customDialogBackground=0x7f0a0162;
    public static final int customDialogContent=0x7f0a0163;
    public static final int customPanel=0x7f0a0164;
    public static final int cut=0x7f0a0165;
    /**
     * The daily-flow and daily card constants that follow fill 0x0166 through 0x017f in one
     * unbroken stretch. Their values shift if a field is added or removed above them.
     */
    public static final int dailyFlowContentContainer=0x7f0a0166;
    public static final int dailyNotificationsBody1=0x7f0a0167;
    public static final int dailyNotificationsBody2=0x7f0a0168;
    public static final int dailyNotificationsTitle=0x7f0a0169;
    public static final int dailyTorronoCard=0x7f0a016a;
    public static final int dailyTorronoCardButton=0x7f0a016b;
    public static final int dailyTorronoCardCheck=0x7f0a016c;
    public static final int dailyTorronoCardCompletedContent=0x7f0a016d;
    public static final int dailyTorronoCardCompletedContentOverlay=0x7f0a016e;
    public static final int dailyTorronoCardDate=0x7f0a016f;
    public static final int dailyTorronoCardDescription=0x7f0a0170;
    public static final int dailyTorronoCardImage=0x7f0a0171;
    public static final int dailyTorronoCardInProgressContent=0x7f0a0172;
    public static final int dailyTorronoCardNewContent=0x7f0a0173;
    public static final int dailyTorronoCardTitle=0x7f0a0174;
    public static final int dailyTorronoContainer=0x7f0a0175;
    public static final int dailyTorronoContinueButton=0x7f0a0176;
    public static final int dailyTorronoFinishButton=0x7f0a0177;
    public static final int dailyTorronoQuote=0x7f0a0178;
    public static final int dailyTorronoQuoteAuthor=0x7f0a0179;
    public static final int dailyTorronoRootContainer=0x7f0a017a;
    public static final int dailyTorronoScreen=0x7f0a017b;
    public static final int dailyTorronoSessionBody1=0x7f0a017c;
    public static final int dailyTorronoSessionBody2=0x7f0a017d;
    public static final int dailyTorronoSessionTitle=0x7f0a017e;
    public static final int dailyTorronoSkipButton=0x7f0a017f;
    public static final int dark=0x7f0a0180;
    public static final int dateArrow=0x7f0a0181;
    public static final int datePickerRow=0x7f0a0182;
    public static final int datePickerRowDayText1=0x7f0a0183;
    public static final int datePickerRowDayText2=0x7f0a0184;
    public static final int datePickerRowTitle=0x7f0a0185;
    public static final int dateText=0x7f0a0186;
    public static final int date_picker_actions=0x7f0a0187;
    public static final int dayPicker=0x7f0a0188;
    public static final int dayPickerTitle=0x7f0a0189;
    public static final int daySpinner=0x7f0a018a;
    public static final int decelerate=0x7f0a018b;
    public static final int decelerateAndComplete=0x7f0a018c;
    public static final int decor_content_parent=0x7f0a018d;
    public static final int default_activity_button=0x7f0a018e;
    public static final int deleteIcon=0x7f0a018f;
    public static final int deleteTitle=0x7f0a0190;
    public static final int deltaIcon=0x7f0a0191;
    public static final int deltaRelative=0x7f0a0192;
    public static final int deltaText=0x7f0a0193;
    public static final int dependency_ordering=0x7f0a0194;
    public static final int description=0x7f0a0195;
    public static final int descriptionText=0x7f0a0196;
    public static final int descriptionTitle=0x7f0a0197;
    public static final int design_bottom_sheet=0x7f0a0198;
    public static final int design_menu_item_action_area=0x7f0a0199;
    public static final int design_menu_item_action_area_stub=0x7f0a019a;
    public static final int design_menu_item_text=0x7f0a019b;
    public static final int design_navigation_view=0x7f0a019c;
    public static final int dialogContent=0x7f0a019d;
    public static final int dialogIndicator=0x7f0a019e;
    public static final int dialogMessage=0x7f0a019f;
    public static final int dialogTitle=0x7f0a01a0;
    public static final int dialogViewPager=0x7f0a01a1;
    public static final int dialog_button=0x7f0a01a2;
    public static final int dimensions=0x7f0a01a3;
    public static final int direct=0x7f0a01a4;
    public static final int disableHome=0x7f0a01a5;
    public static final int disableIntraAutoTransition=0x7f0a01a6;
    public static final int disablePostScroll=0x7f0a01a7;
    public static final int disableScroll=0x7f0a01a8;
    public static final int disjoint=0x7f0a01a9;
    public static final int display_always=0x7f0a01aa;
    public static final int divider=0x7f0a01ab;
    /**
     * divider_cancel (0x01ac) and cancelDivider in the settings run (0x7f0a0e09) use the same
     * words in a different order and hold different values.
     */
    public static final int divider_cancel=0x7f0a01ac;
    public static final int dragAnticlockwise=0x7f0a01ad;
    public static final int dragClockwise=0x7f0a01ae;
    public static final int dragDown=0x7f0a01af;
    public static final int dragEnd=0x7f0a01b0;
    public static final int dragLeft=0x7f0a01b1;
    public static final int dragRight=0x7f0a01b2;
    public static final int dragStart=0x7f0a01b3;
    public static final int dragTouchOverlay=0x7f0a01b4;
    public static final int dragUp=0x7f0a01b5;
    public static final int drag_handle=0x7f0a01b6;
    public static final int dropdown_menu=0x7f0a01b7;
    public static final int durationPicker=0x7f0a01b8;
    public static final int durationPickerTime=0x7f0a01b9;
    public static final int durationPickerTitle=0x7f0a01ba;
    public static final int dynamic=0x7f0a01bb;
    public static final int easeIn=0x7f0a01bc;
    public static final int easeInOut=0x7f0a01bd;
    public static final int easeOut=0x7f0a01be;
    public static final int east=0x7f0a01bf;
    public static final int editButton=0x7f0a01c0;
    public static final int edit_comment=0x7f0a01c1;
    public static final int edit_email=0x7f0a01c2;
    public static final int edit_notes=0x7f0a01c3;
    public static final int edit_password=0x7f0a01c4;
    public static final int edit_query=0x7f0a01c5;
    public static final int edit_title=0x7f0a01c6;
    public static final int edittext_notes_view=0x7f0a01c7;
    public static final int elastic=0x7f0a01c8;
    public static final int elevated_section_border_type=0x7f0a01c9;
    public static final int elevated_section_id=0x7f0a01ca;
    public static final int emptyTextPlaceholder=0x7f0a01cb;
    public static final int enableOverrideCheckBox=0x7f0a01cc;
    public static final int enableOverrideLife=0x7f0a01cd;
    public static final int end=0x7f0a01ce;
    public static final int endDate=0x7f0a01cf;
    public static final int endToStart=0x7f0a01d0;
    public static final int end_padder=0x7f0a01d1;
    public static final int enrollButton=0x7f0a01d2;
    public static final int enterAlways=0x7f0a01d3;
    public static final int enterAlwaysCollapsed=0x7f0a01d4;
    public static final int eveningNotificationTitle=0x7f0a01d5;
    public static final int eveningTime=0x7f0a01d6;
    public static final int eveningTimeText=0x7f0a01d7;
    public static final int eventColorCircle=0x7f0a01d8;
    public static final int eventConstraintLayout=0x7f0a01d9;
    public static final int eventIcon=0x7f0a01da;
    public static final int eventSubtitle=0x7f0a01db;
    public static final int eventTitle=0x7f0a01dc;
    public static final int exitUntilCollapsed=0x7f0a01dd;
    /**
     * Forty-nine exo_ prefixed constants run from 0x01de to 0x020e: 0x020e − 0x01de = 0x30 = 48
     * steps, so 49 entries. exo_play (0x01fa), exo_pause (0x01f9) and exo_play_pause (0x01fb) are
     * three separate values.
     */
    public static final int exo_ad_overlay=0x7f0a01de;
    public static final int exo_artwork=0x7f0a01df;
    public static final int exo_audio_track=0x7f0a01e0;
    public static final int exo_basic_controls=0x7f0a01e1;
    public static final int exo_bottom_bar=0x7f0a01e2;
    public static final int exo_buffering=0x7f0a01e3;
    public static final int exo_center_controls=0x7f0a01e4;
    public static final int exo_check=0x7f0a01e5;
    public static final int exo_content_frame=0x7f0a01e6;
    public static final int exo_controller=0x7f0a01e7;
    public static final int exo_controller_placeholder=0x7f0a01e8;
    public static final int exo_controls_background=0x7f0a01e9;
    public static final int exo_duration=0x7f0a01ea;
    public static final int exo_error_message=0x7f0a01eb;
    public static final int exo_extra_controls=0x7f0a01ec;
    public static final int exo_extra_controls_scroll_view=0x7f0a01ed;
    public static final int exo_ffwd=0x7f0a01ee;
    public static final int exo_ffwd_with_amount=0x7f0a01ef;
    public static final int exo_fullscreen=0x7f0a01f0;
    public static final int exo_icon=0x7f0a01f1;
    public static final int exo_main_text=0x7f0a01f2;
    public static final int exo_minimal_controls=0x7f0a01f3;
    public static final int exo_minimal_fullscreen=0x7f0a01f4;
    public static final int exo_next=0x7f0a01f5;
    public static final int exo_overflow_hide=0x7f0a01f6;
    public static final int exo_overflow_show=0x7f0a01f7;
    public static final int exo_overlay=0x7f0a01f8;
    public static final int exo_pause=0x7f0a01f9;
    public static final int exo_play=0x7f0a01fa;
    public static final int exo_play_pause=0x7f0a01fb;
    public static final int exo_playback_speed=0x7f0a01fc;
    public static final int exo_position=0x7f0a01fd;
    public static final int exo_prev=0x7f0a01fe;
    public static final int exo_progress=0x7f0a01ff;
    public static final int exo_progress_placeholder=0x7f0a0200;
    public static final int exo_repeat_toggle=0x7f0a0201;
    public static final int exo_rew=0x7f0a0202;
    public static final int exo_rew_with_amount=0x7f0a0203;
    public static final int exo_settings=0x7f0a0204;
    public static final int exo_settings_listview=0x7f0a0205;
    public static final int exo_shuffle=0x7f0a0206;
    public static final int exo_shutter=0x7f0a0207;
    public static final int exo_sub_text=0x7f0a0208;
    public static final int exo_subtitle=0x7f0a0209;
    public static final int exo_subtitles=0x7f0a020a;
    public static final int exo_text=0x7f0a020b;
    public static final int exo_time=0x7f0a020c;
    public static final int exo_track_selection_view=0x7f0a020d;
    public static final int exo_vr=0x7f0a020e;
    public static final int expand_activities_button=0x7f0a020f;
    public static final int expanded_menu=0x7f0a0210;
    public static final int exportIcon=0x7f0a0211;
    public static final int exportTitle=0x7f0a0212;
    public static final int fade=0x7f0a0213;
    public static final int fadeOverlay=0x7f0a0214;
    public static final int fade_in=0x7f0a0215;
    public static final int fade_in_out=0x7f0a0216;
    public static final int fade_out=0x7f0a0217;
    public static final int featureIconBasic=0x7f0a0218;
    public static final int featureIconPremium=0x7f0a0219;
    public static final int featureTextBasic=0x7f0a021a;
    public static final int featureTextPremium=0x7f0a021b;
    public static final int featureTitle=0x7f0a021c;
    public static final int feeling_bar=0x7f0a021d;
    public static final int feeling_bar_negative=0x7f0a021e;
    public static final int feeling_bar_positive=0x7f0a021f;
    public static final int feeling_card=0x7f0a0220;
    /**
     * The lower-case fill sits at 0x0221 = 545. The upper-case FILL at 0x000c is a different
     * number.
     */
    public static final int fill=0x7f0a0221;
    public static final int fill_horizontal=0x7f0a0222;
    public static final int fill_vertical=0x7f0a0223;
    public static final int filled=0x7f0a0224;
    public static final int fineprintText=0x7f0a0225;
    public static final int firstTaskAddedButton=0x7f0a0226;
    public static final int firstTaskAddedCard=0x7f0a0227;
    public static final int firstTaskAddedDialogRoot=0x7f0a0228;
    public static final int firstTaskAddedLogo=0x7f0a0229;
    public static final int fit=0x7f0a022a;
    public static final int fitCenter=0x7f0a022b;
    public static final int fitEnd=0x7f0a022c;
    public static final int fitStart=0x7f0a022d;
    public static final int fitToContents=0x7f0a022e;
    public static final int fitXY=0x7f0a022f;
    public static final int fixed=0x7f0a0230;
    public static final int fixed_height=0x7f0a0231;
    public static final int fixed_width=0x7f0a0232;
    public static final int flip=0x7f0a0233;
    public static final int floating=0x7f0a0234;
    public static final int flowNextButton=0x7f0a0235;
    public static final int flowProgressBar=0x7f0a0236;
    public static final int focusScreenSubtitle=0x7f0a0237;
    public static final int focusScreenTitle=0x7f0a0238;
    public static final int focus_selector=0x7f0a0239;
    public static final int forever=0x7f0a023a;
    public static final int forwardButton=0x7f0a023b;
    public static final int fragment_container_view_tag=0x7f0a023c;
    public static final int frost=0x7f0a023d;
    /**
     * fullscreenVideoContainer (0x023e), fullscreenContainer (0x7f0a0cd0),
     * video_fullscreen_container (0x7f0a0cdc) and view_player_web_fullscreenContainer (0x7f0a056d)
     * are four separate ids despite their shared words.
     */
    public static final int fullscreenVideoContainer=0x7f0a023e;
    public static final int fullscreen_header=0x7f0a023f;
    public static final int genericFlowView=0x7f0a0240;
    public static final int ghost_view=0x7f0a0241;
    public static final int ghost_view_holder=0x7f0a0242;
    public static final int glide_custom_view_target_tag=0x7f0a0243;
    public static final int goal=0x7f0a0244;
    public static final int goalCard=0x7f0a0245;
    public static final int goalCardImage=0x7f0a0246;
    public static final int goalCardSubtitle=0x7f0a0247;
    public static final int goalCardTitle=0x7f0a0248;
    public static final int goalRowIcon=0x7f0a0249;
    public static final int goalRowImage=0x7f0a024a;
    public static final int goalRowImageContainer=0x7f0a024b;
    public static final int goalRowTitle=0x7f0a024c;
    /**
     * Like every first-run field, this one takes its value from position: 0x024d = 589, between
     * goalRowTitle (0x024c) and goal_task (0x024e).
     */
    public static final int ixdaLorScreen=0x7f0a024d;
    public static final int goal_task=0x7f0a024e;
    public static final int goalsListView=0x7f0a024f;
    public static final int goalsSliderView=0x7f0a0250;
    public static final int goalsSliderViewPager=0x7f0a0251;
    public static final int goalsTab=0x7f0a0252;
    public static final int goalsTabBackground=0x7f0a0253;
    public static final int goalsToolbar=0x7f0a0254;
    public static final int gone=0x7f0a0255;
    public static final int graph=0x7f0a0256;
    public static final int graph_wrap=0x7f0a0257;
    public static final int grid=0x7f0a0258;
    public static final int gridPickerRecyclerView=0x7f0a0259;
    public static final int gridPickerTitle=0x7f0a025a;
    public static final int group_divider=0x7f0a025b;
    public static final int group_layouttransition_backup=0x7f0a025c;
    public static final int grouping=0x7f0a025d;
    public static final int groups=0x7f0a025e;
    public static final int guideline=0x7f0a025f;
    public static final int hardware=0x7f0a0260;
    public static final int header=0x7f0a0261;
    public static final int headerImage=0x7f0a0262;
    public static final int headerText=0x7f0a0263;
    public static final int headerTitle=0x7f0a0264;
    public static final int header_title=0x7f0a0265;
    public static final int helpButton=0x7f0a0266;
    public static final int hide_in_inspector_tag=0x7f0a0267;
    public static final int hideable=0x7f0a0268;
    public static final int hint=0x7f0a0269;
    public static final int home=0x7f0a026a;
    public static final int homeAsUp=0x7f0a026b;
    public static final int homeBanner=0x7f0a026c;
    public static final int homeBannerBackground=0x7f0a026d;
    public static final int homeBannerButton=0x7f0a026e;
    public static final int homeBannerIcon=0x7f0a026f;
    public static final int homeBannerLogo=0x7f0a0270;
    public static final int homeBannerText=0x7f0a0271;
    public static final int homeScreen=0x7f0a0272;
    public static final int home_action_assess_life=0x7f0a0273;
    public static final int home_action_plan_day=0x7f0a0274;
    public static final int home_action_rate_mood=0x7f0a0275;
    public static final int home_action_set_goal=0x7f0a0276;
    public static final int home_action_write_entry=0x7f0a0277;
    public static final int honorRequest=0x7f0a0278;
    public static final int horizontal=0x7f0a0279;
    public static final int horizontal_only=0x7f0a027a;
    /**
     * hoursPicker (0x027b) and minutesPicker (0x0349) are far apart because each sits at its own
     * place in the first-run order, not side by side.
     */
    public static final int hoursPicker=0x7f0a027b;
    public static final int hoursText=0x7f0a027c;
    public static final int icon=0x7f0a027d;
    public static final int iconClear=0x7f0a027e;
    public static final int iconRow=0x7f0a027f;
    public static final int iconSearch=0x7f0a0280;
    public static final int icon_add=0x7f0a0281;
    public static final int icon_add2=0x7f0a0282;
    public static final int icon_add_bg=0x7f0a0283;
    public static final int icon_arrows=0x7f0a0284;
    public static final int icon_date=0x7f0a0285;
    public static final int icon_duration=0x7f0a0286;
    public static final int icon_group=0x7f0a0287;
    public static final int icon_item=0x7f0a0288;
    public static final int icon_negative=0x7f0a0289;
    public static final int icon_only=0x7f0a028a;
    public static final int icon_positive=0x7f0a028b;
    public static final int icon_time=0x7f0a028c;
    public static final int icon_title=0x7f0a028d;
    public static final int icon_wheel_slice=0x7f0a028e;
    public static final int idText=0x7f0a028f;
    public static final int ifRoom=0x7f0a0290;
    public static final int ignore=0x7f0a0291;
    public static final int ignoreRequest=0x7f0a0292;
    public static final int image=0x7f0a0293;
    public static final int imageAttachment=0x7f0a0294;
    public static final int imageOverlay=0x7f0a0295;
    public static final int image_arrow=0x7f0a0296;
    public static final int image_attachment=0x7f0a0297;
    public static final int image_content=0x7f0a0298;
    public static final int image_content_root=0x7f0a0299;
    public static final int image_course=0x7f0a029a;
    public static final int image_duration=0x7f0a029b;
    public static final int image_goal_task=0x7f0a029c;
    public static final int image_header_template=0x7f0a029d;
    public static final int image_icon=0x7f0a029e;
    public static final int image_premium=0x7f0a029f;
    public static final int image_root=0x7f0a02a0;
    public static final int image_step=0x7f0a02a1;
    public static final int image_todo_task=0x7f0a02a2;
    /**
     * image_view is 0x7f0a02a3. The camel-case imageView in the journal run is 0x7f0a0840, so the
     * two never match.
     */
    public static final int image_view=0x7f0a02a3;
    public static final int img_placeholder=0x7f0a02a4;
    public static final int immediateStop=0x7f0a02a5;
    public static final int included=0x7f0a02a6;
    public static final int info=0x7f0a02a7;
    public static final int inline=0x7f0a02a8;
    public static final int inputField=0x7f0a02a9;
    public static final int inspection_slot_table_set=0x7f0a02aa;
    public static final int instagramIcon=0x7f0a02ab;
    public static final int instagramLink=0x7f0a02ac;
    public static final int instagramSubtitle=0x7f0a02ad;
    public static final int instagramTitle=0x7f0a02ae;
    public static final int invisible=0x7f0a02af;
    public static final int inward=0x7f0a02b0;
    public static final int is_dragged=0x7f0a02b1;
    public static final int is_pooling_container_tag=0x7f0a02b2;
    public static final int italic=0x7f0a02b3;
    public static final int itemIcon=0x7f0a02b4;
    public static final int itemLabel=0x7f0a02b5;
    public static final int item_icon=0x7f0a02b6;
    public static final int item_title=0x7f0a02b7;
    public static final int item_touch_helper_previous_elevation=0x7f0a02b8;
    public static final int journalEntryBody=0x7f0a02b9;
    public static final int journalEntryBodyAuthor=0x7f0a02ba;
    public static final int journalEntryImage=0x7f0a02bb;
    public static final int journalEntryTagContainer=0x7f0a02bc;
    public static final int journalEntryTagImage=0x7f0a02bd;
    public static final int journalEntryTagTitle=0x7f0a02be;
    public static final int journalEntryTime=0x7f0a02bf;
    public static final int journalEntryTitle=0x7f0a02c0;
    public static final int journalEntryTitle2=0x7f0a02c1;
    public static final int journalEntryView=0x7f0a02c2;
    public static final int journalHeader=0x7f0a02c3;
    public static final int journalHeaderSubtitle=0x7f0a02c4;
    public static final int journalHeaderTitle=0x7f0a02c5;
    public static final int journalTab=0x7f0a02c6;
    public static final int journalToolbarContainer=0x7f0a02c7;
    public static final int journalToolbarContainer2=0x7f0a02c8;
    public static final int journalToolbarSubtitle=0x7f0a02c9;
    public static final int journalToolbarSubtitle2=0x7f0a02ca;
    public static final int journalToolbarTitle=0x7f0a02cb;
    public static final int journalToolbarTitle2=0x7f0a02cc;
    public static final int journalView=0x7f0a02cd;
    public static final int journal_item=0x7f0a02ce;
    public static final int journal_item_first=0x7f0a02cf;
    public static final int journal_item_last=0x7f0a02d0;
    public static final int jumpToEnd=0x7f0a02d1;
    public static final int jumpToStart=0x7f0a02d2;
    public static final int jumpToTodayButton=0x7f0a02d3;
    public static final int keyboard=0x7f0a02d4;
    public static final int labeled=0x7f0a02d5;
    public static final int languageIcon=0x7f0a02d6;
    public static final int languageTitle=0x7f0a02d7;
    public static final int large=0x7f0a02d8;
    public static final int largeActionCard=0x7f0a02d9;
    public static final int layout=0x7f0a02da;
    public static final int layout_auth_root=0x7f0a02db;
    public static final int layout_bottom_bar=0x7f0a02dc;
    public static final int layout_button=0x7f0a02dd;
    public static final int layout_cancel=0x7f0a02de;
    public static final int layout_categories=0x7f0a02df;
    public static final int layout_content=0x7f0a02e0;
    public static final int layout_delete_account=0x7f0a02e1;
    public static final int layout_description=0x7f0a02e2;
    public static final int layout_edit_email=0x7f0a02e3;
    public static final int layout_edit_password=0x7f0a02e4;
    public static final int layout_exercise_footer_add=0x7f0a02e5;
    public static final int layout_exercise_footer_added=0x7f0a02e6;
    public static final int layout_exercise_title=0x7f0a02e7;
    public static final int layout_export=0x7f0a02e8;
    public static final int layout_goal_create_flow=0x7f0a02e9;
    public static final int layout_info=0x7f0a02ea;
    public static final int layout_language=0x7f0a02eb;
    public static final int layout_notification_header=0x7f0a02ec;
    public static final int layout_pin_code=0x7f0a02ed;
    public static final int layout_premium=0x7f0a02ee;
    public static final int layout_premium_overlay=0x7f0a02ef;
    public static final int layout_reset=0x7f0a02f0;
    public static final int layout_root_add_task=0x7f0a02f1;
    public static final int layout_root_goal_details=0x7f0a02f2;
    public static final int layout_seek_bar=0x7f0a02f3;
    public static final int layout_touch_interceptor=0x7f0a02f4;
    public static final int left=0x7f0a02f5;
    public static final int leftTimestampView=0x7f0a02f6;
    public static final int leftToRight=0x7f0a02f7;
    public static final int legacy=0x7f0a02f8;
    public static final int lesson_image=0x7f0a02f9;
    public static final int lesson_name=0x7f0a02fa;
    /**
     * The value 0x02fb = 763 follows lesson_name (0x02fa). The three fields after it continue at
     * 0x02fc to 0x02fe, before life_wheel at 0x02ff.
     */
    public static final int belroDorView=0x7f0a02fb;
    public static final int ixtaVioContainer=0x7f0a02fc;
    public static final int ixtaVioStatistics=0x7f0a02fd;
    public static final int ixtaVioWheel=0x7f0a02fe;
    public static final int life_wheel=0x7f0a02ff;
    public static final int light=0x7f0a0300;
    public static final int line1=0x7f0a0301;
    public static final int line3=0x7f0a0302;
    public static final int lineChart=0x7f0a0303;
    public static final int linear=0x7f0a0304;
    public static final int linkImage=0x7f0a0305;
    public static final int linkTitle=0x7f0a0306;
    public static final int listMode=0x7f0a0307;
    public static final int list_item=0x7f0a0308;
    public static final int literal=0x7f0a0309;
    public static final int loadingOverlay=0x7f0a030a;
    public static final int loading_indicator=0x7f0a030b;
    public static final int lockedIcon=0x7f0a030c;
    public static final int lockscreen=0x7f0a030d;
    public static final int logo=0x7f0a030e;
    public static final int lottie_layer_name=0x7f0a030f;
    public static final int ltr=0x7f0a0310;
    public static final int markwon_drawables_scheduler=0x7f0a0311;
    public static final int markwon_drawables_scheduler_last_text_hashcode=0x7f0a0312;
    public static final int marquee=0x7f0a0313;
    public static final int masked=0x7f0a0314;
    public static final int match_constraint=0x7f0a0315;
    public static final int match_header=0x7f0a0316;
    public static final int match_parent=0x7f0a0317;
    public static final int material_clock_display=0x7f0a0318;
    public static final int material_clock_face=0x7f0a0319;
    public static final int material_clock_hand=0x7f0a031a;
    public static final int material_clock_period_am_button=0x7f0a031b;
    public static final int material_clock_period_pm_button=0x7f0a031c;
    public static final int material_clock_period_toggle=0x7f0a031d;
    public static final int material_hour_text_input=0x7f0a031e;
    public static final int material_hour_tv=0x7f0a031f;
    public static final int material_label=0x7f0a0320;
    public static final int material_minute_text_input=0x7f0a0321;
    public static final int material_minute_tv=0x7f0a0322;
    public static final int material_textinput_timepicker=0x7f0a0323;
    public static final int material_timepicker_cancel_button=0x7f0a0324;
    public static final int material_timepicker_container=0x7f0a0325;
    public static final int material_timepicker_mode_button=0x7f0a0326;
    public static final int material_timepicker_ok_button=0x7f0a0327;
    public static final int material_timepicker_view=0x7f0a0328;
    public static final int material_value_index=0x7f0a0329;
    public static final int matrix=0x7f0a032a;
    /**
     * The md_ prefixed entries occupy 0x032b through 0x033c, 18 consecutive values: 0x033c −
     * 0x032b = 17 steps.
     */
    public static final int md_button_layout=0x7f0a032b;
    public static final int md_button_negative=0x7f0a032c;
    public static final int md_button_neutral=0x7f0a032d;
    public static final int md_button_positive=0x7f0a032e;
    public static final int md_checkbox_prompt=0x7f0a032f;
    public static final int md_content_layout=0x7f0a0330;
    public static final int md_control=0x7f0a0331;
    public static final int md_icon_title=0x7f0a0332;
    public static final int md_input_layout=0x7f0a0333;
    public static final int md_input_message=0x7f0a0334;
    public static final int md_recyclerview_content=0x7f0a0335;
    public static final int md_root=0x7f0a0336;
    public static final int md_scrollview_content=0x7f0a0337;
    public static final int md_scrollview_frame_content=0x7f0a0338;
    public static final int md_text_message=0x7f0a0339;
    public static final int md_text_title=0x7f0a033a;
    public static final int md_title=0x7f0a033b;
    public static final int md_title_layout=0x7f0a033c;
    public static final int meTab=0x7f0a033d;
    public static final int meTabRecyclerView=0x7f0a033e;
    public static final int meTabToolbarContent=0x7f0a033f;
    public static final int meTabViewPager=0x7f0a0340;
    public static final int media_actions=0x7f0a0341;
    public static final int media_controller_compat_view_tag=0x7f0a0342;
    public static final int message=0x7f0a0343;
    public static final int message_body=0x7f0a0344;
    public static final int message_title=0x7f0a0345;
    public static final int messenger_send_button=0x7f0a0346;
    public static final int middle=0x7f0a0347;
    public static final int mini=0x7f0a0348;
    public static final int minutesPicker=0x7f0a0349;
    public static final int minutesText=0x7f0a034a;
    public static final int modal_content_root=0x7f0a034b;
    public static final int modal_root=0x7f0a034c;
    public static final int mode_in=0x7f0a034d;
    public static final int mode_out=0x7f0a034e;
    public static final int month_grid=0x7f0a034f;
    public static final int month_navigation_bar=0x7f0a0350;
    public static final int month_navigation_fragment_toggle=0x7f0a0351;
    public static final int month_navigation_next=0x7f0a0352;
    /**
     * moodButtonGroup here is 0x7f0a0356, while mood_button_group in the mood assessment run is
     * 0x7f0a0883. They are different numbers, so a lookup against one of them does not match the
     * other.
     */
    public static final int month_navigation_previous=0x7f0a0353;
    public static final int month_title=0x7f0a0354;
    public static final int moodButtonContainer=0x7f0a0355;
    public static final int moodButtonGroup=0x7f0a0356;
    /**
     * For N from 1 to 5, moodEmojiN = 0x7f0a0356 + N. Example: moodEmoji3 = 0x0356 + 3 = 0x0359.
     * The base 0x0356 is itself the value of moodButtonGroup, just above.
     */
    public static final int moodEmoji1=0x7f0a0357;
    public static final int moodEmoji2=0x7f0a0358;
    public static final int moodEmoji3=0x7f0a0359;
    public static final int moodEmoji4=0x7f0a035a;
    public static final int moodEmoji5=0x7f0a035b;
    public static final int moodEmojiContainer=0x7f0a035c;
    /**
     * moodNotes (0x035d) and moodNotesCard (0x035e) differ from mood_ring_notes (0x7f0a0884) and
     * mood_ring_notes_card (0x7f0a0885). Likewise moodTagPicker (0x0361) differs from
     * mood_assessment_tag_picker (0x7f0a0886).
     */
    public static final int moodNotes=0x7f0a035d;
    public static final int moodNotesCard=0x7f0a035e;
    public static final int moodRatingLabel=0x7f0a035f;
    public static final int moodSlider=0x7f0a0360;
    public static final int moodTagPicker=0x7f0a0361;
    public static final int moodTagsCard=0x7f0a0362;
    public static final int moodText=0x7f0a0363;
    public static final int moodTitle=0x7f0a0364;
    public static final int mood_button_text=0x7f0a0365;
    public static final int mood_card=0x7f0a0366;
    public static final int mood_entry=0x7f0a0367;
    public static final int mood_graph=0x7f0a0368;
    public static final int morningNotificationTitle=0x7f0a0369;
    public static final int morningTime=0x7f0a036a;
    public static final int morningTimeText=0x7f0a036b;
    public static final int motion_base=0x7f0a036c;
    public static final int mtrl_anchor_parent=0x7f0a036d;
    public static final int mtrl_calendar_day_selector_frame=0x7f0a036e;
    public static final int mtrl_calendar_days_of_week=0x7f0a036f;
    public static final int mtrl_calendar_frame=0x7f0a0370;
    public static final int mtrl_calendar_main_pane=0x7f0a0371;
    public static final int mtrl_calendar_months=0x7f0a0372;
    public static final int mtrl_calendar_selection_frame=0x7f0a0373;
    public static final int mtrl_calendar_text_input_frame=0x7f0a0374;
    public static final int mtrl_calendar_year_selector_frame=0x7f0a0375;
    public static final int mtrl_card_checked_layer_id=0x7f0a0376;
    public static final int mtrl_child_content_container=0x7f0a0377;
    public static final int mtrl_internal_children_alpha_tag=0x7f0a0378;
    public static final int mtrl_motion_snapshot_view=0x7f0a0379;
    public static final int mtrl_picker_fullscreen=0x7f0a037a;
    public static final int mtrl_picker_header=0x7f0a037b;
    public static final int mtrl_picker_header_selection_text=0x7f0a037c;
    public static final int mtrl_picker_header_title_and_selection=0x7f0a037d;
    public static final int mtrl_picker_header_toggle=0x7f0a037e;
    public static final int mtrl_picker_text_input_date=0x7f0a037f;
    public static final int mtrl_picker_text_input_range_end=0x7f0a0380;
    public static final int mtrl_picker_text_input_range_start=0x7f0a0381;
    public static final int mtrl_picker_title_text=0x7f0a0382;
    public static final int mtrl_view_tag_bottom_padding=0x7f0a0383;
    public static final int multiCheckbox=0x7f0a0384;
    public static final int multipleChoiceAddIcon=0x7f0a0385;
    public static final int multipleChoiceAddLabel=0x7f0a0386;
    public static final int multiply=0x7f0a0387;
    public static final int nav_controller_view_tag=0x7f0a0388;
    public static final int navigation_bar_item_active_indicator_view=0x7f0a0389;
    public static final int navigation_bar_item_icon_container=0x7f0a038a;
    public static final int navigation_bar_item_icon_view=0x7f0a038b;
    public static final int navigation_bar_item_labels_group=0x7f0a038c;
    public static final int navigation_bar_item_large_label_view=0x7f0a038d;
    public static final int navigation_bar_item_small_label_view=0x7f0a038e;
    public static final int navigation_header_container=0x7f0a038f;
    public static final int negativeButton=0x7f0a0390;
    public static final int negativeIcon=0x7f0a0391;
    public static final int never=0x7f0a0392;
    public static final int neverCompleteToEnd=0x7f0a0393;
    public static final int neverCompleteToStart=0x7f0a0394;
    public static final int never_display=0x7f0a0395;
    public static final int nextButton=0x7f0a0396;
    public static final int noScroll=0x7f0a0397;
    public static final int noState=0x7f0a0398;
    /**
     * The lower-case none is 0x7f0a0399 = 2131362713, a different field from the upper-case NONE
     * (0x7f0a0012).
     */
    public static final int none=0x7f0a0399;
    public static final int normal=0x7f0a039a;
    public static final int north=0x7f0a039b;
    public static final int notes=0x7f0a039c;
    public static final int notesHeader=0x7f0a039d;
    public static final int notesItem=0x7f0a039e;
    public static final int notification_background=0x7f0a039f;
    public static final int notification_field=0x7f0a03a0;
    public static final int notification_main_column=0x7f0a03a1;
    public static final int notification_main_column_container=0x7f0a03a2;
    public static final int notification_toggle=0x7f0a03a3;
    public static final int notification_value=0x7f0a03a4;
    public static final int off=0x7f0a03a5;
    public static final int on=0x7f0a03a6;
    public static final int onInterceptTouchReturnSwipe=0x7f0a03a7;
    public static final int one=0x7f0a03a8;
    public static final int open_graph=0x7f0a03a9;
    public static final int outline=0x7f0a03aa;
    public static final int outward=0x7f0a03ab;
    public static final int overlay=0x7f0a03ac;
    public static final int overlay_button=0x7f0a03ad;
    public static final int overlay_layout_params_backup=0x7f0a03ae;
    public static final int overlay_life_wheel=0x7f0a03af;
    public static final int overlay_title=0x7f0a03b0;
    public static final int overlay_view=0x7f0a03b1;
    public static final int overshoot=0x7f0a03b2;
    public static final int packed=0x7f0a03b3;
    public static final int page=0x7f0a03b4;
    public static final int parallax=0x7f0a03b5;
    public static final int parent=0x7f0a03b6;
    public static final int parentMatrix=0x7f0a03b7;
    public static final int parentPanel=0x7f0a03b8;
    public static final int parentRelative=0x7f0a03b9;
    public static final int parent_matrix=0x7f0a03ba;
    public static final int password_toggle=0x7f0a03bb;
    public static final int path=0x7f0a03bc;
    public static final int pathRelative=0x7f0a03bd;
    public static final int paywallClaimButton=0x7f0a03be;
    public static final int paywallCountdownText=0x7f0a03bf;
    public static final int paywallCountdownTitle=0x7f0a03c0;
    public static final int paywallHeaderImage=0x7f0a03c1;
    public static final int paywallRecyclerView=0x7f0a03c2;
    public static final int paywallScreenContainer=0x7f0a03c3;
    public static final int peekHeight=0x7f0a03c4;
    public static final int percent=0x7f0a03c5;
    public static final int percentageText=0x7f0a03c6;
    public static final int pin=0x7f0a03c7;
    public static final int pinCodeIcon=0x7f0a03c8;
    public static final int pinCodeTitle=0x7f0a03c9;
    public static final int pincode=0x7f0a03ca;
    public static final int placeholderText=0x7f0a03cb;
    public static final int planYourDay=0x7f0a03cc;
    public static final int plan_your_day_child=0x7f0a03cd;
    public static final int playButton=0x7f0a03ce;
    public static final int playbackContainer=0x7f0a03cf;
    public static final int playerControlsCloseButton=0x7f0a03d0;
    public static final int playerControlsIcon=0x7f0a03d1;
    public static final int playerControlsOverlay=0x7f0a03d2;
    public static final int playerControlsTouchTrigger=0x7f0a03d3;
    public static final int playerProgressBar=0x7f0a03d4;
    public static final int playerScreen=0x7f0a03d5;
    public static final int playerView=0x7f0a03d6;
    public static final int pooling_container_listener_holder_tag=0x7f0a03d7;
    public static final int popupOverlay=0x7f0a03d8;
    public static final int position=0x7f0a03d9;
    public static final int positiveButton=0x7f0a03da;
    public static final int positiveIcon=0x7f0a03db;
    public static final int postLayout=0x7f0a03dc;
    /**
     * premiumButton is 0x03dd. The other premium button names, button_premium (0x00e9) and
     * premium_button (0x0cd3), are distinct values.
     */
    public static final int premiumButton=0x7f0a03dd;
    public static final int premiumOverlay=0x7f0a03de;
    public static final int pressed=0x7f0a03df;
    public static final int prevButton=0x7f0a03e0;
    public static final int prevNextBar=0x7f0a03e1;
    public static final int previousButton=0x7f0a03e2;
    public static final int primary_button=0x7f0a03e3;
    public static final int productCardContainer=0x7f0a03e4;
    public static final int productCornerText=0x7f0a03e5;
    public static final int productHighlightContainer=0x7f0a03e6;
    public static final int productHighlightIcon=0x7f0a03e7;
    public static final int productHighlightText=0x7f0a03e8;
    public static final int productSideSubtitle=0x7f0a03e9;
    public static final int productSideTitle=0x7f0a03ea;
    public static final int productSubtitle=0x7f0a03eb;
    public static final int productTitle=0x7f0a03ec;
    public static final int productsContainer=0x7f0a03ed;
    public static final int productsTitle=0x7f0a03ee;
    public static final int progress=0x7f0a03ef;
    public static final int progressBar=0x7f0a03f0;
    public static final int progress_bar=0x7f0a03f1;
    public static final int progress_circular=0x7f0a03f2;
    public static final int progress_horizontal=0x7f0a03f3;
    public static final int purchaseButton=0x7f0a03f4;
    public static final int radio=0x7f0a03f5;
    public static final int rating=0x7f0a03f6;
    public static final int rating_bar=0x7f0a03f7;
    public static final int ratio=0x7f0a03f8;
    public static final int rectangles=0x7f0a03f9;
    /**
     * recyclerView is 0x7f0a03fa, while recycler_view in the resources run is 0x7f0a0cd5. The two
     * spellings are not interchangeable.
     */
    public static final int recyclerView=0x7f0a03fa;
    public static final int recycler_view_courses=0x7f0a03fb;
    public static final int recycler_view_dayplan=0x7f0a03fc;
    public static final int recycler_view_exercise_tasks=0x7f0a03fd;
    public static final int recycler_view_notifications=0x7f0a03fe;
    public static final int reminderView=0x7f0a03ff;
    public static final int removeButton=0x7f0a0400;
    public static final int repeatButton=0x7f0a0401;
    public static final int replayButton=0x7f0a0402;
    public static final int report_drawn=0x7f0a0403;
    public static final int resetIcon=0x7f0a0404;
    public static final int resetTitle=0x7f0a0405;
    public static final int resourcesTab=0x7f0a0406;
    public static final int restart=0x7f0a0407;
    public static final int reverse=0x7f0a0408;
    public static final int reverseSawtooth=0x7f0a0409;
    public static final int right=0x7f0a040a;
    public static final int rightTimestampView=0x7f0a040b;
    public static final int rightToLeft=0x7f0a040c;
    public static final int right_icon=0x7f0a040d;
    public static final int right_side=0x7f0a040e;
    public static final int rootTabContainer=0x7f0a040f;
    public static final int rounded=0x7f0a0410;
    public static final int rowIcon=0x7f0a0411;
    public static final int rowView=0x7f0a0412;
    public static final int row_index_key=0x7f0a0413;
    public static final int rtl=0x7f0a0414;
    public static final int runningTransitions=0x7f0a0415;
    public static final int save_non_transition_alpha=0x7f0a0416;
    public static final int save_overlay_view=0x7f0a0417;
    public static final int sawtooth=0x7f0a0418;
    public static final int scale=0x7f0a0419;
    public static final int scene_layoutid_cache=0x7f0a041a;
    public static final int screen=0x7f0a041b;
    /**
     * screenContainer is 0x7f0a041c, while screen_container at the end of the class is 0x7f0a0ec0.
     * Only the exact field name gives the expected value.
     */
    public static final int screenContainer=0x7f0a041c;
    public static final int screenView=0x7f0a041d;
    public static final int scroll=0x7f0a041e;
    public static final int scrollIndicatorDown=0x7f0a041f;
    public static final int scrollIndicatorUp=0x7f0a0420;
    public static final int scrollView=0x7f0a0421;
    public static final int scrollable=0x7f0a0422;
    public static final int searchBar=0x7f0a0423;
    public static final int searchField=0x7f0a0424;
    public static final int searchNoResultsAnimation=0x7f0a0425;
    public static final int searchNoResultsBody=0x7f0a0426;
    public static final int searchNoResultsPlaceholder=0x7f0a0427;
    public static final int searchNoResultsTitle=0x7f0a0428;
    public static final int search_badge=0x7f0a0429;
    public static final int search_bar=0x7f0a042a;
    public static final int search_button=0x7f0a042b;
    public static final int search_close_btn=0x7f0a042c;
    public static final int search_edit_frame=0x7f0a042d;
    public static final int search_go_btn=0x7f0a042e;
    public static final int search_mag_icon=0x7f0a042f;
    public static final int search_plate=0x7f0a0430;
    public static final int search_src_text=0x7f0a0431;
    public static final int search_voice_btn=0x7f0a0432;
    public static final int secondary_button=0x7f0a0433;
    public static final int sectionHeaderBody=0x7f0a0434;
    public static final int sectionHeaderCornerText=0x7f0a0435;
    public static final int sectionHeaderText=0x7f0a0436;
    /**
     * seekBar (0x0437) and seek_bar (0x0438) are adjacent but separate. seek_bar_container in the
     * life wheel run is 0x7f0a0d43.
     */
    public static final int seekBar=0x7f0a0437;
    public static final int seek_bar=0x7f0a0438;
    public static final int selectDateButton=0x7f0a0439;
    public static final int select_dialog_listview=0x7f0a043a;
    public static final int selected=0x7f0a043b;
    public static final int selection_type=0x7f0a043c;
    public static final int separator=0x7f0a043d;
    public static final int sequential=0x7f0a043e;
    public static final int sessionSpinner=0x7f0a043f;
    public static final int setDateButton=0x7f0a0440;
    public static final int settingsDescriptionText=0x7f0a0441;
    public static final int settingsItemIcon=0x7f0a0442;
    public static final int settingsItemText=0x7f0a0443;
    public static final int sharedValueSet=0x7f0a0444;
    public static final int sharedValueUnset=0x7f0a0445;
    public static final int shortcut=0x7f0a0446;
    public static final int showCustom=0x7f0a0447;
    public static final int showHome=0x7f0a0448;
    public static final int showTitle=0x7f0a0449;
    public static final int sin=0x7f0a044a;
    public static final int singleButton=0x7f0a044b;
    public static final int skipCollapsed=0x7f0a044c;
    public static final int skipped=0x7f0a044d;
    public static final int slide=0x7f0a044e;
    public static final int small=0x7f0a044f;
    public static final int snackbarButtonNegative=0x7f0a0450;
    public static final int snackbarButtonPositive=0x7f0a0451;
    public static final int snackbarText=0x7f0a0452;
    public static final int snackbar_action=0x7f0a0453;
    public static final int snackbar_text=0x7f0a0454;
    public static final int snap=0x7f0a0455;
    public static final int snapMargins=0x7f0a0456;
    public static final int software=0x7f0a0457;
    public static final int south=0x7f0a0458;
    public static final int spacer=0x7f0a0459;
    public static final int special_effects_controller_view_tag=0x7f0a045a;
    public static final int spherical_gl_surface_view=0x7f0a045b;
    public static final int spinner_filter=0x7f0a045c;
    public static final int spline=0x7f0a045d;
    public static final int split_action_bar=0x7f0a045e;
    public static final int spotlightSlider=0x7f0a045f;
    public static final int spread=0x7f0a0460;
    public static final int spread_inside=0x7f0a0461;
    public static final int spring=0x7f0a0462;
    public static final int square=0x7f0a0463;
    public static final int src_atop=0x7f0a0464;
    public static final int src_in=0x7f0a0465;
    public static final int src_over=0x7f0a0466;
    public static final int staggered_grid=0x7f0a0467;
    public static final int standard=0x7f0a0468;
    public static final int start=0x7f0a0469;
    public static final int startDate=0x7f0a046a;
    public static final int startHorizontal=0x7f0a046b;
    public static final int startToEnd=0x7f0a046c;
    public static final int startVertical=0x7f0a046d;
    public static final int statDescription=0x7f0a046e;
    public static final int statIcon=0x7f0a046f;
    /**
     * statRowN = 0x7f0a046f + N for N from 1 to 3. Example: statRow2 = 0x0471. The base is the
     * value of statIcon, just above.
     */
    public static final int statRow1=0x7f0a0470;
    public static final int statRow2=0x7f0a0471;
    public static final int statRow3=0x7f0a0472;
    public static final int statTitle=0x7f0a0473;
    public static final int stateText=0x7f0a0474;
    public static final int staticLayout=0x7f0a0475;
    public static final int staticPostLayout=0x7f0a0476;
    public static final int statistics=0x7f0a0477;
    public static final int statisticsScreen=0x7f0a0478;
    public static final int statistics_button=0x7f0a0479;
    public static final int status_bar_latest_event_content=0x7f0a047a;
    public static final int step_title=0x7f0a047b;
    public static final int stepperBar=0x7f0a047c;
    public static final int sticky=0x7f0a047d;
    public static final int stop=0x7f0a047e;
    public static final int streak=0x7f0a047f;
    public static final int stretch=0x7f0a0480;
    public static final int submenuarrow=0x7f0a0481;
    public static final int submit_area=0x7f0a0482;
    public static final int subtitle=0x7f0a0483;
    public static final int subtitle2=0x7f0a0484;
    public static final int subtitleContainer=0x7f0a0485;
    public static final int subtitleText=0x7f0a0486;
    public static final int suggestionDescriptionContainer=0x7f0a0487;
    public static final int suggestionImageHolder=0x7f0a0488;
    public static final int summaryList=0x7f0a0489;
    public static final int supportScrollUp=0x7f0a048a;
    public static final int surface_view=0x7f0a048b;
    public static final int tabLayout=0x7f0a048c;
    public static final int tabMode=0x7f0a048d;
    public static final int tabSlider=0x7f0a048e;
    /**
     * tab_layout_matrix_picker is 0x048f. The camel-case matrixPickerTabLayout in the mood
     * assessment run is 0x7f0a088b, a separate value.
     */
    public static final int tab_layout_matrix_picker=0x7f0a048f;
    public static final int tagContainer=0x7f0a0490;
    public static final int tagLabel=0x7f0a0491;
    public static final int tagList=0x7f0a0492;
    public static final int tag_accessibility_actions=0x7f0a0493;
    public static final int tag_accessibility_clickable_spans=0x7f0a0494;
    public static final int tag_accessibility_heading=0x7f0a0495;
    public static final int tag_accessibility_pane_title=0x7f0a0496;
    public static final int tag_on_apply_window_listener=0x7f0a0497;
    public static final int tag_on_receive_content_listener=0x7f0a0498;
    public static final int tag_on_receive_content_mime_types=0x7f0a0499;
    public static final int tag_screen_reader_focusable=0x7f0a049a;
    public static final int tag_state_description=0x7f0a049b;
    public static final int tag_transition_group=0x7f0a049c;
    public static final int tag_unhandled_key_event_manager=0x7f0a049d;
    public static final int tag_unhandled_key_listeners=0x7f0a049e;
    public static final int tag_window_insets_animation_callback=0x7f0a049f;
    public static final int tap_target_add_step=0x7f0a04a0;
    public static final int tap_target_tap_step=0x7f0a04a1;
    public static final int targetIcon=0x7f0a04a2;
    public static final int taskCheckboxCheckbox=0x7f0a04a3;
    public static final int taskCheckboxTitle=0x7f0a04a4;
    public static final int taskDetailsScreen=0x7f0a04a5;
    public static final int taskNotesText=0x7f0a04a6;
    public static final int taskPopupCheckbox=0x7f0a04a7;
    public static final int taskPopupDetails=0x7f0a04a8;
    public static final int taskPopupDialogOverlay=0x7f0a04a9;
    public static final int taskPopupDialogRoot=0x7f0a04aa;
    public static final int taskPopupDivider=0x7f0a04ab;
    public static final int taskPopupMenu=0x7f0a04ac;
    public static final int taskPopupMenuItemIcon=0x7f0a04ad;
    public static final int taskPopupMenuItemTitle=0x7f0a04ae;
    public static final int taskPopupMenuView=0x7f0a04af;
    public static final int taskPopupNotes=0x7f0a04b0;
    public static final int taskPopupRecyclerView=0x7f0a04b1;
    public static final int taskPopupView=0x7f0a04b2;
    public static final int taskTitle=0x7f0a04b3;
    public static final int taskView=0x7f0a04b4;
    public static final int task_bullet=0x7f0a04b5;
    public static final int task_checkbox=0x7f0a04b6;
    public static final int task_description=0x7f0a04b7;
    public static final int task_title=0x7f0a04b8;
    public static final int testText=0x7f0a04b9;
    public static final int testimonialBody=0x7f0a04ba;
    public static final int testimonialSlider=0x7f0a04bb;
    /**
     * For N from 1 to 5, testimonialStarN = 0x7f0a04bb + N, and the base is the value of
     * testimonialSlider. Example: testimonialStar5 = 0x04bb + 5 = 0x04c0.
     */
    public static final int testimonialStar1=0x7f0a04bc;
    public static final int testimonialStar2=0x7f0a04bd;
    public static final int testimonialStar3=0x7f0a04be;
    public static final int testimonialStar4=0x7f0a04bf;
    public static final int testimonialStar5=0x7f0a04c0;
    public static final int text=0x7f0a04c1;
    public static final int text2=0x7f0a04c2;
    public static final int textAttachment=0x7f0a04c3;
    public static final int textEnd=0x7f0a04c4;
    public static final int textSpacerNoButtons=0x7f0a04c5;
    public static final int textSpacerNoTitle=0x7f0a04c6;
    public static final int textStart=0x7f0a04c7;
    public static final int textTop=0x7f0a04c8;
    public static final int text_account_created_at=0x7f0a04c9;
    public static final int text_account_email=0x7f0a04ca;
    /**
     * text_account_type (0x04cb), text_account_email (0x04ca) and text_account_created_at (0x04c9)
     * do not equal accountTypeText, accountEmailText and accountCreatedAtText in the settings run
     * (0x0e00 to 0x0e02).
     */
    public static final int text_account_type=0x7f0a04cb;
    public static final int text_button_next=0x7f0a04cc;
    public static final int text_comment_description=0x7f0a04cd;
    public static final int text_course_description=0x7f0a04ce;
    public static final int text_course_title=0x7f0a04cf;
    public static final int text_date=0x7f0a04d0;
    public static final int text_day_plan_title=0x7f0a04d1;
    public static final int text_description=0x7f0a04d2;
    public static final int text_duration=0x7f0a04d3;
    public static final int text_exercise_task_title=0x7f0a04d4;
    public static final int text_exercise_title=0x7f0a04d5;
    public static final int text_goal_description=0x7f0a04d6;
    public static final int text_header=0x7f0a04d7;
    public static final int text_input_end_icon=0x7f0a04d8;
    public static final int text_input_error_icon=0x7f0a04d9;
    public static final int text_input_layout=0x7f0a04da;
    public static final int text_input_start_icon=0x7f0a04db;
    public static final int text_message=0x7f0a04dc;
    public static final int text_notes=0x7f0a04dd;
    public static final int text_overlay_premium_subtitle=0x7f0a04de;
    public static final int text_overlay_premium_title=0x7f0a04df;
    public static final int text_premium=0x7f0a04e0;
    public static final int text_rating=0x7f0a04e1;
    public static final int text_selected_date=0x7f0a04e2;
    public static final int text_separator=0x7f0a04e3;
    public static final int text_splash=0x7f0a04e4;
    public static final int text_start_date=0x7f0a04e5;
    public static final int text_start_date_label=0x7f0a04e6;
    public static final int text_subtitle=0x7f0a04e7;
    public static final int text_subtitle_template=0x7f0a04e8;
    public static final int text_tags=0x7f0a04e9;
    public static final int text_thanks=0x7f0a04ea;
    public static final int text_time=0x7f0a04eb;
    public static final int text_time_to_read=0x7f0a04ec;
    public static final int text_title=0x7f0a04ed;
    public static final int text_title_template=0x7f0a04ee;
    public static final int text_view_end_date_description=0x7f0a04ef;
    public static final int text_view_end_date_title=0x7f0a04f0;
    public static final int text_view_start_date_description=0x7f0a04f1;
    public static final int text_view_start_date_title=0x7f0a04f2;
    public static final int textinput_counter=0x7f0a04f3;
    public static final int textinput_error=0x7f0a04f4;
    public static final int textinput_helper_text=0x7f0a04f5;
    public static final int textinput_placeholder=0x7f0a04f6;
    public static final int textinput_prefix_text=0x7f0a04f7;
    public static final int textinput_suffix_text=0x7f0a04f8;
    public static final int texture_view=0x7f0a04f9;
    public static final int thumbnail=0x7f0a04fa;
    public static final int time=0x7f0a04fb;
    public static final int timeButton=0x7f0a04fc;
    public static final int timeContainer=0x7f0a04fd;
    public static final int timePickerTime=0x7f0a04fe;
    public static final int timePickerTitle=0x7f0a04ff;
    public static final int timePlayedText=0x7f0a0500;
    public static final int timeRemainingText=0x7f0a0501;
    public static final int timeText=0x7f0a0502;
    public static final int title=0x7f0a0503;
    public static final int titleContainer=0x7f0a0504;
    public static final int titleDividerNoCustom=0x7f0a0505;
    public static final int titleText=0x7f0a0506;
    /**
     * titleView is 0x0507. title_view in the resources run is 0x7f0a0cdb, a different value.
     */
    public static final int titleView=0x7f0a0507;
    public static final int title_template=0x7f0a0508;
    public static final int together=0x7f0a0509;
    public static final int toggle=0x7f0a050a;
    public static final int toggleButton=0x7f0a050b;
    public static final int toggleDisplayModeButton=0x7f0a050c;
    public static final int toggleView=0x7f0a050d;
    public static final int toolbar=0x7f0a050e;
    public static final int toolbarTitle=0x7f0a050f;
    public static final int tooltipBody=0x7f0a0510;
    public static final int tooltipButton=0x7f0a0511;
    public static final int tooltipCardContainer=0x7f0a0512;
    public static final int tooltipContent=0x7f0a0513;
    public static final int tooltipDialog=0x7f0a0514;
    public static final int tooltipDialog2=0x7f0a0515;
    public static final int tooltipMenuItemIcon=0x7f0a0516;
    public static final int tooltipMenuItemText=0x7f0a0517;
    public static final int tooltipNub=0x7f0a0518;
    public static final int tooltipTitle=0x7f0a0519;
    public static final int top=0x7f0a051a;
    public static final int topBar=0x7f0a051b;
    public static final int topDivider=0x7f0a051c;
    public static final int topPanel=0x7f0a051d;
    public static final int touch_outside=0x7f0a051e;
    public static final int transitionAlpha=0x7f0a051f;
    public static final int transitionName=0x7f0a0520;
    public static final int transitionPosition=0x7f0a0521;
    public static final int transitionToEnd=0x7f0a0522;
    public static final int transitionToStart=0x7f0a0523;
    public static final int transitionTransform=0x7f0a0524;
    public static final int transition_current_scene=0x7f0a0525;
    public static final int transition_layout_save=0x7f0a0526;
    public static final int transition_position=0x7f0a0527;
    public static final int transition_scene_layoutid_cache=0x7f0a0528;
    public static final int transition_transform=0x7f0a0529;
    public static final int triangle=0x7f0a052a;
    public static final int type=0x7f0a052b;
    public static final int unchecked=0x7f0a052c;
    public static final int uniform=0x7f0a052d;
    public static final int unknown=0x7f0a052e;
    public static final int unlabeled=0x7f0a052f;
    public static final int up=0x7f0a0530;
    public static final int upper=0x7f0a0531;
    public static final int useLogo=0x7f0a0532;
    public static final int valueText=0x7f0a0533;
    public static final int versionText=0x7f0a0534;
    public static final int vertical=0x7f0a0535;
    public static final int vertical_only=0x7f0a0536;
    public static final int videoPlayerView=0x7f0a0537;
    public static final int video_decoder_gl_surface_view=0x7f0a0538;
    public static final int viewPager=0x7f0a0539;
    public static final int view_account_settings=0x7f0a053a;
    public static final int view_animation=0x7f0a053b;
    public static final int view_category=0x7f0a053c;
    public static final int view_content=0x7f0a053d;
    public static final int view_offset_helper=0x7f0a053e;
    public static final int view_pager=0x7f0a053f;
    public static final int view_pager_indicator=0x7f0a0540;
    public static final int view_pager_matrix_picker=0x7f0a0541;
    public static final int view_switcher=0x7f0a0542;
    public static final int view_transition=0x7f0a0543;
    public static final int view_tree_lifecycle_owner=0x7f0a0544;
    public static final int view_tree_on_back_pressed_dispatcher_owner=0x7f0a0545;
    public static final int view_tree_saved_state_registry_owner=0x7f0a0546;
    public static final int view_tree_view_model_store_owner=0x7f0a0547;
    public static final int visible=0x7f0a0548;
    public static final int visible_removing_fragment_view_tag=0x7f0a0549;
    /**
     * web_view (0x054a) and webview (0x054b) are consecutive but distinct. playerWeb at 0x056c is
     * yet another value.
     */
    public static final int web_view=0x7f0a054a;
    public static final int webview=0x7f0a054b;
    public static final int west=0x7f0a054c;
    public static final int wheel=0x7f0a054d;
    public static final int wheelContainer=0x7f0a054e;
    public static final int wheel_slice=0x7f0a054f;
    public static final int when_playing=0x7f0a0550;
    public static final int wide=0x7f0a0551;
    public static final int widget_header=0x7f0a0552;
    public static final int widget_list=0x7f0a0553;
    public static final int widget_task=0x7f0a0554;
    public static final int widget_task_checkbox=0x7f0a0555;
    public static final int widget_task_title=0x7f0a0556;
    public static final int withText=0x7f0a0557;
    public static final int with_icon=0x7f0a0558;
    public static final int withinBounds=0x7f0a0559;
    public static final int wrap=0x7f0a055a;
    public static final int wrap_content=0x7f0a055b;
    public static final int wrap_content_constrained=0x7f0a055c;
    public static final int wrapped_composition_tag=0x7f0a055d;
    public static final int x_left=0x7f0a055e;
    public static final int x_right=0x7f0a055f;
    /**
     * zoom holds index 0x0560 = 1376. The fields after it continue the count by position without
     * following name order.
     */
    public static final int zoom=0x7f0a0560;
    /**
     * This field keeps the one-step count going after zoom (0x0561 = 1377), even though its name
     * would sort much earlier. Its value depends only on where it is declared.
     */
    public static final int overlay_life_assessment_scrim=0x7f0a0561;
    public static final int overlay_life_assessment_statistics_content=0x7f0a0562;
    /**
     * For N from 1 to 5, rate_button_N = 0x7f0a0562 + N. Example: rate_button_4 = 0x0566. These
     * are distinct from btn_mood1 to btn_mood5 at 0x00ca to 0x00ce.
     */
    public static final int rate_button_1=0x7f0a0563;
    public static final int rate_button_2=0x7f0a0564;
    public static final int rate_button_3=0x7f0a0565;
    public static final int rate_button_4=0x7f0a0566;
    public static final int rate_button_5=0x7f0a0567;
    public static final int widget_header_action=0x7f0a0568;
    public static final int dayPlanTaskRow=0x7f0a0569;
    public static final int dayPlanTaskText=0x7f0a056a;
    public static final int btnCheckTask=0x7f0a056b;
    public static final int playerWeb=0x7f0a056c;
    public static final int view_player_web_fullscreenContainer=0x7f0a056d;
    public static final int date=0x7f0a056e;
    public static final int note=0x7f0a056f;
    public static final int view_feeling_bar_left_bar=0x7f0a0570;
    public static final int view_feeling_bar_right_bar=0x7f0a0571;
    public static final int track_mood_item_statistics_feeling__feeling_bar=0x7f0a0572;
    public static final int chart=0x7f0a0573;
    public static final int mood_graph_reveal_container=0x7f0a0574;
    public static final int subtitle_text=0x7f0a0575;
    /**
     * The last entry of the first run: 0x0576 = 1398, so that run holds 1399 constants, indices 0
     * to 1398. Indices 0x0577 to 0x083f, which is 713 values, are not used by any field here
     * before the next run begins.
     */
    public static final int edit_profile_button=0x7f0a0576;
    // part tracking_mood_lifewheel_insights: the mood assessment screen (range 0x7f0a0880-0x7f0a08bf)
    public static final int mood_assessment_app_bar_layout=0x7f0a0880;
    public static final int mood_assessment_toolbar=0x7f0a0881;
    public static final int mood_ring_question_text=0x7f0a0882;
    /**
     * mood_button_group (0x0883) does not equal moodButtonGroup (0x7f0a0356), and mood_ring_notes
     * below does not equal moodNotes.
     */
    public static final int mood_button_group=0x7f0a0883;
    public static final int mood_ring_notes=0x7f0a0884;
    public static final int mood_ring_notes_card=0x7f0a0885;
    public static final int mood_assessment_tag_picker=0x7f0a0886;
    public static final int mood_assessment_tag_picker_card=0x7f0a0887;
    public static final int mood_assessment_set_date=0x7f0a0888;
    /**
     * The save and delete entries here (0x0889, 0x088a) are separate from action_save (0x0060) and
     * action_delete (0x0053) in the first run.
     */
    public static final int menu_mood_assessment_action_save=0x7f0a0889;
    public static final int menu_mood_assessment_action_delete=0x7f0a088a;
    /**
     * matrixPickerTabLayout (0x088b) and matrixPickerPageViewPager (0x088c) close this run. They
     * are distinct from tab_layout_matrix_picker (0x048f) and view_pager_matrix_picker (0x0541).
     */
    public static final int matrixPickerTabLayout=0x7f0a088b;
    public static final int matrixPickerPageViewPager=0x7f0a088c;
    // part journal_journey
    public static final int imageView=0x7f0a0840;
    /**
     * deleteButton (0x0841) is not button_delete (0x00d4), and neither is the first-run deleteIcon
     * (0x018f).
     */
    public static final int deleteButton=0x7f0a0841;
    // part settings_notifications_background: the reminder settings screen (layout_torrono_reminders)
    public static final int root=0x7f0a0a80;
    public static final int torrono_reminders_list=0x7f0a0a81;
    /**
     * A separate run starts here at 0x0e00 = 3584 and holds ten values up to 0x0e09, under the
     * same heading as the two 0x0a80 entries above. Its account text fields differ from the
     * first-run text_account_* fields (0x04c9 to 0x04cb).
     */
    public static final int accountTypeText=0x7f0a0e00;
    public static final int accountEmailText=0x7f0a0e01;
    public static final int accountCreatedAtText=0x7f0a0e02;
    public static final int button_language=0x7f0a0e03;
    /**
     * button_cancel (0x0e04) is a different value from cancel_button (0x00f6) in the first run.
     */
    public static final int button_cancel=0x7f0a0e04;
    public static final int button_reset=0x7f0a0e05;
    public static final int button_export=0x7f0a0e06;
    public static final int button_pin_code=0x7f0a0e07;
    public static final int button_delete_account=0x7f0a0e08;
    /**
     * The last of the 0x0e00 run: 0x0e09 − 0x0e00 = 9, so ten constants in all.
     */
    public static final int cancelDivider=0x7f0a0e09;
    // part content_resources
    public static final int action_audio_course=0x7f0a0cc0;
    /**
     * action_favourite (0x0cc1) and the first-run action_favorite (0x0055) differ by one letter
     * and hold different values.
     */
    public static final int action_favourite=0x7f0a0cc1;
    /**
     * appbar (0x0cc2) is a third app bar id, next to appBarLayout (0x007e) and app_bar_layout
     * (0x007f).
     */
    public static final int appbar=0x7f0a0cc2;
    public static final int audio_controls=0x7f0a0cc3;
    public static final int audio_play_btn=0x7f0a0cc4;
    public static final int boost_screen_content_view=0x7f0a0cc5;
    public static final int chips_tab_background_select=0x7f0a0cc6;
    /**
     * collapse_toolbar (0x0cc7) and collapsingToolbar (0x0cc8) add to the two collapsing toolbar
     * ids already in the first run at 0x0139 and 0x013a.
     */
    public static final int collapse_toolbar=0x7f0a0cc7;
    public static final int collapsingToolbar=0x7f0a0cc8;
    public static final int comment_description_text_view=0x7f0a0cc9;
    public static final int contentLayout=0x7f0a0cca;
    /**
     * contentView (0x0ccb) is distinct from view_content (0x053d) and from contentLayout just
     * above (0x0cca).
     */
    public static final int contentView=0x7f0a0ccb;
    public static final int course_category_content_view=0x7f0a0ccc;
    public static final int course_category_toolbar=0x7f0a0ccd;
    public static final int course_category_top_view=0x7f0a0cce;
    public static final int editField=0x7f0a0ccf;
    public static final int fullscreenContainer=0x7f0a0cd0;
    public static final int nextButtonText=0x7f0a0cd1;
    public static final int premiumContainer=0x7f0a0cd2;
    /**
     * premium_button here is 0x0cd3, the third premium button value after button_premium (0x00e9)
     * and premiumButton (0x03dd).
     */
    public static final int premium_button=0x7f0a0cd3;
    public static final int ratingView=0x7f0a0cd4;
    /**
     * recycler_view (0x0cd5) differs from recyclerView (0x03fa), and from recycler_view_courses
     * (0x03fb), which shares its prefix.
     */
    public static final int recycler_view=0x7f0a0cd5;
    public static final int resourcesSearchClearButton=0x7f0a0cd6;
    public static final int resourcesSearchInput=0x7f0a0cd7;
    /**
     * saveButton (0x0cd8) is separate from button_save (0x00ea) and action_save (0x0060).
     */
    public static final int saveButton=0x7f0a0cd8;
    public static final int summaryText=0x7f0a0cd9;
    public static final int thank_you_text_view=0x7f0a0cda;
    public static final int title_view=0x7f0a0cdb;
    /**
     * The resources run ends at 0x0cdc. That value is also distinct from fullscreenContainer
     * (0x0cd0) in this same run.
     */
    public static final int video_fullscreen_container=0x7f0a0cdc;
    /**
     * The private constructor stops other classes from writing new R$id(), and final stops
     * subclassing. Its place between field groups changes nothing, because the constant fields
     * hold their values whatever the member order.
     */
    private R$id() {
    }
    // part tracking_mood_lifewheel_insights: the life wheel screen (range 0x7f0a0d40-0x7f0a0d7f)
    public static final int status_bar_view=0x7f0a0d40;
    public static final int root_view=0x7f0a0d41;
    /**
     * selected_date_view (0x0d42) is separate from text_selected_date (0x04e2) and from the
     * first-run selected (0x043b).
     */
    public static final int selected_date_view=0x7f0a0d42;
    public static final int seek_bar_container=0x7f0a0d43;
    /**
     * The four start and end date fields (0x0d44 to 0x0d47) do not equal the
     * text_view_start_date_* and text_view_end_date_* fields (0x04ef to 0x04f2), although the
     * names overlap.
     */
    public static final int start_date_title=0x7f0a0d44;
    public static final int start_date_description=0x7f0a0d45;
    public static final int end_date_title=0x7f0a0d46;
    public static final int end_date_description=0x7f0a0d47;
    public static final int statistics_overlay=0x7f0a0d48;
    public static final int action_more_info=0x7f0a0d49;
    public static final int create_life_assessment_delete=0x7f0a0d4a;
    /**
     * slider (0x0d4b), sliderMinLabel (0x0d4c) and sliderMaxLabel (0x0d4d) are consecutive.
     * moodSlider (0x0360) and spotlightSlider (0x045f) are unrelated values.
     */
    public static final int slider=0x7f0a0d4b;
    public static final int sliderMinLabel=0x7f0a0d4c;
    public static final int sliderMaxLabel=0x7f0a0d4d;
    public static final int stepper=0x7f0a0d4e;
    /**
     * menu_item_create at 0x0d4f is the sixteenth and last value of the 0x0d40 run.
     */
    public static final int menu_item_create=0x7f0a0d4f;
    /**
     * This starts another run at 0x0ec0 = 3776, above every other value in the class.
     * screenContainer (0x041c) is a different id despite the similar name.
     */
    public static final int screen_container=0x7f0a0ec0;
    /**
     * paywall_container (0x0ec1) is the highest value in the class, 0x7f0a0ec1 = 2131365569. It is
     * distinct from paywallScreenContainer (0x03c3).
     */
    public static final int paywall_container=0x7f0a0ec1;
}
