/*
 * Holds attribute id arrays, one per UI element. When an array is passed to Android's
 * obtainStyledAttributes, the TypedArray returned holds the value for the id at position i at
 * index i. Each array lists its ids in strictly ascending order with no repeats, so positions must
 * not be reordered without changing every index that reads them. Several ids appear in more than
 * one array, usually at a different index in each.
 */
package app.theme;

// Attribute id arrays used when reading styled attributes.
public abstract class ThemeAttributes {

    /**
     * Nine ids, indexes 0 to 8: 16842964 at index 0 and 2130904244 last at index 8.
     */
    public static final int[] attrsRootLayout = {
            16842964,
            16843919,
            16844096,
            2130903504,
            2130903538,
            2130903856,
            2130903857,
            2130903858,
            2130904244
    };

    /**
     * Three consecutive ids, read at indexes 0, 1 and 2.
     */
    public static final int[] attrsToolbar = {
            2130903851,
            2130903852,
            2130903853
    };

    /**
     * Eighteen ids: 16843065 first at index 0, 2130904508 last at index 17.
     */
    public static final int[] attrsButton = {
            16843065,
            2130903671,
            2130903708,
            2130903711,
            2130903716,
            2130903965,
            2130904176,
            2130904178,
            2130904447,
            2130904450,
            2130904467,
            2130904496,
            2130904497,
            2130904498,
            2130904504,
            2130904506,
            2130904507,
            2130904508
    };

    /**
     * Twenty-five ids. The ids of attrsTabs sit here at indexes 3, 18 and 21, so the same
     * attribute is read at a different index depending on the array passed.
     */
    public static final int[] attrsCard = {
            16843039,
            16843040,
            16843840,
            2130903129,
            2130903155,
            2130903156,
            2130903157,
            2130903158,
            2130903159,
            2130903160,
            2130903162,
            2130903163,
            2130903164,
            2130903165,
            2130903647,
            2130903885,
            2130903886,
            2130903887,
            2130904058,
            2130904060,
            2130904061,
            2130904065,
            2130904152,
            2130904163,
            2130904175
    };

    /**
     * Eleven consecutive ids from 2130903214 to 2130903224, so index i holds 2130903214 + i.
     */
    public static final int[] attrsDialog = {
            2130903214,
            2130903215,
            2130903216,
            2130903217,
            2130903218,
            2130903219,
            2130903220,
            2130903221,
            2130903222,
            2130903223,
            2130903224
    };

    /**
     * Forty-two ids, the longest after attrsTheme. Gaps such as 2130903245 followed by 2130903247
     * mean an index cannot be worked out from the id and must be looked up by position.
     */
    public static final int[] attrsList = {
            16842804,
            16842901,
            16842904,
            16842923,
            16843039,
            16843087,
            16843237,
            2130903234,
            2130903235,
            2130903239,
            2130903240,
            2130903243,
            2130903244,
            2130903245,
            2130903247,
            2130903248,
            2130903249,
            2130903250,
            2130903251,
            2130903252,
            2130903253,
            2130903258,
            2130903259,
            2130903260,
            2130903262,
            2130903277,
            2130903278,
            2130903279,
            2130903280,
            2130903281,
            2130903282,
            2130903283,
            2130903524,
            2130903672,
            2130903690,
            2130903695,
            2130904129,
            2130904152,
            2130904163,
            2130904184,
            2130904367,
            2130904382
    };

    /**
     * Seven ids. 2130904149 at index 4 and 2130904197 at index 6 also appear in attrsFooter, at
     * indexes 4 and 7.
     */
    public static final int[] attrsIcon = {
            2130903233,
            2130903254,
            2130903255,
            2130903256,
            2130904149,
            2130904196,
            2130904197
    };

    /**
     * Five ids with gaps, so index 2 holds 2130903712 rather than a computed offset.
     */
    public static final int[] attrsSwitch = {
            2130903707,
            2130903710,
            2130903712,
            2130903714,
            2130903715
    };

