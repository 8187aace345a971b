/*
 * Turns a sort key such as "created.desc" into an HCAttribute, a direction and the matching JPA
 * property path taken from a fixed lookup table. Ascending is the default. Only a "desc" suffix,
 * in any letter case, switches to descending.
 */
package it.unitn.disi.sweb.core.eb.model.lwontologies;

import it.unitn.disi.sweb.core.eb.model.search.eql.EQLConstants;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class OrderBy {

  public static final Map<EQLConstants.HCAttribute, String> JPA_PROPERTY_MAP = new HashMap<>();

  static {
    JPA_PROPERTY_MAP.put(EQLConstants.HCAttribute.id, "id");
    JPA_PROPERTY_MAP.put(EQLConstants.HCAttribute.created, "creationDate");
    JPA_PROPERTY_MAP.put(EQLConstants.HCAttribute.modified, "modificationDate");
    JPA_PROPERTY_MAP.put(EQLConstants.HCAttribute.type, "type.id");
    JPA_PROPERTY_MAP.put(EQLConstants.HCAttribute.concept, "type.concept.id");
  }

  private EQLConstants.HCAttribute propertyName;
  private boolean desc = false;
  private String jpaProperty;

  public OrderBy(String orderBy) {
    String propertyName = orderBy;

    // A dot at index 0 is not treated as a suffix, so ".desc" reaches valueOf whole and is
    // rejected. For "modified.DESC" the parts are "modified" and "DESC", which gives descending
    // order on modificationDate.
    int idx = orderBy.lastIndexOf(".");
    if (idx > 0) {
      String[] split = orderBy.split("\\.");
      propertyName = split[0];
      String asc = split[1];
      if (asc.equalsIgnoreCase("desc")) {
        desc();
      }
    }

    // Rethrows the enum lookup error with the list of accepted names. The name must match a
    // constant exactly, including case.
    try {
      this.propertyName = EQLConstants.HCAttribute.valueOf(propertyName);
    } catch (IllegalArgumentException e) {
      throw new IllegalArgumentException("Property not supported (was: " + propertyName + ", expected one of: " + Arrays.toString(EQLConstants.HCAttribute.values()) + ")");
    }
    // Null for any attribute outside the five keys of the map.
    jpaProperty = JPA_PROPERTY_MAP.get(this.propertyName);
  }

  public OrderBy(EQLConstants.HCAttribute property, boolean isDesc) {
    this.propertyName = property;
    this.desc = isDesc;
    this.jpaProperty = JPA_PROPERTY_MAP.get(property);
  }

  public EQLConstants.HCAttribute getPropertyName() {
    return propertyName;
  }

  public String getJPAProperty() {
    return jpaProperty;
  }

  public boolean isDesc() {
    return desc;
  }

  public void desc() {
    this.desc = true;
  }

  public void asc() {
    this.desc = false;
  }

  @Override
  public String toString() {
    return propertyName + " " + desc;
  }
}
