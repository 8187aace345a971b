/*
 * Builds model objects for complex types and their attributes, restrictions, rules and
 * descriptions, and turns string input into typed values. A static initializer fills lookup tables
 * from DataType to the Java classes for attribute definitions, value and range restrictions, value
 * and range rules, and to the value class each data type holds; getters expose these tables. The
 * instantiate methods then create objects by reflection, either through no-argument constructors
 * followed by setters or through constructors matched by exact parameter types. The parse methods
 * turn strings into Integer, Long, Float, Timestamp or String values whose runtime classes fit
 * those constructors, and all dates go through one shared, synchronized formatter.
 */
package it.unitn.disi.sweb.core.kb.utils.types;

import com.vividsolutions.jts.geom.Geometry;

import it.unitn.disi.sweb.core.kb.model.Description;
import it.unitn.disi.sweb.core.kb.model.IDescribedEntity;
import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.types.Category;
import it.unitn.disi.sweb.core.kb.model.types.CategoryDescription;
import it.unitn.disi.sweb.core.kb.model.types.ComplexType;
import it.unitn.disi.sweb.core.kb.model.types.ComplexTypeDescription;
import it.unitn.disi.sweb.core.kb.model.types.attributes.AttributeDefinition;
import it.unitn.disi.sweb.core.kb.model.types.attributes.AttributeDescription;
import it.unitn.disi.sweb.core.kb.model.types.attributes.ConceptAttributeDefinition;
import it.unitn.disi.sweb.core.kb.model.types.attributes.DataType;
import it.unitn.disi.sweb.core.kb.model.types.attributes.Presence;
import it.unitn.disi.sweb.core.kb.model.types.attributes.QuantitativeAttributeDefinition;
import it.unitn.disi.sweb.core.kb.model.types.attributes.RelationalAttributeDefinition;
import it.unitn.disi.sweb.core.kb.model.types.attributes.StringAttributeDefinition;
import it.unitn.disi.sweb.core.kb.model.types.attributes.restrictions.range.DateRangeRestriction;
import it.unitn.disi.sweb.core.kb.model.types.attributes.restrictions.range.FloatRangeRestriction;
import it.unitn.disi.sweb.core.kb.model.types.attributes.restrictions.range.IntegerRangeRestriction;
import it.unitn.disi.sweb.core.kb.model.types.attributes.restrictions.range.LongRangeRestriction;
import it.unitn.disi.sweb.core.kb.model.types.attributes.restrictions.range.RangeRestriction;
import it.unitn.disi.sweb.core.kb.model.types.attributes.restrictions.value.ComplexTypeRestriction;
import it.unitn.disi.sweb.core.kb.model.types.attributes.restrictions.value.ConceptRestriction;
import it.unitn.disi.sweb.core.kb.model.types.attributes.restrictions.value.DateRestriction;
import it.unitn.disi.sweb.core.kb.model.types.attributes.restrictions.value.FloatRestriction;
import it.unitn.disi.sweb.core.kb.model.types.attributes.restrictions.value.IntegerRestriction;
import it.unitn.disi.sweb.core.kb.model.types.attributes.restrictions.value.LongRestriction;
import it.unitn.disi.sweb.core.kb.model.types.attributes.restrictions.value.StringRestriction;
import it.unitn.disi.sweb.core.kb.model.types.attributes.restrictions.value.ValueRestriction;
import it.unitn.disi.sweb.core.kb.model.types.attributes.rules.range.DateRangeRule;
import it.unitn.disi.sweb.core.kb.model.types.attributes.rules.range.FloatRangeRule;
import it.unitn.disi.sweb.core.kb.model.types.attributes.rules.range.IntegerRangeRule;
import it.unitn.disi.sweb.core.kb.model.types.attributes.rules.range.LongRangeRule;
import it.unitn.disi.sweb.core.kb.model.types.attributes.rules.range.RangeRule;
import it.unitn.disi.sweb.core.kb.model.types.attributes.rules.value.DateRule;
import it.unitn.disi.sweb.core.kb.model.types.attributes.rules.value.FloatRule;
import it.unitn.disi.sweb.core.kb.model.types.attributes.rules.value.IntegerRule;
import it.unitn.disi.sweb.core.kb.model.types.attributes.rules.value.LongRule;
import it.unitn.disi.sweb.core.kb.model.types.attributes.rules.value.ValuesRule;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Vocabulary;

