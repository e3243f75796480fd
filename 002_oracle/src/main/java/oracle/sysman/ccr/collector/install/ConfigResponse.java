/*
 * Provides the entry point and a static API for building and inspecting the response file. main
 * turns the argument array into a single command object through parseCommand, prints a banner when
 * that command asks for one, runs it and maps any caught failure to an exit code for System.exit.
 * The static createResponseFile methods let other code build a file directly, either through the
 * email command with the install-path qualifier set or by delegating to CreateResponseCommand. A
 * static initializer calls init, which sets up log4j console logging when none exists, sets two
 * system properties, reads OCM_ROOT and creates the logger that parseCommand uses for debug
 * output.
 */
package oracle.sysman.ccr.collector.install;

import java.io.IOException;
import java.util.HashMap;
import java.util.Properties;

import oracle.sysman.ccr.collector.util.UplinkHomeConfig;
import oracle.sysman.ccr.collector.util.UplinkSystemConfig;
import oracle.sysman.ccr.common.Config;
import oracle.sysman.ccr.ocmSDK.common.MessageBundle;
import oracle.sysman.ccr.common.logging.Logger;
import oracle.sysman.ccr.common.network.JCEInitializationException;

import org.apache.log4j.PropertyConfigurator;

public class ConfigResponse implements ConfigResponseExitConsts
{
    // Static Space
    static MessageBundle s_msgBundle =
      MessageBundle.getInstance("oracle.sysman.ccr.collector.install.ConfigResponse");

    // Default to WARN log level unless overridden by a system property
    static final String  OCM_LOG_LEVEL          = "OCM_LOG_LEVEL";
    static final String  DEFAULT_LOG_LEVEL      = "WARN";


    /**
     * parseCommand matches these qualifiers exactly with String.equals, so case and spelling must
     * agree; "-output", "-export", "-import", "-query", "-response_file", "-verbose", "-repeater"
     * and "-verify" each consume the next argument as their value.
     */
    static final String  RESPONSE_OUTPUT_QUAL   = "-output";
    static final String  SILENT_QUAL            = "-no_banner";
    static final String  USAGE_QUAL             = "-help";
    static final String  INSTALL_CODEPATH       = "-InstallPath";
    static final String  QUERY_QUAL             = "-query";
    static final String  RESPONSE_INPUT_QUAL    = "-response_file";
    static final String  RECONFIG_QUAL          = "-reconfig";
    static final String  LICENSE_QUAL           = "-license";
    static final String  VERBOSE_QUAL           = "-verbose";
    static final String  EXPORT_QUAL            = "-export";
    static final String  IMPORT_QUAL            = "-import";
    static final String  REPEATER_QUAL          = "-repeater";
    static final String  VERIFY_QUAL            = "-verify";
    static final String  DERIVED_QUAL           = "-derived";

    /**
     * Used when no -output value is given, both by the positional-argument command and by the
     * fallback email command.
     */
    private static final String  DEFAULT_RESPONSE_FILENAME = "ocm.rsp";

    private static final String OCM_ROOT = "OCM_ROOT";

    /**
     * Null when the OCM_ROOT system property is unset; passed unchanged as the install path to the
     * create commands.
     */
    private static String  s_strOCMRoot = null;


    /**
     * Set by init, which runs from the static initializer; parseCommand still checks it for null
     * before logging.
     */
    private static Logger  s_logger;      // Initialized by init()

    /**
     * Cached Class object used to create the logger, filled on first use inside init.
     */
    static Class configResponseClass;


