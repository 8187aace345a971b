/*
 * Reads one pattern per line from a UTF-8 stream and keeps them as regex strings in file order.
 * Blank lines are skipped. A line wrapped in double quotes is taken as a raw regex. Any other line
 * is quoted so it matches literally. The whole stream is consumed in the constructor, and read
 * errors become NLPException.
 */
package it.unitn.disi.sweb.core.nlp.utils;

import it.unitn.disi.sweb.core.nlp.exceptions.NLPException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.io.IOUtils;

public class RegexListModel {

    public static final String REGEX_PREFIX = "\"";
    public static final String REGEX_POSTFIX = "\"";

    private List<String> regexList = new ArrayList<String>();

    public RegexListModel(InputStream inputStream) {

        InputStreamReader isReader = null;
        BufferedReader buffReader = null;

        try {
            isReader = new InputStreamReader(inputStream, "UTF-8");
            buffReader = new BufferedReader(isReader);

            String line;
            while ((line = buffReader.readLine()) != null) {
                // Trimming first means surrounding spaces never take part in the quote check or in
                // literal matching.
                line = line.trim();
                if (line.isEmpty()) {
                    continue;
                }

                // For example, the line "a.b" in quotes yields the regex a.b, which matches any
                // character between a and b. An unquoted a.b becomes \Qa.b\E and matches only the
                // text "a.b".
                if (line.startsWith(REGEX_PREFIX) && line.endsWith(REGEX_POSTFIX)) {
                    // Text inside the quotes is trimmed again, so " x " with quotes yields x.
                    line = line.substring(REGEX_PREFIX.length()).trim();
                    line = line.substring(0, line.length() - REGEX_POSTFIX.length()).trim();
                } else {
                    line = Pattern.quote(line);
                }
                regexList.add(line);
            }
        } catch (IOException e) {
            throw new NLPException(e.getMessage(), e);
        }finally{
            IOUtils.closeQuietly(buffReader);
            IOUtils.closeQuietly(isReader);
        }
    }

    /**
     * Returns the internal list itself, so changes by callers affect this model.
     */
    public List<String> getRegexList() {
        return regexList;
    }
}
