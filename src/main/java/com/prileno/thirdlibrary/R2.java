/*
 * Maps resource names to fixed int identifiers, grouped into nested classes by resource kind:
 * attributes, view ids, strings, integers, drawables, dimensions, colors and booleans. Every field
 * is a static final int set from a literal, so each one is a compile-time constant. Callers can
 * use these constants in switch labels and annotation arguments, and the Java compiler copies each
 * literal into every class that reads it. Each field carries the matching support-annotation
 * qualifier, so lint can flag a value passed where another resource kind is expected. Within each
 * nested class, the values start at a fixed base plus one and count up by one in declaration
 * order.
 */
package com.prileno.thirdlibrary;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Acts only as a namespace: the eight nested classes are reached as R2.attr, R2.id and so on, and
 * none declares a method or mutable field. Reading one of these constants does not even initialise
 * the class, because each read is replaced by its literal at compile time. The nested classes are
 * not declared in numeric order. The high 16 bits of their values are 0x7F04 for attr, 0x7F0C for
 * id, 0x7F15 for string, 0x7F0D for integer, 0x7F09 for drawable, 0x7F08 for dimen, 0x7F06 for
 * color and 0x7F05 for bool. Declaration order has no effect in Java, so the classes can be
 * rearranged freely.
 */
public final class R2 {
    /**
     * Holds 356 attribute identifiers that run without a gap from 2130968577 to 2130968932. In
     * hexadecimal that is 0x7F040001 to 0x7F040164, and 0x164 is 356, so the low 16 bits of each
     * value equal the field's one-based position in this class. Every value shares the high half
     * 0x7F04, which no other nested class uses, so an attr value can never equal an id, color or
     * other value here.
     */
    public static final class attr {
        @AttrRes
        public static final int actionBarDivider = 2130968577;
        /**
         * Callers hold a copy of each literal rather than a reference to the field. If a value
         * here changes, a caller sees the new number only after that caller is recompiled, so this
         * class and its users must be rebuilt together.
         */
        @AttrRes
        public static final int actionBarItemBackground = 2130968578;
        @AttrRes
        public static final int actionBarPopupTheme = 2130968579;
        @AttrRes
        public static final int actionBarSize = 2130968580;
        @AttrRes
        public static final int actionBarSplitStyle = 2130968581;
        @AttrRes
        public static final int actionBarStyle = 2130968582;
        @AttrRes
        public static final int actionBarTabBarStyle = 2130968583;
        @AttrRes
        public static final int actionBarTabStyle = 2130968584;
        @AttrRes
        public static final int actionBarTabTextStyle = 2130968585;
        @AttrRes
        public static final int actionBarTheme = 2130968586;
        @AttrRes
        public static final int actionBarWidgetTheme = 2130968587;
        @AttrRes
        public static final int actionButtonStyle = 2130968588;
        @AttrRes
        public static final int actionDropDownStyle = 2130968589;
        @AttrRes
        public static final int actionLayout = 2130968590;
        @AttrRes
        public static final int actionMenuTextAppearance = 2130968591;
        @AttrRes
        public static final int actionMenuTextColor = 2130968592;
        @AttrRes
        public static final int actionModeBackground = 2130968593;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 2130968594;
        @AttrRes
        public static final int actionModeCloseDrawable = 2130968595;
        @AttrRes
        public static final int actionModeCopyDrawable = 2130968596;
        @AttrRes
        public static final int actionModeCutDrawable = 2130968597;
        @AttrRes
        public static final int actionModeFindDrawable = 2130968598;
        @AttrRes
        public static final int actionModePasteDrawable = 2130968599;
        @AttrRes
        public static final int actionModePopupWindowStyle = 2130968600;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 2130968601;
        @AttrRes
        public static final int actionModeShareDrawable = 2130968602;
        @AttrRes
        public static final int actionModeSplitBackground = 2130968603;
        @AttrRes
        public static final int actionModeStyle = 2130968604;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 2130968605;
        @AttrRes
        public static final int actionOverflowButtonStyle = 2130968606;
        @AttrRes
        public static final int actionOverflowMenuStyle = 2130968607;
        @AttrRes
        public static final int actionProviderClass = 2130968608;
        @AttrRes
        public static final int actionViewClass = 2130968609;
        @AttrRes
        public static final int activityChooserViewStyle = 2130968610;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 2130968611;
        @AttrRes
        public static final int alertDialogCenterButtons = 2130968612;
        @AttrRes
        public static final int alertDialogStyle = 2130968613;
        @AttrRes
        public static final int alertDialogTheme = 2130968614;
        @AttrRes
        public static final int allowStacking = 2130968615;
        /**
         * alpha (2130968616) comes directly before alphabeticModifiers (2130968617): when one name
         * is a prefix of another, the shorter name comes first in this ordering, and the values
         * follow the declaration order.
         */
        @AttrRes
        public static final int alpha = 2130968616;
        @AttrRes
        public static final int alphabeticModifiers = 2130968617;
        @AttrRes
        public static final int arrowHeadLength = 2130968618;
        @AttrRes
        public static final int arrowShaftLength = 2130968619;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 2130968620;
        @AttrRes
        public static final int autoSizeMaxTextSize = 2130968621;
        @AttrRes
        public static final int autoSizeMinTextSize = 2130968622;
        @AttrRes
        public static final int autoSizePresetSizes = 2130968623;
        @AttrRes
        public static final int autoSizeStepGranularity = 2130968624;
        @AttrRes
        public static final int autoSizeTextType = 2130968625;
        /**
         * background is 2130968626, and the four names that extend it (backgroundSplit,
         * backgroundStacked, backgroundTint, backgroundTintMode) take 2130968627 to 2130968630.
         * The prefix comes first, then the longer names in character order.
         */
        @AttrRes
        public static final int background = 2130968626;
        @AttrRes
        public static final int backgroundSplit = 2130968627;
        @AttrRes
        public static final int backgroundStacked = 2130968628;
        @AttrRes
        public static final int backgroundTint = 2130968629;
        @AttrRes
        public static final int backgroundTintMode = 2130968630;
        @AttrRes
        public static final int barLength = 2130968631;
        @AttrRes
        public static final int barSize = 2130968632;
        @AttrRes
        public static final int barrierAllowsGoneWidgets = 2130968633;
        @AttrRes
        public static final int barrierDirection = 2130968634;
        /**
         * Names are ordered by character code, and an underscore (0x5F) sorts before any lowercase
         * letter. So border_color, border_overlay and border_width (2130968635 to 2130968637) come
         * before borderlessButtonStyle (2130968638), whose next character is 'l' (0x6C).
         */
        @AttrRes
        public static final int border_color = 2130968635;
        @AttrRes
        public static final int border_overlay = 2130968636;
        @AttrRes
        public static final int border_width = 2130968637;
        @AttrRes
        public static final int borderlessButtonStyle = 2130968638;
        @AttrRes
        public static final int buttonBarButtonStyle = 2130968639;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 2130968640;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 2130968641;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 2130968642;
        @AttrRes
        public static final int buttonBarStyle = 2130968643;
        @AttrRes
        public static final int buttonGravity = 2130968644;
        @AttrRes
        public static final int buttonIconDimen = 2130968645;
        @AttrRes
        public static final int buttonPanelSideLayout = 2130968646;
        @AttrRes
        public static final int buttonStyle = 2130968647;
        @AttrRes
        public static final int buttonStyleSmall = 2130968648;
        @AttrRes
        public static final int buttonTint = 2130968649;
        @AttrRes
        public static final int buttonTintMode = 2130968650;
        /**
         * A field name here says nothing about how the value is used. The number is only an
         * identifier, and this class has no code that reads or checks it.
         */
        @AttrRes
        public static final int canLoop = 2130968651;
        @AttrRes
        public static final int centerView = 2130968652;
        @AttrRes
        public static final int chainUseRtl = 2130968653;
        @AttrRes
        public static final int checkboxStyle = 2130968654;
        @AttrRes
        public static final int checkedTextViewStyle = 2130968655;
        @AttrRes
        public static final int closeIcon = 2130968656;
        @AttrRes
        public static final int closeItemLayout = 2130968657;
        @AttrRes
        public static final int collapseContentDescription = 2130968658;
        @AttrRes
        public static final int collapseIcon = 2130968659;
        /**
         * Inside class attr, the simple name color means this int field. By the Java rule that a
         * variable obscures a type of the same name, it hides the sibling class R2.color, so code
         * placed inside attr would have to write R2.color to reach that class. Outside attr,
         * R2.attr.color and R2.color stay unambiguous.
         */
        @AttrRes
        public static final int color = 2130968660;
        /**
         * R2.color also declares a field named colorAccent (2131099757). This one is 2130968661,
         * and the two are unrelated constants. An unqualified colorAccent after a static import of
         * both classes would be ambiguous and fail to compile.
         */
        @AttrRes
        public static final int colorAccent = 2130968661;
        @AttrRes
        public static final int colorBackgroundFloating = 2130968662;
        @AttrRes
        public static final int colorButtonNormal = 2130968663;
        @AttrRes
        public static final int colorControlActivated = 2130968664;
        @AttrRes
        public static final int colorControlHighlight = 2130968665;
        @AttrRes
        public static final int colorControlNormal = 2130968666;
        @AttrRes
        public static final int colorError = 2130968667;
        /**
         * colorPrimary here is 2130968668 and colorPrimaryDark 2130968669. The R2.color fields of
         * the same names are 2131099758 and 2131099759. Their high halves (0x7F04 and 0x7F06)
         * differ, so the pairs can never compare equal.
         */
        @AttrRes
        public static final int colorPrimary = 2130968668;
        @AttrRes
        public static final int colorPrimaryDark = 2130968669;
        @AttrRes
        public static final int colorSwitchThumbNormal = 2130968670;
        @AttrRes
        public static final int commitIcon = 2130968671;
        @AttrRes
        public static final int constraintSet = 2130968672;
        @AttrRes
        public static final int constraint_referenced_ids = 2130968673;
        @AttrRes
        public static final int content = 2130968674;
        @AttrRes
        public static final int contentDescription = 2130968675;
        @AttrRes
        public static final int contentInsetEnd = 2130968676;
        @AttrRes
        public static final int contentInsetEndWithActions = 2130968677;
        @AttrRes
        public static final int contentInsetLeft = 2130968678;
        @AttrRes
        public static final int contentInsetRight = 2130968679;
        @AttrRes
        public static final int contentInsetStart = 2130968680;
        @AttrRes
        public static final int contentInsetStartWithNavigation = 2130968681;
        @AttrRes
        public static final int contentView = 2130968682;
        @AttrRes
        public static final int controlBackground = 2130968683;
        @AttrRes
        public static final int coordinatorLayoutStyle = 2130968684;
        @AttrRes
        public static final int customNavigationLayout = 2130968685;
        @AttrRes
        public static final int defaultQueryHint = 2130968686;
        @AttrRes
        public static final int dialogPreferredPadding = 2130968687;
        @AttrRes
        public static final int dialogTheme = 2130968688;
        @AttrRes
        public static final int disableChildrenWhenDisabled = 2130968689;
        @AttrRes
        public static final int displayOptions = 2130968690;
        @AttrRes
        public static final int divider = 2130968691;
        @AttrRes
        public static final int dividerColor = 2130968692;
        @AttrRes
        public static final int dividerDrawable = 2130968693;
        @AttrRes
        public static final int dividerHorizontal = 2130968694;
        @AttrRes
        public static final int dividerMarginLeft = 2130968695;
        @AttrRes
        public static final int dividerMarginRight = 2130968696;
        @AttrRes
        public static final int dividerPadding = 2130968697;
        @AttrRes
        public static final int dividerSize = 2130968698;
        @AttrRes
        public static final int dividerVertical = 2130968699;
        @AttrRes
        public static final int drawableSize = 2130968700;
        @AttrRes
        public static final int drawerArrowStyle = 2130968701;
        @AttrRes
        public static final int dropDownListViewStyle = 2130968702;
        /**
         * dropDownListViewStyle (2130968702) comes before dropdownListPreferredItemHeight
         * (2130968703) because uppercase 'D' (0x44) sorts below lowercase 'd' (0x64). Java names
         * are case-sensitive, so these are two distinct constants.
         */
        @AttrRes
        public static final int dropdownListPreferredItemHeight = 2130968703;
        @AttrRes
        public static final int editTextBackground = 2130968704;
        @AttrRes
        public static final int editTextColor = 2130968705;
        @AttrRes
        public static final int editTextStyle = 2130968706;
        @AttrRes
        public static final int elevation = 2130968707;
        @AttrRes
        public static final int emptyVisibility = 2130968708;
        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = 2130968709;
        @AttrRes
        public static final int font = 2130968710;
        @AttrRes
        public static final int fontFamily = 2130968711;
        @AttrRes
        public static final int fontProviderAuthority = 2130968712;
        @AttrRes
        public static final int fontProviderCerts = 2130968713;
        @AttrRes
        public static final int fontProviderFetchStrategy = 2130968714;
        @AttrRes
        public static final int fontProviderFetchTimeout = 2130968715;
        @AttrRes
        public static final int fontProviderPackage = 2130968716;
        @AttrRes
        public static final int fontProviderQuery = 2130968717;
        @AttrRes
        public static final int fontStyle = 2130968718;
        @AttrRes
        public static final int fontWeight = 2130968719;
        @AttrRes
        public static final int gapBetweenBars = 2130968720;
        @AttrRes
        public static final int goIcon = 2130968721;
        @AttrRes
        public static final int height = 2130968722;
        @AttrRes
        public static final int hideOnContentScroll = 2130968723;
        @AttrRes
        public static final int homeAsUpIndicator = 2130968724;
        @AttrRes
        public static final int homeLayout = 2130968725;
        /**
         * R2.id also declares icon, with value 2131493016; this one is 2130968726. Code that reads
         * icon must qualify it with attr or id.
         */
        @AttrRes
        public static final int icon = 2130968726;
        @AttrRes
        public static final int iconTint = 2130968727;
        @AttrRes
        public static final int iconTintMode = 2130968728;
        /**
         * iconTint (2130968727) and iconTintMode (2130968728) come before iconifiedByDefault
         * (2130968729). At the fifth character, uppercase 'T' (0x54) sorts below lowercase 'i'
         * (0x69).
         */
        @AttrRes
        public static final int iconifiedByDefault = 2130968729;
        @AttrRes
        public static final int imageButtonStyle = 2130968730;
        @AttrRes
        public static final int indeterminateProgressStyle = 2130968731;
        @AttrRes
        public static final int initialActivityCount = 2130968732;
        @AttrRes
        public static final int isFirstVisible = 2130968733;
        @AttrRes
        public static final int isLightTheme = 2130968734;
        @AttrRes
        public static final int itemPadding = 2130968735;
        @AttrRes
        public static final int keylines = 2130968736;
        /**
         * layout (2130968737) is followed by layoutManager (2130968738) and then by layout_anchor
         * (2130968739). Uppercase 'M' (0x4D) sorts below the underscore (0x5F), so every layoutX
         * name comes before the layout_ names.
         */
        @AttrRes
        public static final int layout = 2130968737;
        @AttrRes
        public static final int layoutManager = 2130968738;
        @AttrRes
        public static final int layout_anchor = 2130968739;
        @AttrRes
        public static final int layout_anchorGravity = 2130968740;
        @AttrRes
        public static final int layout_behavior = 2130968741;
        @AttrRes
        public static final int layout_constrainedHeight = 2130968742;
        @AttrRes
        public static final int layout_constrainedWidth = 2130968743;
        /**
         * The layout_constraint group is ordered by the uppercase letter after constraint:
         * Baseline, Bottom, Circle, Dimension, End, Guide, Height, Horizontal, Left, Right, Start,
         * Top, Vertical, Width. This runs from 2130968744 to 2130968782, 39 consecutive values.
         */
        @AttrRes
        public static final int layout_constraintBaseline_creator = 2130968744;
        @AttrRes
        public static final int layout_constraintBaseline_toBaselineOf = 2130968745;
        @AttrRes
        public static final int layout_constraintBottom_creator = 2130968746;
        @AttrRes
        public static final int layout_constraintBottom_toBottomOf = 2130968747;
        @AttrRes
        public static final int layout_constraintBottom_toTopOf = 2130968748;
        @AttrRes
        public static final int layout_constraintCircle = 2130968749;
        @AttrRes
        public static final int layout_constraintCircleAngle = 2130968750;
        @AttrRes
        public static final int layout_constraintCircleRadius = 2130968751;
        @AttrRes
        public static final int layout_constraintDimensionRatio = 2130968752;
        @AttrRes
        public static final int layout_constraintEnd_toEndOf = 2130968753;
        @AttrRes
        public static final int layout_constraintEnd_toStartOf = 2130968754;
        @AttrRes
        public static final int layout_constraintGuide_begin = 2130968755;
        @AttrRes
        public static final int layout_constraintGuide_end = 2130968756;
        @AttrRes
        public static final int layout_constraintGuide_percent = 2130968757;
        @AttrRes
        public static final int layout_constraintHeight_default = 2130968758;
        @AttrRes
        public static final int layout_constraintHeight_max = 2130968759;
        @AttrRes
        public static final int layout_constraintHeight_min = 2130968760;
        @AttrRes
        public static final int layout_constraintHeight_percent = 2130968761;
        @AttrRes
        public static final int layout_constraintHorizontal_bias = 2130968762;
        @AttrRes
        public static final int layout_constraintHorizontal_chainStyle = 2130968763;
        @AttrRes
        public static final int layout_constraintHorizontal_weight = 2130968764;
        @AttrRes
        public static final int layout_constraintLeft_creator = 2130968765;
        @AttrRes
        public static final int layout_constraintLeft_toLeftOf = 2130968766;
        @AttrRes
        public static final int layout_constraintLeft_toRightOf = 2130968767;
        @AttrRes
        public static final int layout_constraintRight_creator = 2130968768;
        @AttrRes
        public static final int layout_constraintRight_toLeftOf = 2130968769;
        @AttrRes
        public static final int layout_constraintRight_toRightOf = 2130968770;
        @AttrRes
        public static final int layout_constraintStart_toEndOf = 2130968771;
        @AttrRes
        public static final int layout_constraintStart_toStartOf = 2130968772;
        @AttrRes
        public static final int layout_constraintTop_creator = 2130968773;
        @AttrRes
        public static final int layout_constraintTop_toBottomOf = 2130968774;
        @AttrRes
        public static final int layout_constraintTop_toTopOf = 2130968775;
        @AttrRes
        public static final int layout_constraintVertical_bias = 2130968776;
        @AttrRes
        public static final int layout_constraintVertical_chainStyle = 2130968777;
        @AttrRes
        public static final int layout_constraintVertical_weight = 2130968778;
        @AttrRes
        public static final int layout_constraintWidth_default = 2130968779;
        @AttrRes
        public static final int layout_constraintWidth_max = 2130968780;
        @AttrRes
        public static final int layout_constraintWidth_min = 2130968781;
        @AttrRes
        public static final int layout_constraintWidth_percent = 2130968782;
        /**
         * layout_dodgeInsetEdges (2130968783) comes right after the last layout_constraint name
         * (2130968782), because 'd' follows 'c' at the character after layout_.
         */
        @AttrRes
        public static final int layout_dodgeInsetEdges = 2130968783;
        @AttrRes
        public static final int layout_editor_absoluteX = 2130968784;
        @AttrRes
        public static final int layout_editor_absoluteY = 2130968785;
        @AttrRes
        public static final int layout_goneMarginBottom = 2130968786;
        @AttrRes
        public static final int layout_goneMarginEnd = 2130968787;
        @AttrRes
        public static final int layout_goneMarginLeft = 2130968788;
        @AttrRes
        public static final int layout_goneMarginRight = 2130968789;
        @AttrRes
        public static final int layout_goneMarginStart = 2130968790;
        @AttrRes
        public static final int layout_goneMarginTop = 2130968791;
        @AttrRes
        public static final int layout_insetEdge = 2130968792;
        @AttrRes
        public static final int layout_keyline = 2130968793;
        @AttrRes
        public static final int layout_optimizationLevel = 2130968794;
        /**
         * Values carry no meaning beyond their position. leftDownView is 2130968795, which is
         * 0x7F0400DB; 0xDB is 219, its position among the 356 attr fields.
         */
        @AttrRes
        public static final int leftDownView = 2130968795;
        @AttrRes
        public static final int listChoiceBackgroundIndicator = 2130968796;
        @AttrRes
        public static final int listDividerAlertDialog = 2130968797;
        @AttrRes
        public static final int listItemLayout = 2130968798;
        @AttrRes
        public static final int listLayout = 2130968799;
        @AttrRes
        public static final int listMenuViewStyle = 2130968800;
        @AttrRes
        public static final int listPopupWindowStyle = 2130968801;
        /**
         * listPreferredItemHeight (2130968802) precedes listPreferredItemHeightLarge and
         * listPreferredItemHeightSmall (2130968803, 2130968804). The bare prefix comes first, then
         * 'L' before 'S'.
         */
        @AttrRes
        public static final int listPreferredItemHeight = 2130968802;
        @AttrRes
        public static final int listPreferredItemHeightLarge = 2130968803;
        @AttrRes
        public static final int listPreferredItemHeightSmall = 2130968804;
        @AttrRes
        public static final int listPreferredItemPaddingLeft = 2130968805;
        @AttrRes
        public static final int listPreferredItemPaddingRight = 2130968806;
        @AttrRes
        public static final int logo = 2130968807;
        @AttrRes
        public static final int logoDescription = 2130968808;
        @AttrRes
        public static final int maxButtonHeight = 2130968809;
        @AttrRes
        public static final int measureWithLargestChild = 2130968810;
        @AttrRes
        public static final int middleBarArrowSize = 2130968811;
        @AttrRes
        public static final int multiChoiceItemLayout = 2130968812;
        @AttrRes
        public static final int navigationContentDescription = 2130968813;
        @AttrRes
        public static final int navigationIcon = 2130968814;
        @AttrRes
        public static final int navigationMode = 2130968815;
        @AttrRes
        public static final int numColumns = 2130968816;
        @AttrRes
        public static final int numericModifiers = 2130968817;
        @AttrRes
        public static final int overlapAnchor = 2130968818;
        @AttrRes
        public static final int paddingBottomNoButtons = 2130968819;
        @AttrRes
        public static final int paddingEnd = 2130968820;
        @AttrRes
        public static final int paddingStart = 2130968821;
        @AttrRes
        public static final int paddingTopNoTitle = 2130968822;
        @AttrRes
        public static final int panelBackground = 2130968823;
        @AttrRes
        public static final int panelMenuListTheme = 2130968824;
        @AttrRes
        public static final int panelMenuListWidth = 2130968825;
        @AttrRes
        public static final int popupMenuStyle = 2130968826;
        @AttrRes
        public static final int popupPromptView = 2130968827;
        @AttrRes
        public static final int popupTheme = 2130968828;
        @AttrRes
        public static final int popupWindowStyle = 2130968829;
        @AttrRes
        public static final int preserveIconSpacing = 2130968830;
        @AttrRes
        public static final int progressBarPadding = 2130968831;
        @AttrRes
        public static final int progressBarStyle = 2130968832;
        @AttrRes
        public static final int prompt = 2130968833;
        @AttrRes
        public static final int queryBackground = 2130968834;
        @AttrRes
        public static final int queryHint = 2130968835;
        @AttrRes
        public static final int radioButtonStyle = 2130968836;
        @AttrRes
        public static final int ratingBarStyle = 2130968837;
        @AttrRes
        public static final int ratingBarStyleIndicator = 2130968838;
        @AttrRes
        public static final int ratingBarStyleSmall = 2130968839;
        @AttrRes
        public static final int reverseLayout = 2130968840;
        @AttrRes
        public static final int rightUpView = 2130968841;
        @AttrRes
        public static final int rvOrientation = 2130968842;
        @AttrRes
        public static final int searchHintIcon = 2130968843;
        @AttrRes
        public static final int searchIcon = 2130968844;
        @AttrRes
        public static final int searchViewStyle = 2130968845;
        @AttrRes
        public static final int seekBarStyle = 2130968846;
        @AttrRes
        public static final int selectableItemBackground = 2130968847;
        @AttrRes
        public static final int selectableItemBackgroundBorderless = 2130968848;
        @AttrRes
        public static final int showAsAction = 2130968849;
        @AttrRes
        public static final int showDividers = 2130968850;
        @AttrRes
        public static final int showText = 2130968851;
        /**
         * R2.id declares a showTitle too, with value 2131493323; this one is 2130968852. A switch
         * mixing the two kinds would still compile, because the values differ in their high half.
         */
        @AttrRes
        public static final int showTitle = 2130968852;
        @AttrRes
        public static final int singleChoiceItemLayout = 2130968853;
        @AttrRes
        public static final int spanCount = 2130968854;
        @AttrRes
        public static final int spinBars = 2130968855;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 2130968856;
        @AttrRes
        public static final int spinnerMode = 2130968857;
        @AttrRes
        public static final int spinnerStyle = 2130968858;
        @AttrRes
        public static final int splitTrack = 2130968859;
        @AttrRes
        public static final int srcCompat = 2130968860;
        @AttrRes
        public static final int stackFromEnd = 2130968861;
        @AttrRes
        public static final int state_above_anchor = 2130968862;
        @AttrRes
        public static final int statusBarBackground = 2130968863;
        @AttrRes
        public static final int subMenuArrow = 2130968864;
        @AttrRes
        public static final int submitBackground = 2130968865;
        @AttrRes
        public static final int subtitle = 2130968866;
        @AttrRes
        public static final int subtitleTextAppearance = 2130968867;
        @AttrRes
        public static final int subtitleTextColor = 2130968868;
        @AttrRes
        public static final int subtitleTextStyle = 2130968869;
        @AttrRes
        public static final int suggestionRowLayout = 2130968870;
        @AttrRes
        public static final int switchMinWidth = 2130968871;
        @AttrRes
        public static final int switchPadding = 2130968872;
        @AttrRes
        public static final int switchStyle = 2130968873;
        @AttrRes
        public static final int switchTextAppearance = 2130968874;
        @AttrRes
        public static final int textAllCaps = 2130968875;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 2130968876;
        @AttrRes
        public static final int textAppearanceListItem = 2130968877;
        @AttrRes
        public static final int textAppearanceListItemSecondary = 2130968878;
        @AttrRes
        public static final int textAppearanceListItemSmall = 2130968879;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 2130968880;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 2130968881;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 2130968882;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 2130968883;
        @AttrRes
        public static final int textColorAlertDialogListItem = 2130968884;
        @AttrRes
        public static final int textColorSearchUrl = 2130968885;
        /**
         * Here theme is 2130968886. No sibling class has a field of this name, so an unqualified
         * theme after a static import of R2.attr.* is unambiguous, unlike icon, title or
         * showTitle.
         */
        @AttrRes
        public static final int theme = 2130968886;
        @AttrRes
        public static final int thickness = 2130968887;
        @AttrRes
        public static final int thumbTextPadding = 2130968888;
        @AttrRes
        public static final int thumbTint = 2130968889;
        @AttrRes
        public static final int thumbTintMode = 2130968890;
        @AttrRes
        public static final int tickMark = 2130968891;
        @AttrRes
        public static final int tickMarkTint = 2130968892;
        @AttrRes
        public static final int tickMarkTintMode = 2130968893;
        @AttrRes
        public static final int tint = 2130968894;
        @AttrRes
        public static final int tintMode = 2130968895;
        @AttrRes
        public static final int tipBackgroundColor = 2130968896;
        @AttrRes
        public static final int tipText = 2130968897;
        @AttrRes
        public static final int tipTextColor = 2130968898;
        @AttrRes
        public static final int tipTextSize = 2130968899;
        /**
         * R2.id.title is 2131493354 and this attr title is 2130968900. The titleMargin family that
         * follows, from 2130968901 to 2130968906, begins with the bare titleMargin because a
         * prefix sorts first.
         */
        @AttrRes
        public static final int title = 2130968900;
        @AttrRes
        public static final int titleMargin = 2130968901;
        @AttrRes
        public static final int titleMarginBottom = 2130968902;
        @AttrRes
        public static final int titleMarginEnd = 2130968903;
        @AttrRes
        public static final int titleMarginStart = 2130968904;
        @AttrRes
        public static final int titleMarginTop = 2130968905;
        @AttrRes
        public static final int titleMargins = 2130968906;
        @AttrRes
        public static final int titleTextAppearance = 2130968907;
        @AttrRes
        public static final int titleTextColor = 2130968908;
        @AttrRes
        public static final int titleTextStyle = 2130968909;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 2130968910;
        @AttrRes
        public static final int toolbarStyle = 2130968911;
        @AttrRes
        public static final int tooltipForegroundColor = 2130968912;
        @AttrRes
        public static final int tooltipFrameBackground = 2130968913;
        @AttrRes
        public static final int tooltipText = 2130968914;
        @AttrRes
        public static final int topBottomBarArrowSize = 2130968915;
        @AttrRes
        public static final int track = 2130968916;
        @AttrRes
        public static final int trackTint = 2130968917;
        @AttrRes
        public static final int trackTintMode = 2130968918;
        @AttrRes
        public static final int useStaggerLayout = 2130968919;
        @AttrRes
        public static final int viewInflaterClass = 2130968920;
        @AttrRes
        public static final int voiceIcon = 2130968921;
        /**
         * windowActionBar (2130968922) precedes windowActionBarOverlay (2130968923), showing again
         * that a name which is a prefix of another takes the lower value.
         */
        @AttrRes
        public static final int windowActionBar = 2130968922;
        @AttrRes
        public static final int windowActionBarOverlay = 2130968923;
        @AttrRes
        public static final int windowActionModeOverlay = 2130968924;
        @AttrRes
        public static final int windowFixedHeightMajor = 2130968925;
        @AttrRes
        public static final int windowFixedHeightMinor = 2130968926;
        @AttrRes
        public static final int windowFixedWidthMajor = 2130968927;
        @AttrRes
        public static final int windowFixedWidthMinor = 2130968928;
        @AttrRes
        public static final int windowMinWidthMajor = 2130968929;
        @AttrRes
        public static final int windowMinWidthMinor = 2130968930;
        @AttrRes
        public static final int windowNoTitle = 2130968931;
        /**
         * Last attribute, 2130968932, which is 0x7F040164. Position 356 confirms that the block
         * from 2130968577 has no gaps: 2130968932 minus 2130968577 plus 1 is 356.
         */
        @AttrRes
        public static final int xml = 2130968932;
    }

