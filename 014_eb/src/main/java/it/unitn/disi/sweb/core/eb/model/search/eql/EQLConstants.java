/*
 * Declares fixed attribute and metadata-attribute keywords as enums and turns each enum into a set
 * of its constant names. main prints both sets, separated by a blank line.
 */
package it.unitn.disi.sweb.core.eb.model.search.eql;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

public class EQLConstants {

    public static enum HCAttribute { id, type, concept, created, modified }
    public static enum HCMetaAttribute { metadata, attribute, concept, created, modified, entity_term, concept_term, string_term }

    /**
     * Builds a new HashSet on every call, so callers may change it freely. Its iteration order
     * need not match the declaration order.
     */
    public static Set<String> getHCAttributeNames() {
        Set<String> aNames = new HashSet<String>();
        for (HCAttribute a : EnumSet.allOf(HCAttribute.class)) {
            aNames.add(a.toString());
        }
        return (aNames);
    }

    public static Set<String> getHCMetaAttributeNames() {
        Set<String> maNames = new HashSet<String>();
        for (HCMetaAttribute ma : EnumSet.allOf(HCMetaAttribute.class)) {
            maNames.add(ma.toString());
        }
        return (maNames);
    }

    public static void main(String[] args) {
        for (String aStr: getHCAttributeNames()) {
            System.out.println(aStr);
        }
        System.out.println();
        for (String maStr: getHCMetaAttributeNames()) {
            System.out.println(maStr);
        }
    }

}
