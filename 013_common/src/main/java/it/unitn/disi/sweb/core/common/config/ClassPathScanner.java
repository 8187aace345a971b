package it.unitn.disi.sweb.core.common.config;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The system and the context class loader add their URLs to the scan only when they are
 * URLClassLoader instances; other class loaders are skipped.
 */
public abstract class ClassPathScanner {

    /**
     * Scans the directories and jars of the classpath for resources whose
     * names match the given pattern.
     *
     * @param pattern regular expression the resource names must match
     * @return the names of the matching resources
     * @throws java.io.IOException if a jar cannot be read
     */
    public static Set<String> scan(String pattern) throws IOException {
        Set<URL> classpath = new HashSet<URL>();
        ClassLoader sysClassLoader = ClassLoader.getSystemClassLoader();
        if (sysClassLoader instanceof URLClassLoader) {
            classpath.addAll(Arrays.asList(((URLClassLoader) sysClassLoader).getURLs()));
        }

        sysClassLoader = Thread.currentThread().getContextClassLoader();
        if (sysClassLoader instanceof URLClassLoader) {
            classpath.addAll(Arrays.asList(((URLClassLoader) sysClassLoader).getURLs()));
        }

        Logger log = LoggerFactory.getLogger(ClassPathScanner.class);
        Set<String> propertyNames = new HashSet<String>();
        for (URL url : classpath) {
            log.debug("Scanning " + url.toString());
            String path = url.getPath();
            // Only "%20" is decoded; other percent escapes in the URL path stay encoded, so such a
            // file is not found and is skipped.
            path = path.replace("%20", " ");
            File file = new File(path);
            if (!file.exists()) {
                continue;
            }
            Set<String> names = null;
            // Directories are listed one level deep and jars only by their ".jar" suffix; other
            // existing files add no names.
            if (file.isDirectory()) {
                names = scanDir(file, pattern);
            } else {
                //jar
                if (file.getName().toLowerCase().endsWith(".jar")) {
                    names = scanJar(file, pattern);
                }
            }
            if (names != null) {
                log.debug("Found " + names.size() + " resources in " + url);
                propertyNames.addAll(names);
            }
        }
        return propertyNames;
    }

    private static Set<String> scanDir(File file, String pattern) {
        // listFiles returns null if the directory cannot be read, and the loop then throws
        // NullPointerException.
        File[] files = file.listFiles();
        Set<String> names = new HashSet<String>();
        for (File f : files) {
            // The regex is matched against the bare file name, so "^sweb-.*\\.properties" finds
            // top-level files in a directory.
            if (f.getName().matches(pattern)) {
                names.add(f.getName());
            }
        }
        return names;
    }

    private static Set<String> scanJar(File file, String pattern) throws IOException {
        Set<String> names = new HashSet<String>();
        JarFile jF = new JarFile(file);
        try {
            Enumeration<JarEntry> entries = jF.entries();
            while (entries.hasMoreElements()) {
                JarEntry entry = entries.nextElement();
                // Entries under META-INF are matched and named without that folder, as for the
                // file names of a directory: "META-INF/sweb-a.properties" gives "sweb-a.properties".
                String name = entry.getName().replaceFirst("^META-INF/", "");
                if (name.matches(pattern)) {
                    names.add(name);
                }
            }
        } finally {
            jF.close();
        }
        return names;
    }
}