    public static final class id {
        /**
         * Uppercase names take the lowest id values. HORIZONTAL (2131492865), ScrollView
         * (2131492866) and VERTICAL (2131492867) come before action0 (2131492868), because every
         * uppercase letter has a lower character code than any lowercase letter.
         */
        @IdRes
        public static final int HORIZONTAL = 2131492865;
        /**
         * ScrollView and the later scrollView (2131493306) are separate constants, since Java
         * names are case-sensitive. Their values differ by 440 (2131493306 minus 2131492866).
         */
        @IdRes
        public static final int ScrollView = 2131492866;
        @IdRes
        public static final int VERTICAL = 2131492867;
        @IdRes
        public static final int action0 = 2131492868;
        @IdRes
        public static final int action_bar = 2131492869;
        @IdRes
        public static final int action_bar_activity_content = 2131492870;
        @IdRes
        public static final int action_bar_container = 2131492871;
        @IdRes
        public static final int action_bar_root = 2131492872;
        @IdRes
        public static final int action_bar_spinner = 2131492873;
        @IdRes
        public static final int action_bar_subtitle = 2131492874;
        @IdRes
        public static final int action_bar_title = 2131492875;
        @IdRes
        public static final int action_container = 2131492876;
        @IdRes
        public static final int action_context_bar = 2131492877;
        @IdRes
        public static final int action_divider = 2131492878;
        @IdRes
        public static final int action_image = 2131492879;
        @IdRes
        public static final int action_menu_divider = 2131492880;
        @IdRes
        public static final int action_menu_presenter = 2131492881;
        @IdRes
        public static final int action_mode_bar = 2131492882;
        @IdRes
        public static final int action_mode_bar_stub = 2131492883;
        @IdRes
        public static final int action_mode_close_button = 2131492884;
        @IdRes
        public static final int action_text = 2131492885;
        @IdRes
        public static final int actions = 2131492886;
        @IdRes
        public static final int activity_chooser_view_content = 2131492887;
        /**
         * add (2131492888) is followed by the names that extend it, such as add_dengjzszp at
         * 2131492889. A longer name built on a shorter one takes the next values after it.
         */
        @IdRes
        public static final int add = 2131492888;
        @IdRes
        public static final int add_dengjzszp = 2131492889;
        @IdRes
        public static final int add_detail = 2131492890;
        @IdRes
        public static final int add_machine_company = 2131492891;
        @IdRes
        public static final int add_machine_date = 2131492892;
        @IdRes
        public static final int add_machine_engine = 2131492893;
        @IdRes
        public static final int add_machine_execute = 2131492894;
        @IdRes
        public static final int add_machine_money = 2131492895;
        @IdRes
        public static final int add_machine_num = 2131492896;
        @IdRes
        public static final int add_machine_paizhaohao = 2131492897;
        @IdRes
        public static final int add_pzlin = 2131492898;
        @IdRes
        public static final int add_rensfzhy = 2131492899;
        @IdRes
        public static final int add_title = 2131492900;
        @IdRes
        public static final int add_xsz1lin = 2131492901;
        /**
         * add_xsz1lin (2131492901) comes before add_xszlin (2131492902) because the digit '1'
         * (0x31) sorts below 'l' (0x6C).
         */
        @IdRes
        public static final int add_xszlin = 2131492902;
        @IdRes
        public static final int album_button = 2131492903;
        @IdRes
        public static final int alertTitle = 2131492904;
        @IdRes
        public static final int always = 2131492905;
        @IdRes
        public static final int apply = 2131492906;
        @IdRes
        public static final int arrowImage = 2131492907;
        @IdRes
        public static final int async = 2131492908;
        @IdRes
        public static final int back_btn = 2131492909;
        @IdRes
        public static final int back_to_main = 2131492910;
        @IdRes
        public static final int back_tv = 2131492911;
        @IdRes
        public static final int banner = 2131492912;
        @IdRes
        public static final int banner_flipper = 2131492913;
        @IdRes
        public static final int beginning = 2131492914;
        @IdRes
        public static final int big_view = 2131492915;
        @IdRes
        public static final int blocking = 2131492916;
        @IdRes
        public static final int bottom = 2131492917;
        @IdRes
        public static final int bottom_gallery = 2131492918;
        @IdRes
        public static final int bt_submit = 2131492919;
        @IdRes
        public static final int btn_count_00 = 2131492920;
        @IdRes
        public static final int btn_crop = 2131492921;
        @IdRes
        public static final int btn_myinfo_cancel = 2131492922;
        @IdRes
        public static final int btn_myinfo_sure = 2131492923;
        /**
         * btn_price_0 through btn_price_9 are ten consecutive values, 2131492924 to 2131492933, so
         * in this table btn_price_n equals btn_price_0 plus n; for example, btn_price_7 is
         * 2131492924 + 7 = 2131492931. This follows from the sort order alone, and nothing in the
         * class keeps it true.
         */
        @IdRes
        public static final int btn_price_0 = 2131492924;
        @IdRes
        public static final int btn_price_1 = 2131492925;
        @IdRes
        public static final int btn_price_2 = 2131492926;
        @IdRes
        public static final int btn_price_3 = 2131492927;
        @IdRes
        public static final int btn_price_4 = 2131492928;
        @IdRes
        public static final int btn_price_5 = 2131492929;
        @IdRes
        public static final int btn_price_6 = 2131492930;
        @IdRes
        public static final int btn_price_7 = 2131492931;
        @IdRes
        public static final int btn_price_8 = 2131492932;
        @IdRes
        public static final int btn_price_9 = 2131492933;
        /**
         * btn_price_clear (2131492934) follows btn_price_9 because the letter 'c' (0x63) sorts
         * above the digit '9' (0x39). btn_price_del and btn_price_point come next for the same
         * reason, and btn_price_shoukuan comes last of the group.
         */
        @IdRes
        public static final int btn_price_clear = 2131492934;
        @IdRes
        public static final int btn_price_del = 2131492935;
        @IdRes
        public static final int btn_price_point = 2131492936;
        @IdRes
        public static final int btn_price_shoukuan = 2131492937;
        @IdRes
        public static final int btn_remove = 2131492938;
        @IdRes
        public static final int btn_rotate = 2131492939;
        @IdRes
        public static final int btn_submit = 2131492940;
        @IdRes
        public static final int btn_sure = 2131492941;
        @IdRes
        public static final int buttonPanel = 2131492942;
        @IdRes
        public static final int camera_view = 2131492943;
        @IdRes
        public static final int cancelButton = 2131492944;
        @IdRes
        public static final int cancel_action = 2131492945;
        @IdRes
        public static final int cancel_button = 2131492946;
        @IdRes
        public static final int cbLoopViewPager = 2131492947;
        @IdRes
        public static final int cb_item_tag = 2131492948;
        @IdRes
        public static final int checkbox = 2131492949;
        @IdRes
        public static final int choose_organization = 2131492950;
        @IdRes
        public static final int choose_person = 2131492951;
        @IdRes
        public static final int chronometer = 2131492952;
        /**
         * click (2131492953), clickLayout (2131492954) and click_layout (2131492955) are three
         * different constants. They are ordered as the prefix first, then uppercase 'L' (0x4C)
         * before the underscore (0x5F).
         */
        @IdRes
        public static final int click = 2131492953;
        @IdRes
        public static final int clickLayout = 2131492954;
        @IdRes
        public static final int click_layout = 2131492955;
        @IdRes
        public static final int close = 2131492956;
        @IdRes
        public static final int collapseActionView = 2131492957;
        @IdRes
        public static final int confirm_button = 2131492958;
        @IdRes
        public static final int confirm_result_container = 2131492959;
        @IdRes
        public static final int contentPanel = 2131492960;
        @IdRes
        public static final int crop_container = 2131492961;
        @IdRes
        public static final int crop_mask_view = 2131492962;
        @IdRes
        public static final int crop_panel = 2131492963;
        @IdRes
        public static final int crop_view = 2131492964;
        @IdRes
        public static final int crop_view_container = 2131492965;
        @IdRes
        public static final int custom = 2131492966;
        @IdRes
        public static final int customPanel = 2131492967;
        @IdRes
        public static final int custom_paint_view = 2131492968;
        @IdRes
        public static final int decor_content_parent = 2131492969;
        @IdRes
        public static final int default_activity_button = 2131492970;
        @IdRes
        public static final int detect_bottom_tips = 2131492971;
        @IdRes
        public static final int detect_close = 2131492972;
        @IdRes
        public static final int detect_face_round = 2131492973;
        @IdRes
        public static final int detect_result_image_layout = 2131492974;
        @IdRes
        public static final int detect_root_layout = 2131492975;
        @IdRes
        public static final int detect_sound = 2131492976;
        @IdRes
        public static final int detect_success_image = 2131492977;
        @IdRes
        public static final int detect_surface_layout = 2131492978;
        @IdRes
        public static final int detect_surface_overlay = 2131492979;
        @IdRes
        public static final int detect_surface_overlay_image = 2131492980;
        @IdRes
        public static final int detect_surface_overlay_layout = 2131492981;
        @IdRes
        public static final int detect_surface_view = 2131492982;
        @IdRes
        public static final int detect_tips = 2131492983;
        @IdRes
        public static final int detect_top_tips = 2131492984;
        @IdRes
        public static final int dialog = 2131492985;
        @IdRes
        public static final int dialogRoot = 2131492986;
        @IdRes
        public static final int dialog_button = 2131492987;
        @IdRes
        public static final int dialog_layout = 2131492988;
        @IdRes
        public static final int dialog_message = 2131492989;
        @IdRes
        public static final int dialog_title = 2131492990;
        @IdRes
        public static final int dialog_view = 2131492991;
        @IdRes
        public static final int disableHome = 2131492992;
        @IdRes
        public static final int display_image_view = 2131492993;
        @IdRes
        public static final int driver = 2131492994;
        @IdRes
        public static final int driverImage = 2131492995;
        @IdRes
        public static final int dropdown = 2131492996;
        @IdRes
        public static final int edit_card = 2131492997;
        @IdRes
        public static final int edit_name = 2131492998;
        @IdRes
        public static final int edit_query = 2131492999;
        @IdRes
        public static final int empty_img = 2131493000;
        @IdRes
        public static final int empty_text = 2131493001;
        @IdRes
        public static final int end = 2131493002;
        @IdRes
        public static final int end_padder = 2131493003;
        @IdRes
        public static final int error_img = 2131493004;
        @IdRes
        public static final int error_reload_btn = 2131493005;
        @IdRes
        public static final int error_text = 2131493006;
        @IdRes
        public static final int expand_activities_button = 2131493007;
        @IdRes
        public static final int expanded_menu = 2131493008;
        @IdRes
        public static final int fl_content = 2131493009;
        @IdRes
        public static final int forever = 2131493010;
        @IdRes
        public static final int front_tv = 2131493011;
        @IdRes
        public static final int gone = 2131493012;
        @IdRes
        public static final int grid = 2131493013;
        @IdRes
        public static final int home = 2131493014;
        @IdRes
        public static final int homeAsUp = 2131493015;
        /**
         * This id icon (2131493016, position 0x98 or 152) is unrelated to R2.attr.icon. The two
         * classes assign values independently.
         */
        @IdRes
        public static final int icon = 2131493016;
        @IdRes
        public static final int icon_group = 2131493017;
        @IdRes
        public static final int ifRoom = 2131493018;
        @IdRes
        public static final int il_baofeixinxi = 2131493019;
        @IdRes
        public static final int il_cengter_agree = 2131493020;
        @IdRes
        public static final int il_chejia = 2131493021;
        @IdRes
        public static final int il_chuchang = 2131493022;
        @IdRes
        public static final int il_chuchang_cengter = 2131493023;
        @IdRes
        public static final int il_danwei = 2131493024;
        @IdRes
        public static final int il_fadongji = 2131493025;
        @IdRes
        public static final int il_huishou_cengter = 2131493026;
        @IdRes
        public static final int il_jiju_big = 2131493027;
        @IdRes
        public static final int il_jiju_model = 2131493028;
        @IdRes
        public static final int il_jingbanren = 2131493029;
        @IdRes
        public static final int il_paizhao = 2131493030;
        @IdRes
        public static final int il_price = 2131493031;
        @IdRes
        public static final int image = 2131493032;
        @IdRes
        public static final int img = 2131493033;
        @IdRes
        public static final int info = 2131493034;
        @IdRes
        public static final int invisible = 2131493035;
        @IdRes
        public static final int invoice_count = 2131493036;
        @IdRes
        public static final int invoice_date = 2131493037;
        @IdRes
        public static final int invoice_money = 2131493038;
        @IdRes
        public static final int invoice_name = 2131493039;
        @IdRes
        public static final int invoice_num = 2131493040;
        @IdRes
        public static final int invoice_sell = 2131493041;
        @IdRes
        public static final int iot_text_left = 2131493042;
        @IdRes
        public static final int iot_text_right = 2131493043;
        @IdRes
        public static final int italic = 2131493044;
        @IdRes
        public static final int item_touch_helper_previous_elevation = 2131493045;
        /**
         * iv_ID2_baofei (2131493046) and iv_ID2_del_baofei (2131493047) come before iv_back
         * (2131493048). Uppercase 'I' sorts below every lowercase letter, so mixed-case suffixes
         * gather at the start of their prefix group.
         */
        @IdRes
        public static final int iv_ID2_baofei = 2131493046;
        @IdRes
        public static final int iv_ID2_del_baofei = 2131493047;
        @IdRes
        public static final int iv_back = 2131493048;
        @IdRes
        public static final int iv_back_up = 2131493049;
        @IdRes
        public static final int iv_call = 2131493050;
        @IdRes
        public static final int iv_city_arrow = 2131493051;
        @IdRes
        public static final int iv_county = 2131493052;
        @IdRes
        public static final int iv_daohang = 2131493053;
        @IdRes
        public static final int iv_del = 2131493054;
        @IdRes
        public static final int iv_delete_dengjzszptwo = 2131493055;
        @IdRes
        public static final int iv_delete_driving = 2131493056;
        @IdRes
        public static final int iv_delete_drivingtwo = 2131493057;
        @IdRes
        public static final int iv_delete_engine = 2131493058;
        @IdRes
        public static final int iv_delete_license = 2131493059;
        @IdRes
        public static final int iv_delete_people = 2131493060;
        @IdRes
        public static final int iv_delete_qr = 2131493061;
        @IdRes
        public static final int iv_delete_rensfzhytwo = 2131493062;
        @IdRes
        public static final int iv_driver = 2131493063;
        @IdRes
        public static final int iv_fast = 2131493064;
        @IdRes
        public static final int iv_front = 2131493065;
        @IdRes
        public static final int iv_front_up = 2131493066;
        @IdRes
        public static final int iv_id_back = 2131493067;
        @IdRes
        public static final int iv_image = 2131493068;
        @IdRes
        public static final int iv_logo = 2131493069;
        @IdRes
        public static final int iv_machine_people = 2131493070;
        @IdRes
        public static final int iv_machine_photo = 2131493071;
        @IdRes
        public static final int iv_navi = 2131493072;
        @IdRes
        public static final int iv_next = 2131493073;
        @IdRes
        public static final int iv_normal_refresh_footer_chrysanthemum = 2131493074;
        @IdRes
        public static final int iv_normal_refresh_header_arrow = 2131493075;
        @IdRes
        public static final int iv_normal_refresh_header_chrysanthemum = 2131493076;
        @IdRes
        public static final int iv_personal = 2131493077;
        @IdRes
        public static final int iv_photo = 2131493078;
        @IdRes
        public static final int iv_pic = 2131493079;
        @IdRes
        public static final int iv_pic_up = 2131493080;
        @IdRes
        public static final int iv_play = 2131493081;
        @IdRes
        public static final int iv_right = 2131493082;
        @IdRes
        public static final int iv_slow = 2131493083;
        @IdRes
        public static final int iv_state = 2131493084;
        @IdRes
        public static final int iv_village = 2131493085;
        @IdRes
        public static final int iv_villages = 2131493086;
        @IdRes
        public static final int iv_zuzhi = 2131493087;
        @IdRes
        public static final int jiantou = 2131493088;
        @IdRes
        public static final int layout_down = 2131493089;
        @IdRes
        public static final int layout_top = 2131493090;
        @IdRes
        public static final int left = 2131493091;
        @IdRes
        public static final int life_next = 2131493092;
        @IdRes
        public static final int light_button = 2131493093;
        @IdRes
        public static final int lin_fa = 2131493094;
        /**
         * line (2131493095), line1, line3, linear and linearlayout occupy five consecutive values.
         * The bare name comes first, then the digits '1' and '3', and only then the letter 'a'.
         */
        @IdRes
        public static final int line = 2131493095;
        @IdRes
        public static final int line1 = 2131493096;
        @IdRes
        public static final int line3 = 2131493097;
        @IdRes
        public static final int linear = 2131493098;
        @IdRes
        public static final int linearlayout = 2131493099;
        @IdRes
        public static final int listMode = 2131493100;
        @IdRes
        public static final int list_item = 2131493101;
        @IdRes
        public static final int list_left = 2131493102;
        @IdRes
        public static final int list_right = 2131493103;
        @IdRes
        public static final int liveness_bottom_tips = 2131493104;
        @IdRes
        public static final int liveness_close = 2131493105;
        @IdRes
        public static final int liveness_face_round = 2131493106;
        @IdRes
        public static final int liveness_result_image_layout = 2131493107;
        @IdRes
        public static final int liveness_root_layout = 2131493108;
        @IdRes
        public static final int liveness_sound = 2131493109;
        @IdRes
        public static final int liveness_success_image = 2131493110;
        @IdRes
        public static final int liveness_surface_layout = 2131493111;
        @IdRes
        public static final int liveness_surface_overlay = 2131493112;
        @IdRes
        public static final int liveness_surface_overlay_image = 2131493113;
        @IdRes
        public static final int liveness_surface_overlay_layout = 2131493114;
        @IdRes
        public static final int liveness_surface_view = 2131493115;
        @IdRes
        public static final int liveness_tips = 2131493116;
        @IdRes
        public static final int liveness_top_tips = 2131493117;
        @IdRes
        public static final int ll_address = 2131493118;
        @IdRes
        public static final int ll_agency_pic = 2131493119;
        @IdRes
        public static final int ll_apply_bfbte = 2131493120;
        @IdRes
        public static final int ll_apply_count = 2131493121;
        @IdRes
        public static final int ll_apply_gjbte = 2131493122;
        @IdRes
        public static final int ll_apply_jjfd = 2131493123;
        @IdRes
        public static final int ll_apply_number = 2131493124;
        @IdRes
        public static final int ll_apply_sbte = 2131493125;
        @IdRes
        public static final int ll_apply_shibte = 2131493126;
        @IdRes
        public static final int ll_apply_sjbte = 2131493127;
        @IdRes
        public static final int ll_apply_subsidy = 2131493128;
        @IdRes
        public static final int ll_apply_time = 2131493129;
        @IdRes
        public static final int ll_apply_xianbte = 2131493130;
        @IdRes
        public static final int ll_bank_type = 2131493131;
        @IdRes
        public static final int ll_bf_message = 2131493132;
        @IdRes
        public static final int ll_bf_price = 2131493133;
        @IdRes
        public static final int ll_birthday = 2131493134;
        @IdRes
        public static final int ll_bottom = 2131493135;
        @IdRes
        public static final int ll_brand = 2131493136;
        @IdRes
        public static final int ll_button = 2131493137;
        @IdRes
        public static final int ll_buy_message = 2131493138;
        @IdRes
        public static final int ll_buyer_message = 2131493139;
        @IdRes
        public static final int ll_card_pic = 2131493140;
        @IdRes
        public static final int ll_check_personal = 2131493141;
        @IdRes
        public static final int ll_count = 2131493142;
        @IdRes
        public static final int ll_country_price = 2131493143;
        @IdRes
        public static final int ll_del = 2131493144;
        @IdRes
        public static final int ll_driver = 2131493145;
        @IdRes
        public static final int ll_home_address = 2131493146;
        @IdRes
        public static final int ll_id_card = 2131493147;
        @IdRes
        public static final int ll_idcard = 2131493148;
        @IdRes
        public static final int ll_idcard_message = 2131493149;
        @IdRes
        public static final int ll_left_layout = 2131493150;
        @IdRes
        public static final int ll_machine_fd = 2131493151;
        @IdRes
        public static final int ll_machine_message = 2131493152;
        @IdRes
        public static final int ll_message = 2131493153;
        @IdRes
        public static final int ll_name = 2131493154;
        @IdRes
        public static final int ll_nation = 2131493155;
        @IdRes
        public static final int ll_number = 2131493156;
        @IdRes
        public static final int ll_operation_message = 2131493157;
        @IdRes
        public static final int ll_pay_message = 2131493158;
        @IdRes
        public static final int ll_person = 2131493159;
        @IdRes
        public static final int ll_person_address = 2131493160;
        @IdRes
        public static final int ll_person_message = 2131493161;
        @IdRes
        public static final int ll_price = 2131493162;
        @IdRes
        public static final int ll_right = 2131493163;
        @IdRes
        public static final int ll_scrap_message = 2131493164;
        @IdRes
        public static final int ll_sex = 2131493165;
        @IdRes
        public static final int ll_time = 2131493166;
        @IdRes
        public static final int ll_top = 2131493167;
        @IdRes
        public static final int ll_town = 2131493168;
        @IdRes
        public static final int ll_type = 2131493169;
        @IdRes
        public static final int ll_village = 2131493170;
        @IdRes
        public static final int llll = 2131493171;
        @IdRes
        public static final int loPageTurningPoint = 2131493172;
        @IdRes
        public static final int loading = 2131493173;
        @IdRes
        public static final int ly_myinfo_changeaddress = 2131493174;
        @IdRes
        public static final int ly_myinfo_changeaddress_child = 2131493175;
        @IdRes
        public static final int machine_bill = 2131493176;
        @IdRes
        public static final int machine_billTv = 2131493177;
        @IdRes
        public static final int machine_dengjzszp = 2131493178;
        @IdRes
        public static final int machine_dengjzszp_btn = 2131493179;
        @IdRes
        public static final int machine_driving = 2131493180;
        @IdRes
        public static final int machine_driving_btn = 2131493181;
        @IdRes
        public static final int machine_drivingtwo = 2131493182;
        @IdRes
        public static final int machine_drivingtwo_btn = 2131493183;
        @IdRes
        public static final int machine_engine = 2131493184;
        @IdRes
        public static final int machine_engine_btn = 2131493185;
        @IdRes
        public static final int machine_image = 2131493186;
        @IdRes
        public static final int machine_license = 2131493187;
        @IdRes
        public static final int machine_license_btn = 2131493188;
        @IdRes
        public static final int machine_light = 2131493189;
        @IdRes
        public static final int machine_lighttv = 2131493190;
        @IdRes
        public static final int machine_mode = 2131493191;
        @IdRes
        public static final int machine_name = 2131493192;
        @IdRes
        public static final int machine_people_btn = 2131493193;
        @IdRes
        public static final int machine_people_qr = 2131493194;
        @IdRes
        public static final int machine_qr_btn = 2131493195;
        @IdRes
        public static final int machine_rensfzhy = 2131493196;
        @IdRes
        public static final int machine_rensfzhy_btn = 2131493197;
        @IdRes
        public static final int machine_sure = 2131493198;
        @IdRes
        public static final int machine_type = 2131493199;
        @IdRes
        public static final int main_image = 2131493200;
        @IdRes
        public static final int map = 2131493201;
        @IdRes
        public static final int map_list_date = 2131493202;
        @IdRes
        public static final int map_list_long = 2131493203;
        @IdRes
        public static final int map_list_mu = 2131493204;
        @IdRes
        public static final int map_list_time = 2131493205;
        @IdRes
        public static final int map_pop_long = 2131493206;
        @IdRes
        public static final int map_pop_mianji = 2131493207;
        @IdRes
        public static final int media_actions = 2131493208;
        @IdRes
        public static final int message = 2131493209;
        @IdRes
        public static final int messageText = 2131493210;
        @IdRes
        public static final int middle = 2131493211;
        @IdRes
        public static final int multiply = 2131493212;
        @IdRes
        public static final int never = 2131493213;
        @IdRes
        public static final int no_network_img = 2131493214;
        @IdRes
        public static final int no_network_reload_btn = 2131493215;
        @IdRes
        public static final int no_network_text = 2131493216;
        @IdRes
        public static final int none = 2131493217;
        @IdRes
        public static final int normal = 2131493218;
        @IdRes
        public static final int notificationImage = 2131493219;
        @IdRes
        public static final int notificationPercent = 2131493220;
        @IdRes
        public static final int notificationProgress = 2131493221;
        @IdRes
        public static final int notificationTitle = 2131493222;
        @IdRes
        public static final int notification_background = 2131493223;
        @IdRes
        public static final int notification_main_column = 2131493224;
        @IdRes
        public static final int notification_main_column_container = 2131493225;
        @IdRes
        public static final int overlay_view = 2131493226;
        @IdRes
        public static final int packed = 2131493227;
        @IdRes
        public static final int parent = 2131493228;
        @IdRes
        public static final int parentPanel = 2131493229;
        @IdRes
        public static final int percent = 2131493230;
        @IdRes
        public static final int photo_bt_del = 2131493231;
        @IdRes
        public static final int photo_relativeLayout = 2131493232;
        @IdRes
        public static final int ppet = 2131493233;
        @IdRes
        public static final int preview_view = 2131493234;
        @IdRes
        public static final int progress_circular = 2131493235;
        @IdRes
        public static final int progress_horizontal = 2131493236;
        @IdRes
        public static final int qery_address = 2131493237;
        @IdRes
        public static final int qery_dealer = 2131493238;
        @IdRes
        public static final int qery_factory = 2131493239;
        @IdRes
        public static final int qery_mingcheng = 2131493240;
        @IdRes
        public static final int qery_model = 2131493241;
        @IdRes
        public static final int qery_name = 2131493242;
        @IdRes
        public static final int qery_num = 2131493243;
        @IdRes
        public static final int qery_pingmu = 2131493244;
        @IdRes
        public static final int qery_price = 2131493245;
        @IdRes
        public static final int qery_shen = 2131493246;
        @IdRes
        public static final int qery_shi = 2131493247;
        @IdRes
        public static final int qery_state = 2131493248;
        @IdRes
        public static final int qery_subsidy = 2131493249;
        @IdRes
        public static final int qery_total = 2131493250;
        @IdRes
        public static final int qery_xian = 2131493251;
        @IdRes
        public static final int radio = 2131493252;
        @IdRes
        public static final int ratio_list_group = 2131493253;
        @IdRes
        public static final int recyclerview = 2131493254;
        @IdRes
        public static final int redo_btn = 2131493255;
        @IdRes
        public static final int redo_uodo_panel = 2131493256;
        @IdRes
        public static final int refresh_layout = 2131493257;
        @IdRes
        public static final int right = 2131493258;
        /**
         * rightResultText (2131493259) and rightResultText11 (2131493260) differ only by the
         * trailing digits. They remain distinct names with adjacent values.
         */
        @IdRes
        public static final int rightResultText = 2131493259;
        @IdRes
        public static final int rightResultText11 = 2131493260;
        @IdRes
        public static final int right_icon = 2131493261;
        @IdRes
        public static final int right_side = 2131493262;
        /**
         * rl_11 (2131493263) and rl_22 (2131493264) come before rl_back (2131493265), because
         * digits sort below letters.
         */
        @IdRes
        public static final int rl_11 = 2131493263;
        @IdRes
        public static final int rl_22 = 2131493264;
        @IdRes
        public static final int rl_back = 2131493265;
        @IdRes
        public static final int rl_baofei = 2131493266;
        @IdRes
        public static final int rl_bf_message_no = 2131493267;
        @IdRes
        public static final int rl_bind = 2131493268;
        @IdRes
        public static final int rl_bottom = 2131493269;
        @IdRes
        public static final int rl_buy_message_no = 2131493270;
        @IdRes
        public static final int rl_call = 2131493271;
        @IdRes
        public static final int rl_cancel = 2131493272;
        @IdRes
        public static final int rl_city = 2131493273;
        @IdRes
        public static final int rl_close = 2131493274;
        @IdRes
        public static final int rl_commit = 2131493275;
        @IdRes
        public static final int rl_county = 2131493276;
        @IdRes
        public static final int rl_del = 2131493277;
        @IdRes
        public static final int rl_from_album = 2131493278;
        @IdRes
        public static final int rl_front = 2131493279;
        @IdRes
        public static final int rl_idcard_no = 2131493280;
        @IdRes
        public static final int rl_left = 2131493281;
        @IdRes
        public static final int rl_left_admin = 2131493282;
        @IdRes
        public static final int rl_machine_message_no = 2131493283;
        @IdRes
        public static final int rl_name = 2131493284;
        @IdRes
        public static final int rl_navi = 2131493285;
        @IdRes
        public static final int rl_next = 2131493286;
        @IdRes
        public static final int rl_notice = 2131493287;
        @IdRes
        public static final int rl_number = 2131493288;
        @IdRes
        public static final int rl_pay_message_no = 2131493289;
        @IdRes
        public static final int rl_pic = 2131493290;
        @IdRes
        public static final int rl_progress = 2131493291;
        @IdRes
        public static final int rl_province = 2131493292;
        @IdRes
        public static final int rl_right = 2131493293;
        @IdRes
        public static final int rl_sure = 2131493294;
        @IdRes
        public static final int rl_take_pic = 2131493295;
        @IdRes
        public static final int rl_time = 2131493296;
        @IdRes
        public static final int rl_top = 2131493297;
        @IdRes
        public static final int rl_village = 2131493298;
        @IdRes
        public static final int rotate_button = 2131493299;
        @IdRes
        public static final int rotate_panel = 2131493300;
        @IdRes
        public static final int save_btn = 2131493301;
        @IdRes
        public static final int scanner_view = 2131493302;
        @IdRes
        public static final int screen = 2131493303;
        @IdRes
        public static final int scrollIndicatorDown = 2131493304;
        @IdRes
        public static final int scrollIndicatorUp = 2131493305;
        /**
         * This lowercase scrollView is position 442 (0x1BA) in the id class. It is easy to confuse
         * with ScrollView at position 2; picking the wrong one compiles cleanly, because both are
         * plain int ids.
         */
        @IdRes
        public static final int scrollView = 2131493306;
        @IdRes
        public static final int sdv_item_head_img = 2131493307;
        @IdRes
        public static final int search_badge = 2131493308;
        @IdRes
        public static final int search_bar = 2131493309;
        @IdRes
        public static final int search_button = 2131493310;
        @IdRes
        public static final int search_close_btn = 2131493311;
        @IdRes
        public static final int search_edit_frame = 2131493312;
        @IdRes
        public static final int search_go_btn = 2131493313;
        @IdRes
        public static final int search_mag_icon = 2131493314;
        @IdRes
        public static final int search_plate = 2131493315;
        @IdRes
        public static final int search_src_text = 2131493316;
        @IdRes
        public static final int search_voice_btn = 2131493317;
        @IdRes
        public static final int seek_bar = 2131493318;
        @IdRes
        public static final int select_dialog_listview = 2131493319;
        @IdRes
        public static final int shortcut = 2131493320;
        @IdRes
        public static final int showCustom = 2131493321;
        @IdRes
        public static final int showHome = 2131493322;
        @IdRes
        public static final int showTitle = 2131493323;
        @IdRes
        public static final int singleBtnLayout = 2131493324;
        @IdRes
        public static final int skg_update_fireworks = 2131493325;
        @IdRes
        public static final int spacer = 2131493326;
        @IdRes
        public static final int split_action_bar = 2131493327;
        @IdRes
        public static final int spread = 2131493328;
        @IdRes
        public static final int spread_inside = 2131493329;
        @IdRes
        public static final int src_atop = 2131493330;
        @IdRes
        public static final int src_in = 2131493331;
        @IdRes
        public static final int src_over = 2131493332;
        @IdRes
        public static final int starText = 2131493333;
        @IdRes
        public static final int starText_baofei = 2131493334;
        @IdRes
        public static final int start = 2131493335;
        @IdRes
        public static final int status_bar_latest_event_content = 2131493336;
        @IdRes
        public static final int sticker_panel = 2131493337;
        @IdRes
        public static final int submenuarrow = 2131493338;
        @IdRes
        public static final int submit_area = 2131493339;
        @IdRes
        public static final int sureButton = 2131493340;
        @IdRes
        public static final int tabMode = 2131493341;
        @IdRes
        public static final int tag_transition_group = 2131493342;
        @IdRes
        public static final int take_photo_button = 2131493343;
        @IdRes
        public static final int take_picture_container = 2131493344;
        @IdRes
        public static final int tempValue = 2131493345;
        @IdRes
        public static final int text = 2131493346;
        @IdRes
        public static final int text2 = 2131493347;
        @IdRes
        public static final int textSpacerNoButtons = 2131493348;
        @IdRes
        public static final int textSpacerNoTitle = 2131493349;
        @IdRes
        public static final int text_sticker_panel = 2131493350;
        @IdRes
        public static final int time = 2131493351;
        @IdRes
        public static final int tip_view = 2131493352;
        @IdRes
        public static final int tishi = 2131493353;
        /**
         * The id title (2131493354) and R2.attr.title (2130968900) differ by 524454. A caller that
         * statically imports both nested classes must qualify title to compile.
         */
        @IdRes
        public static final int title = 2131493354;
        @IdRes
        public static final int titleDividerNoCustom = 2131493355;
        @IdRes
        public static final int titleText = 2131493356;
        @IdRes
        public static final int title_template = 2131493357;
        @IdRes
        public static final int toolbar = 2131493358;
        @IdRes
        public static final int tools = 2131493359;
        @IdRes
        public static final int top = 2131493360;
        @IdRes
        public static final int topPanel = 2131493361;
        /**
         * tv_Company (2131493362) and tv_ID_baofei (2131493363) head the tv_ group, ahead of
         * tv_address (2131493364). Uppercase 'C' and 'I' sort below lowercase 'a'.
         */
        @IdRes
        public static final int tv_Company = 2131493362;
        @IdRes
        public static final int tv_ID_baofei = 2131493363;
        @IdRes
        public static final int tv_address = 2131493364;
        @IdRes
        public static final int tv_apply_time = 2131493365;
        @IdRes
        public static final int tv_area = 2131493366;
        @IdRes
        public static final int tv_bank_name = 2131493367;
        @IdRes
        public static final int tv_bill_message = 2131493368;
        @IdRes
        public static final int tv_brand = 2131493369;
        @IdRes
        public static final int tv_card = 2131493370;
        @IdRes
        public static final int tv_city = 2131493371;
        @IdRes
        public static final int tv_city_left = 2131493372;
        @IdRes
        public static final int tv_county = 2131493373;
        @IdRes
        public static final int tv_county_left = 2131493374;
        @IdRes
        public static final int tv_distance = 2131493375;
        @IdRes
        public static final int tv_djs = 2131493376;
        @IdRes
        public static final int tv_double = 2131493377;
        @IdRes
        public static final int tv_idcard = 2131493378;
        @IdRes
        public static final int tv_idcard_number = 2131493379;
        @IdRes
        public static final int tv_loading = 2131493380;
        @IdRes
        public static final int tv_long = 2131493381;
        @IdRes
        public static final int tv_machine_company = 2131493382;
        @IdRes
        public static final int tv_machine_model = 2131493383;
        @IdRes
        public static final int tv_machine_type = 2131493384;
        @IdRes
        public static final int tv_main_title_textview = 2131493385;
        @IdRes
        public static final int tv_message = 2131493386;
        @IdRes
        public static final int tv_mingpai = 2131493387;
        @IdRes
        public static final int tv_name = 2131493388;
        @IdRes
        public static final int tv_normal_refresh_footer_status = 2131493389;
        @IdRes
        public static final int tv_normal_refresh_header_status = 2131493390;
        @IdRes
        public static final int tv_notice = 2131493391;
        @IdRes
        public static final int tv_num = 2131493392;
        @IdRes
        public static final int tv_number = 2131493393;
        @IdRes
        public static final int tv_operation_mileage = 2131493394;
        @IdRes
        public static final int tv_operation_type = 2131493395;
        @IdRes
        public static final int tv_personal = 2131493396;
        @IdRes
        public static final int tv_price = 2131493397;
        @IdRes
        public static final int tv_province = 2131493398;
        @IdRes
        public static final int tv_province_left = 2131493399;
        @IdRes
        public static final int tv_right = 2131493400;
        @IdRes
        public static final int tv_state = 2131493401;
        @IdRes
        public static final int tv_subsidy_price = 2131493402;
        @IdRes
        public static final int tv_text = 2131493403;
        @IdRes
        public static final int tv_time = 2131493404;
        @IdRes
        public static final int tv_title = 2131493405;
        @IdRes
        public static final int tv_type = 2131493406;
        @IdRes
        public static final int tv_unit = 2131493407;
        @IdRes
        public static final int tv_village = 2131493408;
        @IdRes
        public static final int tv_village_left = 2131493409;
        @IdRes
        public static final int tv_xingxi = 2131493410;
        @IdRes
        public static final int tv_zuzhi = 2131493411;
        @IdRes
        public static final int uniform = 2131493412;
        @IdRes
        public static final int uodo_btn = 2131493413;
        @IdRes
        public static final int up = 2131493414;
        @IdRes
        public static final int useLogo = 2131493415;
        @IdRes
        public static final int verify_tv = 2131493416;
        @IdRes
        public static final int view = 2131493417;
        @IdRes
        public static final int view_bf = 2131493418;
        @IdRes
        public static final int view_buy = 2131493419;
        @IdRes
        public static final int view_machine = 2131493420;
        @IdRes
        public static final int view_pay = 2131493421;
        @IdRes
        public static final int view_recycler = 2131493422;
        @IdRes
        public static final int view_scrap = 2131493423;
        @IdRes
        public static final int vp_item_goods_img = 2131493424;
        @IdRes
        public static final int withText = 2131493425;
        @IdRes
        public static final int work_space = 2131493426;
        @IdRes
        public static final int wrap = 2131493427;
        @IdRes
        public static final int wrap_content = 2131493428;
        @IdRes
        public static final int wv_birth_day = 2131493429;
        @IdRes
        public static final int wv_birth_month = 2131493430;
        /**
         * Last view identifier, 2131493431, which is 0x7F0C0237. Subtracting the first value
         * 2131492865 and adding 1 gives 567, so the id block has no holes.
         */
        @IdRes
        public static final int wv_birth_year = 2131493431;
    }