    static {
        // Runs init once when the class loads, so logging, the two system properties and OCM_ROOT
        // are ready before main or any static createResponseFile call.
        init();
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the
     * same message, so init can call this inside an expression.
     */
    static Class classForName( String className )
    {
        try {
            return Class.forName( className );
        } catch ( ClassNotFoundException e ) {
            // Need to convert to a runtime-exception in order to make the java-compiler happy.
            throw new NoClassDefFoundError(e.getMessage( ));
        }
    }

    
    /**
     * Builds an email-mode response file as the installer would: the install-path qualifier is set
     * to true and the confirmation message is turned off before execute runs, so the command sees
     * both settings.
     */
    public static void createResponseFile(String  strOutputFilename,
                                          String  strSwInstallPath)
      throws ConfigResponseException,
             IOException
    {
        HashMap qualifiers = new HashMap( );
        
        qualifiers.put( INSTALL_CODEPATH, new Boolean( true ) );
        CreateMetaLinkEmailResponseCommand rspCmd =
            new CreateMetaLinkEmailResponseCommand(strOutputFilename, strSwInstallPath);
        rspCmd.setQualifiers(qualifiers);
        rspCmd.setNoConfirmationMsg( );
        rspCmd.execute(  );
    }

    
    /**
     * Does no work of its own; CreateResponseCommand.createResponseFile writes the file from the
     * given agreement, network settings and principal.
     */
    public static void createResponseFile(String                       fileName,
                                          LicenseAgreement             agreement,
                                          NetworkConfiguration         netConfig,
                                          OCMRegistrationPrincipal     regPrincipal)
      throws IOException
    {
        CreateResponseCommand.createResponseFile( fileName,
                                                  agreement,
                                                  netConfig,
                                                  regPrincipal );
    }


    /**
     * Behaves like the four-argument form but always passes new LicenseAgreement(true) as the
     * agreement.
     */
    public static void createResponseFile(String                      fileName,
                                          NetworkConfiguration        netConfig,
                                          OCMRegistrationPrincipal    regPrincipal)
      throws IOException
    {
        CreateResponseCommand.createResponseFile(  fileName,
                                                   new LicenseAgreement(true),
                                                   netConfig,
                                                   regPrincipal );
    }
    

    /**
     * Public and also called by the static initializer. A second call re-reads OCM_ROOT and
     * reassigns the logger, and the log4j setup is skipped whenever Logger reports that logging is
     * already configured.
     */
    public static void init( )
    {
        if ( !Logger.isLoggingConfigured() ) {
            Properties props = new Properties();

            props.put("log4j.appender.Console", "org.apache.log4j.ConsoleAppender");
            props.put("log4j.appender.Console.layout", "org.apache.log4j.PatternLayout");
            // Prints the date, the thread, the level padded to five characters and the message,
            // one entry per line.
            props.put("log4j.appender.Console.layout.ConversionPattern", "%d [%t] %-5p - %m%n");

            // A -DOCM_LOG_LEVEL value overrides the WARN default and goes to log4j as given; for
            // example DEBUG gives a root category of "DEBUG, Console".
            String logLevel =  System.getProperty(OCM_LOG_LEVEL);

            if ( logLevel == null ) {
                logLevel = DEFAULT_LOG_LEVEL;
            }
            props.put("log4j.rootCategory",  logLevel + ", Console");

            PropertyConfigurator.configure(props);
        }

        // Both properties are set to "true" on every init call, whether or not logging was
        // configured here.
        System.setProperty("ocm.keystore_resource", "true");
        System.setProperty("ocm.countrymap_resource", "true");
        s_strOCMRoot = System.getProperty( OCM_ROOT );
        // Uses the cached class when present; otherwise it loads ConfigResponse by name and caches
        // the result in the same step.
        s_logger = Logger.getInstance( configResponseClass != null ? configResponseClass
                 : ( configResponseClass = classForName("oracle.sysman.ccr.collector.install.ConfigResponse") ) );
    }

    /**
     * The exit code stays SUCCESS unless a failure is caught. A syntax error prints its message,
     * runs the usage command and exits with the syntax error's code, or with the usage command's
     * code if usage itself fails. Other command failures print their message and exit with their
     * own code, and a JCE setup failure exits with PREREQ_FAILURE.
     */
    public static void main( String[] args )
    {
        ConfigResponseCommand responseCommand = null;
        int  nReturn  = SUCCESS;


        try {
            responseCommand = parseCommand( args );

            // The banner goes to standard output before the command runs, and only when the
            // command asks for it.
            if (responseCommand.displayBanner( ) ) {
                System.out.println(s_msgBundle.getMessage(ConfigResponseMsgID.OCM_RESPONSE_BANNER, false));
            }

            responseCommand.execute( );
        } catch (SyntaxException e) {
            try {
                System.err.println( e.getMessage( ) );

                // Replaces the failed command with usage help, so the user sees the correct syntax
                // after the error message.
                responseCommand = new UsageCommand( );

                responseCommand.execute( );

                nReturn = e.exitCode( );
            }
            catch ( ConfigCommandException resExc ) {
                nReturn = resExc.exitCode( );
            }
        }
        catch ( ConfigCommandException resExc ) {
            System.err.println( resExc.getMessage( ) );

            nReturn = resExc.exitCode( );
        } catch (JCEInitializationException e) {
            System.err.println( e.getMessage() );
            nReturn = PREREQ_FAILURE;
        }

        // Reached after every caught outcome; it ends the JVM with the chosen code, which is 0 on
        // success.
        System.exit( nReturn );
    }

    /**
     * Scans the arguments once, recording qualifiers in args_map and up to two positional
     * arguments in arg_strings. It then picks one command by fixed priority: help, -verbose,
     * -export, -import, -derived, -query, -verify, positional arguments, -output, and finally the
     * default email command writing "ocm.rsp". The whole map is then handed to the chosen command
     * as its qualifiers.
     */
    private static ConfigResponseCommand parseCommand( String args[] )
      throws ConfigCommandException
    {
        HashMap args_map = new HashMap( );
        ConfigResponseCommand responseCommand = null;
        // Counts mutually exclusive qualifiers: -output, -export, -import, -query, -verbose,
        // -verify and -derived. -response_file, -repeater, -license, -no_banner, -reconfig and the
        // install path are not counted; for example "-export a -import b" gives 2 and fails the
        // conflict check.
        int nQuals = 0;
        // Index of the last stored positional argument; -1 means none were stored, so nNumArgs + 1
        // is the count.
        int nNumArgs = -1;
        String [] arg_strings = new String[2];
        // Filled only by -reconfig from the stored system config; otherwise both entries stay null
        // and go as the last two arguments of the positional-argument command.
        String [] csi_info = new String[arg_strings.length];
        // Set when a third positional argument appears; a fourth one then raises SyntaxException.
        boolean morethan_Necargs_found = false;

        for( int i = 0; i < args.length; i++ )
        {
            // Stops the scan at once, so later arguments, even unknown ones, are never checked,
            // while qualifiers seen earlier still count toward the conflict check.
            if( args[i].equals( USAGE_QUAL ) )
            {
                responseCommand = new UsageCommand( );
                break;
            }
            else if( args[i].equals( INSTALL_CODEPATH ) )
            {
                // Used during installation, in this case just create an email response file
                // although others could be passed in addition to this qualifer.
                args_map.put( INSTALL_CODEPATH, new Boolean( true ) );
            }
            else if( args[i].equals( LICENSE_QUAL ) )
            {
                args_map.put( LICENSE_QUAL, new Boolean( true ) );
            }
            else if( args[i].equals( SILENT_QUAL ) )
            {
                args_map.put( SILENT_QUAL, new Boolean( true ) );
            }
            else if (args[i].equals(DERIVED_QUAL)) {
                args_map.put(DERIVED_QUAL, new Boolean(true));
                nQuals++;
            }
            else if( args[i].equals( RECONFIG_QUAL ) )
            {
                args_map.put( RECONFIG_QUAL, new Boolean( true ) );
                
                // Determine how this config was registered.
                Config   config  = UplinkSystemConfig.getInstance( );
                // Reads the same mode key that the anonymous principals write, such as "anon"; a
                // missing value is treated like "csi".
                String   regType = config.getProperty( "ccr.registration_mode" );
                               
                // The only known time that this memory object will have a csi property is when the
                // client was registered via a CSI.  If registration method is 'email' or 'anon' we 
                // will not be specifying a CSI on the constructed command-line.
                if ((regType == null) || regType.equals("csi")) {
                    csi_info[0] = config.getProperty( "ccr.support_id" );
                    
                    csi_info[1] = config.getProperty( "ccr.metalink_id" );
                }
                
                // If the existing response file is signed, then we should retain the
                // signature in the new response file by adding -license to the command line
                String signer = UplinkHomeConfig.getInstance().getProperty( "ccr.agreement_signer" );
                // A recorded agreement signer turns on the license qualifier, just as passing
                // -license would.
                if (signer != null) {
                    args_map.put( LICENSE_QUAL, new Boolean( true ) );
                }
            }
            else if( args[i].equals( RESPONSE_OUTPUT_QUAL ) )
            {
                // A value-taking qualifier in the last position has nothing to consume, so the
                // scan fails with InsufficientArgumentsException instead of reading past the
                // array.
                if( i == ( args.length - 1 ) )
                {
                    // This is the last argument and we expected a value for the
                    // qualifier - error
                    throw new InsufficientArgumentsException( );
                }
                // Steps over the value so it is not taken as a positional argument or a qualifier.
                i++;
                args_map.put( RESPONSE_OUTPUT_QUAL, args[i] );
                nQuals++;
            }
            else if (args[i].equals(EXPORT_QUAL))
            {
                if (i == (args.length - 1))
                {
                    // -export is the last argument with no attached file name
                    throw new InsufficientArgumentsException();
                }
                i++;
                args_map.put(EXPORT_QUAL, args[i]);
                nQuals++;
            }
            else if(args[i].equals(IMPORT_QUAL))
            {
                if (i == (args.length - 1))
                {
                    // -import is the last argument with no attached value
                    throw new InsufficientArgumentsException();
                }
                i++;
                args_map.put(IMPORT_QUAL, args[i]);
                nQuals++;
            }
            else if( args[i].equals( QUERY_QUAL ) ) {
                if( i == ( args.length - 1 ) ) {
                    throw new InsufficientArgumentsException( );
                }

                i++;
                args_map.put( QUERY_QUAL, args[i] );
                nQuals++;
            }
            else if( args[i].equals( RESPONSE_INPUT_QUAL ) ) {
                if( i == ( args.length - 1 ) ) {
                    throw new InsufficientArgumentsException();
                }

                i++;
                // Not counted in nQuals; it is read only when the query command is built below.
                args_map.put( RESPONSE_INPUT_QUAL, args[i] );
            }
            else if( args[i].equals(VERBOSE_QUAL) ) {
                if (i == (args.length -1) )  {
                    throw new InsufficientArgumentsException();
                }

                i++;
                args_map.put( VERBOSE_QUAL, args[i] );
                nQuals++;
            }
            else if( args[i].equals(REPEATER_QUAL) ) {
                if (i == (args.length -1) )  {
                    throw new InsufficientArgumentsException();
                }

                i++;
                args_map.put( REPEATER_QUAL, args[i] );
                // Not counted towards conflicting qualifiers.
            }
            else if (args[i].equals(VERIFY_QUAL)) {
                if (i == (args.length - 1)) {
                    throw new InsufficientArgumentsException();
                }
                i++;
                args_map.put(VERIFY_QUAL, args[i]);
                nQuals++;
            }
            else if ( args[i].startsWith( "-" ) ) {
                // Unknown qualifier encountered - Syntax Error
                throw new SyntaxException( );
            }
            else {
                // Example: "a b c" stores a and b and sets the flag at c, while "a b c d" throws
                // at d.
                if (nNumArgs == arg_strings.length - 1 && (morethan_Necargs_found == true))
                {
                    throw new SyntaxException();
                }
                // Cap the number of positional command-line arguments so that
                // surplus arguments are not recorded.
                if (nNumArgs == arg_strings.length - 1)
                {
                    morethan_Necargs_found = true; // violation encountered
                }
                if (morethan_Necargs_found == false) // not encountered - add arg to list
                {
                    nNumArgs++;
                    arg_strings[nNumArgs] = args[i];
                }
            }
        }

        // Example: "-output x -verbose y" counts two and fails here, even though -verbose would
        // otherwise win below.
        if( nQuals > 1 )
        {
            // This is bad - the user provided two or more conflicting qualifiers
            throw new ConflictingQualifierException( );
        }

        String strTemp = null; 

        // The order of this chain decides only among combinations that passed the conflict check;
        // for example, -query given with positional arguments builds only the query command.
        if( responseCommand != null ) {
            // Help was requested - keep the usage command
        } else if( ( strTemp = ( String )args_map.get( VERBOSE_QUAL ) ) != null ) {
            // User has asked to see the content of a response file
            responseCommand = new DisplayResponseCommand( strTemp );
        } else if( ( strTemp = ( String )args_map.get( EXPORT_QUAL ) ) != null ) {
            responseCommand = new ExportResponseCommand( strTemp );
        } else if((strTemp = (String) args_map.get(IMPORT_QUAL)) != null) {
            responseCommand = new ImportResponseCommand( strTemp );
        } else if (args_map.get(DERIVED_QUAL) != null) {
            // Marking the installation as 'derived' requested.
            responseCommand = new MarkInstallationAsDerivedCommand();
        } else if ((strTemp = (String) args_map.get(QUERY_QUAL)) != null) {
            // Specific member of response file has been queried
            responseCommand = new QueryResponseCommand(strTemp,
                                                       (String) args_map.get(RESPONSE_INPUT_QUAL));
        } else if ((strTemp = (String) args_map.get(VERIFY_QUAL)) != null) {
            responseCommand = new VerifyResponseCommand(strTemp);
        } else if( nNumArgs >= 0 ) {
            // The CLI mode should be used
            strTemp = ( String )args_map.get( RESPONSE_OUTPUT_QUAL );

            if( strTemp == null ) {
                strTemp = DEFAULT_RESPONSE_FILENAME;
            }
            // Positional arguments win over a lone -output, and the file name comes from -output
            // or else "ocm.rsp"; arg_strings[1] is null when only one argument was given.
            responseCommand = new CreateCSIResponseCommand(strTemp, s_strOCMRoot, arg_strings[0], arg_strings[1], csi_info[0], csi_info[1]);
        } else if( ( strTemp = ( String )args_map.get( RESPONSE_OUTPUT_QUAL ) ) != null ) {
            // The Email-Id mode should be used
            responseCommand = new CreateMetaLinkEmailResponseCommand(strTemp, s_strOCMRoot);
        }


        // Reached with no arguments at all, or with only flags such as -no_banner, -license or
        // -reconfig, and then writes "ocm.rsp" in email mode.
        if( responseCommand == null ) {
            // no command was parsed - create the default response file
            responseCommand = new CreateMetaLinkEmailResponseCommand(DEFAULT_RESPONSE_FILENAME, s_strOCMRoot);
        }
        

        // The null check guards against logging before init has run.
        if ( s_logger != null && s_logger.isDebugEnabled( ) ) {
            s_logger.debug( "CLI Qualifiers found are: " + args_map );
            s_logger.debug( "Found " + ( nNumArgs + 1 ) + " command line arguments" );

            for (int i=0;i<=nNumArgs;i++)
                s_logger.debug( "  arg[" + i + "] = " + arg_strings[i] );
        }

        // Every command gets the full map, including flags such as -no_banner and -license that
        // played no part in choosing it.
        responseCommand.setQualifiers( args_map );

        return responseCommand;
    }

}
