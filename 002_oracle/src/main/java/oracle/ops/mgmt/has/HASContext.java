/*
 * Holds one process-wide handle to a native high-availability library and forwards cluster alias,
 * VIP, user, group and node event requests to it. getInstance builds the handle on first use by
 * loading the native library, initialising SRVMContext and allocating the native context. On later
 * calls it asks the native layer to initialise only the subsystems not yet marked done, and every
 * call registers a caller reference. releaseInstance drops a reference, and releaseInstance2 frees
 * the native context once no references remain. Each service method calls native code under the
 * static srvmlibSync lock, then passes its result object to checkResult, which turns failures into
 * HASContextException.
 */
package oracle.ops.mgmt.has;

import java.util.Hashtable;

import oracle.cluster.util.SRVMContext;
import oracle.cluster.util.SRVMContextException;
import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.has.resource.PrkhMsgID;
import oracle.ops.mgmt.nativesystem.NativeException;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

public class HASContext implements Constants, PrkhMsgID {

   /**
    * Bit flags naming the subsystems passed to the native allocator; they are ORed together, and
    * PRSR_INIT_ALL (0x7f) is all seven bits 0x01 through 0x40 combined.
    */
   public final static int PRSR_INIT_META  = 0x01;
   public final static int PRSR_INIT_LSF   = 0x02;
   public final static int PRSR_INIT_SCLS  = 0x04;
   public final static int PRSR_INIT_SLTS  = 0x08;
   public final static int PRSR_INIT_CLSS  = 0x10;
   public final static int PRSR_INIT_CLSR  = 0x20;
   public final static int PRSR_INIT_CLSCRS= 0x40;
   public final static int PRSR_INIT_ALL   = 0x7f;

   /**
    * Records which subsystems the native layer has already initialised, so each is requested once
    * per context lifetime; only getInstance and releaseInstance2 write these, under
    * s_instanceLock.
    */
   private static boolean s_metaInit = false;
   private static boolean s_lsfInit = false;
   private static boolean s_sclsInit = false; 
   private static boolean s_sltsInit = false; 
   private static boolean s_clssInit = false;
   private static boolean s_clsrInit = false;
   private static boolean s_clscrsInit = false;
   /**
    * Static lock serialising the service calls into the native library across all threads; callers
    * hold it only for the native call and check the result after releasing it.
    */
   static Object srvmlibSync = new Object(); 

   /**
    * The single shared context; null before the first successful getInstance and after
    * releaseInstance2 frees it.
    */
   private static HASContext s_ctx = null;
   private static Object s_instanceLock = new Object();
   /**
    * Registered callers of the shared context, each stored as both key and value, so size counts
    * distinct references and registering an equal object again adds nothing.
    */
   private static Hashtable s_referenceTable;

   private MessageBundle m_rawMesgBdle = MessageBundle.getMessageBundle("Prkh");

   String getNLSMessage(String id) {
      return m_rawMesgBdle.getMessage(id, true);
   }

   String getNLSMessage(String id, String[] args) {
      return m_rawMesgBdle.getMessage(id, true, args);
   }

   /**
    * Returns 0 while no table exists, which is the state before the first getInstance.
    */
   int getReferenceCount() {
      if (s_referenceTable == null)
         return 0;

      return s_referenceTable.size();
   }

   /**
    * Replaces the table shared by all callers; later getInstance and release calls act on the
    * given table.
    */
   public void setReferenceTable(Hashtable ht) {
      s_referenceTable = ht;
   }

   public Hashtable getReferenceTable() {
      return s_referenceTable;
   }

   /**
    * Never creates the context; returns null unless getInstance has succeeded since the last
    * release.
    */
   public static HASContext getContext()
   {
      return s_ctx;
   }

