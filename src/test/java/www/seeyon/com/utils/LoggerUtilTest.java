/*
 * Checks that LoggerUtil writes entries to files in a temporary folder given to init, rolls the
 * default file over into numbered parts, and that its print and except helpers behave as asserted.
 * Each logging test calls init first, then reads the written files back through read by name.
 */
package www.seeyon.com.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LoggerUtilTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Decodes the file as UTF-8, so the Chinese entry compares as text.
	 */
	private String read(String name) throws Exception {
		return new String(Files.readAllBytes(new File(folder.getRoot(), name).toPath()), StandardCharsets.UTF_8);
	}

	@Test
	public void logAppendsToTheDefaultOrNamedFile() throws Exception {
		LoggerUtil.init(folder.getRoot().getPath() + File.separator);
		LoggerUtil.log("first entry\n");
		LoggerUtil.log("第二行\n");
		LoggerUtil.log("orders.log", "order 1\n");
		assertEquals("first entry\n第二行\n", read("all_log.log"));
		assertEquals("order 1\n", read("orders.log"));
	}

	@Test
	public void logRollsOverIntoNumberedParts() throws Exception {
		LoggerUtil.init(folder.getRoot().getPath() + File.separator);
		// Each entry is 511 'x' plus a newline, 512 characters in all. Five entries are expected
		// to split 2, 2 and 1 across all_log.log, all_log.log1 and all_log.log2.
		String entry = new String(new char[511]).replace('\0', 'x') + "\n";
		for (int i = 0; i < 5; i++) {
			LoggerUtil.log(entry);
		}
		assertEquals(entry + entry, read("all_log.log"));
		assertEquals(entry + entry, read("all_log.log1"));
		assertEquals(entry, read("all_log.log2"));
		// "log.log" is a suffix of the default file's name, yet it is expected to get its own file
		// holding only this entry.
		LoggerUtil.log("log.log", "inside all_log.log's name\n");
		assertEquals("inside all_log.log's name\n", read("log.log"));
	}

	@Test
	public void printAndExcept() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Output is captured with autoflush, and restored in finally so a failing call cannot
		// leave System.out redirected.
		System.setOut(new PrintStream(buffer, true));
		try {
			LoggerUtil.print(new Exception("boom"));
		} finally {
			System.setOut(out);
		}
		assertEquals("boom" + System.lineSeparator(), buffer.toString());
		// The thrown exception is a plain Exception carrying only the given message, with the
		// inner exception not set as its cause.
		Exception e = assertThrows(Exception.class, () -> LoggerUtil.except(new IllegalStateException("inner"), "msg"));
		assertEquals(Exception.class, e.getClass());
		assertEquals("msg", e.getMessage());
		assertNull(e.getCause());
		// The int overload throws a RuntimeException whose message is the number as text.
		assertEquals("404", assertThrows(RuntimeException.class, () -> LoggerUtil.except(404)).getMessage());
	}
}
