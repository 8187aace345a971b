package it.unitn.disi.sweb.core.eb.model.instances;

import it.unitn.disi.sweb.core.eb.model.EntityBase;
import it.unitn.disi.sweb.core.kb.model.types.ComplexType;
import it.unitn.disi.sweb.core.kb.model.types.MetadataType;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.Ref;

import java.util.List;

import javax.persistence.Transient;

/**
 * A metadata. Entity for the persistence model.
 * 
 */
@javax.persistence.Entity
@Ref("MetadataType")
public class Metadata<T extends MetadataType> extends ComplexInstance<T> {

  /**
   * These Ref fields are transient and not stored in this table. They remain null until they are
   * set or filled from outside.
   */
  @Ref("time")
  @Transient
  private List<Moment> time;

  @Ref("veracity")
  @Transient
  private Float veracity;

  /**
   * The provenance can be any complex instance, not only an entity.
   */
  @Ref("provenance")
  @Transient
  private ComplexInstance<ComplexType> provenance;

  /**
   * Creates a new instance of {@link Metadata}.
   */
  public Metadata() {
  }

  /**
   * Creates a new instance of {@link Metadata}.
   * 
   * @param type the metadata type
   * @param entityBase the entity base
   */
  public Metadata(T type, EntityBase entityBase) {
    super(type, entityBase);
  }

  /**
   * Returns a list of time instances.
   * 
   * @return the time information
   */
  public List<Moment> getTime() {
    return time;
  }

  /**
   * Sets the veracity for information described by this metadata.
   * 
   * @param veracity the veracity
   */
  public void setVeracity(Float veracity) {
    this.veracity = veracity;
  }

  /**
   * Returns the veracity for information described by this metadata.
   * 
   * @return the veracity
   */
  public Float getVeracity() {
    return veracity;
  }

  /**
   * Sets the provenance of the information.
   * 
   * @param provenance the provenance
   */
  public void setProvenance(ComplexInstance<ComplexType> provenance) {
    this.provenance = provenance;
  }

  /**
   * Returns the provenance of the information.
   * 
   * @return the provenance
   */
  public ComplexInstance<ComplexType> getProvenance() {
    return provenance;
  }

}