   /**
    * Checks two levels in order: getStatus false means the call itself failed, then
    * getNativeResult false means the native operation reported failure. In either case an
    * exception stored on the result becomes the cause. Without one, the first case uses a bundle
    * message, and the second uses the internal-error message with the OS error code and text as
    * debug detail. Returns normally only when both flags are true.
    */
   public void checkResult(HASNativeResult result) throws HASContextException
   {
      if (!result.getStatus()) {
         if (result.getException() == null)
            throw new HASContextException(getNLSMessage("1002"));

         throw new HASContextException(NLSMessage.getInternalErrorMessage(), 
                                       result.getException());
      }

      if (!result.getNativeResult()) {
         if (result.getException() == null) {
            HASContextException hce = new HASContextException(NLSMessage.getInternalErrorMessage());
            hce.setDebugMessage("HAS Call Failed, no exception found. Result Data " + 
                                result.getOSErrCode()+ ": " + result.getOSString());
            throw hce;
         }

         throw new HASContextException(NLSMessage.getInternalErrorMessage(), 
                                       result.getException());
      }
   }

   /**
    * Wraps a NativeException in HASContextException and keeps it as the cause. When called from
    * getInstance, s_instanceLock is already held, and Java monitors are reentrant, so taking it
    * again does not block.
    */
   private void loadLibrary() throws HASContextException
   {
      NativeSystem m_system = (new SystemFactory()).CreateSystem();

      // Load Library for the SRVMHAS - HASession
      synchronized (s_instanceLock)
      {
         try
         {
            m_system.loadSRVMHASNativeLibrary();
         }
         catch (NativeException ne)
         {
            throw new HASContextException(getNLSMessage("1000"), ne);
         } 
      }
   }

   /**
    * Private, so the context is built only through getInstance, which holds s_instanceLock during
    * construction.
    */
   private HASContext(int moduleInit) throws HASContextException
   {
      // LSF is not optional. 
      int modInit = moduleInit | PRSR_INIT_LSF;
 
      Trace.out("moduleInit = " + moduleInit);
      // Set before loadLibrary, whose failure path builds its message from this bundle.
      m_rawMesgBdle.setPackage("oracle.ops.mgmt.has.resource");

      loadLibrary();

      // SRVMContext is initialised after the library loads and before allocHASContext; on failure,
      // only its message is carried into the HASContextException.
      try
      {
         SRVMContext ctx = SRVMContext.getInstance();
         ctx.init();     
         Trace.out("Initialised SRVMContext");
      }
      catch (SRVMContextException sce)
      {
         Trace.out(sce.getMessage());

         throw new HASContextException(sce.getMessage());
      }

      // If checkResult throws, construction fails and getInstance leaves s_ctx null, so the next
      // call starts over.
      HASNativeResult result = new HASNativeResult();
      HASContextNative.allocHASContext(modInit, result);
      checkResult(result);
   }

   // Returns the shared context, initialising any requested subsystems
   // not yet initialised, and registers the given reference
   static HASContext getInstance(int moduleInit, Object ref) 
                       throws UnsatisfiedLinkError, HASContextException
   {
      // Collects only the subsystem bits still needing native initialisation for this call.
      int localModuleInit = 0;

      synchronized(s_instanceLock) 
      {

         // META and LSF are added whenever they are not yet done, whatever the caller asked; the
         // other five bits are added only when both requested and not yet done.
         if (s_metaInit == false)
            localModuleInit = PRSR_INIT_META;  

         if (s_lsfInit == false)
            localModuleInit |= PRSR_INIT_LSF;

         if (((moduleInit & PRSR_INIT_SCLS) != 0) && (s_sclsInit == false))
            localModuleInit |= PRSR_INIT_SCLS;

         if (((moduleInit & PRSR_INIT_SLTS) != 0) && (s_sltsInit == false))
            localModuleInit |= PRSR_INIT_SLTS;

         if (((moduleInit & PRSR_INIT_CLSS) != 0) && (s_clssInit == false))
            localModuleInit |= PRSR_INIT_CLSS;

         if (((moduleInit & PRSR_INIT_CLSR) != 0) && (s_clsrInit == false))
            localModuleInit |= PRSR_INIT_CLSR;

         if (((moduleInit & PRSR_INIT_CLSCRS) != 0) && (s_clscrsInit == false))
            localModuleInit |= PRSR_INIT_CLSCRS;
 
         // Reinitialise a new context to catch the added subsystems
         if ((s_ctx == null) || (localModuleInit != 0)) 
         {
            // Example: a first call with PRSR_INIT_CLSS gives 0x01|0x02|0x10 = 0x13 and builds the
            // context. A later call with CLSS|CLSR finds only 0x20 new and sends just that to
            // allocHASContext on the existing context. Repeating that call gives 0 and skips the
            // native layer.
            if (s_ctx == null)
               s_ctx = new HASContext(localModuleInit);  
            else
            {
               HASNativeResult result = new HASNativeResult();
               HASContextNative.allocHASContext(localModuleInit, result);
               s_ctx.checkResult(result);
            }

            // Flags are set only after the allocation has been checked; if the constructor or
            // checkResult throws, no requested bit is marked, and the next call requests the same
            // bits again.
            if ((localModuleInit & PRSR_INIT_META) != 0)
            {
               s_metaInit = true;
            }

            if ((localModuleInit & PRSR_INIT_LSF) != 0)
               s_lsfInit = true;

            if ((localModuleInit & PRSR_INIT_SCLS) != 0)
               s_sclsInit = true;

            if ((localModuleInit & PRSR_INIT_SLTS) != 0)
               s_sltsInit = true;           

            if ((localModuleInit & PRSR_INIT_CLSS) != 0)
               s_clssInit = true;

            if ((localModuleInit & PRSR_INIT_CLSR) != 0)
               s_clsrInit = true;

            if ((localModuleInit & PRSR_INIT_CLSCRS) != 0)
               s_clscrsInit = true;
         }     

         // The reference is registered even when nothing new was initialised, but not when
         // initialisation threw. A null ref throws NullPointerException, since Hashtable rejects
         // null keys.
         if (s_referenceTable == null)
            s_referenceTable = new Hashtable();

         s_referenceTable.put(ref, ref); 
   
       }

       return s_ctx;
   }

