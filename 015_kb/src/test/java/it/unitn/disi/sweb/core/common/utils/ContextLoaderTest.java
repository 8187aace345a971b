package it.unitn.disi.sweb.core.common.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import it.unitn.disi.sweb.core.common.config.PropertiesFactory;

import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Path;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Needs the PostgreSQL database of META-INF/sweb-common.properties.
 */
class ContextLoaderTest {

    @Test
    void mainStartsTheContextAndMessagesComeFromTheBundle() {
        ContextLoader.main(new String[0]);
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> ModelUtils.assertNotNull(null, "kb"));
        assertEquals("The kb must not be null", e.getMessage());
    }

    @Test
    void withoutAContextThePropertiesInAJarAreFound(@TempDir Path dir) throws Exception {
        Path jar = dir.resolve("p.jar");
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar.toFile()))) {
            out.putNextEntry(new JarEntry("META-INF/sweb-jar-test.properties"));
            out.write("jar.test.key=found".getBytes());
        }
        ClassLoader old = Thread.currentThread().getContextClassLoader();
        try (URLClassLoader loader = new URLClassLoader(new URL[] { jar.toUri().toURL() }, old)) {
            Thread.currentThread().setContextClassLoader(loader);
            PropertiesFactory properties = new PropertiesFactory();
            properties.init();
            assertEquals("found", properties.getProperty("jar.test.key"));
        } finally {
            Thread.currentThread().setContextClassLoader(old);
        }
    }
}
