package it.unitn.disi.sweb.dataimport.athirat.repository;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Service;

/**
 * Resolves tenant names to data source beans, so adding a tenant only needs a bean named after it
 * with the DataSource suffix.
 */
@Service
public class MultiTenantDataSourceFactory {

  private static final Logger LOGGER = LoggerFactory.getLogger(MultiTenantDataSourceFactory.class);
  private static final String DATA_SOURCE_SUFFIX = "DataSource";

  @Autowired private ApplicationContext applicationContext;

  /**
   * Concurrent map because Hibernate may ask for data sources from several threads at once.
   */
  private Map<String, DataSource> dataSourceMap = new ConcurrentHashMap<String, DataSource>();

  /**
   * Gets the particular data source for the indicated tenant.
   *
   * <p>The data source is looked up in the application context as the bean named after the tenant
   * followed by <em>DataSource</em>, and cached afterwards.
   *
   * @param tenant The tenant for which to obtain the data source
   * @return The data source.
   * @throws IllegalArgumentException If no matching data source is found.
   */
  public DataSource getDataSource(String tenant) {
    // Check-then-put is not atomic, so two threads can both look up the bean; both get the same
    // context bean, so the duplicate lookup is harmless.
    DataSource dataSource = dataSourceMap.get(tenant);
    if (dataSource == null) {
      // A failed lookup throws before the put, so unknown tenants are never cached and are retried
      // on every call.
      dataSourceMap.put(tenant, (dataSource = getDataSourceFromContext(tenant)));
    }
    return dataSource;
  }

  private DataSource getDataSourceFromContext(String tenant) {
    if (LOGGER.isDebugEnabled()) {
      LOGGER.debug("Loading data source from context (tenant: " + tenant + ")...");
    }
    try {
      return applicationContext.getBean(getDataSourceName(tenant), DataSource.class);
    } catch (NoSuchBeanDefinitionException e) {
      throw new IllegalArgumentException(
          "Could not find a data source for the " + tenant + " tenant", e);
    }
  }

  private String getDataSourceName(String tenant) {
    // For example, tenant "ukc" maps to the bean "ukcDataSource".
    StringBuilder name = new StringBuilder(tenant).append(DATA_SOURCE_SUFFIX);
    return name.toString();
  }
}
