/*
 * Tests ReqUtil's request readers against a Mockito mock of HttpServletRequest. It covers string
 * lookups with defaults and required flags, number parsing with fallbacks, arrays, repair of UTF-8
 * text misread as GBK, path extraction, and dumps of parameters, attributes and session
 * attributes. Each test gets a fresh mock, and its request URL starts the message of every
 * required-parameter failure.
 */
package www.seeyon.com.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.junit.Before;
import org.junit.Test;

public class ReqUtilTest {

	private HttpServletRequest req;

	@Before
	public void mockRequest() {
		req = mock(HttpServletRequest.class);
		// Stubbed for every test because the messages of required-parameter failures begin with
		// this URL.
		when(req.getRequestURL()).thenReturn(new StringBuffer("http://localhost/app/user/list"));
	}

	@Test
	public void getString() {
		when(req.getParameter("name")).thenReturn("tom");
		when(req.getParameter("empty")).thenReturn("");
		assertEquals("tom", ReqUtil.getString(req, "name"));
		assertNull(ReqUtil.getString(req, "missing"));
		assertEquals("def", ReqUtil.getString(req, "missing", "def"));
		// With the final true, an empty value is returned as is instead of the default.
		assertEquals("", ReqUtil.getString(req, "empty", "def", true));
		RuntimeException e = assertThrows(RuntimeException.class, () -> ReqUtil.getString(req, "missing", true));
		// The message is the URL, then the parameter name, then a fixed suffix.
		assertEquals("http://localhost/app/user/list中的missing参数为空NULL", e.getMessage());
	}

	@Test
	public void numbersParseOrFallBack() {
		when(req.getParameter("n")).thenReturn("42");
		when(req.getParameter("d")).thenReturn("2.5");
		when(req.getParameter("bad")).thenReturn("abc");
		assertEquals(42, ReqUtil.getInt(req, "n"));
		assertEquals(42L, ReqUtil.getLong(req, "n"));
		assertEquals(2.5, ReqUtil.getDouble(req, "d", 0, false), 0);
		// Unparsable text such as "abc" falls back to the default instead of throwing, and so does
		// a missing parameter.
		assertEquals(7, ReqUtil.getInt(req, "bad", 7));
		assertEquals(7L, ReqUtil.getLong(req, "bad", 7));
		assertEquals(1.5, ReqUtil.getDouble(req, "bad", 1.5, false), 0);
		assertEquals(3, ReqUtil.getInt(req, "missing", 3));
	}

	@Test
	public void getArray() {
		when(req.getParameterValues("ids")).thenReturn(new String[] {"1", "2"});
		assertArrayEquals(new String[] {"1", "2"}, ReqUtil.getArray(req, "ids", true));
		assertNull(ReqUtil.getArray(req, "none"));
		HttpSession session = mock(HttpSession.class);
		when(req.getSession()).thenReturn(session);
		// When the session holds btoa_trueName, the failure message gains that name after a comma.
		when(session.getAttribute("btoa_trueName")).thenReturn("张三");
		RuntimeException e = assertThrows(RuntimeException.class, () -> ReqUtil.getArray(req, "none", true));
		assertEquals("http://localhost/app/user/list中的none参数为空NULL,人员:张三", e.getMessage());
	}

	@Test
	public void getAjaxStringRepairsUtf8ReadAsGbk() throws Exception {
		// Builds the broken input by decoding UTF-8 bytes as GBK; getAjaxString with false is
		// expected to restore "中文".
		when(req.getParameter("q")).thenReturn(new String("中文".getBytes(StandardCharsets.UTF_8), "GBK"));
		assertEquals("中文", ReqUtil.getAjaxString(req, "q", false));
	}

	@Test
	public void getPath() {
		when(req.getContextPath()).thenReturn("/app");
		when(req.getRequestURI()).thenReturn("/app/user/list");
		// The context path and the slash after it are stripped: "/app/user/list" without "/app/"
		// gives "user/list".
		assertEquals("user/list", ReqUtil.getPath(req));
	}

	@Test
	public void listsParamsAttributesAndSession() {
		when(req.getParameterNames()).thenReturn(Collections.enumeration(Arrays.asList("a", "b")));
		when(req.getParameter("a")).thenReturn("1");
		when(req.getParameter("b")).thenReturn("2");
		when(req.getAttributeNames()).thenReturn(Collections.enumeration(Arrays.asList("user")));
		when(req.getAttribute("user")).thenReturn("tom");
		HttpSession session = mock(HttpSession.class);
		when(session.getAttributeNames()).thenReturn(Collections.enumeration(Arrays.asList("role")));
		when(session.getAttribute("role")).thenReturn("admin");
		// Each entry is written as name:value; in enumeration order.
		assertEquals("a:1;b:2;", ReqUtil.getRequestParam(req));
		assertEquals("user:tom;", ReqUtil.getRequestAtt(req));
		// The session is passed directly rather than taken from the request.
		assertEquals("role:admin;", ReqUtil.getSessionAtt(session));
	}
}
