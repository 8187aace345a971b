/*
 * Keeps the annotated Java fields of complex instance entity classes in step with the generic
 * attribute and value lists of each ComplexInstance. invoke runs on calls to those classes: for a
 * getter it loads the matching Attribute's values into the field, and for a setter it writes the
 * argument into the first attribute value. In both cases the call then goes on to getOriginal().
 * List and map fields are filled with ListWrapper and MapWrapper objects that get this class as
 * their ChangeListener, and the elementAdded, elementsAdded, elementRemoved, elementsRemoved and
 * elementsCleared callbacks turn edits made on them into created, removed or cleared
 * AttributeValue objects. Every path first resolves the field to a knowledge-base attribute
 * definition through readAttributeDefinition, using the @Ref annotations on the entity class and
 * on the field.
 */
package it.unitn.disi.sweb.core.eb.utils.entities.framework;

import it.unitn.disi.sweb.core.common.model.AbstractEntity;
import it.unitn.disi.sweb.core.common.utils.ChangeListener;
import it.unitn.disi.sweb.core.common.utils.ClassUtils;
import it.unitn.disi.sweb.core.common.utils.ListWrapper;
import it.unitn.disi.sweb.core.common.utils.MapWrapper;
import it.unitn.disi.sweb.core.common.utils.annotationframework.AnnotationScanner;
import it.unitn.disi.sweb.core.common.utils.annotationframework.IProxyInterceptor;
import it.unitn.disi.sweb.core.eb.IEntityService;
import it.unitn.disi.sweb.core.eb.model.instances.ComplexInstance;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.Attribute;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.BooleanAttribute;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.ConceptAttribute;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.DateAttribute;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.FloatAttribute;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.GeometryAttribute;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.IntegerAttribute;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.LongAttribute;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.RelationalAttribute;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.StringAttribute;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.ValidityInterval;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.AttributeValue;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.BooleanValue;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.ConceptValue;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.DateValue;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.FloatValue;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.GeometryValue;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.IntegerValue;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.LongValue;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.RelationalValue;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.StringValue;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.sstring.SemanticString;
import it.unitn.disi.sweb.core.eb.repository.IEntityDao;
import it.unitn.disi.sweb.core.eb.utils.entities.framework.annotations.EbValidityIntervals;
import it.unitn.disi.sweb.core.kb.IComplexTypeService;
import it.unitn.disi.sweb.core.kb.IConceptService;
import it.unitn.disi.sweb.core.kb.model.KnowledgeBase;
import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.types.ComplexType;
import it.unitn.disi.sweb.core.kb.model.types.attributes.AttributeDefinition;
import it.unitn.disi.sweb.core.kb.model.types.attributes.ConceptAttributeDefinition;
import it.unitn.disi.sweb.core.kb.model.types.attributes.DataType;
import it.unitn.disi.sweb.core.kb.model.types.attributes.GeometryAttributeDefinition;
import it.unitn.disi.sweb.core.kb.model.types.attributes.QuantitativeAttributeDefinition;
import it.unitn.disi.sweb.core.kb.model.types.attributes.RelationalAttributeDefinition;
import it.unitn.disi.sweb.core.kb.model.types.attributes.StringAttributeDefinition;
import it.unitn.disi.sweb.core.kb.utils.types.ComplexTypesUtils;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.KbAttributeDefinition;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.KbComplexType;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.Ref;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import javax.persistence.MapKey;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Serves both as the proxy interceptor, through invoke, and as the change listener that invoke
 * passes to every wrapper it creates. One Spring component therefore handles both reads and
 * collection edits.
 */
@Component
public class ComplexInstanceInterceptor implements ChangeListener<ComplexInstance<?>>, IProxyInterceptor<ComplexInstance<?>> {

    /**
     * The set of the methods defined by the service interfaces.
     */
    private static final Set<String> SERVICE_METHODS = new HashSet<>();

    static {
        // These two names are checked first and invoked on ci itself rather than on getOriginal(),
        // so they skip the field and attribute-definition lookup that every other call pays for.
        SERVICE_METHODS.add("getOriginal");
        SERVICE_METHODS.add("setOriginal");
    }

    @Autowired
    private IComplexTypeService cts;

    @Autowired
    private IConceptService cons;

    @Autowired
    private AnnotationScanner scanner;

    @Autowired
    private IEntityService ens;

    @Autowired
    private IEntityDao dao;

    private Logger log = LoggerFactory.getLogger(ComplexInstanceInterceptor.class);

