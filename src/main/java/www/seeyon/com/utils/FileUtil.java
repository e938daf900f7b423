package www.seeyon.com.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

public class FileUtil {
	
	/**
	 * 获取文件大小，文件不存在时返回0
	 * @param path
	 */
	public static long getFileSize(String path) {
		// File.length gives 0 for a file that does not exist.
		return new File(path).length();
	}
	
	/**
	 * 写文件，文件不存在时创建
	 * @param path
	 * @param content
	 * @param append true追加，false覆盖
	 */
	public static void writeFile(String path, String content, boolean append) {
		try (Writer writer = new OutputStreamWriter(new FileOutputStream(path, append), "UTF-8")) {
			writer.write(content);
		} catch (IOException e) {
			LoggerUtil.printException(e);
		}
	}

}