import java.lang.reflect.Modifier;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Util to create the objects of the classes of {@link ComplexType} package.
 */
public final class ComplexTypesUtils
{
    /**
     * Records, at debug level only, why a lookup step in getDefaultDataType failed before the next
     * step is tried.
     */
    private static Logger log = LoggerFactory.getLogger(ComplexTypesUtils.class);
    /**
     * Name of the public static field that getDefaultDataType reads by reflection from an
     * attribute definition class.
     */
    private static final String FIELD_DEFAULT_TYPE = "DEFAULT_TYPE";
    /**
     * One parser shared by every caller of both parse methods; its parse method is synchronized,
     * so concurrent date parsing runs one call at a time.
     */
    private static final ThreadSafeDateParser DATE_PARSER = new ThreadSafeDateParser();
    /**
     * Maps a data type to the attribute definition class that handles it, filled from each class's
     * DATA_TYPES list.
     */
    private static final Map<DataType, Class<? extends AttributeDefinition>> ATTRIBUTE_CLASS = new HashMap<DataType, Class<? extends AttributeDefinition>>();
    /**
     * Maps a data type to its single-value restriction class; only the seven types put below have
     * an entry.
     */
    private static final Map<DataType, Class<? extends ValueRestriction<?>>> VALUE_RESTRICTION_CLASS = new HashMap<DataType, Class<? extends ValueRestriction<?>>>();
    /**
     * Maps a data type to its range restriction class, defined only for types that have an order.
     */
    private static final Map<DataType, Class<? extends RangeRestriction<?>>> RANGE_RESTRICTION_CLASS = new HashMap<DataType, Class<? extends RangeRestriction<?>>>();
    /**
     * Maps a data type to the rule class that holds a list of allowed values.
     */
    private static final Map<DataType, Class<? extends ValuesRule<?>>> VALUES_RULE_CLASS = new HashMap<DataType, Class<? extends ValuesRule<?>>>();
    private static final Map<DataType, Class<? extends RangeRule<?>>> RANGE_RULE_CLASS = new HashMap<DataType, Class<? extends RangeRule<?>>>();
    /**
     * Maps each data type to the Java class of the values it holds; STRING and NLSTRING both map
     * to String.
     */
    private static final Map<DataType, Class<?>> DATA_TYPE_CLASS = new HashMap<DataType, Class<?>>();
    
