/*
 * Loads the same files as PropertiesFactory into a map keyed by file name:
 * META-INF/sweb-*.properties from the classpath, then .properties files from the conf directory.
 * Instead of merging keys, it exposes each file as its own named PropertiesPropertySource in this
 * Spring MutablePropertySources. Classpath resources are loaded last to first and the map is then
 * pushed with addFirst. As a result, conf-only files are searched ahead of all classpath files,
 * and earlier classpath resources ahead of later ones. savePropertiesToConf writes given values
 * into the conf directory.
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
import org.springframework.core.env.MutablePropertySources;
import org.springframework.core.env.PropertiesPropertySource;
import org.springframework.core.io.Resource;

/**
 * Properties that are the first-elements in the properties collection will
 * override default property values.
 *
 */
public class PropertySourceFactory extends MutablePropertySources implements ApplicationContextAware {

    private static Logger log = LoggerFactory.getLogger(PropertySourceFactory.class);
    private String confDir = "conf";
    private ApplicationContext context;
    /**
     * Keyed by file name; the LinkedHashMap order, fixed by first insertion, is the reverse of the
     * final source order.
     */
    private Map<String, Properties> allProperties = new LinkedHashMap<String, Properties>();

    /**
     * Finds all property files in the classpath, and overrides them by those
     * from $basedir/conf directory.
     */
    public void init() {
        // Only the map is reset; sources added by an earlier init stay, though addFirst replaces
        // one of the same name.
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
                Resource[] ress = context.getResources(cpProperties);
                if (ress.length == 0) {
                    log.warn("No property files found on the classpath");
                }
                // Walking backwards means that for a shared file name the first resource returned
                // is put last and kept; for distinct names returned as sweb-a, sweb-b the map
                // order is sweb-b, sweb-a.
                for (int i = ress.length - 1; i >= 0; i--) {
                    loadProperties(ress[i]);
                }
            } else {
                log.warn("Application context is null, using the classpath scan");
                Set<String> propertyNames = ClassPathScanner.scan(pattern);
                for (String name : propertyNames) {
                    loadPropertiesByName(name, rootPath);
                }
            }
        } catch (IOException ex) {
            log.error("Error scanning the classpath properties: " + ex.getMessage(), ex);
        }

        File confDirFile = new File(rootPath);
        log.info("Root path : " + rootPath);
        // A conf file whose name is already in the map takes over that entry and its position; a
        // new name is appended at the end.
        if (confDirFile.exists() && confDirFile.isDirectory() && confDirFile.listFiles() != null) {
            for (File file : confDirFile.listFiles()) {
                if (file.getName().endsWith(".properties")) {
                    loadPropertiesByName(file.getName(), rootPath);
                }
            }
        } else if (null != confDir) {
            log.warn("Cannot find directory with configuration files '" + rootPath + "', using properties from classpath only.");
        }
        // addFirst puts each source at the head, reversing the map order: map order sweb-b,
        // sweb-a, local gives sources local, sweb-a, sweb-b, and local is searched first.
        for (String name : allProperties.keySet()) {
            addFirst(new PropertiesPropertySource(name, allProperties.get(name)));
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
            // A conf file of this name wins over META-INF/name, which is read through the context
            // class loader; when neither exists an empty Properties is still stored.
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
            log.error("Error loading property file '" + name + "': " + e.getMessage(), e);
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                log.error("Error closing stream'" + name + "': " + e.getMessage(), e);
            }
        }
        // Stored even after a read error, possibly partly filled, replacing an earlier entry of
        // the same name while keeping its map position.
        allProperties.put(name, p);
        return p;
    }

    private Properties loadProperties(Resource res) {
        Properties p = new Properties();
        try {
            log.info("Loading a property from the classpath: " + res.getFilename() + "");
            p.load(res.getInputStream());
        } catch (IOException e) {
            log.error("Error loading property file '" + res.getFilename() + "'", e);
        }
        // Keyed by bare file name, so resources from different jars with the same name share one
        // entry.
        allProperties.put(res.getFilename(), p);
        return p;
    }

    public void savePropertiesToConf(Map<String, String> props, String fileName) throws IOException {
        // init runs before the write, so the new file is not among the sources until init is
        // called again.
        init();
        String baseDir = System.getProperty("basedir");
        String rootPath;
        if (baseDir != null) {
            rootPath = new File(baseDir).getAbsolutePath() + File.separator + confDir + File.separator;
        } else {
            rootPath = new File(".").getAbsolutePath() + File.separator + confDir + File.separator;
        }

        File confDirFile = new File(rootPath);
        // A missing directory is created; a file of that name not there yet is written in it. An
        // existing one is rewritten only when it is a ".properties" file.
        if (!confDirFile.exists() || !new File(confDirFile, fileName).exists()) {
            // mkdir creates only the last folder, so the parent directory must already exist.
            if (!confDirFile.exists() && !confDirFile.mkdir()) {
                throw new IOException("Failed to create a directory " + confDirFile);
            }
            File f = new File(confDirFile, fileName);
            Properties p = new Properties();
            // The file is written with only these entries, dropping whatever it held; a null key
            // or value makes setProperty throw NullPointerException.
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
            for (File file : confDirFile.listFiles()) {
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