    public static final class string {
        /**
         * The abc_ strings fill positions 1 to 31 (2132082689 to 2132082719). The names without
         * that prefix start at app_name, 2132082720.
         */
        @StringRes
        public static final int abc_action_bar_home_description = 2132082689;
        @StringRes
        public static final int abc_action_bar_home_description_format = 2132082690;
        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format = 2132082691;
        @StringRes
        public static final int abc_action_bar_up_description = 2132082692;
        @StringRes
        public static final int abc_action_menu_overflow_description = 2132082693;
        @StringRes
        public static final int abc_action_mode_done = 2132082694;
        @StringRes
        public static final int abc_activity_chooser_view_see_all = 2132082695;
        @StringRes
        public static final int abc_activitychooserview_choose_application = 2132082696;
        @StringRes
        public static final int abc_capital_off = 2132082697;
        @StringRes
        public static final int abc_capital_on = 2132082698;
        @StringRes
        public static final int abc_font_family_body_1_material = 2132082699;
        @StringRes
        public static final int abc_font_family_body_2_material = 2132082700;
        @StringRes
        public static final int abc_font_family_button_material = 2132082701;
        @StringRes
        public static final int abc_font_family_caption_material = 2132082702;
        @StringRes
        public static final int abc_font_family_display_1_material = 2132082703;
        @StringRes
        public static final int abc_font_family_display_2_material = 2132082704;
        @StringRes
        public static final int abc_font_family_display_3_material = 2132082705;
        @StringRes
        public static final int abc_font_family_display_4_material = 2132082706;
        @StringRes
        public static final int abc_font_family_headline_material = 2132082707;
        @StringRes
        public static final int abc_font_family_menu_material = 2132082708;
        @StringRes
        public static final int abc_font_family_subhead_material = 2132082709;
        @StringRes
        public static final int abc_font_family_title_material = 2132082710;
        @StringRes
        public static final int abc_search_hint = 2132082711;
        @StringRes
        public static final int abc_searchview_description_clear = 2132082712;
        @StringRes
        public static final int abc_searchview_description_query = 2132082713;
        @StringRes
        public static final int abc_searchview_description_search = 2132082714;
        @StringRes
        public static final int abc_searchview_description_submit = 2132082715;
        @StringRes
        public static final int abc_searchview_description_voice = 2132082716;
        @StringRes
        public static final int abc_shareactionprovider_share_with = 2132082717;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 2132082718;
        @StringRes
        public static final int abc_toolbar_collapse_description = 2132082719;
        /**
         * app_name sits at position 32 (2132082720 minus the base 2132082688). It follows
         * abc_toolbar_collapse_description because "ap" sorts after "ab".
         */
        @StringRes
        public static final int app_name = 2132082720;
        @StringRes
        public static final int camera_permission_required = 2132082721;
        /**
         * The detect_ strings are thirteen consecutive values, 2132082722 to 2132082734. They are
         * ordered by the word after detect_, from face_in to zoom_out.
         */
        @StringRes
        public static final int detect_face_in = 2132082722;
        @StringRes
        public static final int detect_head_down = 2132082723;
        @StringRes
        public static final int detect_head_left = 2132082724;
        @StringRes
        public static final int detect_head_right = 2132082725;
        @StringRes
        public static final int detect_head_up = 2132082726;
        @StringRes
        public static final int detect_keep = 2132082727;
        @StringRes
        public static final int detect_low_light = 2132082728;
        @StringRes
        public static final int detect_no_face = 2132082729;
        @StringRes
        public static final int detect_occ_face = 2132082730;
        @StringRes
        public static final int detect_standard = 2132082731;
        @StringRes
        public static final int detect_timeout = 2132082732;
        @StringRes
        public static final int detect_zoom_in = 2132082733;
        @StringRes
        public static final int detect_zoom_out = 2132082734;
        @StringRes
        public static final int down_fail = 2132082735;
        @StringRes
        public static final int images = 2132082736;
        @StringRes
        public static final int insert_card = 2132082737;
        @StringRes
        public static final int is_downing = 2132082738;
        /**
         * liveness_eye (2132082739) precedes liveness_eye_left and liveness_eye_right. Likewise,
         * liveness_head_left (2132082744) precedes liveness_head_left_right (2132082745), because
         * a prefix sorts first.
         */
        @StringRes
        public static final int liveness_eye = 2132082739;
        @StringRes
        public static final int liveness_eye_left = 2132082740;
        @StringRes
        public static final int liveness_eye_right = 2132082741;
        @StringRes
        public static final int liveness_good = 2132082742;
        @StringRes
        public static final int liveness_head_down = 2132082743;
        @StringRes
        public static final int liveness_head_left = 2132082744;
        @StringRes
        public static final int liveness_head_left_right = 2132082745;
        @StringRes
        public static final int liveness_head_right = 2132082746;
        @StringRes
        public static final int liveness_head_up = 2132082747;
        @StringRes
        public static final int liveness_mouth = 2132082748;
        @StringRes
        public static final int province_id = 2132082749;
        @StringRes
        public static final int province_name = 2132082750;
        @StringRes
        public static final int refresh_ing_text = 2132082751;
        @StringRes
        public static final int refresh_pull_down_text = 2132082752;
        @StringRes
        public static final int refresh_release_text = 2132082753;
        @StringRes
        public static final int search_menu_title = 2132082754;
        @StringRes
        public static final int status_bar_notification_info_overflow = 2132082755;
        @StringRes
        public static final int title_activity_add_machine = 2132082756;
        @StringRes
        public static final int title_jingxiaoshang = 2132082757;
        @StringRes
        public static final int title_shenfen = 2132082758;
        @StringRes
        public static final int title_shengchanshang = 2132082759;
        /**
         * title_xinghao, 2132082760, is the largest value in R2. It is still below
         * Integer.MAX_VALUE (2147483647) by 15400887, so every constant here is a positive int,
         * and comparisons or sorting need no unsigned handling.
         */
        @StringRes
        public static final int title_xinghao = 2132082760;
    }