    /**
     * Runs once when the class loads, before any getter can read the tables; nothing shown changes
     * the maps afterwards, and a type left out of a map simply has no entry.
     */
    static
    {
        // The four loops run in this order, so if more than one attribute class lists the same
        // data type, the later put wins; a type in both the string and concept lists would map to
        // ConceptAttributeDefinition.
        for(DataType type: QuantitativeAttributeDefinition.DATA_TYPES)
        {
            ATTRIBUTE_CLASS.put(type, QuantitativeAttributeDefinition.class);
        }
        for(DataType type: StringAttributeDefinition.DATA_TYPES)
        {
            ATTRIBUTE_CLASS.put(type, StringAttributeDefinition.class);
        }
        for(DataType type: RelationalAttributeDefinition.DATA_TYPES)
        {
            ATTRIBUTE_CLASS.put(type, RelationalAttributeDefinition.class);
        }
        for(DataType type: ConceptAttributeDefinition.DATA_TYPES)
        {
            ATTRIBUTE_CLASS.put(type, ConceptAttributeDefinition.class);
        }
        VALUE_RESTRICTION_CLASS.put(DataType.INTEGER, IntegerRestriction.class);
        VALUE_RESTRICTION_CLASS.put(DataType.LONG, LongRestriction.class);
        VALUE_RESTRICTION_CLASS.put(DataType.FLOAT, FloatRestriction.class);
        VALUE_RESTRICTION_CLASS.put(DataType.DATE, DateRestriction.class);
        VALUE_RESTRICTION_CLASS.put(DataType.COMPLEX_TYPE, ComplexTypeRestriction.class);
        VALUE_RESTRICTION_CLASS.put(DataType.CONCEPT, ConceptRestriction.class);
        VALUE_RESTRICTION_CLASS.put(DataType.STRING, StringRestriction.class);
        // Range restrictions and both kinds of rules exist only for INTEGER, LONG, FLOAT and DATE;
        // STRING, CONCEPT and COMPLEX_TYPE get value restrictions only.
        RANGE_RESTRICTION_CLASS.put(DataType.INTEGER, IntegerRangeRestriction.class);
        RANGE_RESTRICTION_CLASS.put(DataType.LONG, LongRangeRestriction.class);
        RANGE_RESTRICTION_CLASS.put(DataType.FLOAT, FloatRangeRestriction.class);
        RANGE_RESTRICTION_CLASS.put(DataType.DATE, DateRangeRestriction.class);
        VALUES_RULE_CLASS.put(DataType.INTEGER, IntegerRule.class);
        VALUES_RULE_CLASS.put(DataType.LONG, LongRule.class);
        VALUES_RULE_CLASS.put(DataType.FLOAT, FloatRule.class);
        VALUES_RULE_CLASS.put(DataType.DATE, DateRule.class);
        RANGE_RULE_CLASS.put(DataType.INTEGER, IntegerRangeRule.class);
        RANGE_RULE_CLASS.put(DataType.LONG, LongRangeRule.class);
        RANGE_RULE_CLASS.put(DataType.FLOAT, FloatRangeRule.class);
        RANGE_RULE_CLASS.put(DataType.DATE, DateRangeRule.class);
        DATA_TYPE_CLASS.put(DataType.BOOLEAN, Boolean.class);
        DATA_TYPE_CLASS.put(DataType.INTEGER, Integer.class);
        DATA_TYPE_CLASS.put(DataType.LONG, Long.class);
        DATA_TYPE_CLASS.put(DataType.FLOAT, Float.class);
        DATA_TYPE_CLASS.put(DataType.DATE, Date.class);
        DATA_TYPE_CLASS.put(DataType.STRING, String.class);
        DATA_TYPE_CLASS.put(DataType.NLSTRING, String.class);
        DATA_TYPE_CLASS.put(DataType.COMPLEX_TYPE, ComplexType.class);
        DATA_TYPE_CLASS.put(DataType.CONCEPT, Concept.class);
        DATA_TYPE_CLASS.put(DataType.GEOMETRY, Geometry.class);
    }

    /**
     * Each getter returns null for a data type missing from its table, e.g.
     * getRangeRuleClass(DataType.STRING) or getDataTypeClass(DataType.SSTRING), so callers must
     * check the result before they use it.
     */
    public static Class<?> getDataTypeClass(DataType type)
    {
        return DATA_TYPE_CLASS.get(type);
    }
    
    public static Class<? extends ValueRestriction<?>> getValueRestrictionClass(DataType type)
    {
        return VALUE_RESTRICTION_CLASS.get(type);
    }

    public static Class<? extends RangeRestriction<?>> getRangeRestrictionClass(DataType type)
    {
        return RANGE_RESTRICTION_CLASS.get(type);
    }

    public static Class<? extends ValuesRule<?>> getValuesRuleClass(DataType type)
    {
        return VALUES_RULE_CLASS.get(type);
    }

    public static Class<? extends RangeRule<?>> getRangeRuleClass(DataType type)
    {
        return RANGE_RULE_CLASS.get(type);
    }

    /**
     * Unlike the other tables, this one is built from the DATA_TYPES lists of the four attribute
     * classes and not from a fixed list here.
     */
    public static Class<? extends AttributeDefinition> getAttributeClass(DataType dataType)
    {
        return ATTRIBUTE_CLASS.get(dataType);
    }
    
