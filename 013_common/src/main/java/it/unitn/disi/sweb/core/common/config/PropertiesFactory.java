/*
 * Builds one flat set of properties. It loads every sweb-*.properties file found under META-INF on
 * the classpath, then every .properties file in the conf directory, and keeps each file's contents
 * in a map keyed by file name. A conf file with a classpath file's name replaces that file whole.
 * The merged keys are then copied into this object in map order, so a later file wins a shared
 * key. setApplicationContext and setConfDir take effect only if called before init; without a
 * context, ClassPathScanner supplies the names.
 */
package it.unitn.disi.sweb.core.common.config;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.core.io.Resource;

/**
 * Loads external properties and properties from the classpath. Overrides the
 * properties from the classpath with the properties from {@code conf.dir}
 * directory. Allows to save changes into a properties file in {@code conf.dir}
 * directory.
 *
 */
public class PropertiesFactory extends Properties implements ApplicationContextAware {

    private static Logger log = LoggerFactory.getLogger(PropertiesFactory.class);
    private String confDir = "conf";
    private ApplicationContext context;
    /**
     * Contents of each loaded file, keyed by bare file name. Putting a name again replaces its
     * value but keeps its first place in the LinkedHashMap order, and that order decides which
     * file wins a key.
     */
    private Map<String, Properties> allProperties = new LinkedHashMap<String, Properties>();

    /**
     * Finds all property files in the classpath, and overrides them by those
     * from $basedir/conf directory.
     */
    public void init() {
        // Only the per-file map is reset; keys copied into this object by an earlier init stay
        // unless a file sets them again.
        allProperties.clear();
        String baseDir = System.getProperty("basedir");
        String rootPath;
        if (baseDir != null) {
            // With basedir /app and confDir "conf", rootPath is "/app/conf/", so a file name can
            // be appended directly.
            rootPath = new File(baseDir).getAbsolutePath() + File.separator + confDir + File.separator;
        } else {
            rootPath = new File(".").getAbsolutePath() + File.separator + confDir + File.separator;
        }

        log.debug("Configuring the properties");

        String cpProperties = "classpath*:/META-INF/sweb-*.properties";
        String pattern = "^sweb-.*\\.properties";
        try {
            if (context != null) {
                // The classpath*: prefix collects matching files from every jar and directory; two
                // resources with the same file name share one map key, so the later one returned
                // replaces the earlier.
                Resource[] ress = context.getResources(cpProperties);
                if (ress.length == 0) {
                    log.warn("No property files found on the classpath");
                }
                for (Resource res : ress) {
                    loadProperties(res);
                }
            } else {
                log.warn("Application context is null, using the classpath scan");
                Set<String> propertyNames = ClassPathScanner.scan(pattern);
                for (String name : propertyNames) {
                    // The conf directory is checked first even here; the classpath fallback only
                    // reads "META-INF/" + name.
                    loadPropertiesByName(name, rootPath);
                }
            }
        } catch (IOException ex) {
            log.error("Error scanning the classpath properties: " + ex.getMessage());
        }

        File confDirFile = new File(rootPath);
        log.info("Root path : " + rootPath);
        // Conf files load after the classpath ones: a name already in the map, such as
        // sweb-a.properties, has its contents replaced, while a new name is appended and so beats
        // every classpath file on shared keys.
        if (confDirFile.exists() && confDirFile.isDirectory() && confDirFile.listFiles() != null) {
            for (File file : confDirFile.listFiles()) {
                if (file.getName().endsWith(".properties")) {
                    loadPropertiesByName(file.getName(), rootPath);
                }
            }
        } else if (null != confDir) {
            log.warn("Cannot find directory with configuration files '" + rootPath + "', using properties from classpath only.");
        }
        // Classpath sweb-a.properties with x=1 and conf/local.properties with x=2 give map order
        // sweb-a, local, so x ends as 2.
        for (Properties p : allProperties.values()) {
            for (String key : p.stringPropertyNames()) {
                setProperty(key, p.getProperty(key));
            }
        }
    }

    public void setConfDir(String confDir) {
        this.confDir = confDir;
    }

    private Properties loadPropertiesByName(String name, String rootPath) {
        File file = new File(rootPath + name);
        Properties p = new Properties();
        InputStream is = null;
        try {
            // The conf directory copy takes precedence; META-INF/name is read through the context
            // class loader only when it is absent.
            if (file.exists()) {
                log.info("Loading property file " + file.getAbsolutePath() + "'");
                is = new FileInputStream(file);
                p.load(is);
            } else {
                log.info("Loading property file 'classpath:" + name + "'");
                is = Thread.currentThread().getContextClassLoader().getResourceAsStream("META-INF/" + name);
                if (null != is) {
                    p.load(is);
                }
            }
        } catch (IOException e) {
            log.error("Error load property file '" + name + "': " + e.getMessage());
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                log.error("Error closing stream'" + name + "': " + e.getMessage());
            }
        }
        // Stored even after a read error, possibly partly filled; a name found nowhere still
        // stores an empty Properties.
        allProperties.put(name, p);
        return p;
    }

    private Properties loadProperties(Resource res) {
        Properties p = new Properties();
        try {
            log.info("Loading a property from the classpath: " + res.getFilename() + "");
            p.load(res.getInputStream());
        } catch (IOException e) {
            log.error("Error load property file '" + res.getFilename() + "'");
        }
        allProperties.put(res.getFilename(), p);
        return p;
    }

    public void savePropertiesToConf(Map<String, String> props, String fileName) throws IOException {
        // init reloads the files before the write, so the values saved here reach this object only
        // at the next init.
        init();
        String baseDir = System.getProperty("basedir");
        String rootPath;
        if (baseDir != null) {
            rootPath = new File(baseDir).getAbsolutePath() + File.separator + confDir + File.separator;
        } else {
            rootPath = new File(".").getAbsolutePath() + File.separator + confDir + File.separator;
        }

        File confDirFile = new File(rootPath);
        // A file of that name not there yet is written as in a new directory.
        if (!confDirFile.exists() || !new File(confDirFile, fileName).exists()) {
            // mkdir creates only the last folder, so the parent of the conf directory must already
            // exist.
            if (!confDirFile.exists() && !confDirFile.mkdir()) {
                throw new IOException("Failed to create a directory " + confDirFile);
            }
            File f = new File(confDirFile, fileName);
            Properties p = new Properties();
            // Only the given entries are written, so the file holds nothing else afterwards; a
            // null key or value makes setProperty throw NullPointerException.
            for (Map.Entry<String, String> entry : props.entrySet()) {
                p.setProperty(entry.getKey(), entry.getValue());
            }
            FileOutputStream out = new FileOutputStream(f);
            try {
                p.store(out, "Overriding the properties (changed) of classpath into this file");
            } finally {
                out.close();
            }
        } else {
            // A file already named fileName is rewritten only when it has a ".properties" suffix.
            for (File file : confDirFile.listFiles()) {
                // A same-named file without the suffix is left unchanged and no error is reported.
                if (file.getName().equals(fileName) && file.getName().endsWith(".properties")) {
                    Properties p = new Properties();
                    for (Map.Entry<String, String> entry : props.entrySet()) {
                        p.setProperty(entry.getKey(), entry.getValue());
                    }
                    FileOutputStream out = new FileOutputStream(file);
                    try {
                        p.store(out, "Overriding the properties (changed) of classpath into this file");
                    } finally {
                        out.close();
                    }
                }
            }
        }
    }

    public void setApplicationContext(ApplicationContext applicationContext) {
        this.context = applicationContext;
    }
}
