package www.seeyon.com.utils;

/** 
 * 功能：反射工具类 
 */
public class ReflectUtil {
	
	/**
	 * 调用公共静态方法
	 * @param classname 类路径
	 * @param methodName 方法名
	 * @throws RuntimeException
	 */
	public static Object invokeStaticMethod(String classname,String methodName) throws RuntimeException {
		Object object = null;
		try {
			// The method must be public and take no arguments. For a static method, the object
			// passed to invoke is ignored.
			Class thisClass = Class.forName(classname);
			object = thisClass.getMethod(methodName).invoke(thisClass);
		} catch (Exception e) {
			e.printStackTrace();
			// Every failure becomes this RuntimeException. The original exception is printed, not
			// attached as the cause.
			throw new RuntimeException("非法反射访问!");
		}
		return object;
	}

}