    /**
     * Finds the data type for an attribute class in three steps: first the public static
     * DEFAULT_TYPE field, which may be inherited; then the data type of a new instance when the
     * class is concrete; and last SSTRING. Failures in the first two steps, such as a missing
     * field, a value that is not a DataType or a constructor that throws, are only logged at debug
     * level.
     */
    public static DataType getDefaultDataType(Class<? extends AttributeDefinition> attributeClass)
    {
        try
        {
            // The null target works only for a static field; reading an instance field this way
            // throws, and the code falls through to the next step.
            return (DataType) attributeClass.getField(FIELD_DEFAULT_TYPE).get(null);
        }
        catch(Exception e)
        {
            log.debug(e.getMessage());
        }
        
        // trying to get the attribute
        if(!Modifier.isAbstract(attributeClass.getModifiers()))
        {
            // Needs an accessible no-argument constructor; abstract classes skip this step because
            // newInstance can never succeed on them.
            try
            {
                return attributeClass.newInstance().getDataType();
            }
            catch(Exception e)
            {
                log.debug(e.getMessage());
            }
        }
                
        // None of these works, falling back to SSTRING
        return DataType.SSTRING;
    }

    /**
     * Creates the type with its no-argument constructor and then binds it to the concept and to
     * the concept's base, so concept must not be null. Reflection failures become
     * IllegalStateException, so callers handle no checked exceptions.
     */
    public static ComplexType instantiateComplexType(Class<? extends ComplexType> cls, Concept concept)
    {
        ComplexType complexType;
        
        try
        {
            complexType = cls.newInstance();
        }
        catch (InstantiationException e)
        {
            throw new IllegalStateException("Couldn't instantiate type. " + e.getMessage(), e);
        }
        catch (IllegalAccessException e)
        {
            throw new IllegalStateException("Coulnd't instantiate type: empty constructor not accessible", e);
        }
        
        // The base is copied from the concept, so the new type and its concept share one base.
        complexType.setBase(concept.getBase());
        complexType.setConcept(concept);
        return complexType;
    }


    /**
     * Picks the implementation class from ATTRIBUTE_CLASS; for a data type with no entry that
     * class is null, and the delegate fails when it calls newInstance on it.
     */
    public static AttributeDefinition instantiateAttribute(Category category, Concept concept, DataType dataType, int sortIndex, boolean isSet, Presence presence, boolean isPermanent)
    {
        return instantiateAttribute(getAttributeClass(dataType), category, concept, dataType, sortIndex, isSet, presence, isPermanent);
    }

    /**
     * Creates the definition with its no-argument constructor and fills every field from the
     * arguments. The base and the complex type come from the category, so the category should
     * already be linked to its complex type before this call.
     */
    public static AttributeDefinition instantiateAttribute(Class<? extends AttributeDefinition> cls, Category category, Concept concept, DataType dataType, int sortIndex, boolean isSet, Presence presence, boolean isPermanent)
    {
        AttributeDefinition ad;
        
        try
        {
            ad = cls.newInstance();
        }
        catch (InstantiationException e)
        {
            throw new IllegalStateException("Couldn't instantiate the attribute definition: " + e.getMessage(), e);
        }
        catch (IllegalAccessException e)
        {
            throw new IllegalStateException("Couldn't instantiate the attribute definition, empty constructor not accesible: " + e.getMessage(), e);
        }
        
        ad.setBase(category.getBase());
        ad.setComplexType(category.getComplexType());
        ad.setCategory(category);
        ad.setSortIndex(sortIndex);
        ad.setConcept(concept);
        ad.setDataType(dataType);
        ad.setPresence(presence);
        ad.setPermanent(isPermanent);
        ad.setSet(isSet);
        
        return ad;
    }


