package it.unitn.disi.sweb.core.eb.utils.model;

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
import it.unitn.disi.sweb.core.kb.model.types.attributes.DataType;

import java.util.HashMap;
import java.util.Map;

/**
 * Commonly used methods for retrieving AttributeValue-related informations.
 *
 */
public final class AttributeValueUtils {

  /**
   * Parallel to the Attribute mapping in AttributeUtils; the two key sets must stay in step, or a
   * type accepted there is rejected here.
   */
  private static final Map<DataType, Class<? extends AttributeValue<?>>> CLASS_MAP = new HashMap<DataType, Class<? extends AttributeValue<?>>>();

  static {
    CLASS_MAP.put(DataType.BOOLEAN, BooleanValue.class);
    CLASS_MAP.put(DataType.INTEGER, IntegerValue.class);
    CLASS_MAP.put(DataType.LONG, LongValue.class);
    CLASS_MAP.put(DataType.FLOAT, FloatValue.class);
    CLASS_MAP.put(DataType.DATE, DateValue.class);
    CLASS_MAP.put(DataType.CONCEPT, ConceptValue.class);
    CLASS_MAP.put(DataType.GEOMETRY, GeometryValue.class);
    // The three string DataTypes share StringValue, so they resolve to one value class and one
    // table name.
    CLASS_MAP.put(DataType.NLSTRING, StringValue.class);
    CLASS_MAP.put(DataType.STRING, StringValue.class);
    CLASS_MAP.put(DataType.SSTRING, StringValue.class);
    // COMPLEX_TYPE values are stored as RelationalValue, matching RelationalAttribute on the
    // attribute side.
    CLASS_MAP.put(DataType.COMPLEX_TYPE, RelationalValue.class);
  }

  /**
   * Empty constructor.
   */
  private AttributeValueUtils() {
  }

  /**
   * Given a DataType, this method is micro-sugar for getClass(dataType).getSimpleName().
   *
   * @see #getClass(it.unitn.disi.sweb.core.kb.model.types.attributes.DataType)
   * @param dataType the DataType for which the matching table name is to be retrieved
   * @return the table name for the provided DataType
   */
  public static String getTableName(DataType dataType) {
    // Returns the simple class name, e.g. "StringValue" for any of the three string types;
    // renaming a value class changes it.
    return getClass(dataType).getSimpleName();
  }

  /**
   * Given a DataType, this method returns the matching AttributeValue implementation class.
   *
   * @param dataType the DataType for which the matching class is to be retrieved
   * @return the AttributeValue implementation class for the provided DataType
   * @throws IllegalArgumentException if the DataType is not supported
   */
  public static Class<? extends AttributeValue<?>> getClass(DataType dataType) {
    // Both an unmapped DataType and a null one fall through to the IllegalArgumentException below
    // instead of returning null.
    Class<? extends AttributeValue<?>> c = CLASS_MAP.get(dataType);
    if (c == null) {
      throw new IllegalArgumentException(dataType + " type not supported.");
    }
    return c;
  }
}
