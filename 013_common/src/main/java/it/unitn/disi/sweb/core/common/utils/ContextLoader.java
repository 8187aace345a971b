package it.unitn.disi.sweb.core.common.utils;

import it.unitn.disi.sweb.core.common.repository.hibernate.GenericDao;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * 
 * Loads application context. Used in order to abstract where we loading the
 * application context from (web app, standalone, test etc).
 *
 */
public class ContextLoader implements ApplicationContextAware {

    /**
     * Application context.
     */
    private ApplicationContext context;

    public ContextLoader() {
        // The wildcard loads every matching context file on the classpath, across all jars, into
        // one context.
        context = new ClassPathXmlApplicationContext("classpath*:/META-INF/sweb-*-context.xml");
        ((ClassPathXmlApplicationContext) context).registerShutdownHook();
    }

    /**
     * Loads single application context.
     * 
     * @param contextPath
     *            Path to application context xml file(s).
     */
    public ContextLoader(String contextPath) {
        // The shutdown hook closes the context when the JVM exits, even if closeContext is never
        // called.
        context = new ClassPathXmlApplicationContext(contextPath);
        ((ClassPathXmlApplicationContext) context).registerShutdownHook();
    }

    /**
     * Returns application component with type equal to argument.
     * 
     * @param cls
     *            Class of component
     * @return component
     */
    public <T> T getComponent(Class<T> cls) {
        // Throws if no bean, or more than one bean, matches the type.
        return getApplicationContext().getBean(cls);
    }

    /**
     * Loads the default context and looks up the {@link GenericDao} bean.
     * 
     * @param args
     *            unused
     */
    public static void main(String[] args) {
        ContextLoader cl = new ContextLoader();
        // Only forces the context to start, which acts as a smoke test of the default
        // configuration.
        cl.getApplicationContext().getBean("GenericDao", GenericDao.class);
    }

    public ApplicationContext getApplicationContext() {
        return context;
    }

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) {
        // Replaces a context built by a constructor. That earlier context is not closed here.
        context = applicationContext;
    }

    public void closeContext() {
        // Only configurable contexts can be closed. With any other context this does nothing.
        if (context instanceof ConfigurableApplicationContext) {
            ((ConfigurableApplicationContext) context).close();
        }
    }

}