    /**
     * Looks up the public constructor that takes exactly (QuantitativeAttributeDefinition,
     * Concept, arrayType) and passes the values array as its third argument. arrayType must be the
     * declared array class, e.g. Integer[].class, and the runtime class of values must fit it;
     * parse(String[], INTEGER) returns an Integer[] so that it does. A missing constructor, a type
     * mismatch or an exception from the constructor all become IllegalArgumentException with the
     * values in the message.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ValuesRule<?>> T instantiateValuesRule(Class<T> type, Class<?> arrayType, QuantitativeAttributeDefinition ad, Concept concept, Object[] values)
    {
        try
        {
            // The array is one element of a three-argument call, so reflection does not spread it
            // into separate arguments.
            return type.getConstructor(QuantitativeAttributeDefinition.class, Concept.class, arrayType).newInstance(ad, concept, values);
        }
        catch(Exception e)
        {
            throw new IllegalArgumentException("Couldn't instantiate values rule " + type + " for values " + Arrays.toString(values) + ":" + e.getMessage(), e);
        }
    }

    /**
     * Same pattern with the constructor (QuantitativeAttributeDefinition, Concept, valueType,
     * valueType), where from and to are the bounds, e.g. valueType Integer.class with from 1 and
     * to 10. The bounds are passed in the order given and are not compared here.
     */
    @SuppressWarnings("unchecked")
    public static <T extends RangeRule<?>> T instantiateRangeRule(Class<T> type, Class<?> valueType, QuantitativeAttributeDefinition ad, Concept concept, Object from, Object to)
    {
        try
        {
            return type.getConstructor(QuantitativeAttributeDefinition.class, Concept.class, valueType, valueType).newInstance(ad, concept, from, to);
        }
        catch(Exception e)
        {
            throw new IllegalArgumentException("Couldn't instantiate values rule " + type + " for " + from.getClass() + " " + from + ", " + to.getClass() + " " + to + ": " + e.getMessage(), e);
        }
    }

    /**
     * The constructor is matched by the exact runtime class of ad, not by a supertype, so its
     * first parameter must be that concrete attribute definition class. The second parameter is
     * the primitive boolean, which reflection unboxes from isDefault.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ValueRestriction<?>> T instantiateValueRestriction(Class<T> type, Class<?> valueType, AttributeDefinition ad, boolean isDefault, Object value)
    {
        try
        {
            return type.getConstructor(ad.getClass(), boolean.class, valueType).newInstance(ad, isDefault, value);
        }
        catch(Exception e)
        {
            throw new IllegalArgumentException("Couldn't instantiate value restriction " + type + " for value " + value.getClass() + " " + value, e);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends RangeRestriction<?>> T instantiateRangeRestriction(Class<T> type, Class<?> valueType, AttributeDefinition ad, Object defaultValue, Object from, Object to)
    {
        try
        {
            // Four parameters: the exact runtime class of ad, then valueType three times, for the
            // default value, the lower bound and the upper bound in that order.
            return type.getConstructor(ad.getClass(), valueType, valueType, valueType).newInstance(ad, defaultValue, from, to);
        }
        catch(Exception e)
        {
            throw new IllegalArgumentException("Couldn't instantiate range restriction " + type + " for " + from.getClass() + " " + from + ", " + to.getClass() + " " + to, e);
        }
    }

    /**
     * Creates the description class that matches the owner, stores it in the owner's descriptions
     * under the vocabulary and returns it, so owner and description stay linked both ways. Only
     * attribute definitions, complex types and categories are handled. Any other class throws
     * IllegalArgumentException, and a null object fails with NullPointerException when its class
     * is read for the message.
     */
    public static Description instantiateDescription(IDescribedEntity<? extends Description> object, Vocabulary vocabulary, String name, String description)
    {
        if(object instanceof AttributeDefinition)
        {
            AttributeDescription instance = new AttributeDescription(vocabulary, (AttributeDefinition) object, name, description);
            ((AttributeDefinition) object).getDescriptions().put(vocabulary, instance);
            return instance;
        }
        if(object instanceof ComplexType)
        {
            ComplexTypeDescription instance = new ComplexTypeDescription(vocabulary, (ComplexType) object, name, description);
            ((ComplexType) object).getDescriptions().put(vocabulary, instance);
            return instance;
        }
        if(object instanceof Category)
        {
            CategoryDescription instance = new CategoryDescription(vocabulary, (Category) object, name, description);
            ((Category) object).getDescriptions().put(vocabulary, instance);
            return instance;
        }
        throw new IllegalArgumentException("Not supported object type " + object.getClass());
    }

