package it.unitn.disi.sweb.core.eb.utils.model;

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
import it.unitn.disi.sweb.core.kb.model.types.attributes.DataType;

import java.util.HashMap;
import java.util.Map;

/**
 * Commonly used methods for retrieving Attribute-related informations.
 *
 */
public final class AttributeUtils {

  /**
   * Maps each DataType to its Attribute implementation; any DataType without an entry is rejected
   * by getClass.
   */
  private static final Map<DataType, Class<? extends Attribute<?>>> CLASS_MAP = new HashMap<DataType, Class<? extends Attribute<?>>>();

  static {
    CLASS_MAP.put(DataType.BOOLEAN, BooleanAttribute.class);
    CLASS_MAP.put(DataType.INTEGER, IntegerAttribute.class);
    CLASS_MAP.put(DataType.LONG, LongAttribute.class);
    CLASS_MAP.put(DataType.FLOAT, FloatAttribute.class);
    CLASS_MAP.put(DataType.DATE, DateAttribute.class);
    CLASS_MAP.put(DataType.CONCEPT, ConceptAttribute.class);
    CLASS_MAP.put(DataType.GEOMETRY, GeometryAttribute.class);
    // NLSTRING, STRING and SSTRING all share StringAttribute, so getTableName returns the same
    // name for all three.
    CLASS_MAP.put(DataType.NLSTRING, StringAttribute.class);
    CLASS_MAP.put(DataType.STRING, StringAttribute.class);
    CLASS_MAP.put(DataType.SSTRING, StringAttribute.class);
    // COMPLEX_TYPE maps to RelationalAttribute, which covers attributes whose values are other
    // typed instances.
    CLASS_MAP.put(DataType.COMPLEX_TYPE, RelationalAttribute.class);
  }

  /**
   * Empty constructor.
   */
  private AttributeUtils() {
  }

  /**
   * Given a DataType, this method is micro-sugar for getClass(dataType).getSimpleName().
   *
   * @see #getClass(it.unitn.disi.sweb.core.kb.model.types.attributes.DataType)
   * @param dataType the DataType for which the matching table name is to be retrieved
   * @return the table name for the provided DataType
   */
  public static String getTableName(DataType dataType) {
    // The table name is the simple class name, so renaming an Attribute class changes the table
    // name this returns.
    return getClass(dataType).getSimpleName();
  }

  /**
   * Given a DataType, this method returns the matching Attribute implementation class.
   *
   * @param dataType the DataType for which the matching class is to be retrieved
   * @return the Attribute implementation class for the provided DataType
   * @throws IllegalArgumentException if the DataType is not supported
   */
  public static Class<? extends Attribute<?>> getClass(DataType dataType) {
    // A null dataType also finds no entry in the HashMap and ends in the same
    // IllegalArgumentException, its message reading "null type not supported.".
    Class<? extends Attribute<?>> c = CLASS_MAP.get(dataType);
    if (c == null) {
      throw new IllegalArgumentException(dataType + " type not supported.");
    }
    return c;
  }
}