    /**
     * Returns the result of running the method on ci.getOriginal(), except for SERVICE_METHODS,
     * which run on ci. Calls that don't resolve to an attribute-backed getter or setter are passed
     * through unchanged. A getter first rewrites the field on ci from the attribute values. A
     * setter first changes the attribute values and then passes the call on.
     */
    @Override
    public Object invoke(ComplexInstance ci, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
        String name = method.getName();
        // Lets the reflective calls below reach methods that are not public.
        method.setAccessible(true);

        if (SERVICE_METHODS.contains(name)) { // first speed-up
            return method.invoke(ci, args); // intercept only the attributes methods
        }

        // A name counts as a getter only when the scanner maps it to a field. Even then, a call
        // with arguments is passed through as an ordinary method.
        Field f = scanner.getGetterField(ci.getClass(), name);
        boolean isGet = false;

        if (f != null) { // getter
            if (args.length != 0) { // not a getter
                return method.invoke(ci.getOriginal(), args);
            }

            isGet = true;
        } else { // not a getter -> setter?
            // Only one-argument calls are tried as setters. For example, setName(x) is looked up,
            // but setName(a, b) is passed straight through.
            if (args.length != 1) { // not a setter
                return method.invoke(ci.getOriginal(), args);
            }

            f = scanner.getSetterField(ci.getClass(), name);
        }

        if (f == null) {
            return method.invoke(ci.getOriginal(), args); // neither a setter nor a getter - not an attribute
        }

        f.setAccessible(true);

        // Marks @Ref fields. In the map getter branch, @Ref maps are keyed by a field of each
        // value, while other maps (validity intervals) are keyed by the value itself.
        final boolean isRef = f.getAnnotation(Ref.class) != null;
        // A null definition means a concept or complex type is missing from the knowledge base.
        // The field is then treated as not backed by an attribute, and the call is passed through
        // with a warning.
        AttributeDefinition attrDef = readAttributeDefinition(ci, f);

        if (attrDef == null) {
            log.warn("The attribute definition not found: " + f.toString());
            return method.invoke(ci.getOriginal(), args);
        }

        // Searches only the attributes already held by ci and reads nothing from storage. Null
        // means the instance has no attribute for this definition yet.
        Attribute attr = findAttribute(ci, attrDef);

        if (log.isTraceEnabled()) {
            log.trace("Intercepted: " + ci.getClass().getSimpleName() + "." + method.getName());
        }

        if (isGet) { // modify fields right now for the getters
            // The check uses the declared field type. The branches below handle only fields
            // declared exactly as List or Map, so a field declared as a List or Map subtype
            // reaches the exception at the end.
            boolean isCollection = List.class.isAssignableFrom(f.getType()) || Map.class.isAssignableFrom(f.getType());

            if (attr == null) {
                if (!isCollection) {
                    // return null if no such attribute
                    return method.invoke(ci.getOriginal(), args);
                }

                // Collection getters always produce a wrapper, even an empty one. So reading an
                // absent collection attribute creates an empty attribute and adds it to
                // ci.getAttributes().
                attr = createAttribute(ci, attrDef); // create empty attribute for collections
            }

            List<? extends AttributeValue> vals = attr.getValues();

            if (isCollection) {
                if (List.class.equals(f.getType())) {
                    // The mismatch is only logged, and the list is still filled with every stored
                    // value.
                    if (!attrDef.isSet()) {
                        log.warn("The attribute " + ci.getClass().getSimpleName() + "." + f.getName() + " is defined as a single value but the field is defined as a list");
                    }

                    // Raw List fields have no type argument, so they skip the element type check.
                    if (f.getGenericType() instanceof ParameterizedType) { // check the data type
                        ParameterizedType gen = (ParameterizedType) f.getGenericType();
                        // Takes the element type argument: List<Integer> gives Integer, and
                        // List<Set<String>> gives the raw Set. The result is checked against the
                        // attribute's data type.
                        Type genType = gen.getActualTypeArguments()[0];
                        Class<?> genClass;

                        if (genType instanceof ParameterizedType) { // a parameterized type, like List<Integer>
                            ParameterizedType gen2 = (ParameterizedType) genType;
                            genClass = (Class) gen2.getRawType();
                        } else { // a simple type, like Integer
                            genClass = (Class) genType;
                        }

                        if (!isAssignableFrom(genClass, attr.getDataType(), f)) {
                            throw new IllegalStateException("Can't assign the set value to the " + ci.getClass().getSimpleName() + "." + f.getName()
                                    + ": the field is declared as " + f.getGenericType() + " but the actual value class is "
                                    + ComplexTypesUtils.getDataTypeClass(attr.getDataType()));
                        }
                    }

                    // An existing wrapper is emptied and refilled instead of replaced, so the
                    // field keeps the same list object across getter calls.
                    ListWrapper list = (ListWrapper) f.get(ci);
                    if (list == null) {
                        list = new ListWrapper(ci, f, this);
                        f.set(ci, list);
                    } else {
                        list.clearDirectly();
                    }

                    for (AttributeValue av : vals) {
                        Object value = av.getValue();

                        // Entity values are unproxied through the DAO, so the list holds plain
                        // entity objects.
                        if (value instanceof AbstractEntity) { // an entity
                            value = dao.unproxy((AbstractEntity) value);
                        }

                        list.addDirectly(value);
                    }
                } else if (Map.class.equals(f.getType())) {
                    MapWrapper map = (MapWrapper) f.get(ci);
                    if (map == null) {
                        map = new MapWrapper(ci, f, this);
                        f.set(ci, map);
                    } else {
                        map.clearDirectly();
                    }

                    if (isRef) { // a normal attribute's map
                        // The MapKey name is the name of a field on the attribute value class.
                        // That field is read reflectively from each value to become its map key.
                        MapKey mapKey = f.getAnnotation(MapKey.class);
                        if (mapKey == null) {
                            throw new IllegalStateException("Invalid property " + ci.getClass().getSimpleName() + "." + f.getName()
                                    + " :  the field is a map but it doesn't have the javax.persistence.MapKey annotation");
                        }
                        String keyName = mapKey.name();

                        if (f.getGenericType() instanceof ParameterizedType) { // check the data type
                            ParameterizedType gen = (ParameterizedType) f.getGenericType();
                            // The value type is type argument 1. Map<Integer, String> checks
                            // String, and Map<String, Set<Integer>> checks the Set's element
                            // Integer.
                            Type valueType = gen.getActualTypeArguments()[1];
                            Class<?> valueClass;

                            if (valueType instanceof ParameterizedType) { // a set, like Map<String, Set<Integer>>
                                valueClass = (Class) ((ParameterizedType) valueType).getActualTypeArguments()[0];
                            } else { // a simple map, like Map<Integer, String>
                                valueClass = (Class) valueType;
                            }

                            if (!isAssignableFrom(valueClass, attr.getDataType(), f)) {
                                throw new IllegalStateException("Can't assign the set value to the " + ci.getClass().getSimpleName() + "." + f.getName()
                                        + ": the field is declared as " + f.getGenericType() + " but the actual value class is "
                                        + ComplexTypesUtils.getDataTypeClass(attr.getDataType()));
                            }
                        }

                        if (!vals.isEmpty()) {
                            // FIXME: a hack; assumed that the attribute values define a map with the same key value all over them
                            AttributeValue val = vals.get(0);
                            // The key field is looked up once, on the class of the first value,
                            // and then read from every value.
                            Field keyField = ClassUtils.findField(val.getClass(), keyName);

                            if (keyField == null) {
                                throw new IllegalStateException("The MapKey field " + keyName + " for the attribute value class " + val.getClass()
                                        .getSimpleName() + " not found");
                            }

                            keyField.setAccessible(true);

                            boolean isSet = attrDef.isSet();
                            // In this branch the semantic string case is decided from the
                            // definition's data type, while the single-value path uses
                            // attr.getDataType().
                            boolean isSem = attrDef.getDataType().equals(DataType.SSTRING);

                            for (AttributeValue<?> av : vals) {
                                Object value = av.getValue();
                                Object key = keyField.get(av);

                                // A semantic string attribute puts the value's stored semantic
                                // form into the map. When none is stored, it uses a SemanticString
                                // built from the plain text.
                                if (isSem) { // semantic string binary labels
                                    StringValue sv = (StringValue) av;

                                    value = sv.getSemanticValue();

                                    if (value == null) {
                                        value = new SemanticString(sv.getValue()); // a simple semantic string from the string value
                                    }
                                }

                                // A set-valued definition groups values by key into ListWrappers:
                                // (k1,a), (k1,b), (k2,c) gives {k1:[a,b], k2:[c]}. A single-valued
                                // definition lets later values overwrite earlier ones: (k1,a),
                                // (k1,b) gives {k1:b}.
                                if (isSet) {
                                    ListWrapper list = (ListWrapper) map.get(key);

                                    if (list == null) {
                                        list = (ListWrapper) ListWrapper.forMap(map);
                                        map.putDirectly(key, list);
                                    }

                                    if (value instanceof AbstractEntity) { // an entity
                                        value = dao.unproxy((AbstractEntity) value);
                                    }

                                    list.addDirectly(value);
                                } else { // single value
                                    if (value instanceof AbstractEntity) { // an entity
                                        value = dao.unproxy((AbstractEntity) value);
                                    }

                                    map.putDirectly(key, value);
                                }
                            }
                        }
                    } else { // map of complex values with the validity intervals
                        // Each stored value, unproxied, becomes a key mapped to a new list of that
                        // value's validity intervals. The listener methods below handle edits to
                        // these lists through their EbValidityIntervals branches.
                        for (AttributeValue<?> av : vals) {
                            Object value = av.getValue();

                            if (value instanceof AbstractEntity) { // an entity
                                value = dao.unproxy((AbstractEntity) value);
                            }

                            ListWrapper list = (ListWrapper) ListWrapper.forMap(map);

                            for (ValidityInterval vi : av.getValidityIntervals()) {
                                list.addDirectly(vi);
                            }

                            map.putDirectly(value, list);
                        }
                    }
                } else {
                    throw new IllegalStateException("Can't assign the set value to the " + ci.getClass().getSimpleName() + "." + f.getName()
                            + ": expected a map or a collection, but the field is declared as " + f.getType());
                }
            } else {
                // With no stored values the field is left as it was, not set to null.
                if (!vals.isEmpty()) {
                    if (vals.size() > 1) {
                        log.warn("The attribute " + ci.getClass().getSimpleName() + "." + f.getName() + " is defined as a single value but the DB contains multiple values");
                    }

                    Object val;

                    // The DB-count warning above does not stop the read: only the first stored
                    // value is used.
                    if (attr.getDataType().equals(DataType.SSTRING)) { // semantic string binary labels
                        StringValue sv = (StringValue) vals.get(0);

                        val = sv.getSemanticValue();

                        if (val == null) { // on-the-fly semantic string (no binary labels)
                            val = new SemanticString(sv.getValue()); // a simple semantic string from the string value
                        }
                    } else {
                        // Only non-semantic values are type-checked against the field. For
                        // example, an Integer value read into a field declared as Long throws
                        // here.
                        val = vals.get(0).getValue();
                        if (val instanceof AbstractEntity) {
                            val = dao.unproxy((AbstractEntity) val);
                        }

                        if (!f.getType().isAssignableFrom(val.getClass())) {
                            throw new IllegalStateException("Can't assign the non-set value to the " + ci.getClass().getSimpleName() + "." + f.getName()
                                    + ": the field is declared as " + f.getType() + " but the actual value class is " + val.getClass());
                        }
                    }

                    // The field is written on ci before the call is passed on to getOriginal().
                    f.set(ci, val);
                }
            }
        } else { // setter
            // Setter path: a null argument removes or keeps the attribute according to its
            // presence, and a non-null argument is stored as the single value.
            Object value = args[0];

            if (value == null) { // delete the attribute(s) from the instance
                // STRICTLY_MANDATORY throws before anything changes. MANDATORY keeps the attribute
                // and its values, creating an empty attribute if there is none. Any other presence
                // removes the whole attribute from the instance. Every case that doesn't throw
                // then nulls the field.
                switch (attrDef.getPresence()) {
                    case STRICTLY_MANDATORY:
                        throw new IllegalArgumentException("The attribute is defined as strictly mandatory, can't set its value to null");
                    case MANDATORY:
                        if (attr == null) { // create empty attribute which is mandatory
                            createAttribute(ci, attrDef);
                        }
                        // do not delete its values if it's mandatory
                        break;
                    default:
                        if (attr != null) { // just delete all the attribute values
                            ci.getAttributes().remove(attr);
                        }

                        break;
                }

                f.set(ci, null); // nullify the field
            } else { // set attribute value
                // The attribute is created before the collection check, so a rejected collection
                // argument still leaves an empty attribute attached to ci.
                if (attr == null) {
                    attr = createAttribute(ci, attrDef);
                }

                Class<?> cls = value.getClass();
                boolean isCollection = List.class.isAssignableFrom(cls) || Map.class.isAssignableFrom(cls);

                if (isCollection) {
                    throw new UnsupportedOperationException("Setters on lists and maps are not supported, use the getter and add the value(s) to the returned collection");
                }

                // the code handles single values setters
                List<AttributeValue<?>> values = attr.getValues();
                AttributeValue av;

                // Only the first value is reused and overwritten. Any further stored values are
                // left untouched.
                if (!values.isEmpty()) {
                    av = values.get(0);
                } else {
                    values.add(av = createValue(attr.getDataType()));
                }

                // The single value is always the first one, so its sort index is 0. Its owner
                // links are set again in case it was just created.
                av.setSortIndex(0);
                av.setAttribute(attr);
                av.setComplexInstance(ci);

                if (attr.getDataType().equals(DataType.SSTRING)) { // semantic strings
                    // This warning is logged on every semantic string setter call, including ones
                    // that succeed.
                    log.warn("A SemanticString set to a single value, without the vocabulary: " + f.toString());

                    if (!(value instanceof SemanticString)) {
                        throw new IllegalArgumentException("Expected SemanticString for " + f.toString() + ", but received " + value.getClass());
                    }

                    SemanticString text = (SemanticString) value;
                    StringValue sv = (StringValue) av;

                    sv.setValue(text.getText());

                    // The semantic form is stored only when the text carries complex concepts.
                    // Otherwise it is cleared so that labels from a previous value don't stay
                    // attached to the new text.
                    if (text.getComplexConcepts() != null && !text.getComplexConcepts().isEmpty()) {
                        sv.setSemanticValue(text);
                    } else {
                        sv.setSemanticValue(null);
                    }
                } else { // not semantic strings, just the single values
                    av.setValue(value);
                }
            }
        }

        // For getters the field has been refreshed, and for setters the attribute updated, before
        // the original method runs.
        return method.invoke(ci.getOriginal(), args); // invoke original instance method if necessary
    }

