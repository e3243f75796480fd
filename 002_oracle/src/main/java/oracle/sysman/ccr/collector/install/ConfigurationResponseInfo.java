package oracle.sysman.ccr.collector.install;

import java.io.Serializable;
import java.util.Vector;

import oracle.sysman.ccr.common.ConfigWriter;
import oracle.sysman.ccr.ocmSDK.common.MessageBundle;

/**
 * One part of a response file (license, network, registration): it applies
 * itself to the collector configuration and describes itself for -verbose.
 */
public abstract class ConfigurationResponseInfo implements Serializable
{
    static final long serialVersionUID = 1L;

    static MessageBundle s_msgBundle =
      MessageBundle.getInstance("oracle.sysman.ccr.collector.install.ConfigResponse");

    /**
     * @param local the configuration of this collector
     * @param global the configuration of the installation home
     */
    abstract void addConfigurationProperties(ConfigWriter local, ConfigWriter global);

    abstract Vector verboseDisplay();
}
