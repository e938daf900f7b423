/*
 * Reads request parameters as strings, numbers or arrays with defaults, and lists request
 * attributes, parameters or session attributes as "name:value;" text. The typed getters all go
 * through getString. For a missing parameter it returns the default or, when forceExist is set,
 * prints a message naming the request URL and throws a RuntimeException. The short overloads pass
 * forceExist false and defaults of 0, null or empty text.
 */
package www.seeyon.com.utils;

import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class ReqUtil {
	
	public static long getLong(HttpServletRequest req, String name, long defVal, boolean forceExist) {
		long rv = defVal;
		// The default goes in as text, so a missing parameter parses back to defVal. A present
		// value that fails to parse, such as "abc", or "12.5" for getInt, also falls back to
		// defVal because the NumberFormatException is swallowed.
		String str = getString(req, name, String.valueOf(defVal), forceExist);
		try {
			rv = Long.parseLong(str);
		} catch (NumberFormatException nfe) {
		}
		return rv;
	}
	
	
	public static String getString(HttpServletRequest req, String paramName, String def, boolean forceExist) {
		String val = def;
		// A parameter sent with an empty value is not null, so it comes back as "" and forceExist
		// does not reject it.
		if (req.getParameter(paramName) != null) {
			val = req.getParameter(paramName);
		} else if (forceExist) {
			String msg = req.getRequestURL() + "中的" + paramName + "参数为空NULL";
			LoggerUtil.print(msg);
			throw new RuntimeException(msg);
		}
		return val;
	}
	
	public static int getInt(HttpServletRequest req, String name, int defVal, boolean forceExist) {
		int rv = defVal;
		String str = getString(req, name, String.valueOf(defVal), forceExist);
		try {
			rv = Integer.parseInt(str);
		} catch (NumberFormatException nfe) {
		}
		return rv;
	}
	
	public static double getDouble(HttpServletRequest req, String name, double defVal, boolean forceExist) {
		double rv = defVal;
		// String.valueOf gives text such as "0.0", which Double.parseDouble reads back to the same
		// value.
		String str = getString(req, name, String.valueOf(defVal), forceExist);
		try {
			rv = Double.parseDouble(str);
		} catch (NumberFormatException nfe) {
		}
		return rv;
	}

	
	public static String[] getArray(HttpServletRequest req, String paramName, boolean forceExist) {
		String[] val = req.getParameterValues(paramName);
		if (val == null && forceExist) {
			// Names the session's btoa_trueName, or "null" without it. getSession also creates a
			// session if none exists.
			String trueName = String.valueOf(req.getSession().getAttribute("btoa_trueName"));
			String msg = req.getRequestURL() + "中的" + paramName + "参数为空NULL,人员:"+trueName;
			LoggerUtil.print(msg);
			throw new RuntimeException(msg);
		}
		return val;
	}

	public static long getLong(HttpServletRequest req, String name) {
		return getLong(req, name, 0, false);
	}

	public static long getLong(HttpServletRequest req, String name, long defVal) {
		return getLong(req, name, defVal, false);
	}

	public static String getString(HttpServletRequest req, String name) {
		return getString(req, name, null, false);
	}

	public static String getString(HttpServletRequest req, String name, String defVal) {
		return getString(req, name, defVal, false);
	}

	public static String getString(HttpServletRequest req, String name, boolean forceExist) {
		return getString(req, name, "", forceExist);
	}
	
	public static String getAjaxString(HttpServletRequest req,String name,boolean forceExist){
		String val = getString(req, name,"",forceExist);
		// Takes the string's GBK bytes and decodes them as UTF-8; a missing parameter gives "" and
		// stays empty.
		try {			 
	            val = new String(val.getBytes("GBK"), "utf-8");	            
	        } catch (Exception e) {	        	 
	            req.setAttribute("", "");
	        } 
		return val;		
	}
	
	public static int getInt(HttpServletRequest req, String name) {
		return getInt(req, name, 0, false);
	}

	public static int getInt(HttpServletRequest req, String name, int defVal) {
		return getInt(req, name, defVal, false);
	}

	public static int getInt(HttpServletRequest req, String name, boolean forceExist) {
		return getInt(req, name, 0, forceExist);
	}
	
	public static String[] getArray(HttpServletRequest req, String name) {
		// Returns null when the parameter is absent, with no forceExist check.
		return req.getParameterValues(name);
	}
	
	/**
	 * 得到请求路径
	 */
	public static String getPath(HttpServletRequest req){
		String requestPath = req.getRequestURI();
		String contextPath = req.getContextPath();
		// Drops the context path and the slash after it, so "/app/user/list" under context "/app"
		// gives "user/list". A URI the same length as the context path makes substring throw.
		return requestPath.substring(contextPath.length()+1);
	}
	
	/**
	 * 得到请求属性
	 */
	public static String getRequestAtt(HttpServletRequest req){
		StringBuffer allAtt = new StringBuffer("");
		Enumeration e = req.getAttributeNames();
		while(e.hasMoreElements()){
			String objName = e.nextElement().toString();
			// Each attribute is appended as name:value; in enumeration order, with its value
			// converted by toString.
			allAtt.append(objName+":"+req.getAttribute(objName).toString()+";");
		}
		return allAtt.toString();
	}
	
	/**
	 * 得到URL请求参数
	 */
	public static String getRequestParam(HttpServletRequest req){
		StringBuffer allAtt = new StringBuffer("");
		Enumeration e = req.getParameterNames();
		while(e.hasMoreElements()){
			String objName = e.nextElement().toString();
			allAtt.append(objName+":"+req.getParameter(objName).toString()+";");
		}
		return allAtt.toString();
	}
	
	/**
	 * 得到SESSION参数
	 */
	public static String getSessionAtt(HttpSession session){
		// The session's attributes are listed as "name:value;".
		StringBuffer allAtt = new StringBuffer("");
		Enumeration e = session.getAttributeNames();
		while(e.hasMoreElements()){
			String objName = e.nextElement().toString();
			allAtt.append(objName+":"+session.getAttribute(objName).toString()+";");
		}
		return allAtt.toString();
	}
	
	
}
