/*
 * Activity that refers to one Process through a processRef getter and setter.
 */
package it.unitn.disi.sweng.secbpmn.model;

public interface CallActivity extends Activity {

	Process getProcessRef();

	void setProcessRef(Process value);

}
