package app.res.ids;

/**
 * Holds attribute resource ID arrays.
 */
public abstract class ThemeAttrIds {
    public static final int[] emptyIdsA={};
    public static final int[] emptyIdsB={};
    public static final int[] buttonIds = new int[] {
            2130969856,
            2130969857,
            2130969858,
            2130969859
    };

    public static final int[] chipIds = new int[] {
            2130970047,
            2130970048,
            2130970049,
            2130970050,
            2130970051,
            2130970052,
            2130970053,
            2130970054,
            2130970055,
            2130970056,
            2130970057,
            2130970058,
            2130970059
    };
    public static final int[] emptyIdsE={};
    public static final int[] textInputIds = new int[] {
            16842964,
            16843087,
            16843692,
            2130970004,
            2130970006
    };
    /** The styled attributes of the form switch, check box, chips and button views; none is read. */
    public static final int[] switchAttributes = {};
    /** The styled attributes of the order cards; none is read. */
    public static final int[] combineCardIds = {};
    /** The styled attributes of the form date field; none is declared, so each read gives its default. */
    public static final int[] componentAttributes = {};
}
