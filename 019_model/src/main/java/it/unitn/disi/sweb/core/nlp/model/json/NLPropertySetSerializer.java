/*
 * Writes an NLPropertySet to JSON by passing the map from getNsToAttrMap to a shared static
 * ObjectMapper, which adds each Object-typed value's class name as a type property.
 */
package it.unitn.disi.sweb.core.nlp.model.json;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.jsontype.BasicPolymorphicTypeValidator;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import it.unitn.disi.sweb.core.nlp.model.NLPropertySet;

import java.io.IOException;

public class NLPropertySetSerializer extends StdSerializer<NLPropertySet> {

	/**
	 * Shared by every serializer instance; the static block below sets up its typing once, before
	 * any serialize call uses it.
	 */
	public static final ObjectMapper MAPPER = new ObjectMapper();
	
	static {
		// Only the value classes property sets hold (collections, numbers, the NLP classes) may be named.
		MAPPER.activateDefaultTyping(BasicPolymorphicTypeValidator.builder().allowIfSubType("java.util.")
				.allowIfSubType(Number.class).allowIfSubType("it.unitn.disi.sweb.core.nlp.").build(),
				ObjectMapper.DefaultTyping.JAVA_LANG_OBJECT, JsonTypeInfo.As.PROPERTY);
	}
	
	public NLPropertySetSerializer() {
		// Registers NLPropertySet as the type Jackson matches this serializer to.
		super(NLPropertySet.class);
	}

	public void serialize(NLPropertySet value, JsonGenerator jgen,
			SerializerProvider provider) throws IOException,
			JsonGenerationException {
		// Writes into the caller's generator, so the map lands in place in the enclosing JSON;
		// provider is unused, so the outer mapper's settings don't reach the map's contents.
		MAPPER.writeValue(jgen, value.getNsToAttrMap());
	}

}
