/*
 * Gives Hibernate one data source per tenant by passing each tenant id to the data source factory.
 * When Hibernate asks for any data source without naming a tenant, the athirat tenant's data
 * source is returned.
 */
package it.unitn.disi.sweb.dataimport.athirat.repository;

import javax.sql.DataSource;

import org.hibernate.engine.jdbc.connections.spi.AbstractDataSourceBasedMultiTenantConnectionProviderImpl;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MultiTenantConnectionProvider extends AbstractDataSourceBasedMultiTenantConnectionProviderImpl {

  @Autowired private MultiTenantDataSourceFactory dataSourceFactory;

  @Override
  protected DataSource selectAnyDataSource() {
    return selectDataSource(TenantIdentifierResolver.TENANT_ATHIRAT);
  }

  @Override
  protected DataSource selectDataSource(String tenantIdentifier) {
    return dataSourceFactory.getDataSource(tenantIdentifier);
  }
}