    /**
     * Checks whether a declared element class fits the attribute's data type. SSTRING accepts
     * SemanticString or a subclass. COMPLEX_TYPE ignores clazz and instead requires the field
     * itself to be a Collection, Map or ComplexInstance. Any other type passes when clazz is the
     * class mapped to the data type or a subclass of it.
     */
    private boolean isAssignableFrom(Class<?> clazz, DataType type, Field f) {
        if (DataType.SSTRING.equals(type) && SemanticString.class.isAssignableFrom(clazz)) {
            return true;
        }

        if (DataType.COMPLEX_TYPE.equals(type)) {
            return Collection.class.isAssignableFrom(f.getType()) || Map.class.isAssignableFrom(f.getType()) || ComplexInstance.class.isAssignableFrom(f.getType());
        }

        Class<?> typeClass = ComplexTypesUtils.getDataTypeClass(type);

        // A data type with no mapped class is rejected. SSTRING gets its own message because it
        // reaches this point only when clazz is not a SemanticString.
        if (typeClass == null) {
            if (DataType.SSTRING.equals(type)) {
                throw new IllegalArgumentException("Expected SemanticString, received: " + clazz);
            }

            throw new IllegalArgumentException("Unsupported type: " + type);
        }

        return typeClass.isAssignableFrom(clazz);
    }

