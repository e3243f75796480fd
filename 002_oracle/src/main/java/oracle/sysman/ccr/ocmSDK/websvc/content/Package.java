/*
 * Represents one downloadable component and saves it to disk. download streams the file through
 * OCMContent and writes it under the component's base name. It then compares the file's digest
 * with the expected checksum and, optionally, verifies its signature.
 */
package oracle.sysman.ccr.ocmSDK.websvc.content;

import HTTPClient.ParseException;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.NoSuchAlgorithmException;

import oracle.sysman.ccr.netmgr.NetworkException;
import oracle.sysman.ccr.ocmSDK.common.FileSpec;
import oracle.sysman.ccr.ocmSDK.component.Component;
import oracle.sysman.ccr.ocmSDK.component.ComponentVerificationException;
import oracle.sysman.ccr.ocmSDK.component.InvalidComponentException;
import oracle.sysman.ccr.ocmSDK.component.SignedComponent;
import oracle.sysman.ccr.util.Utils;

public class Package {

	private Component mComp;
	private OCMContent mContent;
	private String mEndPoint;

	Package(Component comp, String endPoint, OCMContent content) 
	{
		mContent = content;
		mComp = comp;
		mEndPoint = endPoint;
	}
	
	/**
	 * Returns the saved file, or null when an IOException was caught, in which case the partly
	 * written file is deleted. A null verifyFile skips the signature check; a digest that differs
	 * from getChksum throws ComponentVerificationException.
	 */
	public File download(File destDirectory, File verifyFile)
		throws NetworkException, ParseException,
		ComponentVerificationException, InvalidComponentException
	{
		InputStream  is = null;
		boolean bCleanup = false;	    // cleanup the download file?
		Object pubKeys = null;
		BufferedOutputStream bos       = null;
		FileOutputStream     fos       = null;
		File   destFile = null;

		try {
			is = mContent.getFile( mEndPoint, mComp.getComponentFilename() );

			String componentFile = getFileName();
			destFile =
			  new File( FileSpec.catfile( new String[] { destDirectory.getPath(), componentFile } ));

			fos = new FileOutputStream( destFile );
			bos = new BufferedOutputStream( fos );

			byte[] chunkBuffer = new byte[K_BLOCKS];
			int    cnt = 0;
			// Copies the stream in blocks of K_BLOCKS bytes until read reports end of stream.
			while( (cnt = is.read( chunkBuffer )) > 0 ) {
				bos.write( chunkBuffer, 0, cnt );
			}

			// Streams are closed and nulled before hashing, so the digest covers the complete file
			// and the finally block does not close them twice.
			is.close();
			is = null;

			bos.flush();
			bos.close();
			bos = null;
            fos = null;

			// check content (checksum & signature)
			String dgst = "-1";
			// If the digest algorithm is unavailable, dgst stays "-1", and the comparison below
			// then decides the outcome.
			try {
				dgst = Utils.getDigest(destFile);
			} catch (NoSuchAlgorithmException e) {
				dgst = "-1";
			}

			if (!dgst.equals(mComp.getChksum())) {
				throw new ComponentVerificationException(
						"Checksum mismatch");
			}

			if (verifyFile != null) {
				SignedComponent.verify(
						destFile.toString(), verifyFile);
			}

		}
		catch( FileNotFoundException e1 ) {
			// (No file - just get out)
			bCleanup = true;
		}
		catch( IOException ioe ) {
			bCleanup = true;
		}
		finally {
			try {
				if( is  != null ) { is.close();  }
			} catch( IOException e ) { /* Ignore */ }
			is = null;

			pubKeys = null;
			try {
				if( bos != null ) { bos.close(); }
			} catch( IOException e ) { /* Ignore */ }
			bos = null;
			fos = null;

			// Only the two catch blocks set bCleanup, so the file is deleted on those paths alone.
			if (bCleanup && destFile != null && destFile.exists()) { destFile.delete(); }
		}

		return bCleanup ? null : destFile;
}

	public String getFileName() {
		String fileName = mComp.getComponentFilename();
		// Keeps the text after the last slash; with no slash, lastIndexOf gives -1 and the whole
		// name is returned. For example, dir/sub/pkg.zip gives pkg.zip.
		int index = fileName.lastIndexOf('/');
		return fileName.substring(index+1);
	}

	public String getPackageName() {
		return mComp.getComponentName();
	}

	public String getVersion() {
		return mComp.getComponentVersion().toString();
	}

	private static final int K_BLOCKS = 1024;
}
