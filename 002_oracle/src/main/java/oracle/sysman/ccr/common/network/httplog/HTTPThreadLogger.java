/*
 * Captures HTTPClient traffic into one timestamped log file, with output enabled per thread.
 * addThread initializes on first use, then flags the current thread as allowed in
 * HTTPLogThreadLocal and writes a banner. init picks a backend: if HTTPClient.Log loads, its
 * writer is pointed at a PrintWriter; otherwise a java.util.logging StreamHandler is attached,
 * through reflection, to the logger from HTTPClient.HttpClientLoggerFactory. Both sinks write
 * through HTTPFileOutStream, so only flagged threads reach the file. removeThread clears the flag,
 * and stopLogger detaches and resets everything so the next addThread initializes again.
 */
package oracle.sysman.ccr.common.network.httplog;

import HTTPClient.AuthorizationInfo;
import HTTPClient.HTTPConnection;
import HTTPClient.HTTPResponse;

import java.io.File;
import java.net.URL;

public class HTTPThreadLogger {

		/**
		 * Set by init and cleared by stopLogger; addThread and removeThread check it.
		 */
		private static boolean isInitiated = false;

		private static final int UTIL_LOGGER = 1; // Log using java Util Logging

		private static final int CUSTOM_LOGGER = 2; // Log using HTTPClient Log
													// interface

		private static int loggerType;

		private static HTTPFileOutStream httpFileOS;

		private static java.io.PrintWriter fileWriter;

		private static Object httpLoger;

		private static Object streamHandler;

		private static java.lang.Class c_log;

		private static java.lang.Class c_logger;

		private static java.lang.Class c_handlr;

		private static String logDir;

		private static java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat(
				"ddMMMyyyy_HHmmssSSS");
		/**
		 * The stamp is day, month abbreviation, year, and time down to milliseconds. init rebuilds
		 * the name with the current time and may prefix the directory.
		 */
		private static String logFile = "HTTPLog_" + sdf.format(new java.util.Date())+".log";

		public static void main(String args[]) {
			addThread();
		}

		public static void addThread() {

				// logDir is null here unless init ran earlier, so the relative file name resolves
				// against the working directory.
				synchronized (HTTPThreadLogger.class) {
					if (!isInitiated)
						init(logDir);
				}

				// The context is installed even if the backend setup failed, because those
				// failures are swallowed inside init.
				HTTPLogThreadLocal.Context t = new HTTPLogThreadLocal.Context();
				t.setLogAllowed(true);
				t.setName(Thread.currentThread().getName());
				HTTPLogThreadLocal.set(t);
			
			if(isInitiated) {
				if (loggerType == CUSTOM_LOGGER) {
					log("***************************************************************************");
					log("Logger started for the thread "
							+ Thread.currentThread() + " using "
							+ "Custom logging");
					log("***************************************************************************");
				}
				else {
					log("***************************************************************************");
					log("Logger started for this thread "
									+ Thread.currentThread() + " using "
									+ "java Util logging");
					log("***************************************************************************");
				}
			}
		}

		static java.lang.Class classForName(final java.lang.String className)
		{
			try
			{
				return java.lang.Class.forName(className);
			}
			catch (java.lang.ClassNotFoundException cnfe)
			{
				throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
			}       
		}
		
		private static Object createObject(java.lang.Class clazz,java.lang.Class[] parametertypes,java.lang.Object[] arguments) throws Exception
		{
		   java.lang.Object obj = null;
		   // Callers pass empty type and argument arrays to get a no-argument instance.
		   java.lang.reflect.Constructor constructor = clazz.getDeclaredConstructor(parametertypes);
		   obj = constructor.newInstance(arguments);
		   return obj;  
		 }

		private static java.lang.Class getClass(java.lang.String classpath)  throws Exception
		{
		   java.lang.Class retClass = null;
		   retClass = java.lang.Class.forName(classpath);
		   return retClass;
		}

		private static java.lang.Object getClassField(java.lang.Class clazz,java.lang.String classField) throws Exception
		{
		    java.lang.Object obj = null;
			java.lang.reflect.Field f = clazz.getDeclaredField(classField);
		    // Lets non-public static fields be read; for a static field the target passed to get
		    // is ignored.
		    f.setAccessible(true);
		    obj = f.get(clazz);
		    return obj;
		   
		}

