package it.unitn.disi.sweb.core.common.utils.annotationframework;

import it.unitn.disi.sweb.core.common.model.AbstractEntity;
import it.unitn.disi.sweb.core.common.model.IGenericEntity;

import java.io.Serializable;

/**
 * This interfaces provide methods to work with proxies by accessing the original object.
 *
 * @param <T> the entity class
 * @param <PK> the primary key type
 */
public interface IProxifiableObject<T extends AbstractEntity, PK extends Serializable> extends IGenericEntity<PK> {

	/**
	 * Get original value.
	 *
	 * @return original object
	 */
	public T getOriginal();

	/**
	 * Set the original object. </br>
	 *
	 * @param original the original object
	 */
	public void setOriginal(T original);

}
