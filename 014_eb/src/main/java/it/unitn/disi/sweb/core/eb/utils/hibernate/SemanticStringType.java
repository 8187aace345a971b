/*
 * A Hibernate UserType that stores a SemanticString as JSON text in a single VARCHAR column.
 * Writing serializes the value with a shared flexjson serializer. Reading deserializes it with a
 * shared deserializer, which builds the weighted terms under three fixed JSON paths with
 * WeightedTermFactory. The value is treated as immutable, so copying, caching and merging all hand
 * back the same object.
 */
package it.unitn.disi.sweb.core.eb.utils.hibernate;

import flexjson.JSONDeserializer;
import flexjson.JSONSerializer;
import flexjson.JsonNumber;
import flexjson.ObjectBinder;
import flexjson.ObjectFactory;

import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.sstring.SemanticString;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.sstring.TermType;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.sstring.WeightedTerm;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Map;

import javax.persistence.MappedSuperclass;

import org.hibernate.annotations.TypeDef;
import org.hibernate.engine.spi.SessionImplementor;
import org.hibernate.type.StringType;
import org.hibernate.usertype.UserType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MappedSuperclass
@TypeDef(defaultForType = SemanticString.class, typeClass = SemanticStringType.class)
public class SemanticStringType implements UserType {

    /**
     * These flexjson paths point at the term lists inside each semantic term of each complex
     * concept. Elements found there are built by WeightedTermFactory.
     */
    private static final String PATH_CONCEPT_TERMS = "complexConcepts.values.semanticTerms.values.conceptTerms.values";
    private static final String PATH_INSTANCE_TERMS = "complexConcepts.values.semanticTerms.values.complexInstanceTerms.values";
    private static final String PATH_STRING_TERMS = "complexConcepts.values.semanticTerms.values.stringTerms.values";
    private static final JSONSerializer SERIALIZER;
    private static final JSONDeserializer<SemanticString> DESERIALIZER;

    static {
        SERIALIZER = new JSONSerializer();
        DESERIALIZER = new JSONDeserializer<SemanticString>();
        DESERIALIZER.use(new WeightedTermFactory(), new String[]{
                    PATH_CONCEPT_TERMS, PATH_INSTANCE_TERMS, PATH_STRING_TERMS
                });
    }

    public static String toJSON(SemanticString semanticString) {
        return SERIALIZER.serialize(semanticString);
    }

    public static SemanticString fromJSON(String json) {
        return DESERIALIZER.deserialize(json);
    }

    @Override
    public int[] sqlTypes() {
        return new int[]{Types.VARCHAR};
    }

    @Override
    public Class returnedClass() {
        return SemanticString.class;
    }

    @Override
    public boolean equals(Object x, Object y) {
        // Two nulls are equal. A null and a non-null value are not.
        if (x == null) {
            return y == null;
        }

        return x.equals(y);
    }

    @Override
    public int hashCode(Object x) {
        if (x != null) {
            return x.hashCode();
        }
        return 0;
    }

    @Override
    public Object nullSafeGet(ResultSet rs, String[] names, SessionImplementor session, Object owner) throws SQLException {
        // Reads only the first column name. A SQL NULL becomes a null SemanticString, not an
        // attempt to parse JSON.
        Object value = StringType.INSTANCE.get(rs, names[0], session);

        if (rs.wasNull()) {
            return null;
        } else {
            return fromJSON(value.toString());
        }
    }

    @Override
    public void nullSafeSet(PreparedStatement st, Object value, int index, SessionImplementor session) throws SQLException {
        // A null value is written as SQL NULL. Any other value is written as its JSON text.
        if (value == null) {
            StringType.INSTANCE.set(st, null, index, session);
        } else {
            StringType.INSTANCE.set(st, toJSON((SemanticString) value), index, session);
        }
    }

    @Override
    public Object deepCopy(Object value) {
        // Returning the same reference matches isMutable returning false. Hibernate then keeps no
        // separate snapshot.
        return value;
    }

    @Override
    public boolean isMutable() {
        return false;
    }

    @Override
    public Serializable disassemble(Object value) {
        // The value itself serves as the second-level cache form, so it must be Serializable, or
        // this cast fails.
        return (Serializable) value;
    }

    @Override
    public Object assemble(Serializable cached, Object owner) {
        return cached;
    }

    @Override
    public Object replace(Object original, Object target, Object owner) {
        return original;
    }

    /**
     * Builds each WeightedTerm from a JSON object that has a termType, a term and an optional
     * weight. When input is malformed it logs a warning and returns null instead of throwing.
     */
    private static class WeightedTermFactory implements ObjectFactory {

        private static final String TERM = "term";
        private static final String WEIGHT = "weight";
        private static final String TERM_TYPE = "termType";

        private Logger logger = LoggerFactory.getLogger(getClass());

        @Override
        public Object instantiate(ObjectBinder context, Object value, Type targetType, Class targetClass) {
            if (value instanceof Map) {
                Map data = (Map) value;

                Object termType = data.get(TERM_TYPE);
                if (termType == null) {
                    logger.warn("Couldn't deserialize a WeightedTerm: the termType is missing.");
                } else {
                    Object term = data.get(TERM);

                    if (term != null) {
                        // TermType.valueOf throws IllegalArgumentException for a termType string
                        // that is not a constant name.
                        return instantiate(data, TermType.valueOf((String) termType), term);
                    } else {
                        logger.warn("Couldn't deserialize a WeightedTerm: the term is missing.");
                    }
                }
            } else {
                logger.warn("Couldn't deserialize a WeightedTerm: wrong format (Expected java.util.Map, was "
                        + value.getClass() + ").");
            }

            return null;
        }

        private WeightedTerm<?> instantiate(Map<?, ?> data, TermType type, Object term) {
            WeightedTerm<?> instance = null;

            // CONCEPT and INSTANCE terms are numeric ids read as long. STRING terms keep the text.
            // For example, termType CONCEPT with term 42 gives a WeightedTerm holding 42L.
            switch (type) {
                case CONCEPT:
                case INSTANCE:
                    instance = new WeightedTerm(type, ((JsonNumber) term).toLong());
                    break;
                case STRING:
                    instance = new WeightedTerm(type, (String) term);
                    break;
            }

            Object weight = data.get(WEIGHT);
            // Weight is optional. When it is absent, the term keeps whatever weight WeightedTerm
            // sets by default.
            if (weight != null && instance != null) {
                instance.setWeight(((JsonNumber) weight).toDouble());
            }

            return instance;
        }
    }
}
