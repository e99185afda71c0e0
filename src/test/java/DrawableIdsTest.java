/*
 * Uses reflection to check the three drawable ID classes named in classes(). The parameterized
 * test runs once per class: it walks the fields in name order and requires each to be a public
 * static final int whose top 16 bits are 0x7f08, unique within the class and strictly rising with
 * the name. The second test pools all three classes, so a name repeated across classes must keep
 * one value and a value may never stand for two names.
 */
import static org.junit.jupiter.api.Assertions.assertAll;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

/** Checks the rules that the comments of the three ID classes state, within each and across them. */
class DrawableIdsTest {

	static Class<?>[] classes() {
		return new Class<?>[] {d.r.drawable.class, f.f.a.d.DrawableIds.class, f.g.a.DrawableIds.class};
	}

	/**
	 * getDeclaredFields returns fields in no guaranteed order, so they are sorted by name; the
	 * rising-value check depends on this order.
	 */
	private static List<Field> sortedFields(Class<?> type) {
		List<Field> fields = new ArrayList<>(List.of(type.getDeclaredFields()));
		fields.sort(Comparator.comparing(Field::getName));
		return fields;
	}

	@ParameterizedTest
	@MethodSource("classes")
	void eachClassHasPrefixedUniqueIdsRisingInNameOrder(Class<?> type) throws IllegalAccessException {
		Map<Integer, String> names = new HashMap<>();
		String previous = null;
		int previousValue = 0;
		for (Field field : sortedFields(type)) {
			String name = field.getName();
			int mods = field.getModifiers();
			assertAll(name,
				() -> assertTrue(Modifier.isPublic(mods) && Modifier.isStatic(mods) && Modifier.isFinal(mods),
					"not public static final"),
				() -> assertEquals(int.class, field.getType(), "not an int"));
			// assertAll runs first, so a non-static or non-int field fails under its own name
			// before getInt(null) is reached.
			int value = field.getInt(null);
			// The unsigned shift keeps the sign bit from spreading, so 0x7f080003 >>> 16 gives
			// 0x7f08.
			assertEquals(0x7f08, value >>> 16, name + " = " + Integer.toHexString(value) + " lacks the 0x7f08 prefix");
			// put returns the name that already held this value, or null when the value is new.
			String other = names.put(value, name);
			assertTrue(other == null, name + " shares " + Integer.toHexString(value) + " with " + other);
			// The first field has no predecessor, so the initial previousValue of 0 is never
			// compared.
			if (previous != null) {
				assertTrue(value > previousValue, name + " does not rise above " + previous);
			}
			previous = name;
			previousValue = value;
		}
	}

	@Test
	void sharedNamesKeepOneNumberAndNumbersOneName() throws IllegalAccessException {
		Map<String, Integer> byName = new HashMap<>();
		Map<Integer, String> byValue = new HashMap<>();
		for (Class<?> type : classes()) {
			for (Field field : type.getDeclaredFields()) {
				String name = field.getName();
				int value = field.getInt(null);
				// The first class to use a name fixes its value; any later class with the same
				// name must match it.
				Integer seen = byName.putIfAbsent(name, value);
				if (seen != null) {
					assertEquals(seen, value, name + " in " + type.getName() + " differs from another class");
				}
				// The same value seen again under the same name, as a shared drawable, passes;
				// only a different name fails.
				String other = byValue.putIfAbsent(value, name);
				if (other != null) {
					assertEquals(other, name, Integer.toHexString(value) + " in " + type.getName() + " names two drawables");
				}
			}
		}
	}
}
