/*
 * Holds the named values and the part selections that a report build reads. The accepted keys are
 * fixed at class load by reflecting over this class's public final String constants with
 * all-uppercase names, so setParameter and getParameter throw for any other key. Typed getters
 * wrap getParameter and fall back to an empty string or null when a value is missing or of the
 * wrong type. Part selections are a separate map from ids to flags, queried against a given id
 * list or in full.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.report.pdfgenerator.internal;

import it.unitn.disi.trinity.cgmtool.commons.images.ImageExporter;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CGMReportBuildParameters {
    /** Document title, String expected. */
    public static final String DOC_TITLE = "docTitle";

    /** Report title, String expected. */
    public static final String REP_TITLE = "reportTitle";

    /** Report author, String expected. */
    public static final String REP_AUTHOR = "reportAuthor";

    /** Report institution, String expected. */
    public static final String REP_INSTITUTION = "reportIstitution";

    /** Report date, String expected. */
    public static final String DATE = "date";

    /** CGM Diagram, CGMDiagram expected */
    public static final String DIAGRAM = "diagram";

    /** CGM Image exporter */
    public static final String IMAGEXPORTER = "imageExporter";

    /**
     * Values by key; a cleared key is absent rather than mapped to null.
     */
    private final Map<String, Object> params = new HashMap<String, Object>();
    /**
     * Part id to its selected flag; ids never set count as unselected.
     */
    private final Map<String, Boolean> selection = new HashMap<String, Boolean>();

    /**
     * Holds the constants' values, not their names, so callers must pass strings such as
     * "docTitle".
     */
    private static final List<String> fields;

    /**
     * Every letter must be upper case; digits, underscores and other non-letters are ignored, so
     * "DOC_TITLE" passes, "fields" fails and an empty name passes.
     */
    private static boolean isUpperCase(String s) {
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (Character.isLetter(c) && !Character.isUpperCase(c)) {
                return false;
            }
        }
        return true;
    }

    // Retrive public field name from this class
    static {
        List<String> temp = new ArrayList<String>();
        // getFields yields only public fields, so the private maps and this list are never
        // considered; the seven key constants are the only matches.
        for (Field f : CGMReportBuildParameters.class.getFields()) {
            int modifiers = f.getModifiers();
            if (f.getType().equals(String.class) && Modifier.isPublic(modifiers) && Modifier.isFinal(modifiers)
                    && isUpperCase(f.getName())) {
                try {
                    temp.add((String) f.get(null));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        fields = Collections.unmodifiableList(temp);
    }

    /**
     * Add a param to be used inside report.
     * 
     * @param parm
     * @param value
     */
    public void setParameter(String parm, Object value) {
        // Unknown keys fail here even when the value is null.
        if (!fields.contains(parm)) {
            throw new RuntimeException("Invalid Parameter ");
        }
        // A null value clears the key, so getParameter then returns null for it.
        if (value == null) {
            if (params.containsKey(parm)) {
                params.remove(parm);
            }
        } else {
            this.params.put(parm, value);
        }
    }

    public Object getParameter(String parm) {
        if (!fields.contains(parm)) {
            throw new RuntimeException("Invalid Parameter ");
        }
        return params.get(parm);
    }

    /**
     * Set this part select
     * 
     * @param id
     * @param selected
     */
    public void setPartSelection(String id, Boolean selected) {
        // A null flag removes the id, which has the same effect as never setting it.
        if (selected != null) {
            selection.put(id, selected);
        } else if (selection.containsKey(id)) {
            selection.remove(id);
        }
    }

    /**
     * From a list of parts ID return the selected part
     * 
     * @param interestedPartsID
     * @return
     */
    public List<String> getPartSelection(List<String> interestedPartsID) {
        List<String> selNode = new ArrayList<String>();
        // The result keeps the order of the given list; ids with a false or missing flag are
        // dropped, and duplicate ids in the input are repeated.
        for (String s : interestedPartsID) {
            if (selection.containsKey(s) && selection.get(s) == true) {
                selNode.add(s);
            }
        }
        return selNode;
    }

    /**
     * Select all parts non only interested ones
     * 
     * @return
     */
    public List<String> getAllSelectedPart() {
        List<String> selectedPart = new ArrayList<String>();
        // Order follows HashMap iteration and is unspecified.
        for (Map.Entry<String, Boolean> e : selection.entrySet()) {
            if (e.getValue()) {
                selectedPart.add(e.getKey());
            }
        }
        return selectedPart;
    }

    /**
     * An absent or non-String value yields null when nullo is true and an empty string otherwise;
     * every getter below passes false, so none of them returns null.
     */
    private String getStringParam(String param, boolean nullo) {
        Object o = getParameter(param);
        if (o instanceof String) {
            return (String) o;
        }
        if (nullo) {
            return null;
        }
        return "";
    }

    public String getDocumentTitle() {

        return getStringParam(DOC_TITLE, false);
    }

    public String getReportTitle() {
        return getStringParam(REP_TITLE, false);
    }

    public String getReportAuthor() {
        return getStringParam(REP_AUTHOR, false);
    }

    public String getReportIstitution() {
        return getStringParam(REP_INSTITUTION, false);
    }

    public String getDate() {
        return getStringParam(DATE, false);
    }

    public CGMDiagram getDiagram() {
        // Returns null when the diagram is unset or holds another type; the image exporter getter
        // follows the same rule.
        Object o = getParameter(DIAGRAM);
        if (o instanceof CGMDiagram) {
            return (CGMDiagram) o;
        }
        return null;
    }

    public ImageExporter getImageExporter() {
        Object o = getParameter(IMAGEXPORTER);
        if (o instanceof ImageExporter) {
            return (ImageExporter) o;
        }
        return null;
    }
}
