/*
 * Groups attribute resource id arrays as shared constants. spHeader is taken from the generated R
 * class, and every other array is written out as literal ids. Each array is in ascending order,
 * and a caller reads the resolved attributes by position, so the place of an entry in its array is
 * what links an index to that attribute.
 */
package app.resources;

import com.dravivo.sureportal.R;

// Styleable attribute id arrays.
public final class ResourceIds {
    /** SPHeader's layout attributes (res/values/attrs.xml), in the order its constructor indexes them. */
    public static final int[] spHeader = R.styleable.SPHeader;
    /**
     * There are sixteen consecutive ids. When an array like this is passed to
     * obtainStyledAttributes, index i of the returned TypedArray holds the attribute at position
     * i, so index 3 here reads the fourth id.
     */
    public static final int[] rangeAttrs = {
            2130969520,
            2130969521,
            2130969522,
            2130969523,
            2130969524,
            2130969525,
            2130969526,
            2130969527,
            2130969528,
            2130969529,
            2130969530,
            2130969531,
            2130969532,
            2130969533,
            2130969534,
            2130969535
    };
    /**
     * There are two entries, so only indices 0 and 1 are valid when values are read by position.
     */
    public static final int[] flagAttrs = {
            2130968640,
            2130968896
    };
    /**
     * There are four ids in ascending order. Adding an id between them shifts the index of every
     * later one.
     */
    public static final int[] colorAttrs = {
            2130969445,
            2130969448,
            2130969598,
            2130969601
    };
    /**
     * There are thirty-eight consecutive ids, so the last valid index is 37.
     */
    public static final int[] dimenAttrs = {
            2130969107,
            2130969108,
            2130969109,
            2130969110,
            2130969111,
            2130969112,
            2130969113,
            2130969114,
            2130969115,
            2130969116,
            2130969117,
            2130969118,
            2130969119,
            2130969120,
            2130969121,
            2130969122,
            2130969123,
            2130969124,
            2130969125,
            2130969126,
            2130969127,
            2130969128,
            2130969129,
            2130969130,
            2130969131,
            2130969132,
            2130969133,
            2130969134,
            2130969135,
            2130969136,
            2130969137,
            2130969138,
            2130969139,
            2130969140,
            2130969141,
            2130969142,
            2130969143,
            2130969144
    };
    /**
     * There are six ids. They are not consecutive, but the order is still ascending.
     */
    public static final int[] fontAttrs = {
            2130968891,
            2130969027,
            2130969313,
            2130969360,
            2130969775,
            2130969780
    };
    /**
     * The first two entries are much smaller numbers than the rest, and keeping them at the start
     * keeps the whole array ascending.
     */
    public static final int[] paddingAttrs = {
            16843056,
            16843090,
            2130968879,
            2130968880,
            2130969070,
            2130969146,
            2130969148,
            2130969156,
            2130969165,
            2130969172,
            2130969267,
            2130969271,
            2130969292,
            2130969479,
            2130969583,
            2130969784
    };
    /**
     * There are seven ids: a run of five consecutive values followed by two more consecutive
     * values.
     */
    public static final int[] iconAttrs = {
            2130969059,
            2130969060,
            2130969061,
            2130969062,
            2130969063,
            2130969097,
            2130969098
    };
    /**
     * There are twelve ids, including a run of six consecutive values in the middle.
     */
    public static final int[] shapeAttrs = {
            2130968951,
            2130969240,
            2130969256,
            2130969259,
            2130969289,
            2130969462,
            2130969463,
            2130969464,
            2130969465,
            2130969466,
            2130969467,
            2130969507
    };
    /**
     * There are two entries, and both are in the smaller number range seen at the start of
     * paddingAttrs.
     */
    public static final int[] platformAttrs = {
            16842930,
            16843131
    };
    /**
     * There are three ids, and the last two are consecutive.
     */
    public static final int[] sizeAttrs = {
            2130968747,
            2130968830,
            2130968831
    };
    /**
     * There are sixteen consecutive ids.
     */
    public static final int[] gravityAttrs = {
            2130968576,
            2130968577,
            2130968578,
            2130968579,
            2130968580,
            2130968581,
            2130968582,
            2130968583,
            2130968584,
            2130968585,
            2130968586,
            2130968587,
            2130968588,
            2130968589,
            2130968590,
            2130968591
    };
    /**
     * There are two ids, so only indices 0 and 1 apply.
     */
    public static final int[] textAttrs = {
            2130968924,
            2130968928
    };
    /**
     * There are seven non-consecutive ids in ascending order.
     */
    public static final int[] stateAttrs = {
            2130968698,
            2130968792,
            2130968921,
            2130969263,
            2130969474,
            2130969553,
            2130969743
    };
    /**
     * There are nineteen ids, the largest array after dimenAttrs, and all are in ascending order.
     */
    public static final int[] boxAttrs = {
            2130968644,
            2130968876,
            2130968952,
            2130968953,
            2130968963,
            2130969055,
            2130969057,
            2130969065,
            2130969066,
            2130969088,
            2130969106,
            2130969180,
            2130969290,
            2130969318,
            2130969361,
            2130969421,
            2130969451,
            2130969511,
            2130969778
    };
    /**
     * There are eight ids, with two short consecutive runs near the start.
     */
    public static final int[] borderAttrs = {
            2130968646,
            2130968647,
            2130968714,
            2130968731,
            2130968732,
            2130968733,
            2130968900,
            2130968936
    };
}