    /**
     * Builds the attribute subclass that matches the definition's data type and adds it to the
     * instance's attributes. Adding it is what lets later findAttribute calls on the same instance
     * find it. NLSTRING, SSTRING and STRING all become StringAttribute.
     */
    private Attribute createAttribute(ComplexInstance ci, AttributeDefinition ad) {
        ad = dao.unproxy(ad); // no proxied classes used here

        DataType type = ad.getDataType();
        Attribute attr;

        // Each case casts the unproxied definition to the definition subclass that the attribute
        // constructor expects. A data type outside this list throws.
        switch (type) {
            case BOOLEAN:
                attr = new BooleanAttribute(ci, (QuantitativeAttributeDefinition) ad);
                break;
            case CONCEPT:
                attr = new ConceptAttribute(ci, (ConceptAttributeDefinition) ad);
                break;
            case COMPLEX_TYPE:
                attr = new RelationalAttribute(ci, (RelationalAttributeDefinition) ad);
                break;
            case DATE:
                attr = new DateAttribute(ci, (QuantitativeAttributeDefinition) ad);
                break;
            case FLOAT:
                attr = new FloatAttribute(ci, (QuantitativeAttributeDefinition) ad);
                break;
            case INTEGER:
                attr = new IntegerAttribute(ci, (QuantitativeAttributeDefinition) ad);
                break;
            case LONG:
                attr = new LongAttribute(ci, (QuantitativeAttributeDefinition) ad);
                break;
            case GEOMETRY:
                attr = new GeometryAttribute(ci, (GeometryAttributeDefinition) ad);
                break;
            case NLSTRING:
            case SSTRING:
            case STRING:
                attr = new StringAttribute(ci, (StringAttributeDefinition) ad);
                break;
            default:
                throw new IllegalStateException("Unsupported data type: " + type);
        }

        ci.getAttributes().add(attr);

        return attr;
    }