    public static final class integer {
        /**
         * abc_config_activityDefaultDur (2131558401) comes before abc_config_activityShortDur
         * (2131558402) because 'D' sorts below 'S'. The numbers are identifiers, not the durations
         * themselves.
         */
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 2131558401;
        @IntegerRes
        public static final int abc_config_activityShortDur = 2131558402;
        @IntegerRes
        public static final int abc_max_action_buttons = 2131558403;
        @IntegerRes
        public static final int cancel_button_image_alpha = 2131558404;
        @IntegerRes
        public static final int config_tooltipAnimTime = 2131558405;
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 2131558406;
    }

    public static final class drawable {
        /**
         * The abc_ drawables fill positions 1 to 96: abc_vector_test is 2131296352, and 2131296352
         * minus the base 2131296256 gives 96.
         */
        @DrawableRes
        public static final int abc_ab_share_pack_holo_dark = 2131296257;
        @DrawableRes
        public static final int abc_ab_share_pack_holo_light = 2131296258;
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 2131296259;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 2131296260;
        @DrawableRes
        public static final int abc_btn_borderless_material = 2131296261;
        @DrawableRes
        public static final int abc_btn_check_material = 2131296262;
        /**
         * abc_btn_check_to_on_mtrl_000 and abc_btn_check_to_on_mtrl_015 are adjacent values
         * (2131296263, 2131296264). The digit suffixes order them as text, not as numbers.
         */
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 2131296263;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 2131296264;
        @DrawableRes
        public static final int abc_btn_colored_material = 2131296265;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 2131296266;
        @DrawableRes
        public static final int abc_btn_radio_material = 2131296267;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 2131296268;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 2131296269;
        @DrawableRes
        public static final int abc_btn_rating_star_off_mtrl_alpha = 2131296270;
        @DrawableRes
        public static final int abc_btn_rating_star_on_mtrl_alpha = 2131296271;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131296272;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131296273;
        @DrawableRes
        public static final int abc_cab_background_internal_bg = 2131296274;
        @DrawableRes
        public static final int abc_cab_background_top_material = 2131296275;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 2131296276;
        @DrawableRes
        public static final int abc_control_background_material = 2131296277;
        @DrawableRes
        public static final int abc_dialog_material_background = 2131296278;
        @DrawableRes
        public static final int abc_dialog_material_background_dark = 2131296279;
        @DrawableRes
        public static final int abc_dialog_material_background_light = 2131296280;
        @DrawableRes
        public static final int abc_edit_text_material = 2131296281;
        @DrawableRes
        public static final int abc_ic_ab_back_material = 2131296282;
        @DrawableRes
        public static final int abc_ic_ab_back_mtrl_am_alpha = 2131296283;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 2131296284;
        @DrawableRes
        public static final int abc_ic_clear_material = 2131296285;
        @DrawableRes
        public static final int abc_ic_clear_mtrl_alpha = 2131296286;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131296287;
        @DrawableRes
        public static final int abc_ic_go_search_api_material = 2131296288;
        @DrawableRes
        public static final int abc_ic_go_search_api_mtrl_alpha = 2131296289;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131296290;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 2131296291;
        @DrawableRes
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2131296292;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 2131296293;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131296294;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131296295;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 2131296296;
        @DrawableRes
        public static final int abc_ic_search_api_material = 2131296297;
        @DrawableRes
        public static final int abc_ic_search_api_mtrl_alpha = 2131296298;
        @DrawableRes
        public static final int abc_ic_star_black_16dp = 2131296299;
        @DrawableRes
        public static final int abc_ic_star_black_36dp = 2131296300;
        @DrawableRes
        public static final int abc_ic_star_black_48dp = 2131296301;
        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 2131296302;
        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 2131296303;
        @DrawableRes
        public static final int abc_ic_star_half_black_48dp = 2131296304;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 2131296305;
        @DrawableRes
        public static final int abc_ic_voice_search_api_mtrl_alpha = 2131296306;
        @DrawableRes
        public static final int abc_item_background_holo_dark = 2131296307;
        @DrawableRes
        public static final int abc_item_background_holo_light = 2131296308;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 2131296309;
        @DrawableRes
        public static final int abc_list_focused_holo = 2131296310;
        @DrawableRes
        public static final int abc_list_longpressed_holo = 2131296311;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 2131296312;
        @DrawableRes
        public static final int abc_list_pressed_holo_light = 2131296313;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 2131296314;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 2131296315;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 2131296316;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 2131296317;
        @DrawableRes
        public static final int abc_list_selector_holo_dark = 2131296318;
        @DrawableRes
        public static final int abc_list_selector_holo_light = 2131296319;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131296320;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 2131296321;
        @DrawableRes
        public static final int abc_ratingbar_full_material = 2131296322;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 2131296323;
        @DrawableRes
        public static final int abc_ratingbar_material = 2131296324;
        @DrawableRes
        public static final int abc_ratingbar_small_material = 2131296325;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 2131296326;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131296327;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131296328;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 2131296329;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 2131296330;
        @DrawableRes
        public static final int abc_seekbar_thumb_material = 2131296331;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material = 2131296332;
        @DrawableRes
        public static final int abc_seekbar_track_material = 2131296333;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 2131296334;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 2131296335;
        @DrawableRes
        public static final int abc_switch_thumb_material = 2131296336;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 2131296337;
        @DrawableRes
        public static final int abc_tab_indicator_material = 2131296338;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 2131296339;
        @DrawableRes
        public static final int abc_text_cursor_material = 2131296340;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 2131296341;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 2131296342;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 2131296343;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 2131296344;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 2131296345;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 2131296346;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 2131296347;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 2131296348;
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 2131296349;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 2131296350;
        @DrawableRes
        public static final int abc_textfield_search_material = 2131296351;
        @DrawableRes
        public static final int abc_vector_test = 2131296352;
        /**
         * bc_num (2131296353) follows the abc_ block at position 97. The 18 bd_ocr_ names follow
         * at 2131296354 to 2131296371.
         */
        @DrawableRes
        public static final int bc_num = 2131296353;
        @DrawableRes
        public static final int bd_ocr_cancel = 2131296354;
        @DrawableRes
        public static final int bd_ocr_close = 2131296355;
        @DrawableRes
        public static final int bd_ocr_confirm = 2131296356;
        @DrawableRes
        public static final int bd_ocr_gallery = 2131296357;
        @DrawableRes
        public static final int bd_ocr_hint_align_bank_card = 2131296358;
        @DrawableRes
        public static final int bd_ocr_hint_align_id_card = 2131296359;
        @DrawableRes
        public static final int bd_ocr_hint_align_id_card_back = 2131296360;
        @DrawableRes
        public static final int bd_ocr_id_card_locator_back = 2131296361;
        @DrawableRes
        public static final int bd_ocr_id_card_locator_front = 2131296362;
        @DrawableRes
        public static final int bd_ocr_light_off = 2131296363;
        @DrawableRes
        public static final int bd_ocr_light_on = 2131296364;
        @DrawableRes
        public static final int bd_ocr_passport_locator = 2131296365;
        @DrawableRes
        public static final int bd_ocr_reset = 2131296366;
        @DrawableRes
        public static final int bd_ocr_rotate = 2131296367;
        @DrawableRes
        public static final int bd_ocr_round_corner = 2131296368;
        @DrawableRes
        public static final int bd_ocr_take_photo_highlight = 2131296369;
        @DrawableRes
        public static final int bd_ocr_take_photo_normal = 2131296370;
        @DrawableRes
        public static final int bd_ocr_take_photo_selector = 2131296371;
        @DrawableRes
        public static final int bg_code_input_back = 2131296372;
        @DrawableRes
        public static final int bg_keyboard_btn = 2131296373;
        @DrawableRes
        public static final int bg_tips = 2131296374;
        @DrawableRes
        public static final int bg_tips_no = 2131296375;
        @DrawableRes
        public static final int bga_refresh_loding = 2131296376;
        @DrawableRes
        public static final int button_side_blue = 2131296377;
        @DrawableRes
        public static final int circle_authentication = 2131296378;
        @DrawableRes
        public static final int circle_btn_green = 2131296379;
        @DrawableRes
        public static final int circle_corner_button = 2131296380;
        @DrawableRes
        public static final int circle_default_logo = 2131296381;
        @DrawableRes
        public static final int circle_dialog_notice = 2131296382;
        @DrawableRes
        public static final int circle_fx = 2131296383;
        @DrawableRes
        public static final int circle_loading_dialog = 2131296384;
        @DrawableRes
        public static final int circle_map = 2131296385;
        @DrawableRes
        public static final int circle_seekbar = 2131296386;
        @DrawableRes
        public static final int circle_seekbar_thumb = 2131296387;
        @DrawableRes
        public static final int circle_textbg = 2131296388;
        @DrawableRes
        public static final int circle_toast = 2131296389;
        @DrawableRes
        public static final int delete_selector = 2131296390;
        @DrawableRes
        public static final int edit_num_bg_red = 2131296391;
        @DrawableRes
        public static final int image_edit_back = 2131296392;
        @DrawableRes
        public static final int notification_action_background = 2131296393;
        @DrawableRes
        public static final int notification_bg = 2131296394;
        @DrawableRes
        public static final int notification_bg_low = 2131296395;
        @DrawableRes
        public static final int notification_bg_low_normal = 2131296396;
        @DrawableRes
        public static final int notification_bg_low_pressed = 2131296397;
        @DrawableRes
        public static final int notification_bg_normal = 2131296398;
        @DrawableRes
        public static final int notification_bg_normal_pressed = 2131296399;
        @DrawableRes
        public static final int notification_icon_background = 2131296400;
        @DrawableRes
        public static final int notification_template_icon_bg = 2131296401;
        @DrawableRes
        public static final int notification_template_icon_low_bg = 2131296402;
        @DrawableRes
        public static final int notification_tile_bg = 2131296403;
        @DrawableRes
        public static final int notify_panel_notification_icon_bg = 2131296404;
        @DrawableRes
        public static final int redo = 2131296405;
        @DrawableRes
        public static final int scanline = 2131296406;
        @DrawableRes
        public static final int selector_btn_back_gray = 2131296407;
        @DrawableRes
        public static final int sticker_delete = 2131296408;
        @DrawableRes
        public static final int sticker_rotate = 2131296409;
        @DrawableRes
        public static final int tooltip_frame_dark = 2131296410;
        @DrawableRes
        public static final int tooltip_frame_light = 2131296411;
        @DrawableRes
        public static final int uodo = 2131296412;
        @DrawableRes
        public static final int update_down = 2131296413;
        @DrawableRes
        public static final int update_up = 2131296414;
        @DrawableRes
        public static final int wheel_bg = 2131296415;
        /**
         * Last drawable, 2131296416, which is 0x7F0900A0. Position 160 matches the count of
         * drawable fields.
         */
        @DrawableRes
        public static final int wheel_val = 2131296416;
    }

