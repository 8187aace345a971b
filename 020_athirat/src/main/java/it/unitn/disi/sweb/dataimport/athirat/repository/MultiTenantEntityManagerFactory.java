/*
 * Entity manager factory bean that lets Spring configuration inject the multi-tenancy connection
 * provider and the tenant resolver. Each setter stores its object in the JPA property map under
 * the Hibernate property key that Hibernate reads, so both setters have to run before the native
 * factory is created.
 */
package it.unitn.disi.sweb.dataimport.athirat.repository;

import javax.persistence.EntityManagerFactory;
import javax.persistence.PersistenceException;

import org.hibernate.context.spi.CurrentTenantIdentifierResolver;
import org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean;

public class MultiTenantEntityManagerFactory extends LocalContainerEntityManagerFactoryBean {

  public void setMultiTenantConnectionProvider(
      MultiTenantConnectionProvider multiTenantConnectionProvider) {
    getJpaPropertyMap()
        .put(
            "hibernate.multi_tenant_connection_provider",
            multiTenantConnectionProvider);
  }

  public void setTenantIdentifierResolver(CurrentTenantIdentifierResolver resolver) {
    getJpaPropertyMap().put("hibernate.tenant_identifier_resolver", resolver);
  }

  @Override
  protected EntityManagerFactory createNativeEntityManagerFactory() throws PersistenceException {
    // Delegates unchanged to the parent, which reads the JPA property map filled by the setters
    // above.
    return super.createNativeEntityManagerFactory();
  }
}
