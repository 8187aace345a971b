package it.unitn.disi.sweb.core.common.utils;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ClassUtils {

    /**
     * This cache is shared by all callers. Writes are synchronized, and reads in findField rely on
     * the concurrent map.
     */
    private static final Map<Class<?>, Map<String, Field>> fields = new ConcurrentHashMap<>();

    private ClassUtils() {}

    /**
     * Returns all fields of given class and its super classes.
     * 
     * @param cls
     *            a class
     * @return a map of fields (name => field)
     */
    public static Map<String, Field> findFields(Class<?> cls) {
        // Fields are collected from the class upwards, so a subclass field hides a superclass
        // field with the same name. Static and private fields are included.
        Map<String, Field> map = new HashMap<>();
        do {
            for (Field f : cls.getDeclaredFields()) {
                if (!map.containsKey(f.getName())) {
                    map.put(f.getName(), f);
                }
            }
            // take the parent class
            cls = cls.getSuperclass();
        } while (cls != null);
        return map;
    }

    /**
     * Returns a field of a class.
     * 
     * @param cls
     *            a class
     * @param name
     *            name of the field
     * @return the field of this class, if exists
     */
    public static Field findField(Class<?> cls, String name) {
        // On a cache miss, two threads may both compute the map. The last put wins, and both maps
        // hold the same fields.
        Map<String, Field> map = fields.get(cls);
        if (map == null) {
            map = findFields(cls);
            synchronized (fields) {
                fields.put(cls, map);
            }
        }
        // Returns null when no field with this name exists anywhere in the hierarchy.
        return map.get(name);
    }

}
