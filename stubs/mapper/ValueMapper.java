// Stand-in for the realtime-database client's value mapper (the renamed firebase-database, not served here).
package mapper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

/**
 * Fills a plain object from a stored value by reflection: each key of a Map is written to the
 * field of the same name.
 */
public class ValueMapper {

    /**
     * A null value gives null and a value already of the wanted type is returned as it is. A Map
     * needs a no-argument constructor; keys with no matching field are skipped. A value that does
     * not fit its field throws IllegalArgumentException.
     */
    public static <T> T convert(Object value, Class<T> type) {
        if (value == null) {
            return null;
        }
        if (type.isInstance(value)) {
            return type.cast(value);
        }
        if (!(value instanceof Map)) {
            throw new IllegalArgumentException("Can't convert " + value.getClass().getName() + " to " + type.getName());
        }
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T result = constructor.newInstance();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Field field = findField(type, String.valueOf(entry.getKey()));
                if (field != null) {
                    field.setAccessible(true);
                    field.set(result, fieldValue(entry.getValue(), field.getType(), field.getName()));
                }
            }
            return result;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Can't create " + type.getName(), e);
        }
    }

    private static Field findField(Class<?> type, String name) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getName().equals(name) && !Modifier.isStatic(field.getModifiers())) {
                    return field;
                }
            }
        }
        return null;
    }

    // Numbers are widened or narrowed to the field's number type; other values must fit as they are.
    private static Object fieldValue(Object value, Class<?> fieldType, String name) {
        if (value == null) {
            if (fieldType.isPrimitive()) {
                throw new IllegalArgumentException("Null for primitive field " + name);
            }
            return null;
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            if (fieldType == int.class || fieldType == Integer.class) return number.intValue();
            if (fieldType == long.class || fieldType == Long.class) return number.longValue();
            if (fieldType == double.class || fieldType == Double.class) return number.doubleValue();
            if (fieldType == float.class || fieldType == Float.class) return number.floatValue();
        }
        if (fieldType == boolean.class && value instanceof Boolean) {
            return value;
        }
        if (fieldType.isInstance(value)) {
            return value;
        }
        if (value instanceof Map && !fieldType.isPrimitive()) {
            return convert(value, fieldType);
        }
        throw new IllegalArgumentException("Can't put " + value.getClass().getName() + " into field " + name);
    }
}
