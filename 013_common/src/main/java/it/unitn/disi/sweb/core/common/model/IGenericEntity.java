/*
 * Minimal entity contract: read and write a serializable primary key.
 */
package it.unitn.disi.sweb.core.common.model;

import java.io.Serializable;

public interface IGenericEntity<PK extends Serializable> {

    PK getId();

    void setId(PK id);

}
