/*
 * Tests that invokeStaticMethod calls a public static no-argument method by class and method name
 * and returns its result. An unknown class or method must raise RuntimeException.
 */
package www.seeyon.com.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class ReflectUtilTest {

	@Test
	public void invokesPublicStaticMethod() {
		assertEquals(System.lineSeparator(), ReflectUtil.invokeStaticMethod("java.lang.System", "lineSeparator"));
	}

	@Test
	public void unknownClassOrMethodIsRejected() {
		// An unknown class and an unknown method must both fail with the same fixed message.
		String[][] calls = {{"no.such.Clazz", "run"}, {"java.lang.System", "noSuchMethod"}};
		for (String[] call : calls) {
			RuntimeException e = assertThrows(RuntimeException.class, () -> ReflectUtil.invokeStaticMethod(call[0], call[1]));
			assertEquals("非法反射访问!", e.getMessage());
		}
	}
}