    /**
     * Two ids, read at indexes 0 and 1.
     */
    public static final int[] attrsSlider = {
            2130903273,
            2130903276
    };

    /**
     * Three ids. The middle one, 2130903921, is also the only entry of attrsHint.
     */
    public static final int[] attrsChip = {
            2130903274,
            2130903921,
            2130904150
    };

    /**
     * Thirty-three ids. The first six run consecutively from 2130903289 to 2130903294 at indexes 0
     * to 5.
     */
    public static final int[] attrsPreference = {
            2130903289,
            2130903290,
            2130903291,
            2130903292,
            2130903293,
            2130903294,
            2130903406,
            2130903549,
            2130903550,
            2130903551,
            2130903552,
            2130903553,
            2130903554,
            2130903555,
            2130903556,
            2130903557,
            2130903558,
            2130903559,
            2130903571,
            2130903642,
            2130903953,
            2130904136,
            2130904138,
            2130904245,
            2130904257,
            2130904259,
            2130904417,
            2130904419,
            2130904420,
            2130904427,
            2130904428,
            2130904431,
            2130904434
    };

    /**
     * Two consecutive ids, at indexes 0 and 1.
     */
    public static final int[] attrsProgress = {
            2130903779,
            2130903780
    };

    /**
     * The same three ids as attrsCard's indexes 3, 18 and 21, here packed at indexes 0 to 2.
     */
    public static final int[] attrsTabs = {
            2130903129,
            2130904058,
            2130904065
    };

    /**
     * Seven ids. 2130903504 also appears in attrsRootLayout, attrsCoordinator and attrsSurface.
     */
    public static final int[] attrsMenu = {
            2130903288,
            2130903504,
            2130903561,
            2130903562,
            2130903672,
            2130904184,
            2130904188
    };

    /**
     * Two consecutive ids. The first is also the only entry of attrsCheckable.
     */
    public static final int[] attrsSpinner = {
            2130903153,
            2130903154
    };

    /**
     * Single id, so index 0 is the only valid index.
     */
    public static final int[] attrsCheckable = {
            2130903153
    };

    /**
     * Two ids, at indexes 0 and 1.
     */
    public static final int[] attrsDivider = {
            2130903683,
            2130903861
    };

    /**
     * Three ids, with the two lower values first because of the ascending order.
     */
    public static final int[] attrsScrollView = {
            16843017,
            16843264,
            2130903644
    };

    /**
     * Five ids. The last three, 2130904463, 2130904465 and 2130904466, sit at indexes 2 to 4.
     */
    public static final int[] attrsImage = {
            2130903706,
            2130903713,
            2130904463,
            2130904465,
            2130904466
    };

    /**
     * Five ids: four consecutive from 2130903122, then 2130903129 at index 4, which is also index
     * 0 of attrsTabs.
     */
    public static final int[] attrsBadge = {
            2130903122,
            2130903123,
            2130903124,
            2130903125,
            2130903129
    };

    /**
     * Seven ids. The last four run consecutively from 2130904191 to 2130904194 at indexes 3 to 6.
     */
    public static final int[] attrsTextField = {
            16843296,
            16843916,
            2130903496,
            2130904191,
            2130904192,
            2130904193,
            2130904194
    };

    /**
     * Twenty-four ids. Its indexes 2 to 5 hold the four ids that open attrsAppBar.
     */
    public static final int[] attrsCoordinator = {
            16842964,
            16843014,
            16843191,
            16843192,
            16843193,
            16843194,
            16843237,
            2130903129,
            2130903130,
            2130903417,
            2130903504,
            2130903689,
            2130903691,
            2130903693,
            2130903694,
            2130903696,
            2130903697,
            2130904049,
            2130904129,
            2130904152,
            2130904163,
            2130904248,
            2130904249,
            2130904433
    };

