/*
 * Chooses which OCMSSLContext implementation to build, based on the os.name, os.arch, java.version
 * and java.vendor system properties. getOCMSSLContext asks getOCMSSLContextType for a type code
 * and constructs the matching class. The code stays SUN unless the platform looks IBM, meaning an
 * AIX name, a ppc or s390 arch, or the IBM vendor. In that case it becomes AIX either when the
 * version matches 1.7 and later, or when it matches 1.5 or 1.6 and the class
 * com.sun.net.ssl.internal.ssl.Provider cannot be found through the boot loader.
 */
package oracle.sysman.ccr.common.network;

import oracle.sysman.ccr.common.logging.Logger;

import org.apache.regexp.RE;
import org.apache.regexp.RESyntaxException;

public class OCMSSLContextFactory 
{
  // create a logger that can be used in this class
  private static oracle.sysman.ccr.common.logging.Logger s_logger = oracle.sysman.ccr.common.logging.Logger.getInstance(OCMSSLContextFactory.class);  

  // OCMSSLContext implementation types
  private static final int OCMSSLContextSUN = 1;
  private static final int OCMSSLContextAIX = 2;
  
  /**
   * Loads a class by name, rethrowing a missing class as NoClassDefFoundError.
   */
    static java.lang.Class classForName(final java.lang.String className)
    {
        try
        {
            return java.lang.Class.forName(className);
        }
        catch (java.lang.ClassNotFoundException e)
        {
            // Turning the checked exception into an Error lets the cached lookup in
            // getBootClassLoader call this inside an expression with no throws clause.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }       
    }
    
  /**
   * Returns the boot classloader, or null if this class was loaded by it.
   */
  static java.lang.Class ocmSslContextFactoryClass; // cached class of this factory
  private static java.lang.ClassLoader getBootClassLoader(){
      java.lang.Class selfOCMSSLContextFactoryClass = (   (ocmSslContextFactoryClass!=null) ? 
                                                          ocmSslContextFactoryClass : 
                                                          (   
                                                              ocmSslContextFactoryClass = classForName("oracle.sysman.ccr.common.network.OCMSSLContextFactory")
                                                          )
                                                      );
      java.lang.ClassLoader loader = selfOCMSSLContextFactoryClass.getClassLoader();
    // A null loader means the bootstrap loader defined this class; the caller then falls back to
    // single-argument Class.forName.
    if (loader == null)
    {
      return null;
    }

    // Climbs to the topmost non-null ancestor of this class's loader.
    while (loader.getParent() != null)
    {
      loader = loader.getParent();
    }
    return loader;
  }    
    
  /** Returns an OCMSSLContext instance corresponding to the
    * current Java platform configuration.
    *
    * @return an OCMSSLContext consistent with the configuration of the underlying platform.
    */
  public static OCMSSLContext getOCMSSLContext()
  {
    switch (getOCMSSLContextType())
    {
      case OCMSSLContextAIX:
        return new OCMSSLContextAIX();
      // Any code other than AIX, including the default SUN, gets the SUN context.
      default:
        return new OCMSSLContextSUN();
    }
  }
  
  private static int getOCMSSLContextType()
  {
    // Stays SUN unless one of the branches below sets AIX.
    int ocmSSLContextType = OCMSSLContextSUN;

    String OSName = System.getProperty("os.name");
    String OSArch = System.getProperty("os.arch");
    String javaVersion = System.getProperty("java.version");
    String javaVendor = java.lang.System.getProperty("java.vendor");

    try{
        // For example, "1.6.0_45" matches this but not the next pattern, so it goes to the
        // Provider probe, while "1.8.0_202" matches both and goes straight to AIX.
        RE javaVersiongt5Match = new RE("(^1\\.[56789].*$)|(^[2-9].*$)|(^[1-9][0-9].*$)");
        RE javaVersiongt6Match = new RE("(^1\\.[789].*$)|(^[2-9].*$)|(^[1-9][0-9].*$)");
        // The arch must equal one of these four values exactly.
        RE OSArchMatch = new RE("(^ppc$)|(^ppc64$)|(^s390$)|(^s390x$)");
    if ( "AIX".equals(OSName) ||        // IBM Display name
         (   (OSArch != null) && 
             OSArchMatch.match(OSArch)
         ) ||  // Linux IBM architectures
         "IBM Corporation".equals(javaVendor) ) // Finally, test the vendor name
    {
      // only Java 1.5 or later is considered
      if (javaVersiongt5Match.match(javaVersion))
      {
        if (javaVersiongt6Match.match(javaVersion))
        {
          ocmSSLContextType = OCMSSLContextAIX;
        }
        else
        {
          
          java.lang.ClassLoader loader = getBootClassLoader();
            try
            {
                if (loader == null)
                {
                    // Passing false means the Provider class is located without running its static
                    // initializers.
                    Class.forName("com.sun.net.ssl.internal.ssl.Provider");
                }
                else
                {
                    Class.forName("com.sun.net.ssl.internal.ssl.Provider", false, loader);
                }
            }
            catch (ClassNotFoundException cnfe)
            {
                s_logger.debug("com.sun.net.ssl.internal.ssl.Provider class cant be loaded and jdk is ["+javaVersion+"] greater than 1.4; switching to SSL AIX (IBM) Context");
                s_logger.debug("Found os.name="+OSName+" os.arch="+OSArch+" java.vendor="+javaVendor);
                ocmSSLContextType = OCMSSLContextAIX;
            }            
          
        }
      }
    }
    }
    catch(RESyntaxException rexp)
    {
      // If a pattern fails to compile, every platform check is skipped and SUN is returned.
      s_logger.debug("Could not initialize RE in Endpoint static block:" + rexp.getMessage());
    }

    return ocmSSLContextType;
  }
}