    /**
     * Converts each string to the wrapper type of the data type and returns an array of that
     * wrapper's array class, e.g. {"3", "7"} with INTEGER gives Integer[]{3, 7}, which
     * instantiateValuesRule needs because it matches the constructor by array class. One bad
     * element stops the whole call, with NumberFormatException for numbers and
     * IllegalArgumentException for dates. Types other than INTEGER, LONG, FLOAT, DATE and STRING,
     * such as NLSTRING or BOOLEAN, throw IllegalArgumentException. An empty input gives an empty
     * array of the right class.
     */
    public static Object[] parse(String[] values, DataType type)
    {
        Object[] parsedValues;
        // Write position for the loops; only one branch runs per call, so it always starts at
        // zero.
        int i = 0;
        switch(type)
        {
            case INTEGER:
                parsedValues = new Integer[values.length];
                for(String value: values)
                {
                    parsedValues[i] = Integer.valueOf(value); 
                    i++;
                }
                break;
            case LONG:
                parsedValues = new Long[values.length];
                for(String value: values)
                {
                    parsedValues[i] = Long.valueOf(value); 
                    i++;
                }
                break;
            case FLOAT:
                parsedValues = new Float[values.length];
                for(String value: values)
                {
                    parsedValues[i] = Float.valueOf(value); 
                    i++;
                }
                break;
            case DATE:
                // Declared as Timestamp[] because the date parser returns Timestamp, which is a
                // subclass of Date.
                parsedValues = new Timestamp[values.length];
                for(String value: values)
                {
                    parsedValues[i] = DATE_PARSER.parse(value); 
                    i++;
                }
                break;
            case STRING:
                // The input array itself is returned, not a copy, so a later change to it shows
                // through both references.
                parsedValues = values;
                break;
            default:
                throw new IllegalArgumentException("Unsupported data type " + type + " for values " + Arrays.toString(values));
        }
        
        return parsedValues;
    }

    /**
     * Single-value form of the array parse, with the same supported types and exceptions; e.g.
     * "42" with LONG gives the Long 42, and "4.5" with INTEGER throws NumberFormatException.
     */
    public static Object parse(String value, DataType type)
    {
        switch(type)
        {
            case INTEGER:
                return Integer.valueOf(value);
            case LONG:
                return Long.valueOf(value);
            case FLOAT:
                return Float.valueOf(value);
            case DATE:
                return DATE_PARSER.parse(value);
            case STRING:
                return value;
            default:
                throw new IllegalArgumentException("Unsupported data type " + type + " for value " + value);
        }
    }

// --------------------------------------------------------------------------------
// Private methods
//     
    private ComplexTypesUtils()
    {
    }

// --------------------------------------------------------------------------------
// Private class ThreadSafeDateParser
//     
    private static final class ThreadSafeDateParser
    {
        /**
         * Every thread reaches this formatter through DATE_PARSER; DateFormat keeps parse state
         * inside itself, so each use goes through the synchronized parse method.
         */
        private DateFormat formatter;

        /**
         * Defaults to the short date style and short time style of the English locale, so input
         * must hold both a date and a time written in those styles.
         */
        public ThreadSafeDateParser()
        {
            this(DateFormat.SHORT, DateFormat.SHORT, Locale.ENGLISH);
        }

        /**
         * Builds a date-time formatter for the given styles and locale; this is the only place the
         * formatter is set.
         */
        public ThreadSafeDateParser(int dateFormat, int timeFormat, Locale locale)
        {
            formatter = DateFormat.getDateTimeInstance(dateFormat, timeFormat, locale);
        }

        /**
         * Synchronized on this instance so that two threads never use the formatter at once. The
         * result holds the parsed instant in milliseconds as a Timestamp, and text that cannot be
         * parsed becomes IllegalArgumentException with the text in its message.
         */
        public synchronized Timestamp parse(String date)
        {
            try
            {
                return new Timestamp(formatter.parse(date).getTime());
            }
            catch (ParseException e)
            {
                throw new IllegalArgumentException("Cannot parse date " + date + ": " + e.getMessage(), e);
            }
        }
    }

}