		private static int getLoggerType() {
			boolean isHTTPClient = false;
			try {
				// Any failure to load HTTPClient.Log falls back to java.util.logging.
				getClass("HTTPClient.Log");
				isHTTPClient = true;
			} catch (Exception e) {
				// do nothing;
			}
			if (isHTTPClient)
				return CUSTOM_LOGGER;
			else
				return UTIL_LOGGER;
		}

		public static synchronized void init(String aLoc) {
			logDir = aLoc;
			logFile = "HTTPLog_" + sdf.format(new java.util.Date())+".log";
			if (logDir != null) {
				try {
					File folder = new File(logDir);
					if (!folder.exists())
						folder.mkdirs();
					// For example, logDir "logs" gives "logs" plus the separator plus
					// "HTTPLog_<stamp>.log".
					logFile = logDir + File.separator + logFile;
				} catch (Exception e) {
					// do nothing
				}
			}
			loggerType = getLoggerType();
			if (loggerType == CUSTOM_LOGGER) {
				initFileLog();
				// Set in both branches even if setup threw, since the init methods swallow
				// exceptions; log then finds no sink and writes nothing.
				isInitiated = true;
			} else {
				initUtilLog();
				isInitiated = true;
			}
		}
		

		private static void initFileLog() {
			try {
				fileWriter = new java.io.PrintWriter(new HTTPFileOutStream(
						logFile));
				c_log = (Class) getClass(
						"HTTPClient.Log");
				// The parameter type is Writer rather than PrintWriter so that getMethod matches
				// the declared signature.
				invoke(c_log,
						"setLogWriter",
						new java.lang.Class[] {writerClass!=null?writerClass:(writerClass=classForName("java.io.Writer")), java.lang.Boolean.TYPE },
								c_log, new java.lang.Object[] { fileWriter,
										java.lang.Boolean.valueOf(true) });
				invoke(c_log, "setLogging",new java.lang.Class[] {
						java.lang.Integer.TYPE, java.lang.Boolean.TYPE }, c_log,new java.lang.Object[]{java.lang.Integer.valueOf(-1),java.lang.Boolean.valueOf(true)});
			} catch (Exception e) {
				// do nothing;
			}
		}

		/**
		 * These Class objects are cached and resolved on first use.
		 */
		private static java.lang.Class stringClass, writerClass, outputStreamClass;
		private static void initUtilLog() {
			try {

				stringClass = stringClass!=null?stringClass:(stringClass=classForName("java.lang.String"));
				c_logger = (Class) getClass(
						"java.util.logging.Logger");
				c_handlr = (Class) getClass(
						"java.util.logging.Handler");
				Class c_level = (Class) getClass(
						"java.util.logging.Level");
				Class c_http_fact = (Class) getClass("HTTPClient.HttpClientLoggerFactory");
				Class c_FileHandler = (Class) getClass(
						"java.util.logging.FileHandler");
				Class c_Stream_Handler = (Class) getClass(
						"java.util.logging.StreamHandler");
				Class c_Formatter = (Class) getClass(
						"java.util.logging.Formatter");
				Class c_SimpleFormatter = (Class) getClass(
						"java.util.logging.SimpleFormatter");
				// Level.ALL is read reflectively so that the logger and handler pass fine-level
				// records, which log emits.
				Object level = getClassField(c_level, "ALL");
				Object fact = createObject(c_http_fact,new java.lang.Class[]{},new java.lang.Object[]{});
				
				// If this returns null, httpLoger stays null; fileWriter is also null on this
				// path, so log drops every message.
				Object loggerFront = invoke(c_http_fact,"getLogger",new java.lang.Class[]{},fact,new java.lang.Object[]{});
				Object hl = createObject(c_SimpleFormatter,new java.lang.Class[]{},new java.lang.Object[]{});
				httpFileOS = new HTTPFileOutStream(logFile);
				// The handler writes to the flag-checking stream, so records logged from threads
				// without an allowed context are discarded.
				streamHandler = createObject(c_Stream_Handler,new java.lang.Class[]{outputStreamClass!=null?outputStreamClass:(outputStreamClass=classForName("java.io.OutputStream")),c_Formatter},new java.lang.Object[]{httpFileOS,hl});
				if (loggerFront != null) {
					invoke(c_logger, "setLevel",new java.lang.Class[]{c_level},loggerFront,new java.lang.Object[]{level});
					invoke(c_FileHandler,"setLevel",new java.lang.Class[]{c_level},streamHandler,new java.lang.Object[]{level});
					invoke(c_FileHandler,"setFormatter",new java.lang.Class[]{c_Formatter},streamHandler,new java.lang.Object[]{hl});
					invoke(c_logger,"addHandler",new java.lang.Class[]{c_handlr},loggerFront,new java.lang.Object[]{streamHandler});
					// Writes a first record through the new handler as soon as it is attached.
					invoke(c_logger,"fine",new java.lang.Class[]{stringClass},loggerFront,new java.lang.Object[]{"Test Message..."});
				}
				httpLoger = loggerFront;
			} catch (Exception e) {
				// do nothing
			}
		}
		