   /**
    * Only unregisters ref; the native context stays allocated until releaseInstance2 runs with the
    * table empty. Removing a ref that was never registered changes nothing.
    */
   void releaseInstance(Object ref) throws HASContextException
   {
      synchronized(s_instanceLock)
      {
         s_referenceTable.remove(ref);
      }
   }

   /**
    * Frees the native context and clears every subsystem flag, but only when no references remain
    * and a context exists; otherwise it does nothing.
    */
   public void releaseInstance2() throws HASContextException
   {
      synchronized(s_instanceLock)
      {
         if ((s_referenceTable.size() == 0) && (s_ctx != null))
         {
            try
            {
               HASNativeResult result = new HASNativeResult();
               HASContextNative.freeHASContext(result);

               s_metaInit = false;
               s_lsfInit = false;
               s_sclsInit = false; 
               s_sltsInit = false;
               s_clssInit = false;
               s_clsrInit = false;
               s_clscrsInit = false;
            }
            finally
            {
               // Runs whether or not the native free throws, so s_ctx is cleared either way, and
               // the next getInstance builds a fresh context with a new library load and
               // SRVMContext init.
               Trace.out("HAS Context released. Instance: " + 
                         s_referenceTable.size());

               s_ctx = null;
            }
         }
      }
   }

   /**
    * Shows the pattern every service method below follows: a fresh result object per call, the
    * native call under srvmlibSync, then checkResult outside the lock. The value is returned only
    * if checkResult passes. AliasNativeResult is accepted by checkResult, so it is a
    * HASNativeResult.
    */
   boolean isClusterAliasSupported() throws HASContextException,
                                            ClusterAliasException
   {
      AliasNativeResult result = new AliasNativeResult();
      boolean supported = false; 

      // Make it single threaded by syncing on a static object
      synchronized(srvmlibSync)
      {
        supported = ClusterAliasNative.checkForClusterAliasSupport(result);
      }
 
      checkResult(result);
      return supported;
   }

   /**
    * Returns nothing; success or failure is known only through checkResult after the lock is
    * released.
    */
   void createClusterAlias(String clusterAlias, String ip, 
            String netMask) throws HASContextException, 
              ClusterAliasException, AlreadyExistsException
   {
      AliasNativeResult result = new AliasNativeResult();

      synchronized(srvmlibSync)
      {
        ClusterAliasNative.createClusterAlias(result, clusterAlias, ip, netMask); 
      }

      checkResult(result);
   }
 