    /**
     * Eight ids. 2130904050 at index 4 is also the only entry of attrsFab.
     */
    public static final int[] attrsSearch = {
            16842766,
            16843027,
            2130903201,
            2130903718,
            2130904050,
            2130904054,
            2130904152,
            2130904163
    };

    /**
     * Holds the same two ids, in the same order, as attrsGroup.
     */
    public static final int[] attrsRipple = {
            2130903849,
            2130903850
    };

    /**
     * Eight ids. It shares 16842766, 16843027 and 2130903718 with attrsSearch at the same indexes
     * 0, 1 and 3, but 2130904152 sits at index 5 here and index 6 there.
     */
    public static final int[] attrsFooter = {
            16842766,
            16843027,
            2130903232,
            2130903718,
            2130904149,
            2130904152,
            2130904163,
            2130904197
    };

    /**
     * Eleven ids, ending with the consecutive run 2130904524 to 2130904526 at indexes 8 to 10.
     */
    public static final int[] attrsHeader = {
            16843277,
            2130903129,
            2130903447,
            2130903448,
            2130903449,
            2130903450,
            2130904037,
            2130904113,
            2130904524,
            2130904525,
            2130904526
    };

    /**
     * Ten ids. The first four run consecutively from 16843191 to 16843194.
     */
    public static final int[] attrsAppBar = {
            16843191,
            16843192,
            16843193,
            16843194,
            2130903726,
            2130903740,
            2130903741,
            2130903748,
            2130903749,
            2130903754
    };

    /**
     * Thirteen ids. Its last two, 2130904248 and 2130904249, also end attrsOutline.
     */
    public static final int[] attrsBottomSheet = {
            16843237,
            2130903209,
            2130903234,
            2130903236,
            2130903237,
            2130903238,
            2130903239,
            2130904129,
            2130904152,
            2130904163,
            2130904237,
            2130904248,
            2130904249
    };

    /**
     * Eleven ids. 2130903204 at index 5 and 2130904484 at index 10 make up all of attrsTooltip.
     */
    public static final int[] attrsNavigation = {
            16843015,
            2130903194,
            2130903196,
            2130903198,
            2130903199,
            2130903204,
            2130903225,
            2130903241,
            2130903526,
            2130903533,
            2130904484
    };

    /**
     * Five ids, read at indexes 0 to 4.
     */
    public static final int[] attrsSnackbar = {
            2130903466,
            2130903471,
            2130903472,
            2130903474,
            2130903769
    };

    /**
     * Two ids, also found at indexes 5 and 10 of attrsNavigation.
     */
    public static final int[] attrsTooltip = {
            2130903204,
            2130904484
    };

    /**
     * This pair recurs in many arrays here, such as attrsCard, attrsList and attrsTheme, at a
     * different index in each.
     */
    public static final int[] attrsAvatar = {
            2130904152,
            2130904163
    };

    /**
     * Two ids, at indexes 0 and 1.
     */
    public static final int[] attrsBanner = {
            2130903444,
            2130904247
    };

    /**
     * Seven ids in two consecutive runs: 2130904392 to 2130904395 at indexes 0 to 3, and
     * 2130904452 to 2130904454 at indexes 4 to 6.
     */
    public static final int[] attrsCalendar = {
            2130904392,
            2130904393,
            2130904394,
            2130904395,
            2130904452,
            2130904453,
            2130904454
    };

    /**
     * Five ids. The last two, 16844159 and 2130903860, are also the last two of attrsCollapse.
     */
    public static final int[] attrsCarousel = {
            16843958,
            16844144,
            16844159,
            2130903640,
            2130903860
    };

    /**
     * Three ids. Its first, 16842804, also opens attrsList and attrsStyle.
     */
    public static final int[] attrsCollapse = {
            16842804,
            16844159,
            2130903860
    };

    /**
     * Five ids, read at indexes 0 to 4.
     */
    public static final int[] attrsDrawer = {
            2130903880,
            2130903882,
            2130904031,
            2130904258,
            2130904418
    };