    /**
     * Uses the same data type to class mapping as createAttribute, but for values. The returned
     * value is attached to nothing, so callers set its attribute and instance and add it to the
     * value list themselves.
     */
    private AttributeValue createValue(DataType type) {
        AttributeValue av;

        switch (type) {
            case BOOLEAN:
                av = new BooleanValue();
                break;
            case CONCEPT:
                av = new ConceptValue();
                break;
            case COMPLEX_TYPE:
                av = new RelationalValue();
                break;
            case DATE:
                av = new DateValue();
                break;
            case FLOAT:
                av = new FloatValue();
                break;
            case INTEGER:
                av = new IntegerValue();
                break;
            case LONG:
                av = new LongValue();
                break;
            case GEOMETRY:
                av = new GeometryValue();
                break;
            case NLSTRING:
            case SSTRING:
            case STRING:
                av = new StringValue();
                break;
            default:
                throw new IllegalStateException("Unsupported data type: " + type);
        }

        return av;
    }

    private AttributeDefinition readAttributeDefinition(ComplexInstance ci, Field f) {
        Ref tmpRef = ci.getClass().getAnnotation(Ref.class);
        if (tmpRef == null) {
            throw new IllegalStateException("The entity class " + ci.getClass().getName() + " doesn't have the @Ref annotation");
        }

        Class<? extends AbstractEntity> ctypeClass = (Class) scanner.getClasses(KbComplexType.class).get(tmpRef.value());

        if (ctypeClass == null) {
            throw new IllegalStateException("The complex instance " + ci.getClass().getName() + " references a complex type " + tmpRef.value() + " that doesn't exist");
        }

        KbComplexType aCt = ctypeClass.getAnnotation(KbComplexType.class);

        if (aCt == null) {
            throw new IllegalStateException("The complex instance " + ci.getClass().getName() + " references a complex type " + tmpRef.value() + " that doesn't have the KbComplexType annotation");
        }

        // Concepts are looked up in the knowledge base of the instance's own base, so the same
        // class can resolve differently for instances in different bases.
        KnowledgeBase kb = ci.getBase().getKnowledgeBase();
        Concept concept = cons.readConcept(kb, aCt.concept().ukId()); //TODO: store the concept in the complex instance object(?)

        if (concept == null) {
            log.warn("Complex type " + aCt.name() + " references a missing concept: " + aCt.concept().label());
            return null;
        }

        ComplexType ctype = cts.readComplexType(concept);

        if (ctype == null) {
            log.warn("Complex type " + aCt.name() + " doesn't exist");
            return null;
        }

        tmpRef = f.getAnnotation(Ref.class);
        EbValidityIntervals vis = f.getAnnotation(EbValidityIntervals.class);

        if (tmpRef == null && vis == null) {
            throw new IllegalStateException("The entity field " + ci.getClass().getName() + "." + f.getName() + " doesn't have the @Ref or @EbValidityIntervals annotation");
        }

        // When a field carries both annotations, @Ref wins.
        String attrName = tmpRef != null ? tmpRef.value() : vis.value();
        Field adField = null;
        // The fields come from the complex type class, keyed by their KbAttributeDefinition names.
        Map<String, Field> fieldMap = scanner.getAnnotationFields(aCt, KbAttributeDefinition.class); // map attribute definition names to the fields

        if (fieldMap != null) {
            adField = fieldMap.get(attrName);
        }

        if (adField == null) {
            throw new IllegalStateException("The complex instance " + ci.getClass().getName() + " references an attribute definition " + attrName + " that doesn't exist");
        }

        KbAttributeDefinition aAd = adField.getAnnotation(KbAttributeDefinition.class);

        if (aAd == null) {
            throw new IllegalStateException("The complex instance field " + ci.getClass().getName() + "." + f.getName() +
                    " references a complex type attribute definition " + attrName + " that doesn't have the KbAttributeDefinition annotation");
        }

        concept = cons.readConcept(kb, aAd.concept().ukId());

        if (concept == null) {
            log.warn("Complex type attribute " + aCt.name() + "." + aAd.name() + " references a missing concept: " + aAd.concept().label());
            return null;
        }

        return cts.readAttributeDefinition(ctype, concept);
    }

