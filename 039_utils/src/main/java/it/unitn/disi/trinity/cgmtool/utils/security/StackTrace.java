package it.unitn.disi.trinity.cgmtool.utils.security;

public class StackTrace
{
	/**
	 * Get the current method name.
	 * 
	 * @return The name of the containing methods.
	 */
	public static String methodName()
	{
		return getStackTraceElement().getMethodName();
	}
	
	/**
	 * Get the current line number.
	 * 
	 * @return The line number of the containing method. 
	 */
	public static int lineNumber()
	{
		return getStackTraceElement().getLineNumber();
	}
	
	/**
	 * Get the stack trace element of the method that called
	 * methodName() or lineNumber().
	 * 
	 * @return The caller's stack trace element.
	 */
	protected static StackTraceElement getStackTraceElement()
	{
		// 0: getStackTrace, 1: this method, 2: methodName/lineNumber, 3: caller
		return Thread.currentThread().getStackTrace()[3];
	}
}