    /**
     * Single id, so index 0 is the only valid index.
     */
    public static final int[] attrsFab = {
            2130904050
    };

    /**
     * Same two ids as attrsRipple, held in a separate array object.
     */
    public static final int[] attrsGroup = {
            2130903849,
            2130903850
    };

    /**
     * Single id, also found at index 1 of attrsChip.
     */
    public static final int[] attrsHint = {
            2130903921
    };

    /**
     * Single id, read at index 0.
     */
    public static final int[] attrsLabel = {
            2130903161
    };

    /**
     * Ten ids: 2130903412 to 2130903416 at indexes 0 to 4, and 2130903418 to 2130903422 at indexes
     * 5 to 9.
     */
    public static final int[] attrsMaterial = {
            2130903412,
            2130903413,
            2130903414,
            2130903415,
            2130903416,
            2130903418,
            2130903419,
            2130903420,
            2130903421,
            2130903422
    };

    /**
     * Eleven ids: seven consecutive from 2130903399 at indexes 0 to 6, then four ids that also end
     * attrsBottomSheet.
     */
    public static final int[] attrsOutline = {
            2130903399,
            2130903400,
            2130903401,
            2130903402,
            2130903403,
            2130903404,
            2130903405,
            2130904152,
            2130904163,
            2130904248,
            2130904249
    };

    /**
     * Eight ids. The first five match the first five of attrsCard at the same indexes.
     */
    public static final int[] attrsPopup = {
            16843039,
            16843040,
            16843840,
            2130903129,
            2130903155,
            2130903411,
            2130904152,
            2130904163
    };

    /**
     * Ten ids. 16843039 at index 0 also appears in attrsCard, attrsPopup, attrsList and
     * attrsTheme.
     */
    public static final int[] attrsSurface = {
            16843039,
            2130903077,
            2130903101,
            2130903126,
            2130903129,
            2130903130,
            2130903504,
            2130903947,
            2130904152,
            2130904163
    };

    /**
     * Single id, read at index 0.
     */
    public static final int[] attrsTint = {
            2130904509
    };

    /**
     * Single id, read at index 0.
     */
    public static final int[] attrsShape = {
            2130904372
    };

    /**
     * Seventy-five ids, the longest array here. The seven lowest fill indexes 0 to 6, and
     * 2130904265 is last at index 74.
     */
    public static final int[] attrsTheme = {
            16842766,
            16842906,
            16843039,
            16843071,
            16843088,
            16843095,
            16843098,
            2130903177,
            2130903178,
            2130903179,
            2130903180,
            2130903181,
            2130903182,
            2130903183,
            2130903184,
            2130903185,
            2130903186,
            2130903187,
            2130903423,
            2130903424,
            2130903425,
            2130903426,
            2130903427,
            2130903428,
            2130903431,
            2130903432,
            2130903513,
            2130903514,
            2130903515,
            2130903516,
            2130903517,
            2130903518,
            2130903519,
            2130903520,
            2130903527,
            2130903528,
            2130903529,
            2130903530,
            2130903531,
            2130903532,
            2130903534,
            2130903535,
            2130903544,
            2130903667,
            2130903668,
            2130903669,
            2130903670,
            2130903676,
            2130903677,
            2130903678,
            2130903679,
            2130903680,
            2130904069,
            2130904070,
            2130904071,
            2130904072,
            2130904073,
            2130904083,
            2130904084,
            2130904085,
            2130904098,
            2130904099,
            2130904100,
            2130904152,
            2130904163,
            2130904225,
            2130904226,
            2130904227,
            2130904228,
            2130904229,
            2130904230,
            2130904231,
            2130904263,
            2130904264,
            2130904265
    };

    /**
     * Three ids: 16842804 at index 0, then the consecutive pair 2130903522 and 2130903523 at
     * indexes 1 and 2.
     */
    public static final int[] attrsStyle = {
            16842804,
            2130903522,
            2130903523
    };

}
