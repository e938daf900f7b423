/*
 * Builds the markup and JavaScript for a page navigator. getHTML writes a page-size box, the
 * record and page counts, first/previous/next/last links and a page-number box, then appends
 * getJS, which emits one script holding seven global handler functions. The handlers find their
 * inputs through the fixed ids pageno, pageSize and pageCount that getHTML writes, so two pagers
 * on one page would repeat those ids and function names. tagFunction is pasted verbatim into the
 * handlers as the JavaScript to run after a change, so it must be complete statement text.
 */
package www.seeyon.com.utils;

public class PagerUtil {
	
	public static final int Default_Page_Size = 20;
	
	/**
	 * 回车提交js方法
	 * @param tagFunction
	 */
	public static String enterSubmit(String tagFunction) {
		StringBuffer sbJs = new StringBuffer();
		// Key code 13 is Enter; the handler reads the global event object rather than a parameter.
		sbJs.append("function enterSubmit(){")
				.append("if (event.keyCode == 13 ){").append(tagFunction)
				.append("}").append("}");
		return sbJs.toString();
	}
	
	/**
	 * 页面记录数变化js方法
	 */
	public static String pageSizeChange() {
		StringBuffer sbJs = new StringBuffer();
		// Any change sends the page number back to 1. A value that is not a number or lies outside
		// 1 to 500 raises an alert and resets the size box to 100. This handler never runs
		// tagFunction, so a new size takes effect only through the Enter key or the go button.
		sbJs
				.append("function pageSizeChange(){")
				.append("document.getElementById('pageno').value = 1;")
				.append("var value = document.getElementById('pageSize').value;")
				.append("if(isNaN(value)){")
				.append("alert('请输入1-500的整数');")
				.append("document.getElementById('pageSize').value = 100;")
				.append("document.getElementById('pageSize').focus();")
				.append("return;")
				.append("}")
				.append("var reg = /\\d+/;")
				.append("if(reg.test(value)){")
				.append("if(parseInt(value) < 1 || parseInt(value) > 500){")
				.append("alert('请输入1-500的整数');")
				.append("document.getElementById('pageSize').value = 100;")
				.append("document.getElementById('pageSize').focus();")
				.append("return;")
				.append("}")
				.append("}")
				.append(" else {")
				.append("alert('请输入1-500的整数');")
				.append("document.getElementById('pageSize').value = 100;")
				.append("document.getElementById('pageSize').focus();")
				.append("return;")
				.append("}")
				.append("}");
		return sbJs.toString();
	}
	
	/**
	 * 首页链接js方法
	 * @param tagFunction
	 */
	public static String firstPage(String tagFunction) {
		StringBuffer sbJs = new StringBuffer();
		// Acts only when the current page is above 1, so a click while on the first page runs
		// nothing.
		sbJs.append("function firstPage(){")
				.append("var pageno = document.getElementById('pageno').value;")
				.append("if(parseInt(pageno) > 1){")
				.append("document.getElementById('pageno').value = 1;")
				.append(tagFunction).append("}").append("}");
		return sbJs.toString();
	}
	
	/**
	 * 上一页链接js方法
	 * @param tagFunction
	 */
	public static String prevPage(String tagFunction) {
		StringBuffer sbJs = new StringBuffer();
		sbJs.append("function prevPage(){")
				.append("var pageno = document.getElementById('pageno').value;")
				.append("if(parseInt(pageno) > 1){")
				.append("document.getElementById('pageno').value = parseInt(pageno) - 1;")
				.append(tagFunction).append("}").append("}");
		return sbJs.toString();
	}
	
	/**
	 * 下一页链接js方法
	 * @param tagFunction
	 */
	public static String nextPage(String tagFunction) {
		StringBuffer sbJs = new StringBuffer();
		// pageCount is read from the span's text, so nextPage and endPage rely on the count
		// getHTML wrote; at or past the last page they do nothing.
		sbJs.append("function nextPage(){")
				.append("var pageno = document.getElementById('pageno').value;")
				.append("var pageCount = document.getElementById('pageCount').innerHTML;")
				.append("if(parseInt(pageno) < parseInt(pageCount)){")
				.append("document.getElementById('pageno').value = parseInt(pageno) + 1;")
				.append(tagFunction).append("}").append("}");
		return sbJs.toString();
	}
	
