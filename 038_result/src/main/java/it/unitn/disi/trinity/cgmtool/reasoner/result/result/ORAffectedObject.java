/*
 * Pairs a model element with a view id, the result type assigned to it and a marker. Two instances
 * are equal when they hold the same element instance and equal view ids, and hashCode sums the two
 * hashes to match. Without a supplied marker, an inner Marker derives its color property from the
 * current result type.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.result.result;

import it.unitn.disi.trinity.cgmtool.model.CGMElement;
import it.unitn.disi.trinity.cgmtool.model.IMarker;

import java.util.HashMap;
import java.util.Map;

public class ORAffectedObject {


	private CGMElement object;
	private String viewID;
	private ORResultType resultType = ORResultType.ERROR;
	private IMarker marker;

	public ORAffectedObject(CGMElement object, String viewID) {
		this(object, viewID, null);
	}

	public ORAffectedObject(CGMElement object, String viewID, IMarker marker) {
		this.object = object;
		this.viewID = viewID;
		this.marker = marker==null? new Marker():marker;
	}

	public CGMElement getElement() {
		return object;
	}

	public String getViewID() {
		return viewID;
	}

	public boolean equals(Object obj) {
		if (!(obj instanceof ORAffectedObject))
			return false;
		// The element is compared by identity and the view id by equals; a null viewID throws
		// NullPointerException.
		if (((ORAffectedObject) obj).object == object
				&& ((ORAffectedObject) obj).viewID.equals(viewID))
			return true;
		return false;
	}

	public int hashCode() {
		return object.hashCode() + viewID.hashCode();
	}

	public IMarker getMarker(ORAffectedObject ao) {
		return this.marker;
	}

	void setResultType(ORResultType resultType) {
		this.resultType = resultType;
	}

	class Marker implements IMarker{
		Map<String, String> res = new HashMap<String, String>();

		public Marker(){
		}
		@Override
		public Map<String, String> getProperties() {
			// The same map instance is cleared and refilled on every call, so maps returned
			// earlier change too; FATAL takes the default branch.
			res.clear();
			switch(resultType){
			case OK: res.put("color", "0,255,00"); break;
			case WARNING: res.put("color", "255,127,00"); break;
			case ERROR: res.put("color", "255,0,00"); break;
			case INFO: res.put("color", "0,255,255"); break;
			default: res.put("color", "0,255,255"); break;
			}
			return res;
		}

	}
}
