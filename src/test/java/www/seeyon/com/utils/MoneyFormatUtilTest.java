/*
 * Tests rounding to two decimals and text output with or without digit grouping. The China default
 * locale is set before each test and the old one restored after, so separators in the expected
 * strings hold.
 */
package www.seeyon.com.utils;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class MoneyFormatUtilTest {

	private Locale locale;

	@Before
	public void setLocale() {
		locale = Locale.getDefault();
		Locale.setDefault(Locale.CHINA);
	}

	@After
	public void restoreLocale() {
		Locale.setDefault(locale);
	}

	@Test
	public void formatRoundsToTwoDecimals() {
		// The tolerance of 0 demands exact equality: 1234.567 must come back as 1234.57.
		assertEquals(1234.57, MoneyFormatUtil.format(1234.567), 0);
		assertEquals(-1234.57, MoneyFormatUtil.format(-1234.567), 0);
		assertEquals(0, MoneyFormatUtil.format(0.0), 0);
		assertEquals(0, MoneyFormatUtil.format(-0.0), 0);
		// The float overload rounds too: 2.499f gives 2.5f.
		assertEquals(2.5f, MoneyFormatUtil.format(2.499f), 0);
	}

	@Test
	public void formatAsText() {
		assertEquals("1,234,567.89", MoneyFormatUtil.format(1234567.891, true));
		assertEquals("1234567.89", MoneyFormatUtil.format(1234567.891, false));
		assertEquals("-1,234.50", MoneyFormatUtil.format(-1234.5, true));
		assertEquals("0.00", MoneyFormatUtil.format(0.0, true));
		assertEquals("2.50", MoneyFormatUtil.format(2.5f, true));
	}
}