    public static final class dimen {
        /**
         * The abc_ dimensions fill positions 1 to 78. The next name, camera_bottom_margin, is
         * 2131230799, which is position 79.
         */
        @DimenRes
        public static final int abc_action_bar_content_inset_material = 2131230721;
        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 2131230722;
        @DimenRes
        public static final int abc_action_bar_default_height_material = 2131230723;
        @DimenRes
        public static final int abc_action_bar_default_padding_end_material = 2131230724;
        @DimenRes
        public static final int abc_action_bar_default_padding_material = 2131230725;
        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 2131230726;
        @DimenRes
        public static final int abc_action_bar_elevation_material = 2131230727;
        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 2131230728;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 2131230729;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 2131230730;
        @DimenRes
        public static final int abc_action_bar_progress_bar_size = 2131230731;
        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 2131230732;
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 2131230733;
        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2131230734;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 2131230735;
        @DimenRes
        public static final int abc_action_button_min_height_material = 2131230736;
        @DimenRes
        public static final int abc_action_button_min_width_material = 2131230737;
        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 2131230738;
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 2131230739;
        @DimenRes
        public static final int abc_alert_dialog_button_dimen = 2131230740;
        @DimenRes
        public static final int abc_button_inset_horizontal_material = 2131230741;
        @DimenRes
        public static final int abc_button_inset_vertical_material = 2131230742;
        @DimenRes
        public static final int abc_button_padding_horizontal_material = 2131230743;
        @DimenRes
        public static final int abc_button_padding_vertical_material = 2131230744;
        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 2131230745;
        @DimenRes
        public static final int abc_config_prefDialogWidth = 2131230746;
        @DimenRes
        public static final int abc_control_corner_material = 2131230747;
        @DimenRes
        public static final int abc_control_inset_material = 2131230748;
        @DimenRes
        public static final int abc_control_padding_material = 2131230749;
        @DimenRes
        public static final int abc_dialog_fixed_height_major = 2131230750;
        @DimenRes
        public static final int abc_dialog_fixed_height_minor = 2131230751;
        @DimenRes
        public static final int abc_dialog_fixed_width_major = 2131230752;
        @DimenRes
        public static final int abc_dialog_fixed_width_minor = 2131230753;
        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 2131230754;
        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 2131230755;
        @DimenRes
        public static final int abc_dialog_list_padding_vertical_material = 2131230756;
        @DimenRes
        public static final int abc_dialog_min_width_major = 2131230757;
        @DimenRes
        public static final int abc_dialog_min_width_minor = 2131230758;
        @DimenRes
        public static final int abc_dialog_padding_material = 2131230759;
        @DimenRes
        public static final int abc_dialog_padding_top_material = 2131230760;
        @DimenRes
        public static final int abc_dialog_title_divider_material = 2131230761;
        @DimenRes
        public static final int abc_disabled_alpha_material_dark = 2131230762;
        @DimenRes
        public static final int abc_disabled_alpha_material_light = 2131230763;
        @DimenRes
        public static final int abc_dropdownitem_icon_width = 2131230764;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_left = 2131230765;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_right = 2131230766;
        @DimenRes
        public static final int abc_edit_text_inset_bottom_material = 2131230767;
        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 2131230768;
        @DimenRes
        public static final int abc_edit_text_inset_top_material = 2131230769;
        @DimenRes
        public static final int abc_floating_window_z = 2131230770;
        @DimenRes
        public static final int abc_list_item_padding_horizontal_material = 2131230771;
        @DimenRes
        public static final int abc_panel_menu_list_width = 2131230772;
        @DimenRes
        public static final int abc_progress_bar_height_material = 2131230773;
        @DimenRes
        public static final int abc_search_view_preferred_height = 2131230774;
        @DimenRes
        public static final int abc_search_view_preferred_width = 2131230775;
        @DimenRes
        public static final int abc_search_view_text_min_width = 2131230776;
        @DimenRes
        public static final int abc_seekbar_track_background_height_material = 2131230777;
        @DimenRes
        public static final int abc_seekbar_track_progress_height_material = 2131230778;
        @DimenRes
        public static final int abc_select_dialog_padding_start_material = 2131230779;
        @DimenRes
        public static final int abc_switch_padding = 2131230780;
        @DimenRes
        public static final int abc_text_size_body_1_material = 2131230781;
        @DimenRes
        public static final int abc_text_size_body_2_material = 2131230782;
        @DimenRes
        public static final int abc_text_size_button_material = 2131230783;
        @DimenRes
        public static final int abc_text_size_caption_material = 2131230784;
        @DimenRes
        public static final int abc_text_size_display_1_material = 2131230785;
        @DimenRes
        public static final int abc_text_size_display_2_material = 2131230786;
        @DimenRes
        public static final int abc_text_size_display_3_material = 2131230787;
        @DimenRes
        public static final int abc_text_size_display_4_material = 2131230788;
        @DimenRes
        public static final int abc_text_size_headline_material = 2131230789;
        @DimenRes
        public static final int abc_text_size_large_material = 2131230790;
        @DimenRes
        public static final int abc_text_size_medium_material = 2131230791;
        @DimenRes
        public static final int abc_text_size_menu_header_material = 2131230792;
        @DimenRes
        public static final int abc_text_size_menu_material = 2131230793;
        @DimenRes
        public static final int abc_text_size_small_material = 2131230794;
        @DimenRes
        public static final int abc_text_size_subhead_material = 2131230795;
        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 2131230796;
        @DimenRes
        public static final int abc_text_size_title_material = 2131230797;
        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 2131230798;
        @DimenRes
        public static final int camera_bottom_margin = 2131230799;
        @DimenRes
        public static final int camera_left_margin = 2131230800;
        @DimenRes
        public static final int camera_right_margin = 2131230801;
        @DimenRes
        public static final int camera_top_margin = 2131230802;
        @DimenRes
        public static final int compat_button_inset_horizontal_material = 2131230803;
        @DimenRes
        public static final int compat_button_inset_vertical_material = 2131230804;
        @DimenRes
        public static final int compat_button_padding_horizontal_material = 2131230805;
        @DimenRes
        public static final int compat_button_padding_vertical_material = 2131230806;
        @DimenRes
        public static final int compat_control_corner_material = 2131230807;
        @DimenRes
        public static final int dialog_fixed_height_major = 2131230808;
        @DimenRes
        public static final int dialog_fixed_height_minor = 2131230809;
        @DimenRes
        public static final int dialog_fixed_width_major = 2131230810;
        @DimenRes
        public static final int dialog_fixed_width_minor = 2131230811;
        @DimenRes
        public static final int disabled_alpha_material_dark = 2131230812;
        @DimenRes
        public static final int disabled_alpha_material_light = 2131230813;
        /**
         * The dp_ names form a block of 308 consecutive values, from dp_0 at 2131230814 (position
         * 94) to dp_99 at 2131231121 (position 401). The block holds every suffix from 0 to 303
         * plus 312, 326, 382 and 550.
         */
        @DimenRes
        public static final int dp_0 = 2131230814;
        @DimenRes
        public static final int dp_1 = 2131230815;
        /**
         * The dp_ names are ordered as text, not as numbers. dp_10 is 2131230816, and dp_100
         * directly follows at 2131230817, ahead of dp_11.
         */
        @DimenRes
        public static final int dp_10 = 2131230816;
        @DimenRes
        public static final int dp_100 = 2131230817;
        @DimenRes
        public static final int dp_101 = 2131230818;
        @DimenRes
        public static final int dp_102 = 2131230819;
        @DimenRes
        public static final int dp_103 = 2131230820;
        @DimenRes
        public static final int dp_104 = 2131230821;
        @DimenRes
        public static final int dp_105 = 2131230822;
        @DimenRes
        public static final int dp_106 = 2131230823;
        @DimenRes
        public static final int dp_107 = 2131230824;
        @DimenRes
        public static final int dp_108 = 2131230825;
        @DimenRes
        public static final int dp_109 = 2131230826;
        /**
         * dp_11 is 2131230827, which is dp_10 plus 11 rather than plus 1, because dp_100 to dp_109
         * sit between them in text order. Any code that derives a dp_ value by adding the number
         * in its name to a base would pick the wrong resource.
         */
        @DimenRes
        public static final int dp_11 = 2131230827;
        @DimenRes
        public static final int dp_110 = 2131230828;
        @DimenRes
        public static final int dp_111 = 2131230829;
        @DimenRes
        public static final int dp_112 = 2131230830;
        @DimenRes
        public static final int dp_113 = 2131230831;
        @DimenRes
        public static final int dp_114 = 2131230832;
        @DimenRes
        public static final int dp_115 = 2131230833;
        @DimenRes
        public static final int dp_116 = 2131230834;
        @DimenRes
        public static final int dp_117 = 2131230835;
        @DimenRes
        public static final int dp_118 = 2131230836;
        @DimenRes
        public static final int dp_119 = 2131230837;
        @DimenRes
        public static final int dp_12 = 2131230838;
        @DimenRes
        public static final int dp_120 = 2131230839;
        @DimenRes
        public static final int dp_121 = 2131230840;
        @DimenRes
        public static final int dp_122 = 2131230841;
        @DimenRes
        public static final int dp_123 = 2131230842;
        @DimenRes
        public static final int dp_124 = 2131230843;
        @DimenRes
        public static final int dp_125 = 2131230844;
        @DimenRes
        public static final int dp_126 = 2131230845;
        @DimenRes
        public static final int dp_127 = 2131230846;
        @DimenRes
        public static final int dp_128 = 2131230847;
        @DimenRes
        public static final int dp_129 = 2131230848;
        @DimenRes
        public static final int dp_13 = 2131230849;
        @DimenRes
        public static final int dp_130 = 2131230850;
        @DimenRes
        public static final int dp_131 = 2131230851;
        @DimenRes
        public static final int dp_132 = 2131230852;
        @DimenRes
        public static final int dp_133 = 2131230853;
        @DimenRes
        public static final int dp_134 = 2131230854;
        @DimenRes
        public static final int dp_135 = 2131230855;
        @DimenRes
        public static final int dp_136 = 2131230856;
        @DimenRes
        public static final int dp_137 = 2131230857;
        @DimenRes
        public static final int dp_138 = 2131230858;
        @DimenRes
        public static final int dp_139 = 2131230859;
        @DimenRes
        public static final int dp_14 = 2131230860;
        @DimenRes
        public static final int dp_140 = 2131230861;
        @DimenRes
        public static final int dp_141 = 2131230862;
        @DimenRes
        public static final int dp_142 = 2131230863;
        @DimenRes
        public static final int dp_143 = 2131230864;
        @DimenRes
        public static final int dp_144 = 2131230865;
        @DimenRes
        public static final int dp_145 = 2131230866;
        @DimenRes
        public static final int dp_146 = 2131230867;
        @DimenRes
        public static final int dp_147 = 2131230868;
        @DimenRes
        public static final int dp_148 = 2131230869;
        @DimenRes
        public static final int dp_149 = 2131230870;
        @DimenRes
        public static final int dp_15 = 2131230871;
        @DimenRes
        public static final int dp_150 = 2131230872;
        @DimenRes
        public static final int dp_151 = 2131230873;
        @DimenRes
        public static final int dp_152 = 2131230874;
        @DimenRes
        public static final int dp_153 = 2131230875;
        @DimenRes
        public static final int dp_154 = 2131230876;
        @DimenRes
        public static final int dp_155 = 2131230877;
        @DimenRes
        public static final int dp_156 = 2131230878;
        @DimenRes
        public static final int dp_157 = 2131230879;
        @DimenRes
        public static final int dp_158 = 2131230880;
        @DimenRes
        public static final int dp_159 = 2131230881;
        @DimenRes
        public static final int dp_16 = 2131230882;
        @DimenRes
        public static final int dp_160 = 2131230883;
        @DimenRes
        public static final int dp_161 = 2131230884;
        @DimenRes
        public static final int dp_162 = 2131230885;
        @DimenRes
        public static final int dp_163 = 2131230886;
        @DimenRes
        public static final int dp_164 = 2131230887;
        @DimenRes
        public static final int dp_165 = 2131230888;
        @DimenRes
        public static final int dp_166 = 2131230889;
        @DimenRes
        public static final int dp_167 = 2131230890;
        @DimenRes
        public static final int dp_168 = 2131230891;
        @DimenRes
        public static final int dp_169 = 2131230892;
        @DimenRes
        public static final int dp_17 = 2131230893;
        @DimenRes
        public static final int dp_170 = 2131230894;
        @DimenRes
        public static final int dp_171 = 2131230895;
        @DimenRes
        public static final int dp_172 = 2131230896;
        @DimenRes
        public static final int dp_173 = 2131230897;
        @DimenRes
        public static final int dp_174 = 2131230898;
        @DimenRes
        public static final int dp_175 = 2131230899;
        @DimenRes
        public static final int dp_176 = 2131230900;
        @DimenRes
        public static final int dp_177 = 2131230901;
        @DimenRes
        public static final int dp_178 = 2131230902;
        @DimenRes
        public static final int dp_179 = 2131230903;
        @DimenRes
        public static final int dp_18 = 2131230904;
        @DimenRes
        public static final int dp_180 = 2131230905;
        @DimenRes
        public static final int dp_181 = 2131230906;
        @DimenRes
        public static final int dp_182 = 2131230907;
        @DimenRes
        public static final int dp_183 = 2131230908;
        @DimenRes
        public static final int dp_184 = 2131230909;
        @DimenRes
        public static final int dp_185 = 2131230910;
        @DimenRes
        public static final int dp_186 = 2131230911;
        @DimenRes
        public static final int dp_187 = 2131230912;
        @DimenRes
        public static final int dp_188 = 2131230913;
        @DimenRes
        public static final int dp_189 = 2131230914;
        @DimenRes
        public static final int dp_19 = 2131230915;
        @DimenRes
        public static final int dp_190 = 2131230916;
        @DimenRes
        public static final int dp_191 = 2131230917;
        @DimenRes
        public static final int dp_192 = 2131230918;
        @DimenRes
        public static final int dp_193 = 2131230919;
        @DimenRes
        public static final int dp_194 = 2131230920;
        @DimenRes
        public static final int dp_195 = 2131230921;
        @DimenRes
        public static final int dp_196 = 2131230922;
        @DimenRes
        public static final int dp_197 = 2131230923;
        @DimenRes
        public static final int dp_198 = 2131230924;
        @DimenRes
        public static final int dp_199 = 2131230925;
        /**
         * dp_2 (2131230926) comes right after dp_199 (2131230925), so the single-digit names are
         * spread through the block instead of grouped at its start.
         */
        @DimenRes
        public static final int dp_2 = 2131230926;
        @DimenRes
        public static final int dp_20 = 2131230927;
        @DimenRes
        public static final int dp_200 = 2131230928;
        @DimenRes
        public static final int dp_201 = 2131230929;
        @DimenRes
        public static final int dp_202 = 2131230930;
        @DimenRes
        public static final int dp_203 = 2131230931;
        @DimenRes
        public static final int dp_204 = 2131230932;
        @DimenRes
        public static final int dp_205 = 2131230933;
        @DimenRes
        public static final int dp_206 = 2131230934;
        @DimenRes
        public static final int dp_207 = 2131230935;
        @DimenRes
        public static final int dp_208 = 2131230936;
        @DimenRes
        public static final int dp_209 = 2131230937;
        @DimenRes
        public static final int dp_21 = 2131230938;
        @DimenRes
        public static final int dp_210 = 2131230939;
        @DimenRes
        public static final int dp_211 = 2131230940;
        @DimenRes
        public static final int dp_212 = 2131230941;
        @DimenRes
        public static final int dp_213 = 2131230942;
        @DimenRes
        public static final int dp_214 = 2131230943;
        @DimenRes
        public static final int dp_215 = 2131230944;
        @DimenRes
        public static final int dp_216 = 2131230945;
        @DimenRes
        public static final int dp_217 = 2131230946;
        @DimenRes
        public static final int dp_218 = 2131230947;
        @DimenRes
        public static final int dp_219 = 2131230948;
        @DimenRes
        public static final int dp_22 = 2131230949;
        @DimenRes
        public static final int dp_220 = 2131230950;
        @DimenRes
        public static final int dp_221 = 2131230951;
        @DimenRes
        public static final int dp_222 = 2131230952;
        @DimenRes
        public static final int dp_223 = 2131230953;
        @DimenRes
        public static final int dp_224 = 2131230954;
        @DimenRes
        public static final int dp_225 = 2131230955;
        @DimenRes
        public static final int dp_226 = 2131230956;
        @DimenRes
        public static final int dp_227 = 2131230957;
        @DimenRes
        public static final int dp_228 = 2131230958;
        @DimenRes
        public static final int dp_229 = 2131230959;
        @DimenRes
        public static final int dp_23 = 2131230960;
        @DimenRes
        public static final int dp_230 = 2131230961;
        @DimenRes
        public static final int dp_231 = 2131230962;
        @DimenRes
        public static final int dp_232 = 2131230963;
        @DimenRes
        public static final int dp_233 = 2131230964;
        @DimenRes
        public static final int dp_234 = 2131230965;
        @DimenRes
        public static final int dp_235 = 2131230966;
        @DimenRes
        public static final int dp_236 = 2131230967;
        @DimenRes
        public static final int dp_237 = 2131230968;
        @DimenRes
        public static final int dp_238 = 2131230969;
        @DimenRes
        public static final int dp_239 = 2131230970;
        @DimenRes
        public static final int dp_24 = 2131230971;
        @DimenRes
        public static final int dp_240 = 2131230972;
        @DimenRes
        public static final int dp_241 = 2131230973;
        @DimenRes
        public static final int dp_242 = 2131230974;
        @DimenRes
        public static final int dp_243 = 2131230975;
        @DimenRes
        public static final int dp_244 = 2131230976;
        @DimenRes
        public static final int dp_245 = 2131230977;
        @DimenRes
        public static final int dp_246 = 2131230978;
        @DimenRes
        public static final int dp_247 = 2131230979;
        @DimenRes
        public static final int dp_248 = 2131230980;
        @DimenRes
        public static final int dp_249 = 2131230981;
        @DimenRes
        public static final int dp_25 = 2131230982;
        @DimenRes
        public static final int dp_250 = 2131230983;
        @DimenRes
        public static final int dp_251 = 2131230984;
        @DimenRes
        public static final int dp_252 = 2131230985;
        @DimenRes
        public static final int dp_253 = 2131230986;
        @DimenRes
        public static final int dp_254 = 2131230987;
        @DimenRes
        public static final int dp_255 = 2131230988;
        @DimenRes
        public static final int dp_256 = 2131230989;
        @DimenRes
        public static final int dp_257 = 2131230990;
        @DimenRes
        public static final int dp_258 = 2131230991;
        @DimenRes
        public static final int dp_259 = 2131230992;
        @DimenRes
        public static final int dp_26 = 2131230993;
        @DimenRes
        public static final int dp_260 = 2131230994;
        @DimenRes
        public static final int dp_261 = 2131230995;
        @DimenRes
        public static final int dp_262 = 2131230996;
        @DimenRes
        public static final int dp_263 = 2131230997;
        @DimenRes
        public static final int dp_264 = 2131230998;
        @DimenRes
        public static final int dp_265 = 2131230999;
        @DimenRes
        public static final int dp_266 = 2131231000;
        @DimenRes
        public static final int dp_267 = 2131231001;
        @DimenRes
        public static final int dp_268 = 2131231002;
        @DimenRes
        public static final int dp_269 = 2131231003;
        @DimenRes
        public static final int dp_27 = 2131231004;
        @DimenRes
        public static final int dp_270 = 2131231005;
        @DimenRes
        public static final int dp_271 = 2131231006;
        @DimenRes
        public static final int dp_272 = 2131231007;
        @DimenRes
        public static final int dp_273 = 2131231008;
        @DimenRes
        public static final int dp_274 = 2131231009;
        @DimenRes
        public static final int dp_275 = 2131231010;
        @DimenRes
        public static final int dp_276 = 2131231011;
        @DimenRes
        public static final int dp_277 = 2131231012;
        @DimenRes
        public static final int dp_278 = 2131231013;
        @DimenRes
        public static final int dp_279 = 2131231014;
        @DimenRes
        public static final int dp_28 = 2131231015;
        @DimenRes
        public static final int dp_280 = 2131231016;
        @DimenRes
        public static final int dp_281 = 2131231017;
        @DimenRes
        public static final int dp_282 = 2131231018;
        @DimenRes
        public static final int dp_283 = 2131231019;
        @DimenRes
        public static final int dp_284 = 2131231020;
        @DimenRes
        public static final int dp_285 = 2131231021;
        @DimenRes
        public static final int dp_286 = 2131231022;
        @DimenRes
        public static final int dp_287 = 2131231023;
        @DimenRes
        public static final int dp_288 = 2131231024;
        @DimenRes
        public static final int dp_289 = 2131231025;
        @DimenRes
        public static final int dp_29 = 2131231026;
        @DimenRes
        public static final int dp_290 = 2131231027;
        @DimenRes
        public static final int dp_291 = 2131231028;
        @DimenRes
        public static final int dp_292 = 2131231029;
        @DimenRes
        public static final int dp_293 = 2131231030;
        @DimenRes
        public static final int dp_294 = 2131231031;
        @DimenRes
        public static final int dp_295 = 2131231032;
        @DimenRes
        public static final int dp_296 = 2131231033;
        @DimenRes
        public static final int dp_297 = 2131231034;
        @DimenRes
        public static final int dp_298 = 2131231035;
        @DimenRes
        public static final int dp_299 = 2131231036;
        /**
         * dp_3 is 2131231037, right after dp_299 (2131231036). Its position 317 again shows that
         * name order, not numeric order, decides the value.
         */
        @DimenRes
        public static final int dp_3 = 2131231037;
        @DimenRes
        public static final int dp_30 = 2131231038;
        @DimenRes
        public static final int dp_300 = 2131231039;
        @DimenRes
        public static final int dp_301 = 2131231040;
        @DimenRes
        public static final int dp_302 = 2131231041;
        @DimenRes
        public static final int dp_303 = 2131231042;
        /**
         * dp_31 (2131231043) follows dp_303 (2131231042), and dp_312 (2131231044) comes after
         * dp_31. Text order puts "303" before "31" and "31" before "312".
         */
        @DimenRes
        public static final int dp_31 = 2131231043;
        @DimenRes
        public static final int dp_312 = 2131231044;
        @DimenRes
        public static final int dp_32 = 2131231045;
        /**
         * dp_326 (2131231046) lies between dp_32 and dp_33, ordered as text by its first two
         * digits.
         */
        @DimenRes
        public static final int dp_326 = 2131231046;
        @DimenRes
        public static final int dp_33 = 2131231047;
        @DimenRes
        public static final int dp_34 = 2131231048;
        @DimenRes
        public static final int dp_35 = 2131231049;
        @DimenRes
        public static final int dp_36 = 2131231050;
        @DimenRes
        public static final int dp_37 = 2131231051;
        @DimenRes
        public static final int dp_38 = 2131231052;
        /**
         * dp_382 (2131231053) sits between dp_38 and dp_39 for the same text-order reason.
         */
        @DimenRes
        public static final int dp_382 = 2131231053;
        @DimenRes
        public static final int dp_39 = 2131231054;
        @DimenRes
        public static final int dp_4 = 2131231055;
        @DimenRes
        public static final int dp_40 = 2131231056;
        @DimenRes
        public static final int dp_41 = 2131231057;
        @DimenRes
        public static final int dp_42 = 2131231058;
        @DimenRes
        public static final int dp_43 = 2131231059;
        @DimenRes
        public static final int dp_44 = 2131231060;
        @DimenRes
        public static final int dp_45 = 2131231061;
        @DimenRes
        public static final int dp_46 = 2131231062;
        @DimenRes
        public static final int dp_47 = 2131231063;
        @DimenRes
        public static final int dp_48 = 2131231064;
        @DimenRes
        public static final int dp_49 = 2131231065;
        @DimenRes
        public static final int dp_5 = 2131231066;
        @DimenRes
        public static final int dp_50 = 2131231067;
        @DimenRes
        public static final int dp_51 = 2131231068;
        @DimenRes
        public static final int dp_52 = 2131231069;
        @DimenRes
        public static final int dp_53 = 2131231070;
        @DimenRes
        public static final int dp_54 = 2131231071;
        @DimenRes
        public static final int dp_55 = 2131231072;
        /**
         * dp_550 (2131231073) follows dp_55 (2131231072) and precedes dp_56 (2131231074). It is
         * the largest suffix, but not the largest value.
         */
        @DimenRes
        public static final int dp_550 = 2131231073;
        @DimenRes
        public static final int dp_56 = 2131231074;
        @DimenRes
        public static final int dp_57 = 2131231075;
        @DimenRes
        public static final int dp_58 = 2131231076;
        @DimenRes
        public static final int dp_59 = 2131231077;
        @DimenRes
        public static final int dp_6 = 2131231078;
        @DimenRes
        public static final int dp_60 = 2131231079;
        @DimenRes
        public static final int dp_61 = 2131231080;
        @DimenRes
        public static final int dp_62 = 2131231081;
        @DimenRes
        public static final int dp_63 = 2131231082;
        @DimenRes
        public static final int dp_64 = 2131231083;
        @DimenRes
        public static final int dp_65 = 2131231084;
        @DimenRes
        public static final int dp_66 = 2131231085;
        @DimenRes
        public static final int dp_67 = 2131231086;
        @DimenRes
        public static final int dp_68 = 2131231087;
        @DimenRes
        public static final int dp_69 = 2131231088;
        @DimenRes
        public static final int dp_7 = 2131231089;
        @DimenRes
        public static final int dp_70 = 2131231090;
        @DimenRes
        public static final int dp_71 = 2131231091;
        @DimenRes
        public static final int dp_72 = 2131231092;
        @DimenRes
        public static final int dp_73 = 2131231093;
        @DimenRes
        public static final int dp_74 = 2131231094;
        @DimenRes
        public static final int dp_75 = 2131231095;
        @DimenRes
        public static final int dp_76 = 2131231096;
        @DimenRes
        public static final int dp_77 = 2131231097;
        @DimenRes
        public static final int dp_78 = 2131231098;
        @DimenRes
        public static final int dp_79 = 2131231099;
        @DimenRes
        public static final int dp_8 = 2131231100;
        @DimenRes
        public static final int dp_80 = 2131231101;
        @DimenRes
        public static final int dp_81 = 2131231102;
        @DimenRes
        public static final int dp_82 = 2131231103;
        @DimenRes
        public static final int dp_83 = 2131231104;
        @DimenRes
        public static final int dp_84 = 2131231105;
        @DimenRes
        public static final int dp_85 = 2131231106;
        @DimenRes
        public static final int dp_86 = 2131231107;
        @DimenRes
        public static final int dp_87 = 2131231108;
        @DimenRes
        public static final int dp_88 = 2131231109;
        @DimenRes
        public static final int dp_89 = 2131231110;
        @DimenRes
        public static final int dp_9 = 2131231111;
        @DimenRes
        public static final int dp_90 = 2131231112;
        @DimenRes
        public static final int dp_91 = 2131231113;
        @DimenRes
        public static final int dp_92 = 2131231114;
        @DimenRes
        public static final int dp_93 = 2131231115;
        @DimenRes
        public static final int dp_94 = 2131231116;
        @DimenRes
        public static final int dp_95 = 2131231117;
        @DimenRes
        public static final int dp_96 = 2131231118;
        @DimenRes
        public static final int dp_97 = 2131231119;
        @DimenRes
        public static final int dp_98 = 2131231120;
        @DimenRes
        public static final int dp_99 = 2131231121;
        /**
         * highlight_alpha_material_colored is position 402 (2131231122 minus 2131230720), the
         * first value after the dp_ block.
         */
        @DimenRes
        public static final int highlight_alpha_material_colored = 2131231122;
        @DimenRes
        public static final int highlight_alpha_material_dark = 2131231123;
        @DimenRes
        public static final int highlight_alpha_material_light = 2131231124;
        @DimenRes
        public static final int hint_alpha_material_dark = 2131231125;
        @DimenRes
        public static final int hint_alpha_material_light = 2131231126;
        @DimenRes
        public static final int hint_pressed_alpha_material_dark = 2131231127;
        @DimenRes
        public static final int hint_pressed_alpha_material_light = 2131231128;
        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131231129;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131231130;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 2131231131;
        @DimenRes
        public static final int notification_action_icon_size = 2131231132;
        @DimenRes
        public static final int notification_action_text_size = 2131231133;
        @DimenRes
        public static final int notification_big_circle_margin = 2131231134;
        @DimenRes
        public static final int notification_content_margin_start = 2131231135;
        @DimenRes
        public static final int notification_large_icon_height = 2131231136;
        @DimenRes
        public static final int notification_large_icon_width = 2131231137;
        @DimenRes
        public static final int notification_main_column_padding_top = 2131231138;
        @DimenRes
        public static final int notification_media_narrow_margin = 2131231139;
        @DimenRes
        public static final int notification_right_icon_size = 2131231140;
        @DimenRes
        public static final int notification_right_side_padding_top = 2131231141;
        @DimenRes
        public static final int notification_small_icon_background_padding = 2131231142;
        @DimenRes
        public static final int notification_small_icon_size_as_large = 2131231143;
        @DimenRes
        public static final int notification_subtext_size = 2131231144;
        @DimenRes
        public static final int notification_top_pad = 2131231145;
        @DimenRes
        public static final int notification_top_pad_large_text = 2131231146;
        /**
         * The sp_ names run from sp_0 (2131231147) to sp_9 (2131231187), 41 consecutive values
         * covering suffixes 0 to 40, again in text order.
         */
        @DimenRes
        public static final int sp_0 = 2131231147;
        @DimenRes
        public static final int sp_1 = 2131231148;
        @DimenRes
        public static final int sp_10 = 2131231149;
        @DimenRes
        public static final int sp_11 = 2131231150;
        @DimenRes
        public static final int sp_12 = 2131231151;
        @DimenRes
        public static final int sp_13 = 2131231152;
        /**
         * Worked example of the text ordering: sp_14 is 2131231153, only 6 above sp_0, because
         * sp_1 and sp_10 to sp_13 are the only names between them.
         */
        @DimenRes
        public static final int sp_14 = 2131231153;
        @DimenRes
        public static final int sp_15 = 2131231154;
        @DimenRes
        public static final int sp_16 = 2131231155;
        @DimenRes
        public static final int sp_17 = 2131231156;
        @DimenRes
        public static final int sp_18 = 2131231157;
        @DimenRes
        public static final int sp_19 = 2131231158;
        @DimenRes
        public static final int sp_2 = 2131231159;
        @DimenRes
        public static final int sp_20 = 2131231160;
        @DimenRes
        public static final int sp_21 = 2131231161;
        @DimenRes
        public static final int sp_22 = 2131231162;
        @DimenRes
        public static final int sp_23 = 2131231163;
        @DimenRes
        public static final int sp_24 = 2131231164;
        @DimenRes
        public static final int sp_25 = 2131231165;
        @DimenRes
        public static final int sp_26 = 2131231166;
        @DimenRes
        public static final int sp_27 = 2131231167;
        @DimenRes
        public static final int sp_28 = 2131231168;
        @DimenRes
        public static final int sp_29 = 2131231169;
        @DimenRes
        public static final int sp_3 = 2131231170;
        @DimenRes
        public static final int sp_30 = 2131231171;
        @DimenRes
        public static final int sp_31 = 2131231172;
        @DimenRes
        public static final int sp_32 = 2131231173;
        @DimenRes
        public static final int sp_33 = 2131231174;
        @DimenRes
        public static final int sp_34 = 2131231175;
        @DimenRes
        public static final int sp_35 = 2131231176;
        @DimenRes
        public static final int sp_36 = 2131231177;
        @DimenRes
        public static final int sp_37 = 2131231178;
        @DimenRes
        public static final int sp_38 = 2131231179;
        @DimenRes
        public static final int sp_39 = 2131231180;
        @DimenRes
        public static final int sp_4 = 2131231181;
        @DimenRes
        public static final int sp_40 = 2131231182;
        /**
         * sp_5 (2131231183) follows sp_40 (2131231182) directly, since "40" sorts before "5" as
         * text.
         */
        @DimenRes
        public static final int sp_5 = 2131231183;
        @DimenRes
        public static final int sp_6 = 2131231184;
        @DimenRes
        public static final int sp_7 = 2131231185;
        @DimenRes
        public static final int sp_8 = 2131231186;
        @DimenRes
        public static final int sp_9 = 2131231187;
        @DimenRes
        public static final int tooltip_corner_radius = 2131231188;
        @DimenRes
        public static final int tooltip_horizontal_padding = 2131231189;
        @DimenRes
        public static final int tooltip_margin = 2131231190;
        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 2131231191;
        @DimenRes
        public static final int tooltip_precise_anchor_threshold = 2131231192;
        @DimenRes
        public static final int tooltip_vertical_padding = 2131231193;
        @DimenRes
        public static final int tooltip_y_offset_non_touch = 2131231194;
        /**
         * Last dimension, 2131231195, which is 0x7F0801DB. Position 475 matches the count of dimen
         * fields.
         */
        @DimenRes
        public static final int tooltip_y_offset_touch = 2131231195;
    }