    /**
     * Gets the attribute through the entity service, unlike findAttribute, which scans
     * ci.getAttributes(). Returns null when the definition can't be resolved.
     */
    private Attribute readAttribute(ComplexInstance ci, Field f) {
        AttributeDefinition attrDef = readAttributeDefinition(ci, f);

        if (attrDef != null) {
            return ens.readAttribute(ci, attrDef);
        }

        return null;
    }

    /**
     * Linear scan that returns the first attribute whose definition equals ad, or null when there
     * is none.
     */
    private Attribute findAttribute(ComplexInstance<?> ci, AttributeDefinition ad) {
        Attribute attr = null;

        for (Attribute a : ci.getAttributes()) {
            if (ad.equals(a.getAttributeDefinition())) {
                attr = a;
                break;
            }
        }

        return attr;
    }

    /**
     * Returns the first value whose getValue() equals the given object, or null. It is used to
     * find the attribute value behind a validity-interval map key.
     */
    private AttributeValue<?> findValue(Attribute<?> attr, Object value) {
        for (AttributeValue<?> av : attr.getValues()) {
            if (av.getValue().equals(value)) {
                return av;
            }
        }

        return null;
    }

    /**
     * Handles one element added through a wrapped list or map field. For validity-interval fields
     * it adds an interval to an existing value. Otherwise it appends a new attribute value.
     */
    @Override
    public void elementAdded(ComplexInstance<?> ci, Field f, Object obj) {
        AttributeDefinition ad = readAttributeDefinition(ci, f);

        if (ad == null) {
            log.warn("The attribute definition not found: " + f.toString());
            return;
        }

        Attribute attr = findAttribute(ci, ad);

        // A validity-interval field accepts only entries pairing a value key with an interval. The
        // attribute and the value must already exist, because neither is created here.
        if (f.getAnnotation(EbValidityIntervals.class) != null) {
            if (!(obj instanceof MapWrapper.WrapperEntry)) {
                throw new UnsupportedOperationException("The validity interval map's key set can't be changed, change the corresponding attribute value(s) instead");
            }

            if (attr == null) {
                throw new IllegalStateException("Trying to change the validity intervals of a non-existent attribute");
            }

            MapWrapper.WrapperEntry<?, ValidityInterval> el = (MapWrapper.WrapperEntry<?, ValidityInterval>) obj;
            AttributeValue<?> av = findValue(attr, el.getKey());

            if (av == null) {
                throw new IllegalStateException("Trying to change the validity intervals of a non-existent value");
            }

            av.getValidityIntervals().add(el.getValue());
        } else {
            // Unlike the validity branch, a missing attribute is created so that the first add to
            // an empty collection works.
            if (attr == null) {
                attr = createAttribute(ci, ad);
            }

            AttributeValue av = createValue(attr.getDataType());

            av.setAttribute(attr);
            av.setComplexInstance(ci);

            // For map fields the entry's value becomes the attribute value, and its key is written
            // reflectively into the value's MapKey field. For example, with @MapKey(name = "x"),
            // the entry (k, v) gives av.x = k and av.value = v.
            if (obj instanceof Entry) { // keys are used too
                Entry entry = (Entry) obj;
                Object key = entry.getKey();
                Object value = entry.getValue();

                MapKey mapKey = f.getAnnotation(MapKey.class);
                if (mapKey == null) {
                    throw new IllegalStateException("Invalid property " + ci.getClass().getSimpleName() + "." + f.getName()
                            + " :  the field is a map but it doesn't have the javax.persistence.MapKey annotation");
                }
                String keyName = mapKey.name();

                Field keyField = ClassUtils.findField(av.getClass(), keyName);

                if (keyField == null) {
                    throw new IllegalStateException("The MapKey field " + keyName + " for the attribute value class " +
                            av.getClass().getSimpleName() + " not found");
                }

                keyField.setAccessible(true);

                if (attr.getDataType().equals(DataType.SSTRING)) { // semantic strings
                    if (!(value instanceof SemanticString)) {
                        throw new IllegalArgumentException("Expected SemanticString for " + f.toString() + ", but received " + value.getClass());
                    }

                    SemanticString text = (SemanticString) value;
                    StringValue sv = (StringValue) av;

                    sv.setValue(text.getText());

                    // Unlike the setter, the semantic form is simply left unset when the text has
                    // no complex concepts, because the value is new.
                    if (text.getComplexConcepts() != null && !text.getComplexConcepts().isEmpty()) {
                        sv.setSemanticValue(text);
                    }
                } else { // not semantic strings, just the single values
                    av.setValue(value);
                }

                try {
                    keyField.set(av, key);
                } catch (IllegalAccessException ex) {
                    // The checked reflection exception is rethrown unchecked because the listener
                    // method declares no exceptions.
                    throw new RuntimeException(ex.getMessage(), ex);
                }
            } else {
                av.setValue(obj);
            }

            // The new value is appended and then all sort indexes are renumbered from 0. For
            // example, existing [a, b] plus c gives c the index 2.
            attr.getValues().add(av);

            List<AttributeValue> values = attr.getValues();

            for (int i = 0; i < values.size(); i++) { // reset sort indexes
                values.get(i).setSortIndex(i);
            }
        }
    }

