/*
 * A file stream that silently drops writes unless the current thread's HTTPLogThreadLocal context
 * allows logging, and that flushes after every accepted write.
 */
package oracle.sysman.ccr.common.network.httplog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class HTTPFileOutStream extends FileOutputStream {
	public HTTPFileOutStream(File aFile) throws Exception {
		super(aFile);
	}

	public HTTPFileOutStream(String aFile) throws Exception {
		super(aFile);
	}

	public void write(int b) throws IOException {
		if(HTTPLogThreadLocal.isHTTPLogAllowed()){
			super.write(b);
			flush();
		}
	}

	public void write(byte[] b, int off, int len) throws IOException {
		if(HTTPLogThreadLocal.isHTTPLogAllowed()){
			super.write(b, off, len);
			flush();
		}
	}
}