		/**
		 * getMethod finds only public methods, including inherited ones; for static methods the
		 * target object is ignored.
		 */
		private static java.lang.Object invoke(java.lang.Class clazz,java.lang.String methodName, java.lang.Class[] parametertypes, java.lang.Object objinvoke,java.lang.Object[] objParameters) throws Exception
		{
		    java.lang.Object obj = null;
		    java.lang.reflect.Method method = clazz.getMethod(methodName, parametertypes);
		    obj = method.invoke(objinvoke,objParameters); 
			return obj;
		   
		}

		public static void log(String message) {
			try {

				// The util logger is preferred; otherwise output goes to the PrintWriter set up
				// for HTTPClient.Log.
				if (httpLoger != null) {
					invoke(c_logger,"fine",new java.lang.Class[]{stringClass!=null?stringClass:(stringClass=classForName("java.lang.String"))},httpLoger,new java.lang.Object[]{message});

				} else if (fileWriter != null) {
					// The message passes through HTTPFileOutStream, so it is written only if the
					// calling thread is flagged.
					fileWriter.write(message + "\n");
					fileWriter.flush();
				}
			} catch (Exception e) {
				// do nothing
			}
		}

		public static void removeThread() {

			if (isInitiated) {
				// The closing banner is logged before the flag is cleared, so this thread still
				// gets to write it.
				log("***************************************************************************");
				log("Logger removed for the thread "
						+ Thread.currentThread());
				log("***************************************************************************");
				HTTPLogThreadLocal.set(null);
			}
		}

		private static void sendRequest() {
			String lProxyHost = "proxy.example";

			int lProxyPort = 8080;

			String lUserName = "proxy\\sampleuser";

			String lPassword = "<PASSWORD>";
			String uriToPost = "/em/upload";
			String lUrl = "http://upload.example";
			try {
				HTTPConnection conn = new HTTPConnection(new URL(lUrl));
				conn.setContext(new java.lang.Object());
				conn.setCurrentProxy(lProxyHost, lProxyPort);
				AuthorizationInfo.addBasicAuthorization(lProxyHost,
						lProxyPort, lProxyHost, lUserName, lPassword, conn
								.getContext());
				HTTPResponse httpResponse = conn.Post(uriToPost);
				System.out.println(Thread.currentThread().getName() + " - "
						+ httpResponse.getReasonLine());
			} catch (Exception e) {
				// do nothing
			}
		}

		public static synchronized void stopLogger() {
			try {
				// Detaching the handler stops further records from the logger reaching the file.
				if (httpLoger != null && streamHandler != null)
					invoke(c_logger,"removeHandler",new java.lang.Class[]{c_handlr},httpLoger,new java.lang.Object[]{streamHandler});

				if (streamHandler != null)
					invoke(c_handlr,"close",new java.lang.Class[]{},streamHandler,new java.lang.Object[]{});

				if (fileWriter != null) {
					fileWriter.flush();
					fileWriter.close();
				}
			} catch (Exception e) {

			} finally {
				// Reset in finally so that state clears even if closing fails, and the next
				// addThread re-initializes with a new timestamped file; per-thread contexts are
				// left untouched.
				httpFileOS = null;
				httpLoger = null;
				streamHandler = null;
				fileWriter = null;
				isInitiated = false;
			}
		}
	}
