/*
 * Rebuilds an NLPropertySet from JSON by reading the value as a tree, converting it to a map of
 * string-keyed maps, and storing that map on a new set.
 */
package it.unitn.disi.sweb.core.nlp.model.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import it.unitn.disi.sweb.core.nlp.model.NLPropertySet;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class NLPropertySetDeserializer extends StdDeserializer<NLPropertySet>{

	public NLPropertySetDeserializer() {
		super(NLPropertySet.class);
	}	
	
	@Override
	public NLPropertySet deserialize(JsonParser jp,
			DeserializationContext ctxt) throws IOException,
			JsonProcessingException {
		
		// The whole JSON value is consumed here, so the conversion below works on the node and not
		// on the parser.
		JsonNode node = jp.readValueAsTree();
		Map<String,Map<String,Object>> props = new HashMap<String, Map<String,Object>>();
		try {			
			// If the tree does not fit this nested shape, convertValue throws
			// IllegalArgumentException and the empty map built above is kept.
			props = NLPropertySetSerializer.MAPPER.convertValue(node, new TypeReference<Map<String, Map<String,Object>>>() {});
		} catch (IllegalArgumentException e) {
		}
		NLPropertySet set = new NLPropertySet();
		set.setNsToAttrMap(props);
		return set;
	}

}
