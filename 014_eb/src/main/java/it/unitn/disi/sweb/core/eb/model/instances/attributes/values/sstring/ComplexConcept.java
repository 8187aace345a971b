/*
 * Holds an ordered list of semantic terms that together form one concept. The class is
 * serializable, and its term list is included in flexjson output through the annotated getter.
 * Equality and hash code depend only on that list, compared element by element in order.
 */
package it.unitn.disi.sweb.core.eb.model.instances.attributes.values.sstring;

import flexjson.JSON;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ComplexConcept implements Serializable {

  private List<SemanticTerm> semanticTerms = new ArrayList<>(0);

  @JSON
  public List<SemanticTerm> getSemanticTerms() {
    return semanticTerms;
  }

  public void setSemanticTerms(List<SemanticTerm> semanticTerms) {
    this.semanticTerms = semanticTerms;
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((semanticTerms == null) ? 0 : semanticTerms.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Requires an exact class match, so an instance of a subclass is never equal to a plain
    // ComplexConcept.
    if (getClass() != obj.getClass()) {
      return false;
    }
    ComplexConcept other = (ComplexConcept) obj;
    if (semanticTerms == null) {
      if (other.semanticTerms != null) {
        return false;
      }
    } else if (!semanticTerms.equals(other.semanticTerms)) {
      return false;
    }
    return true;
  }
}