   /**
    * A native failure surfaces only through checkResult, in the same way as createClusterAlias.
    */
   void deleteClusterAlias(String clusterAlias) 
                           throws ClusterAliasException, 
                                  ClusterAliasNotFoundException, 
                                  HASContextException
   {
      AliasNativeResult result = new AliasNativeResult();

      synchronized(srvmlibSync)
      { 
         ClusterAliasNative.deleteClusterAlias(result, clusterAlias);
      }
      checkResult(result);
   } 

   void addNodeToClusterAlias(String clusterAlias)  
                           throws ClusterAliasException, 
                                  HASContextException, 
                                  NodeNotFoundException,
                                  ClusterAliasNotFoundException,
                                  AlreadyExistsException
   {
      AliasNativeResult result = new AliasNativeResult();

      synchronized(srvmlibSync)
      {
         ClusterAliasNative.addNodeToClusterAlias(result, clusterAlias);
      }

      checkResult(result);
   }

   void removeNodeFromClusterAlias(String clusterAlias) 
                          throws HASContextException, 
                                 ClusterAliasException,
                                 NodeNotFoundException
   {
      AliasNativeResult result = new AliasNativeResult();

      synchronized(srvmlibSync)
      {
        ClusterAliasNative.removeNodeFromClusterAlias(result, clusterAlias); 
      }

      checkResult(result);
   }

   /**
    * clusterName stays null unless the native call returns one, and it reaches the caller only
    * when checkResult passes.
    */
   String getClusterName() throws HASContextException, 
                                  ClusterUtilException
   {
      HASNativeResult result = new HASNativeResult();
      String clusterName = null;

      synchronized(srvmlibSync)
      {
         clusterName = ClusterUtilNative.getClusterName(result);
      }

      checkResult(result);
      return clusterName;
   }

   /**
    * The interfaces array goes to the native call as given, with no checks here.
    */
   void createVIP(String vipName, String ip,
                  String nodeName, String netMask,
                  String[] interfaces) 
                  throws HASContextException, VIPException,
                         NodeNotFoundException, AlreadyExistsException
   {
      VIPNativeResult result = new VIPNativeResult();

      synchronized(srvmlibSync)
      {
         VIPNative.createVIP(result, vipName, ip, nodeName,
                             netMask, interfaces);
      }

      checkResult(result);
   }

   void deleteVIP(String vipName) 
            throws HASContextException, VIPException, VIPNotFoundException
   {
      VIPNativeResult result = new VIPNativeResult();

      synchronized(srvmlibSync)
      {
         VIPNative.deleteVIP(result, vipName);
      }

      checkResult(result);
   }

   /**
    * The list is returned only after checkResult passes.
    */
   String[] listInterfaces() throws HASContextException, 
                                    NetInterfaceNotFoundException, 
                                    VIPException
   {
      VIPNativeResult result = new VIPNativeResult();
      String[] interfaces = null;

      synchronized(srvmlibSync)
      { 
         interfaces = VIPNative.listNetInterfaces(result);
      }

      checkResult(result);
      return interfaces;
   }

   /**
    * Uses a different native entry point from listInterfaces, and its throws clause omits
    * NetInterfaceNotFoundException.
    */
   String[] listInterfacesEx() throws HASContextException, VIPException
   {
      VIPNativeResult result = new VIPNativeResult();
      String[] interfaces = null;

      synchronized(srvmlibSync)
      { 
        interfaces = VIPNative.listNetInterfacesEx(result);
      }

      checkResult(result);
      return interfaces;
   }

   /**
    * netIF is passed through unchecked; the netmask is returned only if checkResult passes.
    */
   String getNetMask(String netIF) throws HASContextException, 
                                          VIPException
   {
      VIPNativeResult result = new VIPNativeResult();
      String netmask = null;

      synchronized(srvmlibSync)
      {
        netmask = VIPNative.getNetMask(result,netIF);
      }

      checkResult(result);
      return netmask;
   }

   /**
    * The user is looked up from both oraHome and oraSID in one native call.
    */
   String getOracleUser(String oraHome, String oraSID) throws HASContextException, UtilException
   {
     HASNativeResult result = new HASNativeResult();

     String user = null;
     synchronized(srvmlibSync)
     {
      user = UtilNative.getOracleUser(result, oraHome, oraSID);
     }

     checkResult(result);
     return user;
   }

