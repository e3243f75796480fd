package oracle.sysman.ccr.ocmSDK.common;

import java.io.File;

/**
 * Useful for catenating file specifications using the current system's separator.
 */
public class FileSpec {
    /**
     * Joins the first n-1 directory names, skipping null or empty ones and adding
     * java.io.File.separator where missing, with the last element, which is appended as is.
     */
    public static final String catfile(String[] sz) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < sz.length-1; i++) {
            if (sz[i] != null && sz[i].length() > 0) {
                sb.append(sz[i]);
                if (!sz[i].endsWith(File.separator)) {
                    sb.append(File.separator);
                }
            }
        }
        sb.append(sz[sz.length-1]);
        return sb.toString();
    }
}
