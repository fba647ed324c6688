/*
 * Reads an object's public instance fields, then its public no-argument getters, reflectively into
 * a map sorted by name.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.TreeMap;

// Turns a plain object into a map of its properties: public fields and public getters, by name.
public final class ObjectMapper {
    public static Map convert(Object object, MapperContext context) {
        // A getter whose property matches a field name overwrites that field's value, because
        // methods are read second.
        Map<String, Object> properties = new TreeMap<>();
        try {
            for (Field field : object.getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    properties.put(field.getName(), field.get(object));
                }
            }
            for (Method method : object.getClass().getMethods()) {
                String name = method.getName();
                // get is checked before is. For example, isActive gives prefix 2 and property
                // active, and getURL gives uRL.
                int prefix = name.startsWith("get") ? 3 : name.startsWith("is") ? 2 : 0;
                // The length check skips a bare get or is. The declaring-class check leaves out
                // Object's getClass.
                if (prefix > 0 && name.length() > prefix && method.getParameterCount() == 0
                        && !Modifier.isStatic(method.getModifiers()) && method.getDeclaringClass() != Object.class) {
                    properties.put(Character.toLowerCase(name.charAt(prefix)) + name.substring(prefix + 1), method.invoke(object));
                }
            }
        } catch (ReflectiveOperationException e) {
            // Any reflective failure, including a getter that throws, is rethrown naming the
            // class.
            throw new IllegalArgumentException("Could not read the properties of " + object.getClass().getName(), e);
        }
        return properties;
    }
}
