/*
 * Declares no members, so scoping comes entirely from the inherited declarative provider.
 */
package valdador.scoping;

import org.eclipse.xtext.scoping.impl.AbstractDeclarativeScopeProvider;

public class PrepostionalformulaScopeProvider extends AbstractDeclarativeScopeProvider {
}
