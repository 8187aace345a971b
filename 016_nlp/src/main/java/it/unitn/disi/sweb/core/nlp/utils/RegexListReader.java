/*
 * Wraps a RegexListModel, either given directly or built from a stream, and exposes its pattern
 * list.
 */
package it.unitn.disi.sweb.core.nlp.utils;

import java.io.InputStream;
import java.util.List;

public class RegexListReader {

    private RegexListModel model = null;

    public RegexListReader(RegexListModel model) {
        this.model = model;
    }

    public RegexListReader(InputStream is) {
        model = new RegexListModel(is);
    }

    public RegexListModel getModel() {
        return model;
    }

    public List<String> getRegexList() {
        // Only a reader built with a null model reaches this branch, and it returns null rather
        // than an empty list.
        if (model == null) {

            return null;
        }
        return model.getRegexList();
    }
}