    public static final class color {
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 2131099649;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 2131099650;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 2131099651;
        @ColorRes
        public static final int abc_btn_colored_text_material = 2131099652;
        @ColorRes
        public static final int abc_color_highlight_material = 2131099653;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 2131099654;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 2131099655;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 2131099656;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 2131099657;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 2131099658;
        @ColorRes
        public static final int abc_primary_text_material_dark = 2131099659;
        @ColorRes
        public static final int abc_primary_text_material_light = 2131099660;
        @ColorRes
        public static final int abc_search_url_text = 2131099661;
        @ColorRes
        public static final int abc_search_url_text_normal = 2131099662;
        @ColorRes
        public static final int abc_search_url_text_pressed = 2131099663;
        @ColorRes
        public static final int abc_search_url_text_selected = 2131099664;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 2131099665;
        @ColorRes
        public static final int abc_secondary_text_material_light = 2131099666;
        @ColorRes
        public static final int abc_tint_btn_checkable = 2131099667;
        @ColorRes
        public static final int abc_tint_default = 2131099668;
        @ColorRes
        public static final int abc_tint_edittext = 2131099669;
        @ColorRes
        public static final int abc_tint_seek_thumb = 2131099670;
        @ColorRes
        public static final int abc_tint_spinner = 2131099671;
        @ColorRes
        public static final int abc_tint_switch_track = 2131099672;
        @ColorRes
        public static final int accent_material_dark = 2131099673;
        @ColorRes
        public static final int accent_material_light = 2131099674;
        /**
         * app_main_color is position 27 (2131099675 minus 2131099648). It follows
         * accent_material_light because "ap" sorts after "ac".
         */
        @ColorRes
        public static final int app_main_color = 2131099675;
        @ColorRes
        public static final int background_floating_material_dark = 2131099676;
        @ColorRes
        public static final int background_floating_material_light = 2131099677;
        @ColorRes
        public static final int background_material_dark = 2131099678;
        @ColorRes
        public static final int background_material_light = 2131099679;
        @ColorRes
        public static final int base_loading_background = 2131099680;
        @ColorRes
        public static final int base_text_color_light = 2131099681;
        @ColorRes
        public static final int black = 2131099682;
        @ColorRes
        public static final int blue = 2131099683;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 2131099684;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 2131099685;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 2131099686;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 2131099687;
        @ColorRes
        public static final int bright_foreground_material_dark = 2131099688;
        @ColorRes
        public static final int bright_foreground_material_light = 2131099689;
        @ColorRes
        public static final int button_material_dark = 2131099690;
        @ColorRes
        public static final int button_material_light = 2131099691;
        /**
         * c000000 (2131099692) comes before c00000000 (2131099693) because it is a prefix of the
         * longer name. The names are used as written, and their values are positions only.
         */
        @ColorRes
        public static final int c000000 = 2131099692;
        @ColorRes
        public static final int c00000000 = 2131099693;
        @ColorRes
        public static final int c01ae66 = 2131099694;
        @ColorRes
        public static final int c047ad2 = 2131099695;
        @ColorRes
        public static final int c0d62ff = 2131099696;
        @ColorRes
        public static final int c1786e1 = 2131099697;
        /**
         * c18A763 (2131099698) follows c1786e1 (2131099697) because '8' sorts above '7' at the
         * third character. The uppercase letters later in the name do not affect this pair.
         */
        @ColorRes
        public static final int c18A763 = 2131099698;
        @ColorRes
        public static final int c1da158 = 2131099699;
        @ColorRes
        public static final int c222222 = 2131099700;
        @ColorRes
        public static final int c227efb = 2131099701;
        @ColorRes
        public static final int c2bbd80 = 2131099702;
        @ColorRes
        public static final int c333333 = 2131099703;
        @ColorRes
        public static final int c35d290 = 2131099704;
        @ColorRes
        public static final int c40c992 = 2131099705;
        @ColorRes
        public static final int c444444 = 2131099706;
        @ColorRes
        public static final int c535353 = 2131099707;
        @ColorRes
        public static final int c555555 = 2131099708;
        @ColorRes
        public static final int c5b92ef = 2131099709;
        @ColorRes
        public static final int c626262 = 2131099710;
        @ColorRes
        public static final int c666666 = 2131099711;
        @ColorRes
        public static final int c696f72 = 2131099712;
        @ColorRes
        public static final int c707070 = 2131099713;
        @ColorRes
        public static final int c7298a2 = 2131099714;
        @ColorRes
        public static final int c74edbc = 2131099715;
        @ColorRes
        public static final int c758191 = 2131099716;
        @ColorRes
        public static final int c808080 = 2131099717;
        @ColorRes
        public static final int c868686 = 2131099718;
        /**
         * c91b8fB (2131099719) precedes c92BCFC (2131099720): '1' sorts below '2' at the third
         * character, which decides the order before any letter case matters.
         */
        @ColorRes
        public static final int c91b8fB = 2131099719;
        @ColorRes
        public static final int c92BCFC = 2131099720;
        @ColorRes
        public static final int c999999 = 2131099721;
        /**
         * cD0D0D0 (2131099722) falls between c999999 (2131099721) and ca2a1a1 (2131099723).
         * Uppercase 'D' (0x44) is above the digit '9' (0x39) but below lowercase 'a' (0x61).
         */
        @ColorRes
        public static final int cD0D0D0 = 2131099722;
        @ColorRes
        public static final int ca2a1a1 = 2131099723;
        @ColorRes
        public static final int ca335ae = 2131099724;
        @ColorRes
        public static final int cb2b2b2 = 2131099725;
        @ColorRes
        public static final int cb3b3b3 = 2131099726;
        @ColorRes
        public static final int cb4e4c8 = 2131099727;
        @ColorRes
        public static final int cbbbbbb = 2131099728;
        @ColorRes
        public static final int cbdedff = 2131099729;
        @ColorRes
        public static final int cbffee5 = 2131099730;
        @ColorRes
        public static final int ccc2225 = 2131099731;
        @ColorRes
        public static final int ccccccc = 2131099732;
        @ColorRes
        public static final int cd1d1d1 = 2131099733;
        @ColorRes
        public static final int cd6d6d6 = 2131099734;
        @ColorRes
        public static final int cd7d7d7 = 2131099735;
        @ColorRes
        public static final int cdbe8fe = 2131099736;
        @ColorRes
        public static final int cdddddd = 2131099737;
        @ColorRes
        public static final int ce0e0e0 = 2131099738;
        @ColorRes
        public static final int ce3e7ee = 2131099739;
        @ColorRes
        public static final int ce5e5e5 = 2131099740;
        @ColorRes
        public static final int ce7e7e7 = 2131099741;
        @ColorRes
        public static final int cebebeb = 2131099742;
        @ColorRes
        public static final int cf08300 = 2131099743;
        @ColorRes
        public static final int cf0f0f0 = 2131099744;
        @ColorRes
        public static final int cf26100 = 2131099745;
        @ColorRes
        public static final int cf2f2f2 = 2131099746;
        @ColorRes
        public static final int cf4f4f4 = 2131099747;
        @ColorRes
        public static final int cf5f8f9 = 2131099748;
        @ColorRes
        public static final int cf6974c = 2131099749;
        @ColorRes
        public static final int cf7f7f7 = 2131099750;
        @ColorRes
        public static final int cfafafa = 2131099751;
        @ColorRes
        public static final int cff0000 = 2131099752;
        @ColorRes
        public static final int cff1919 = 2131099753;
        @ColorRes
        public static final int cff3838 = 2131099754;
        @ColorRes
        public static final int cfffefe = 2131099755;
        @ColorRes
        public static final int cffffff = 2131099756;
        /**
         * colorAccent (2131099757) comes after cffffff (2131099756) because 'o' sorts above 'f'.
         * It has the same name as R2.attr.colorAccent, but the two are separate constants.
         */
        @ColorRes
        public static final int colorAccent = 2131099757;
        @ColorRes
        public static final int colorPrimary = 2131099758;
        @ColorRes
        public static final int colorPrimaryDark = 2131099759;
        @ColorRes
        public static final int contents_text = 2131099760;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 2131099761;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 2131099762;
        @ColorRes
        public static final int dim_foreground_material_dark = 2131099763;
        @ColorRes
        public static final int dim_foreground_material_light = 2131099764;
        @ColorRes
        public static final int encode_view = 2131099765;
        @ColorRes
        public static final int error_color_material = 2131099766;
        @ColorRes
        public static final int foreground_material_dark = 2131099767;
        @ColorRes
        public static final int foreground_material_light = 2131099768;
        @ColorRes
        public static final int gray = 2131099769;
        @ColorRes
        public static final int highlighted_text_material_dark = 2131099770;
        @ColorRes
        public static final int highlighted_text_material_light = 2131099771;
        @ColorRes
        public static final int hint_foreground_material_dark = 2131099772;
        @ColorRes
        public static final int hint_foreground_material_light = 2131099773;
        @ColorRes
        public static final int link_text_material_dark = 2131099774;
        @ColorRes
        public static final int link_text_material_light = 2131099775;
        @ColorRes
        public static final int material_blue_grey_800 = 2131099776;
        @ColorRes
        public static final int material_blue_grey_900 = 2131099777;
        @ColorRes
        public static final int material_blue_grey_950 = 2131099778;
        @ColorRes
        public static final int material_deep_teal_200 = 2131099779;
        @ColorRes
        public static final int material_deep_teal_500 = 2131099780;
        @ColorRes
        public static final int material_grey_100 = 2131099781;
        @ColorRes
        public static final int material_grey_300 = 2131099782;
        @ColorRes
        public static final int material_grey_50 = 2131099783;
        @ColorRes
        public static final int material_grey_600 = 2131099784;
        @ColorRes
        public static final int material_grey_800 = 2131099785;
        @ColorRes
        public static final int material_grey_850 = 2131099786;
        @ColorRes
        public static final int material_grey_900 = 2131099787;
        @ColorRes
        public static final int notification_action_color_filter = 2131099788;
        @ColorRes
        public static final int notification_icon_bg_color = 2131099789;
        @ColorRes
        public static final int possible_result_points = 2131099790;
        @ColorRes
        public static final int primary_dark_material_dark = 2131099791;
        @ColorRes
        public static final int primary_dark_material_light = 2131099792;
        @ColorRes
        public static final int primary_material_dark = 2131099793;
        @ColorRes
        public static final int primary_material_light = 2131099794;
        @ColorRes
        public static final int primary_text_default_material_dark = 2131099795;
        @ColorRes
        public static final int primary_text_default_material_light = 2131099796;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 2131099797;
        @ColorRes
        public static final int primary_text_disabled_material_light = 2131099798;
        @ColorRes
        public static final int result_minor_text = 2131099799;
        @ColorRes
        public static final int result_points = 2131099800;
        @ColorRes
        public static final int result_text = 2131099801;
        @ColorRes
        public static final int result_view = 2131099802;
        @ColorRes
        public static final int ripple_material_dark = 2131099803;
        @ColorRes
        public static final int ripple_material_light = 2131099804;
        @ColorRes
        public static final int secondary_text_default_material_dark = 2131099805;
        @ColorRes
        public static final int secondary_text_default_material_light = 2131099806;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 2131099807;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 2131099808;
        @ColorRes
        public static final int status_text = 2131099809;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 2131099810;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 2131099811;
        @ColorRes
        public static final int switch_thumb_material_dark = 2131099812;
        @ColorRes
        public static final int switch_thumb_material_light = 2131099813;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 2131099814;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 2131099815;
        @ColorRes
        public static final int tooltip_background_dark = 2131099816;
        @ColorRes
        public static final int tooltip_background_light = 2131099817;
        @ColorRes
        public static final int transparent = 2131099818;
        @ColorRes
        public static final int viewfinder_laser = 2131099819;
        @ColorRes
        public static final int viewfinder_mask = 2131099820;
        /**
         * Last color, 2131099821, which is 0x7F0600AD. Position 173 matches the count of color
         * fields.
         */
        @ColorRes
        public static final int white = 2131099821;
    }

    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 2131034113;
        /**
         * abc_action_bar_embed_tabs_pre_jb (2131034114) follows abc_action_bar_embed_tabs
         * (2131034113) because the shorter name is its prefix.
         */
        @BoolRes
        public static final int abc_action_bar_embed_tabs_pre_jb = 2131034114;
        @BoolRes
        public static final int abc_action_bar_expanded_action_views_exclusive = 2131034115;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 2131034116;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 2131034117;
        @BoolRes
        public static final int abc_config_allowActionMenuItemTextWithIcon = 2131034118;
        /**
         * abc_config_closeDialogWhenTouchOutside (2131034119) is position 7, between
         * allowActionMenuItemTextWithIcon and showMenuShortcutsWhenKeyboardPresent, since 'c'
         * sorts between 'a' and 's'.
         */
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 2131034119;
        /**
         * Last boolean identifier, 2131034120, position 8. It is also the smallest high half in R2
         * after attr: 0x7F05 compared with 0x7F04 for attr.
         */
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131034120;
    }
}