	/**
	 * 末页链接js方法
	 * @param tagFunction
	 */
	public static String endPage(String tagFunction) {
		StringBuffer sbJs = new StringBuffer();
		sbJs.append("function endPage(){")
				.append("var pageno = document.getElementById('pageno').value;")
				.append("var pageCount = document.getElementById('pageCount').innerHTML;")
				.append("if(parseInt(pageno) < parseInt(pageCount)){")
				.append("document.getElementById('pageno').value = pageCount;")
				.append(tagFunction).append("}").append("}");
		return sbJs.toString();
	}
	
	/**
	 * 页号变化js方法
	 */
	public static String pagenoChange() {
		StringBuffer sbJs = new StringBuffer();
		// A page number that is out of range or has no digits raises an alert, with the range 1 to
		// pageCount when the number is out of range, and resets the box to 1. Like pageSizeChange,
		// this handler does not run tagFunction.
		sbJs
				.append("function pagenoChange(){")
				.append("var pageno = document.getElementById('pageno').value;")
				.append(
						"var pageCount = document.getElementById('pageCount').innerHTML;")
				.append("var reg = /\\d+/;")
				.append("if(reg.test(pageno)){")
				.append(
						"if(parseInt(pageno) < 1 || parseInt(pageno) > parseInt(pageCount)){")
				.append("alert('请输入1-' + pageCount + '之间的数字');").append(
						"document.getElementById('pageno').value = 1;").append(
						"document.getElementById('pageno').focus();").append(
						"return;").append("}").append("}").append(" else {")
				.append("alert('请输入大于0的整数');").append(
						"document.getElementById('pageno').value = 1;").append(
						"document.getElementById('pageno').focus();").append(
						"return;").append("}").append("}");
		return sbJs.toString();
	}
	
	public static String getJS(String tagFunction){
		StringBuffer sbJs = new StringBuffer();
		sbJs.append("<script type='text/javascript'>")
		.append(enterSubmit(tagFunction))
		.append(pageSizeChange())
		.append(firstPage(tagFunction))
		.append(prevPage(tagFunction))
		.append(nextPage(tagFunction))
		.append(endPage(tagFunction))
		.append(pagenoChange())
		.append("</script>");
		return sbJs.toString();
	}
	
	public static String getHTML(String tagFunction,int pageno,int pageSize,long num){
		
		// The page count is the ceiling of num / pageSize and stays 1 when there are no records.
		// For example, 45 records at 20 per page leave a remainder of 5, giving 45 / 20 + 1 = 3
		// pages. pageSize must be nonzero when num is positive, or the remainder throws
		// ArithmeticException.
		long maxpageno = 1;
		if(num > 0){
			if(num % pageSize == 0){
				maxpageno = num / pageSize;
			}else{
				maxpageno = num / pageSize + 1;
			}
		}
		StringBuffer sbHtml = new StringBuffer();
		sbHtml.append("<div id='pager' align='right'  style='font:13px; bottom:0; right:0; position:absolute;'>")
		.append("每页<input id='pageSize' name='pageSize' style='width: 30px;' onkeypress='enterSubmit()' onchange='pageSizeChange()' value='"+pageSize+"' maxLength='3' />")
		.append("条/共<span id='totalCount' >"+num+"</span>条记录 共<span id='pageCount'>"+maxpageno+"</span>页")
		.append("<span>|</span>")
		.append("<span id='firstPage'"+(pageno > 1? "style='color:#007cd2; cursor:pointer; text-decoration:none;'":"")+"onclick='firstPage()'>首页</span>")
		.append("<span id='prevPage'"+(pageno > 1? "style='color:#007cd2; cursor:pointer; text-decoration:none;'":"")+"onclick='prevPage()'>上一页</span>")
		.append("<span id='nextPage'"+(pageno >= 1 && pageno < maxpageno ? "style='color:#007cd2; cursor:pointer; text-decoration:none;'":"")+"onclick='nextPage()'>下一页</span>")
		.append("<span id='endPage'"+(pageno >= 1 && pageno < maxpageno ? "style='color:#007cd2; cursor:pointer; text-decoration:none;'":"")+"onclick='endPage()'>末页</span>")
		.append("<span>|</span>")
		.append("第<input id='pageno' name='pageno' style='width: 30px;' onkeypress='enterSubmit()' onchange='pagenoChange()' value='"+pageno+"' maxLength='3'>页")
		.append("<input type='button' style='width: 30px;' value='go' onclick="+tagFunction+">")
		.append("</div>")
		.append(getJS(tagFunction));
		return sbHtml.toString();
	}
	
}