    /**
     * Bulk form of elementAdded for list fields. Each object becomes one new value without map-key
     * or validity-interval handling, and the indexes are renumbered once at the end.
     */
    @Override
    public void elementsAdded(ComplexInstance<?> ci, Field f, Collection<Object> objs) {
        AttributeDefinition ad = readAttributeDefinition(ci, f);

        if (ad == null) {
            log.warn("The attribute definition not found: " + f.toString());
            return;
        }

        Attribute attr = findAttribute(ci, ad);

        if (attr == null) {
            attr = createAttribute(ci, ad);
        }

        for (Object obj : objs) {
            AttributeValue av = createValue(attr.getDataType());

            av.setAttribute(attr);
            av.setComplexInstance(ci);

            if (attr.getDataType().equals(DataType.SSTRING)) { // semantic strings
                if (!(obj instanceof SemanticString)) {
                    throw new IllegalArgumentException("Expected SemanticString for " + f.toString() + ", but received " + obj.getClass());
                }

                SemanticString text = (SemanticString) obj;
                StringValue sv = (StringValue) av;

                sv.setValue(text.getText());

                if (text.getComplexConcepts() != null && !text.getComplexConcepts().isEmpty()) {
                    sv.setSemanticValue(text);
                }
            } else { // not semantic strings, just the single values
                av.setValue(obj);
            }

            attr.getValues().add(av);
        }

        List<AttributeValue> values = attr.getValues();

        for (int i = 0; i < values.size(); i++) { // reset sort indexes
            values.get(i).setSortIndex(i);
        }
    }