   String getCurrentUser() throws HASContextException, UtilException
   {
     HASNativeResult result = new HASNativeResult();

     String user = null;
     synchronized(srvmlibSync)
     {
      user = UtilNative.getCurrentUser(result);
     }

     checkResult(result);
     return user;
   }

   /**
    * The local is named user but holds the group returned by the native call.
    */
   String getCurrentUserPrimaryGroup() throws HASContextException, UtilException
   {
     HASNativeResult result = new HASNativeResult();

     String user = null;
     synchronized(srvmlibSync)
     {
      user = UtilNative.getCurrentUserPrimaryGroup(result);
     }

     checkResult(result);

     return user;
   }

   String getPrimaryGroup(String userName) throws HASContextException, UtilException
   {
     HASNativeResult result = new HASNativeResult();

     String user = null;
     synchronized(srvmlibSync)
     {
      user = UtilNative.getPrimaryGroup(result,userName);
     }
     checkResult(result);
     return user;
   }

   /**
    * isMbr keeps its default false if checkResult throws, but in that case it is never returned.
    */
   boolean isGroupMember(String userName, String groupName) throws HASContextException, UtilException
   {
     HASNativeResult result = new HASNativeResult();

     boolean isMbr = false; 
     synchronized(srvmlibSync)
     {
      isMbr = UtilNative.isGroupMember(result,userName, groupName);
     }

     checkResult(result);
     return isMbr;
   }

   boolean hasHAPrivilege() throws HASContextException, UtilException
   {
     HASNativeResult result = new HASNativeResult();

     boolean hasPrivs = false;
     synchronized(srvmlibSync)
     {
      hasPrivs = UtilNative.hasHAPrivilege(result);
     }
     
     checkResult(result);

     return hasPrivs;
   }

   /**
    * Returns nothing; whether the native call succeeded is known only through checkResult.
    */
   void becomeOracleUser(String oraHome, String oraSID) throws HASContextException,
         InsufficientPrivilegeException, UserNotFoundException, IllegalArgumentException
   {
     HASNativeResult result = new HASNativeResult();

     synchronized(srvmlibSync)
     {
      UtilNative.becomeOracleUser(result, oraHome, oraSID);
     }

     checkResult(result);
   }

   void becomeHAPrivilegedUser() throws HASContextException,
         InsufficientPrivilegeException
   {
     HASNativeResult result = new HASNativeResult();

     synchronized(srvmlibSync)
     {
       UtilNative.becomeHAPrivilegedUser(result);
     }

     checkResult(result);
   }

   String getCRSHome() throws HASContextException, UtilException, 
                                                   NotFoundException
   { 
     HASNativeResult result = new HASNativeResult(); 
    
     String home = null;

     synchronized(srvmlibSync)
     { 
       home = UtilNative.getCRSHome(result);
     }

     // Traced before checkResult, so the value is logged even when the call then fails.
     Trace.out(home);

     checkResult(result);
     return home;
   } 

   /**
    * srvmlibSync is held for as long as the native call takes, so no other service method in this
    * class can enter native code until it returns.
    */
   void waitForNodeDownEvent() throws HASContextException, CLSREventException
   {
      HASNativeResult result = new HASNativeResult();

      synchronized(srvmlibSync)
      {
         CLSREventNative.waitForNodeDownEvent(result);
      }

      checkResult(result);        
   }

   void postNodeDownEvent() throws HASContextException, CLSREventException
   {
      HASNativeResult result = new HASNativeResult();

      synchronized(srvmlibSync)
      {
         CLSREventNative.postNodeDownEvent(result); 
      }

      checkResult(result);        
   }

   /**
    * Follows the same lock-then-check pattern as the other user queries.
    */
   boolean isUserValid(String userName) throws HASContextException, UtilException
   {
      HASNativeResult result = new HASNativeResult();

      boolean isUsr = false;
      synchronized(srvmlibSync)
      {
        isUsr = UtilNative.isUserValid(result, userName);
      }

      checkResult(result);
      return isUsr;
   }
}
