package it.unitn.disi.sweb.core.kb.utils.vocabulary;

import java.util.List;
import java.util.Set;

public final class VocabularyUtils {
    /**
     * Setting of the algorithm.
     */
    private static final int MATCH    = 0;
    private static final int MISMATCH = 1;
    private static final int GAP      = 1;

    /**
     * Private constructor.
     */
    private VocabularyUtils() {
    }

    /**
     * Method for computing the edit distance between two strings according to the Levenschtein implementation
     * @param str1 String to process
     * @param str2 The second string to process
     * @return The cost of the edit distance between str1 and str2
     */
    public static int levenshteinDistance(String str1, String str2) {
        // Prefixing a space makes index 0 the empty prefix, so row and column 0 hold the cost of
        // deleting or inserting every character up to i or j.
        str1 = " " + str1;
        str2 = " " + str2;
        int n = str1.length();
        int m = str2.length();
        int [][] d = new int [n][m];
        char [] char1, char2;
        int i;
        d[0][0] = MATCH;
        char1 = new char[n];
        char2 = new char[m];
        for (i = 1; i < n; i++) {
            d[i][0] = d[i-1][0] + GAP;
            char1[i] = str1.charAt(i);
        }
        for (int j = 1; j < m; j++) {
            d[0][j] = d[0][j-1] + GAP;
            char2[j] = str2.charAt(j);
        }
        int m1, m2, m3;
        for (i = 1; i < n; i++) {
            for (int j = 1; j < m; j++) {
                m1 = d[i-1][j] + GAP;
                // A substitution costs MISMATCH and a match costs nothing, so "kitten" against
                // "sitting" gives 3.
                m2 = d[i-1][j-1] + (char1[i] == char2[j] ? MATCH : MISMATCH);
                m3 = d[i][j-1] + GAP;
                d[i][j] = Math.min(Math.min(m1, m2), m3);
            }
        }
        // The bottom-right cell holds the distance between the full strings. Two empty strings
        // give 0.
        return d[n-1][m-1];
    }

    /**
     * Method for finding the shortest string in a list of strings
     * @param strings List of strings
     * @param exceptions Strings to exclude
     * @return The shortest string among input strings
     */
    public static String shortestString(List<String> strings, Set<String> exceptions) {
        String res = null;
        for (String next : strings) {
            if(!exceptions.contains(next)) {
                if (res == null) {
                    res = next;
                } else if (next.length() < res.length()) {
                    res = next;
                }
            }
        }
        return res;
    }
}
