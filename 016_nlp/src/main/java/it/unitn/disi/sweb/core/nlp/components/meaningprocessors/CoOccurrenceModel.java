/*
 * Loads a concept co-occurrence table from a tab-separated text stream and answers how often two
 * concepts appear together. The constructor reads the whole stream into a nested map from first
 * concept id to second concept id to count. Lookups turn numeric ids into strings to match those
 * keys. A lookup adds the counts stored for both directions.
 */
package it.unitn.disi.sweb.core.nlp.components.meaningprocessors;

import it.unitn.disi.sweb.core.nlp.exceptions.NLPException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.apache.commons.io.IOUtils;

public class CoOccurrenceModel {
    /**
     * Outer key is the first column, inner key the second, value the parsed count; a repeated pair
     * keeps the last count read.
     */
    Map<String, Map<String, Integer>> coMap;
    
    /**
     * Each non-blank line needs at least three tab-separated fields (concept, concept, integer
     * count); further fields are ignored. Read errors become NLPException, and both readers are
     * closed quietly in every case.
     */
    public CoOccurrenceModel(InputStream modelStream) {
        InputStreamReader sr = null;
        BufferedReader br = null;
        
        try {
            sr = new InputStreamReader(modelStream);
            br = new BufferedReader(sr);
            coMap = new HashMap<String, Map<String, Integer>>();
            
            String line = null;

            while ((line = br.readLine()) != null) {
                line = line.trim();
                
                if (line.isEmpty()) {
                    continue;
                }
                
                StringTokenizer lineTokenizer = new StringTokenizer(line, "\t");
                
                if (!lineTokenizer.hasMoreTokens()) {
                    continue;
                }
                
                String concept1 = lineTokenizer.nextToken().trim();
                String concept2 = lineTokenizer.nextToken().trim();
                String freq = lineTokenizer.nextToken().trim();
                                                
                if (!coMap.containsKey(concept1)) {
                    coMap.put(concept1, new HashMap<String, Integer>());
                }
                
                coMap.get(concept1).put(concept2, Integer.parseInt(freq));
            }
        }
        catch (IOException e) {
            throw new NLPException(e.getMessage(), e);
        }
        finally {
            IOUtils.closeQuietly(br);
            IOUtils.closeQuietly(sr);
        }                
    }
    
    /**
     * Sums the counts stored for (c1, c2) and (c2, c1); e.g. with 1→2 = 3 and 2→1 = 4 the result
     * is 7, and with neither stored it is 0.
     */
    public Integer getCoOccurrenceFrequency(Long concept1, Long concept2) {
        String c1Str = concept1.toString();
        String c2Str = concept2.toString();
        Integer freq = 0;
        
        if (coMap.containsKey(c1Str) && coMap.get(c1Str).containsKey(c2Str)) {
            freq += coMap.get(c1Str).get(c2Str);
        }
        
        if (coMap.containsKey(c2Str) && coMap.get(c2Str).containsKey(c1Str)) {
            freq += coMap.get(c2Str).get(c1Str);
        }
                
        return freq;
    }
}
