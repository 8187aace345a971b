/*
 * Keeps the current tenant per thread and reports it to Hibernate, falling back to the athirat
 * tenant when the calling thread has set none. The tenant is set before opening sessions and
 * cleared afterwards, because a ThreadLocal value otherwise stays on a reused thread.
 */
package it.unitn.disi.sweb.dataimport.athirat.repository;

import org.hibernate.context.spi.CurrentTenantIdentifierResolver;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class TenantIdentifierResolver implements CurrentTenantIdentifierResolver {

  public static final String TENANT_UKC = "ukc";
  public static final String TENANT_ATHIRAT = "athirat";

  private static final Logger LOGGER = LoggerFactory.getLogger(TenantIdentifierResolver.class);
  /**
   * Holds one value per thread, which is set, read and removed only through the static methods
   * below.
   */
  private static final ThreadLocal<String> TENANT_CONTEXT = new ThreadLocal<>();

  /** {@inheritDoc} */
  @Override
  public String resolveCurrentTenantIdentifier() {
    return getCurrentTenant(TENANT_ATHIRAT);
  }

  /** {@inheritDoc} */
  @Override
  public boolean validateExistingCurrentSessions() {
    // Returning false tells Hibernate not to check that open sessions match the current tenant
    // identifier.
    return false;
  }

  public static String getCurrentTenant() {
    // Unlike the overload below, this returns null when no tenant is set.
    return TENANT_CONTEXT.get();
  }

  public static String getCurrentTenant(String defaultTenant) {
    String tenant = TENANT_CONTEXT.get();
    if (tenant == null) {
      if (LOGGER.isDebugEnabled()) {
        LOGGER.debug("No tenant was set, using default: " + defaultTenant);
      }
      tenant = defaultTenant;
    }

    return tenant;
  }

  public static void setCurrentTenant(String tenant) {
    TENANT_CONTEXT.set(tenant);
  }

  public static void clearCurrentTenant() {
    TENANT_CONTEXT.remove();
  }
}