    @Override
    public void elementRemoved(ComplexInstance<?> ci, Field f, Object obj) {
        Attribute attr = readAttribute(ci, f);

        // For a validity-interval field, the interval is removed from the value matching the entry
        // key. The attribute and value must exist.
        if (f.getAnnotation(EbValidityIntervals.class) != null) {
            if (!(obj instanceof MapWrapper.WrapperEntry)) {
                throw new UnsupportedOperationException("The validity interval map's key set can't be changed, change the corresponding attribute value(s) instead");
            }

            if (attr == null) {
                throw new IllegalStateException("Trying to change the validity intervals of a non-existent attribute");
            }

            MapWrapper.WrapperEntry<?, ValidityInterval> el = (MapWrapper.WrapperEntry<?, ValidityInterval>) obj;
            AttributeValue<?> av = findValue(attr, el.getKey());

            if (av == null) {
                throw new IllegalStateException("Trying to change the validity intervals of a non-existent value");
            }

            av.getValidityIntervals().remove(el.getValue());
        } else {
            if (attr == null) {
                log.warn("The complex instance attribute not found: " + f.toString());
                return;
            }

            List<AttributeValue> values = attr.getValues();
            Object value = obj;

            // For map entries only the entry's value is compared, and the key plays no part in the
            // match.
            if (obj != null && obj instanceof Entry) { // a map field
                value = ((Entry) obj).getValue();
            }

            // Semantic strings match on the stored text against the SemanticString's text. The
            // method returns after this loop, so the generic equality loop below is skipped.
            if (DataType.SSTRING.equals(attr.getDataType())) {
                SemanticString text = (SemanticString) value;

                for (AttributeValue<?> av : values) {
                    StringValue sv = (StringValue) av;

                    if ((value == null && sv.getValue() == null) || (value != null && sv.getValue().equals(text.getText()))) {
                        // Only the first match is removed, and the loop stops right after the
                        // removal so iteration does not continue over the changed list.
                        values.remove(av);
                        break;
                    }
                }

                return;
            }

            for (AttributeValue<?> av : values) {
                // Null matches a stored null, and any other object matches by equals. Only the
                // first equal value is removed, so duplicates stay.
                if ((value == null && av.getValue() == null) || (value != null && value.equals(av.getValue()))) {
                    values.remove(av);
                    break;
                }
            }
        }
    }

    /**
     * Removes every value whose getValue() is among objs and detaches each one from the instance.
     * For example, [a, b, c] minus {b} gives [a, c] with indexes 0 and 1.
     */
    @Override
    public void elementsRemoved(ComplexInstance<?> ci, Field f, Collection<Object> objs) {
        Attribute attr = readAttribute(ci, f);

        if (attr == null) {
            log.warn("The complex instance attribute not found: " + f.toString());
            return;
        }

        if (DataType.SSTRING.equals(attr.getDataType())) {
            throw new UnsupportedOperationException("Remove all not supported for the SString values");
        }

        List<AttributeValue> values = attr.getValues();
        // A HashSet makes each membership test a hash lookup and merges duplicate objects in the
        // input.
        Set<Object> set = new HashSet<>(objs);
        // Matches are collected first and removed in one step, so the value list is not changed
        // while it is being iterated.
        List<AttributeValue> toRemove = new ArrayList<>();

        for (AttributeValue av : values) {
            if (set.contains(av.getValue())) {
                toRemove.add(av);
                av.setComplexInstance(null);
            }
        }

        values.removeAll(toRemove);

        // Renumbering closes the gaps left by the removed values.
        for (int i = 0; i < values.size(); i++) { // reset sort indexes
            values.get(i).setSortIndex(i);
        }
    }

    /**
     * For a validity-interval field, the cleared collection is an interval list whose map key
     * identifies the value whose intervals are emptied. For any other field, all values are
     * removed but the attribute stays on the instance.
     */
    @Override
    public void elementsCleared(ComplexInstance<?> ci, Field f, Object collection) {
        Attribute attr = readAttribute(ci, f);

        if (f.getAnnotation(EbValidityIntervals.class) != null) {
            if (!(collection instanceof ListWrapper)) {
                throw new UnsupportedOperationException("The validity interval map's key set can't be changed, change the corresponding attribute value(s) instead");
            }

            ListWrapper<ValidityInterval, ?> list = (ListWrapper<ValidityInterval, ?>) collection;

            if (attr == null) {
                throw new IllegalStateException("Trying to change the validity intervals of a non-existent attribute");
            }

            AttributeValue<?> av = findValue(attr, list.getMapKey());

            if (av == null) {
                throw new IllegalStateException("Trying to change the validity intervals of a non-existent value");
            }

            av.getValidityIntervals().clear();
            return;
        }

        if (attr == null) {
            log.warn("The complex instance attribute not found: " + f.toString());
            return;
        }

        attr.getValues().clear();
    }
}
