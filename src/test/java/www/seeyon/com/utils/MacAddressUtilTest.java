/*
 * Checks that getMac returns six uppercase hex pairs joined by hyphens, and that checkMac accepts
 * that address lowercased and padded with spaces.
 */
package www.seeyon.com.utils;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MacAddressUtilTest {

	@Test
	public void getMacAndCheckMac() throws Exception {
		// The test machine has an eth0 interface.
		String mac = MacAddressUtil.getMac();
		assertTrue(mac, mac.matches("([0-9A-F]{2}-){5}[0-9A-F]{2}"));
		assertTrue(MacAddressUtil.checkMac(" " + mac.toLowerCase() + " "));
	}
}
