package oracle.sysman.ccr.collector.install;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLPeerUnverifiedException;

import oracle.sysman.ccr.ocmSDK.common.MessageBundle;

/** This Class Will:
 *
 *   Verify that the OCM setup contained within the response file was created and saved appropriately by doing the following steps
 *   Reconstitute the response file
 *       on error throw ResponseNotFoundException
 *   If the license has not been accepted, nothing can be done
 *       on error throw VerifyResponseCommandException with status 12
 *   Get the Network Config from the response file
 *       on error throw VerifyResponseCommandException with status 11
 *   If the configuration is in disconnected mode, stop
 *       on error throw VerifyResponseCommandException with status 10
 *   Try to connect to the server
 *       on error throw VerifyResponseCommandException with status 9 and the exception message
 *   If we reach this point, we are successful and print the connectivity success message
 */
class VerifyResponseCommand
  extends ConfigResponseCommand implements ConfigResponseExitConsts
{
  private static MessageBundle s_msgBundle = MessageBundle.getInstance("oracle.sysman.ccr.collector.install.ConfigResponse");
  private String m_strResponseFile;

  VerifyResponseCommand(String strResponseFile)
  {
    m_strResponseFile = strResponseFile;
  }


  void execute()
    throws ConfigCommandException
  {
    // Reconstitute the response file
    ResponseFile rspFile;
    try
    {
      rspFile = ResponseFile.reconstituteResponseFile(m_strResponseFile);
    }
    catch (FileNotFoundException fnfe)
    {
      throw new ResponseNotFoundException(new String[]{m_strResponseFile, fnfe.getMessage()});
    }

    // Verify the license was accepted
    if (rspFile.getLicenseInstance().licenseAccepted() == false)
    {
      throw new VerifyResponseCommandException(ConfigResponseMsgID.VERIFY_LICENSE_DECLINED, 12);
    }

    // Get network configuration

    if (rspFile.getNetworkConfig() == null)
    {
      throw new VerifyResponseCommandException(ConfigResponseMsgID.VERIFY_UNEXPECTED_FAILURE, 11);
    }
    NetworkConfiguration netConfig = new NetworkConfiguration(rspFile.getNetworkConfig());

    // Verify not in disconnected mode
    if (netConfig.isDisconnectedNetConfig())
    {
      throw new VerifyResponseCommandException(ConfigResponseMsgID.VERIFY_DISCONNECTED_MODE, 10);
    }

    // Verify the server is up and running
    try
    {
      if (netConfig.testExtendedConnection() == null)
      {
        throw new VerifyResponseCommandException(ConfigResponseMsgID.VERIFY_CONNECT_FAILURE, new String[]{""}, 9);
      }
    }
    catch (ConnectionException ce)
    {
      throw new VerifyResponseCommandException(ConfigResponseMsgID.VERIFY_CONNECT_FAILURE, new String[]{ce.getMessage()}, 9);
    }
    catch (UnknownHostException uhe)
    {
      throw new VerifyResponseCommandException(ConfigResponseMsgID.VERIFY_CONNECT_FAILURE, new String[]{uhe.getMessage()}, 9);
    }
    catch (SSLPeerUnverifiedException spue)
    {
      throw new VerifyResponseCommandException(ConfigResponseMsgID.VERIFY_CONNECT_FAILURE, new String[]{spue.getMessage()}, 9);
    }
    catch (IOException ioe)
    {
      throw new VerifyResponseCommandException(ConfigResponseMsgID.VERIFY_CONNECT_FAILURE, new String[]{ioe.getMessage()}, 9);
    }

    // We are good to go
    System.out.println(s_msgBundle.getMessage(ConfigResponseMsgID.VERIFY_CONNECTIVITY_SUCCESS, false));
  }
}
