package www.seeyon.com.utils;

import java.io.File;

public class LoggerUtil {
	
	/**
	 * Empty until init is called. The directory and the file name are joined with no separator, so
	 * the path passed to init should end with one.
	 */
	private static String logDir = null;
	private static String defaultLogName = "all_log.log";
	
	public static void init(String path) {
		logDir = path ;
	}
	
	/**
	 * 写日志文件完整实现流程
	 * @param file
	 * @param str
	 * @param tMaxByte
	 */
	private static void writeLog(String file,String str,long tMaxByte) {
		String tFile = file;
		File tLogFile = new File(tFile);
		String tBaseName = tLogFile.getName();
		// Other files in the log folder whose names start with this file's name count as numbered
		// parts. For each, the text after the base name must parse as an int, or parseInt throws.
		String[] tFileNames = tLogFile.getParentFile().list();// 获取日志所在文件夹下面所有文件名称，便于后面查找最后一个日志文件
		// Starting at 0 means that with no numbered parts the size check looks at the base file.
		int tLastNumber = 0;
		for (int i = 0; i < tFileNames.length; i++) {
			if (!tBaseName.equals(tFileNames[i])
					&& tFileNames[i].startsWith(tBaseName)) {
				//循环获取日志文件夹中所有文件则对应数字，取最大的数字
				int tNumber = Integer.parseInt(tFileNames[i].substring(tBaseName
						.length()));
				if (tLastNumber < tNumber) {
					tLastNumber = tNumber;
				}
			}
		}
		// If the highest-numbered part has reached tMaxByte, the write goes to the next number.
		// For example, with parts up to 3 and the part ending in 3 at 1024 bytes or more, it goes
		// to the part ending in 4. Otherwise the append goes to that part, or to the base file
		// while there are no numbered parts.
		if (tLastNumber > 0) {
			tFile = tFile + tLastNumber;
		}
		if (FileUtil.getFileSize(tFile) >= tMaxByte) {
			tFile = file + (tLastNumber + 1);
		}
		FileUtil.writeFile(tFile, str, true);
	}
	
	public static void log(String str){
		// Each log part rolls over at 1024 bytes.
		writeLog(logDir+defaultLogName, str, 1024);
	}
	
	public static void log(String logName,String str){
		writeLog(logDir+logName, str, 1024);
	}
    
	  /*********************************************************************
     * Output exception level content
     *********************************************************************/
    public static void print(Exception e) {
        System.out.println(e.getMessage());
    }
    
	/*********************************************************************
     * Print the stack trace of the exception
     *********************************************************************/
    public static void printException(Exception e) {
        e.printStackTrace();
    }
    
	/*********************************************************************
     * Output String level content
     *********************************************************************/
    public static void print(String obj) {
        System.out.println(obj);
    }
    
    /*********************************************************************
     * Output char level content
     *********************************************************************/
    public static void print(char obj) {
        System.out.println(obj);
    }
    
    /*********************************************************************
     * Output digital level content
     *********************************************************************/
    public static void print(int obj) {
        System.out.println(obj);
    }
    
    /*********************************************************************
     * Output long level content
     *********************************************************************/
    public static void print(long obj) {
        System.out.println(obj);
    }
    
    
    /*********************************************************************
     * Output double level content
     *********************************************************************/
    public static void print(double obj) {
        System.out.println(obj);
    }
    /*********************************************************************
     * Output float level content
     *********************************************************************/
    public static void print(float obj) {
        System.out.println(obj);
    }

    
    /*********************************************************************
     * Interrupt the program and withdrawal
     *********************************************************************/
    public static void stop(Object obj) {
        // Objects that are neither a String nor an Exception print nothing before the exit.
        if (obj instanceof String) {
            System.out.println(obj);
        } else if (obj instanceof Exception) {
            System.out.println(((Exception) obj).getMessage());
        }
        System.exit(-1);
    }
    
    /*
     * Print the message and stack trace, then exit
     */
    public static void stop(String msg, Exception e) {
        System.out.println(msg);
        e.printStackTrace();
        System.exit(-1);
    }
    
    /**
     * Only msg reaches the thrown exception. The exception passed in is not attached as its cause.
     */
    public static void except(Exception e,String msg) throws Exception{
		throw new Exception(msg);
    }
    
    public static void except(int msg) throws RuntimeException{
        // The int becomes its decimal text as the exception message.
        LoggerUtil.except(String.valueOf(msg));
    }
    
    public static void except(String msg) throws RuntimeException{
		throw new RuntimeException(msg);
    }
  
}
