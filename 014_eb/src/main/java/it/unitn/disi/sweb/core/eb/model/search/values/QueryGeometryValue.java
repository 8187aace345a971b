package it.unitn.disi.sweb.core.eb.model.search.values;

import com.vividsolutions.jts.geom.Geometry;

import it.unitn.disi.sweb.core.kb.model.types.attributes.DataType;

/**
 * The Class QueryGeometryValue.
 */
public class QueryGeometryValue extends QueryValue<Geometry> {

    /**
     * Instantiates a new query geometry value.
     * 
     * @param value the value
     */
    public QueryGeometryValue(Geometry value) {
        // This subclass fixes the GEOMETRY tag; the caller supplies only the JTS Geometry.
        super(DataType.GEOMETRY, value);
    }

}
