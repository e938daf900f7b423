/*
 * Tests getHTML(callback, page, pageSize, total): the page count, total, page-number input, and a
 * script block whose seven functions must appear in a fixed order. Every function except the two
 * ending in "Change" must call the given callback.
 */
package www.seeyon.com.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PagerUtilTest {

	@Test
	public void pagerForSecondOfThreePages() {
		// Page 2 of size 20 with 45 records: 45 / 20 rounded up gives 3 pages.
		String html = PagerUtil.getHTML("doSearch()", 2, 20, 45);
		assertTrue(html.contains("<span id='pageCount'>3</span>"));
		assertTrue(html.contains("<span id='totalCount' >45</span>"));
		assertTrue(html.contains("id='pageno' name='pageno' style='width: 30px;' onkeypress='enterSubmit()' onchange='pagenoChange()' value='2'"));
		String js = html.substring(html.indexOf("<script"));
		String[] names = {"enterSubmit", "pageSizeChange", "firstPage", "prevPage", "nextPage", "endPage", "pagenoChange"};
		// Splitting on "function " leaves the leading text plus one piece per function, hence
		// names.length + 1 pieces.
		String[] functions = js.split("function ");
		assertEquals(names.length + 1, functions.length);
		for (int i = 0; i < names.length; i++) {
			assertTrue(functions[i + 1].startsWith(names[i] + "(){"));
			// every step but the two field checks submits through the given function
			assertEquals(names[i], !names[i].endsWith("Change"), functions[i + 1].contains("doSearch()"));
		}
	}

	@Test
	public void pageCount() {
		assertTrue(PagerUtil.getHTML("doSearch()", 1, 20, 40).contains("<span id='pageCount'>2</span>"));
		// Zero records still reports one page, with no clickable cursor:pointer links.
		String empty = PagerUtil.getHTML("doSearch()", 1, 20, 0);
		assertTrue(empty.contains("<span id='pageCount'>1</span>"));
		assertFalse(empty.contains("cursor:pointer"));
	}
}
