/*
 * Checks the id layout of the generated R class by reflection. Every nested class except styleable
 * must hold unique ids under package byte 0x7f and a single type byte that no other class uses.
 * Every styleable index constant must pick its attr's id out of a strictly ascending array.
 */
package androidx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void eachTypeHasUniqueIdsUnderATypeByteOfItsOwn() throws Exception {
        Set<Integer> typeBytes = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // styleable holds int[] arrays and index constants rather than ids, so it has no type
            // byte to check.
            if (type == R.styleable.class) {
                continue;
            }
            Set<Integer> ids = new HashSet<>();
            Set<Integer> typeBytesOfClass = new HashSet<>();
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                // Ids read as package byte, type byte, then entry; for 0x7f0b0003 this check sees
                // 0x7f and the type byte below is 0x0b.
                assertEquals(name + " package byte", 0x7f, id >>> 24);
                assertTrue(name + " shares its id", ids.add(id));
                typeBytesOfClass.add((id >> 16) & 0xff);
            }
            assertEquals(type.getSimpleName() + " type bytes", 1, typeBytesOfClass.size());
            // Each class has exactly one type byte here, so addAll returns false only when an
            // earlier class already used it.
            assertTrue(type.getSimpleName() + " type byte is another's", typeBytes.addAll(typeBytesOfClass));
        }
    }

    @Test
    public void styleableIndexesPointAtTheirAttrsInAscendingArrays() throws Exception {
        Map<String, int[]> arrays = new HashMap<>();
        for (Field field : R.styleable.class.getFields()) {
            if (field.getType() == int[].class) {
                int[] ids = (int[]) field.get(null);
                for (int i = 1; i < ids.length; i++) {
                    assertTrue(field.getName() + " is not ascending at " + i, ids[i - 1] < ids[i]);
                }
                arrays.put(field.getName(), ids);
            }
        }
        for (Field field : R.styleable.class.getFields()) {
            if (field.getType() != int.class) {
                continue;
            }
            String array = null;
            for (String name : arrays.keySet()) {
                // The longest matching array name wins, so a constant A_B_c resolves to array A_B
                // rather than A when both exist.
                if (field.getName().startsWith(name + "_") && (array == null || name.length() > array.length())) {
                    array = name;
                }
            }
            assertNotNull(field.getName() + " has no array", array);
            String attr = field.getName().substring(array.length() + 1);
            int id = arrays.get(array)[field.getInt(null)];
            // Framework attrs are checked only by their top two bytes, 0x0101, instead of against
            // an R.attr field.
            if (attr.startsWith("android_")) {
                assertEquals(field.getName() + " framework package", 0x0101, id >>> 16);
            } else {
                // getField throws when R.attr has no field of that name, which also fails the
                // test.
                assertEquals(field.getName(), R.attr.class.getField(attr).getInt(null), id);
            }
        }
    }
}
