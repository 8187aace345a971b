/*
 * Security annotation with two flags, authentication and identification, plus a float trust value.
 */
package it.unitn.disi.sweng.secbpmn.model;

public interface Authenticity extends SecurityAnnotation {

	boolean isAuthentication();

	void setAuthentication(boolean value);

	boolean isIdentification();

	void setIdentification(boolean value);

	float getTrustValue();

	void setTrustValue(float value);

}
