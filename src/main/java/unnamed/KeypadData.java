/*
 * Supplies fixed lookup tables as interface constants. These are a one-to-one map between single
 * ASCII characters and Devanagari characters, the resource paths of n-gram property files in two
 * groups, each path with a short tag, and a table from each listed character to a GIF image path.
 * Any class that implements the interface can use the tables by bare name. Because the tables are
 * arrays, their contents can still be changed by any code even though the references are final.
 */
package unnamed;

/**
 * Fields in an interface are implicitly public, static and final, so the modifiers written on each
 * field add nothing, and no field can be reassigned.
 */
public interface KeypadData {

    /**
     * Sixty-three pairs: ASCII letters in both cases, the ten digits and a tilde, each paired with
     * one character. Every key appears once and every mapped character appears once, so the table
     * can be searched in either direction. The tilde pair is the only one whose value is a space.
     * The pairs are not sorted by either column, so a lookup has to scan the whole table.
     */
    public static final char[][] charMap = {
        {'z', '\u093E'}, {'Z', '\u0930'}, {'y', '\u0915'}, {'Y', '\u0947'}, {'X', '\u094D'}, {'x', '\u0928'}, {'w', '\u0940'}, {'W', '\u093F'},
            {'V', '\u0939'}, {'v', '\u0924'}, {'u', '\u0938'}, {'U', '\u092E'}, {'t', '\u0932'}, {'T', '\u092A'}, {'s', '\u094B'}, {'S', '\u092F'},
            {'r', '\u0935'}, {'R', '\u0926'}, {'q', '\u091C'}, {'Q', '\u0941'}, {'P', '\u092C'}, {'p', '\u0917'}, {'O', '\u0948'}, {'o', '\u0902'},
            {'N', '\u0905'}, {'n', '\u0936'}, {'M', '\u091A'}, {'m', '\u093C'}, {'l', '\u091F'}, {'L', '\u092D'}, {'k', '\u0921'}, {'K', '\u0942'},
            {'J', '\u090F'}, {'j', '\u0906'}, {'I', '\u0916'}, {'i', '\u0927'}, {'H', '\u0925'}, {'h', '\u0937'}, {'g', '\u0909'}, {'G', '\u0923'},
            {'f', '\u092B'}, {'F', '\u0908'}, {'e', '\u0907'}, {'E', '\u091B'}, {'D', '\u0914'}, {'d', '\u094C'}, {'C', '\u0920'}, {'c', '\u0918'},
            {'B', '\u0901'}, {'b', '\u0943'}, {'A', '\u091D'}, {'a', '\u0922'}, {'9', '\u0913'}, {'8', '\u091E'}, {'7', '\u0910'}, {'6', '\u090A'},
            {'5', '\u095C'}, {'4', '\u090B'}, {'3', '\u0903'}, {'2', '\u0919'}, {'1', '\u095D'}, {'0', '\u0949'}, {'~', ' '}
    };
    /**
     * Two entries, each a resource path and a four-character tag beginning with 'i'. The tag's
     * last digit is 1 for the bigram file and 2 for the trigram file.
     */
    public static final String[][] initNgramFiles = {
        {"/data/initBigram.properties", "i7y1"},
            {"/data/initTrigram.properties", "i6y2"}
    };
    /**
     * Twenty-six entries: one bigram, eleven trigram, four tetragram, five pentagram and five
     * hexagram files. Each tag begins with 'm' and ends with a digit that rises with the n-gram
     * size, from 1 for the bigram to 5 for the hexagrams. Files of one size are numbered
     * consecutively in their paths, and the tags within one size differ only in their two middle
     * characters.
     */
    public static final String[][] midNgramFiles = {
        {"/data/midBigram.properties", "m0z1"},
            {"/data/midTrigram1.properties", "m1C2"},
            {"/data/midTrigram2.properties", "mCJ2"},
            {"/data/midTrigram3.properties", "mJO2"},
            {"/data/midTrigram4.properties", "mOT2"},
            {"/data/midTrigram5.properties", "mTX2"},
            {"/data/midTrigram6.properties", "mXb2"},
            {"/data/midTrigram7.properties", "mci2"},
            {"/data/midTrigram8.properties", "mio2"},
            {"/data/midTrigram9.properties", "mos2"},
            {"/data/midTrigram10.properties", "msw2"},
            {"/data/midTrigram11.properties", "mwz2"},
            {"/data/midTetragram1.properties", "mEU3"},
            {"/data/midTetragram2.properties", "mUa3"},
            {"/data/midTetragram3.properties", "mav3"},
            {"/data/midTetragram4.properties", "mvz3"},
            {"/data/midPentagram1.properties", "m0U4"},
            {"/data/midPentagram2.properties", "mUY4"},
            {"/data/midPentagram3.properties", "mYp4"},
            {"/data/midPentagram4.properties", "mpw4"},
            {"/data/midPentagram5.properties", "mwz4"},
            {"/data/midHexagram1.properties", "m4U5"},
            {"/data/midHexagram2.properties", "mUY5"},
            {"/data/midHexagram3.properties", "mYp5"},
            {"/data/midHexagram4.properties", "mpv5"},
            {"/data/midHexagram5.properties", "mvz5"}
    };
    /**
     * Pairs a one-character string with a GIF path whose file name is that character's code point
     * written as four upper-case hex digits; for example, the entry for U+0915 maps to
     * /char/0915.gif. The range has gaps, so a character left out has no image entry. The entries
     * are not strictly ascending (0940 sits between 0936 and 0937), so a lookup should compare
     * every entry rather than rely on their order.
     */
    public static final String[][] charImageFiles = {
        {"\u0901", "/char/0901.gif"}, {"\u0902", "/char/0902.gif"}, {"\u0903", "/char/0903.gif"}, {"\u0904", "/char/0904.gif"}, {"\u0905", "/char/0905.gif"}, {"\u0906", "/char/0906.gif"}, {"\u0907", "/char/0907.gif"}, {"\u0908", "/char/0908.gif"}, {"\u0909", "/char/0909.gif"}, {"\u090A", "/char/090A.gif"},
            {"\u090B", "/char/090B.gif"}, {"\u090C", "/char/090C.gif"}, {"\u090D", "/char/090D.gif"}, {"\u090E", "/char/090E.gif"}, {"\u090F", "/char/090F.gif"}, {"\u0910", "/char/0910.gif"},
            {"\u0912", "/char/0912.gif"}, {"\u0913", "/char/0913.gif"}, {"\u0914", "/char/0914.gif"}, {"\u0915", "/char/0915.gif"}, {"\u0916", "/char/0916.gif"}, {"\u0917", "/char/0917.gif"}, {"\u0918", "/char/0918.gif"}, {"\u0919", "/char/0919.gif"}, {"\u091A", "/char/091A.gif"},
            {"\u091B", "/char/091B.gif"}, {"\u091C", "/char/091C.gif"}, {"\u091D", "/char/091D.gif"}, {"\u091E", "/char/091E.gif"}, {"\u091F", "/char/091F.gif"}, {"\u0920", "/char/0920.gif"},
            {"\u0921", "/char/0921.gif"}, {"\u0922", "/char/0922.gif"}, {"\u0923", "/char/0923.gif"}, {"\u0924", "/char/0924.gif"}, {"\u0925", "/char/0925.gif"}, {"\u0926", "/char/0926.gif"}, {"\u0927", "/char/0927.gif"}, {"\u0928", "/char/0928.gif"}, {"\u0929", "/char/0929.gif"},
            {"\u092A", "/char/092A.gif"}, {"\u092B", "/char/092B.gif"}, {"\u092C", "/char/092C.gif"}, {"\u092D", "/char/092D.gif"}, {"\u092E", "/char/092E.gif"}, {"\u092F", "/char/092F.gif"},
            {"\u0930", "/char/0930.gif"}, {"\u0931", "/char/0931.gif"}, {"\u0932", "/char/0932.gif"}, {"\u0933", "/char/0933.gif"}, {"\u0934", "/char/0934.gif"}, {"\u0935", "/char/0935.gif"}, {"\u0936", "/char/0936.gif"}, {"\u0940", "/char/0940.gif"}, {"\u0937", "/char/0937.gif"},
            {"\u0938", "/char/0938.gif"}, {"\u0939", "/char/0939.gif"},
            {"\u093C", "/char/093C.gif"}, {"\u093D", "/char/093D.gif"}, {"\u093E", "/char/093E.gif"},
            {"\u093F", "/char/093F.gif"}, {"\u0941", "/char/0941.gif"}, {"\u0942", "/char/0942.gif"}, {"\u0943", "/char/0943.gif"}, {"\u0944", "/char/0944.gif"},
            {"\u0946", "/char/0946.gif"}, {"\u0947", "/char/0947.gif"}, {"\u0948", "/char/0948.gif"}, {"\u0949", "/char/0949.gif"}, {"\u094A", "/char/094A.gif"},
            {"\u094B", "/char/094B.gif"}, {"\u094C", "/char/094C.gif"}, {"\u094D", "/char/094D.gif"}, {"\u0950", "/char/0950.gif"},
            {"\u0953", "/char/0953.gif"}, {"\u0954", "/char/0954.gif"},
            {"\u095C", "/char/095C.gif"}, {"\u095D", "/char/095D.gif"}, {"\u0960", "/char/0960.gif"}, {"\u0961", "/char/0961.gif"},
            {"\u0962", "/char/0962.gif"}, {"\u0963", "/char/0963.gif"}, {"\u0964", "/char/0964.gif"}, {"\u0965", "/char/0965.gif"},
            {"\u0970", "/char/0970.gif"}, {"\u0971", "/char/0971.gif"}, {"\u0972", "/char/0972.gif"}
    };
}
