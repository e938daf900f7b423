/*
 * Lists the machine's network interfaces whose names begin with "eth" or "net" and that have a
 * six-byte hardware address, writing each address as uppercase hex pairs joined by hyphens. getMac
 * returns the first entry's address, and checkMac searches every entry for a given address. Both
 * rebuild the list from the live interfaces on each call.
 */
package www.seeyon.com.utils;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;

public class MacAddressUtil {

	public static void main(String[] args) throws SocketException {
		System.out.println(getMac());
	}
	
	public static ArrayList<String[]> getMacs() throws SocketException{
		ArrayList<String[]> arrayList = new ArrayList<String[]>();
		Enumeration<NetworkInterface> enumeration = NetworkInterface.getNetworkInterfaces(); 
		while(enumeration.hasMoreElements()){
			NetworkInterface element = enumeration.nextElement(); 
			// Names shorter than three characters are skipped first, because substring(0, 3) would
			// throw on them.
			if(element.getName().length() >= 3 
					&& (element.getName().substring(0, 3).equals("eth") || element.getName().substring(0, 3).equals("net"))){
				byte[] addr = element.getHardwareAddress();
				if(addr != null && addr.length == 6){
					String mac = formatMac(addr);
					// Each entry is {formatted address, interface name, display name}; getMac and
					// checkMac read only index 0.
					arrayList.add(new String[]{mac,element.getName(),element.getDisplayName()}); 
				}
			}
		}
		return arrayList;
	}

	public static String getMac() throws SocketException {
		
		ArrayList<String[]> arrayList = getMacs();
		if(arrayList != null && arrayList.size() > 0){
			return arrayList.get(0)[0];
		}else{
			return null;
		}
	}

	
	public static boolean checkMac(String mac) throws SocketException {
		String thisMac = mac.trim();
		ArrayList<String[]> arrayList = getMacs();
		if(arrayList != null && arrayList.size() > 0){
			for(int iCount = 0;iCount<arrayList.size();iCount++){
				String localMac = arrayList.get(iCount)[0];
				System.out.println(thisMac+"::"+localMac);
				if(thisMac.equalsIgnoreCase(localMac)){
					return true;
				}
			}
		}
		return false;
	}

	
	private static String formatMac(byte[] mac) {
		if (mac.length != 6) {
			System.out.println("地址错误");
			return null;
		}
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < mac.length; i++) {
			// The byte is sign-extended to an int, but masking keeps only its two nibbles. For
			// example, 0xAB gives "a" then "b", which toUpperCase turns into "AB"; the hyphen left
			// after the last pair is deleted below.
			buffer
					.append(Integer.toHexString((mac[i] & 0xF0) >> 4));
			buffer.append(Integer.toHexString(mac[i] & 0xF));
			buffer.append("-");
		}
		buffer.delete(buffer.length() - 1, buffer.length());
		return buffer.toString().toUpperCase();
	}
}
