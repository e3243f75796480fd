package oracle.resourcediscovery;

import java.util.ArrayList;

import oracle.resourcediscovery.resource.RdjMsgID;

/**
 * Java API for Resource Discovery service instance.
 * A service instance represents a service provider and holds the
 * tags and attributes that make up its advertisement.
 *
 * <br/><h3>Using the Resource Discovery API</h3>
 * <p>
 * The typical sequence of calls to manipulate a service instance is:
 * <ol>
 * <li>Create a service instance using the new expression.</li>
 * <li>Set values using one or more of the setXXX methods, such as
 * {@link #setUniverse} or {@link #setHost}.</li> 
 * <li>Get values using one or more of the getXXX methods, such as
 * {@link #getUniverse} and {@link #getHost}.</li>
 * <li>Terminate the service instance by calling
 * {@link #terminate(ServiceInstance)}.</li>
 * </ol>
 *
 * <br/><h3>Setting and Getting Service Instance Tags</h3>
 * <p>
 * The following properties are assigned to all service instances.
 * <table border="1">
 * <tbody>
 *   <tr>
 *     <td>Universe</td>
 *     <td>The universe to which this service instance belongs.</td>
 *   </tr>
 *   <tr>
 *     <td>Domain</td>
 *     <td>Domain to which the service belongs.</td>
 *   </tr>
 *   <tr>
 *     <td>Network Protocol</td>
 *     <td>Protocol for connecting to the service.</td>
 *   </tr>
 *   <tr>
 *     <td>Service Type</td>
 *     <td>Service type such as "HTTP" or "SMTP".</td>
 *   </tr>
 *   <tr>
 *     <td>Universe part</td>
 *     <td>The part of a multi-part universe traversed to get to this service.</td>
 *   </tr>
 *   <tr>
 *     <td>Uniqueness</td>
 *     <td>A {@link ServiceInstanceUniqueness} value.</td>
 *   </tr>
 *   <tr>
 *     <td>Nonservice</td>
 *     <td><code>true</code> if this is not a true service.</td>
 *   </tr>
 *   <tr>
 *     <td>Time-to-Live (TTL)</td>
 *     <td>How long the information in this service instance is valid.</td>
 *   </tr>
 *   <tr>
 *     <td>Priority</td>
 *     <td>
 *       An integer value used by some services to describe the relative
 *       preference of one service instance versus others of the same type.
 *     </td>
 *   </tr>
 *   <tr>
 *     <td>Weight</td>
 *     <td>
 *       An integer value used by some services to describe the relative
 *       preference of one service instance versus others of the same type.
 *     </td>
 *   </tr>
 *   <tr>
 *     <td>Host</td>
 *     <td>The host where the service resides.</td>
 *   </tr>
 *   <tr>
 *     <td>Port</td>
 *     <td>The port number at which the service can be contacted.</td>
 *   </tr>
 *   <tr>
 *     <td>Text encoding version</td>
 *     <td>The version of the encoding used by text strings.</td>
 *   </tr>
 *   <tr>
 *     <td>Protocol version</td>
 *     <td>The version number of the protocol spoken by the service.</td>
 *   </tr>
 *   <tr>
 *     <td>Original URL</td>
 *     <td>The URL used to register the service.</td>
 *   </tr>
 *   <tr>
 *     <td>Localhost only</td>
 *     <td>
 *       TRUE if this entry is for a service running on the local host.
 *     </td>
 *   </tr>
 * </tbody>
 * </table>
 * <p>
 * All properties are stored as strings.  Further information can be added
 * using the setAttribute method. Refer to
 * {@link ServiceInstanceAttribute} for details on using attributes.
 *
 * <br/><h3>Deleting Attributes</h3>
 * <p>
 * Attributes may be deleted using
 * {@link #deleteAttribute(ServiceInstanceAttribute)}:
 * <blockquote><pre>
 * <code>instance.setAttribute(new ServiceInstanceAttribute("foo", "FOO" ) );</code>
 * <code>instance.deleteAttribute(new ServiceInstanceAttribute("foo", "FOO"));</code>
 * </pre></blockquote>
 * <p>
 * The attribute passed for deletion can have any value as long
 * as the name matches the name of the attribute to be deleted.
 */
public class ServiceInstance {

  /** Address format to be used when constructing a service instance */
  private ServiceAddressFormats addressFormat;

  /** Reference to the native context for this service instance. */
  private byte[] nativeContext;

  /** Resource Discovery context for this service instance */
  private ResourceDiscovery resourceDiscovery;

  /** Uniqueness of the current service instance definition */
  private ServiceInstanceUniqueness uniqueness = null;

  /**
   * Creates a service instance representing the service provider, using
   * the default address format.
   * @param discovery The {@link ResourceDiscovery} supplied for this
   * desired operation.
   * @param serviceURL URL for the provider.
   * @throws ResourceDiscoveryException
   */
  public ServiceInstance(final ResourceDiscovery discovery,
      final String serviceURL) throws ResourceDiscoveryException {
    this(discovery, serviceURL, ServiceAddressFormats.getDefault());
  }

  /**
   * Creates a service instance representing the service provider.
   * @param discovery The {@link ResourceDiscovery} supplied for this
   * desired operation.
   * @param serviceURL URL for the provider in the format specified by the
   * format parameter.
   * @param format An enum representing the format of the serviceURL.  If
   * the parameter is null, the value returned by
   * {@link ServiceAddressFormats#getDefault} is assumed.
   * @throws ResourceDiscoveryException if the URL cannot be parsed
   */
  public ServiceInstance(final ResourceDiscovery discovery,
      final String serviceURL, final ServiceAddressFormats format)
      throws ResourceDiscoveryException {

    this.resourceDiscovery = discovery;

    this.addressFormat = (format == null)
        ? ServiceAddressFormats.getDefault() : format;

    try {
      // Create the internal service instance
      final int formatValue = this.addressFormat.valueOf();
      this.nativeContext = 
          this.resourceDiscovery.createNativeServiceInstance( 
              formatValue, serviceURL );
    } catch (ResourceDiscoveryException re) {
      final Object[] boomBoom = {serviceURL, re.getMessage() };
      throw new ResourceDiscoveryException(RdjMsgID.PARSING_ERROR, boomBoom );
    }
  }

  /**
   * Creates an empty service instance representing the service.
   * @param discovery The {@link ResourceDiscovery} supplied for this
   *   desired operation.
   * @throws ResourceDiscoveryException
   */
  public ServiceInstance(final ResourceDiscovery discovery)
      throws ResourceDiscoveryException {

    this.resourceDiscovery = discovery;
    this.nativeContext = this.resourceDiscovery.createNativeServiceInstance( );
  }

  /**
   * Unsupported; always throws {@link InternalErrorException}.
   * @param discovery The {@link ResourceDiscovery} object
   * supplied for this desired operation.
   * @param tags An {@link ArrayList} of tags.
   * @throws ResourceDiscoveryException
   */
  public ServiceInstance(final ResourceDiscovery discovery,
      final ArrayList<ServiceInstanceTag> tags)
          throws ResourceDiscoveryException {

    this(discovery);

    throw new InternalErrorException("UNSUPPORTED CONSTRUCTOR");
  }

  /**
   * Creates a service instance representing the service provider.
   * @param discovery The {@link ResourceDiscovery} object
   * supplied for this desired operation.
   * @param universeName Name of the universe containing the service.
   * @param domainName Name of the domain containing the service.
   * 
   * @throws ResourceDiscoveryException
   */
  public ServiceInstance(final ResourceDiscovery discovery,
      final String universeName, final String domainName)
        throws ResourceDiscoveryException {
    this(discovery, universeName, domainName, 
        null, null, null, 0, null, null);
  }

  /**
   * Creates a service instance representing
   * the service provider.
   * @param resourceDiscovery The {@link ResourceDiscovery} object
   * supplied for this desired operation.
   * @param universeName Optional name of one of the universes used to
   *   advertise the service.
   * @param domainName Optional name of the domain within which the service is
   *   advertised as available.
   * @param networkProtocol The protocol used to access the service, such
   *   as "HTTP".
   * @param serviceType Type of service; for example "HTTP", "SMTP", and
   *   "POP".
   * @param universePart Name of the universe partition within the UniverseName
   *   to which the service is to be related.
   * @param portNumber Number of the port used by this service instance.
   * @param attributes Any application-specific data needed by this service
   *   instance.
   * @param textEncodingVersion Optional version of the encoding used to
   *   process strings.
   * @throws ResourceDiscoveryException
   */
  public ServiceInstance(final ResourceDiscovery resourceDiscovery,
      final String universeName, final String domainName,
      final String networkProtocol, final String serviceType,
      final String universePart, final int portNumber,
      final ArrayList<ServiceInstanceAttribute> attributes,
      final String textEncodingVersion) throws ResourceDiscoveryException {

    this.resourceDiscovery = resourceDiscovery;
    this.nativeContext = this.resourceDiscovery.createNativeServiceInstance( 
        universeName, domainName, networkProtocol, serviceType,
        universePart, 0, attributes, null);
    if (portNumber > 0) setPortNumber(portNumber);
    if (textEncodingVersion != null)
      setTagInternal(ServiceInstanceTags.TEXT_ENCODING_VERSION, textEncodingVersion);
  }

  /*
   * Wraps an existing native service instance together with the native
   * Resource Discovery context it belongs to.
   */
  public ServiceInstance(byte[] resourceDiscovery, byte[] nativeServiceInstance) {
    super();
    this.resourceDiscovery = new ResourceDiscovery(resourceDiscovery);
    this.nativeContext = nativeServiceInstance;
  }

  /**
   * Returns a collection of all tags allowed for a ServiceInstance.
   * Each element consists of a
   * {@link ServiceInstanceTagValue} object containing a name-value
   * pair for the tag.
   * @return The tags of this service instance.
   */
  public ArrayList<ServiceInstanceTagValue> get() {

    final ServiceInstanceTags[] tags = ServiceInstanceTags.values();
    final ArrayList<ServiceInstanceTagValue> siTagValue =
        new ArrayList<ServiceInstanceTagValue>(tags.length);
    for( ServiceInstanceTags tag : tags) {
      String value;
      try {
        value = getStringTag( tag );
      } catch (ServiceInstanceTagNotSetException e) {
        value = null;
      }

      siTagValue.add(new ServiceInstanceTagValue(tag.name(), value));
    }
    return siTagValue;
  }

  /**
   * Returns all
   * {@link ServiceInstanceAttribute ServiceInstanceAttributes}
   * in a {@link ServiceInstance}
   * 
   * @return {@link ServiceInstanceAttribute}
   */
  public ServiceInstanceAttribute[] getAttributes()
      throws NoAttributesException {
     return NativeMethods.serviceInstanceGetAttributes(this.nativeContext);
  }

  /**
   * Store a {@link ServiceInstanceAttribute}.
   * 
   * @param attribute The {@link ServiceInstanceAttribute}
   * to be set or replaced.
   */

  public void setAttribute(final ServiceInstanceAttribute attribute)
    throws ResourceDiscoveryException {
    switch( attribute.getType() ) {
      case STRING:
        NativeMethods.serviceInstanceSetAttribute(this.nativeContext,
            attribute.getStringName(),
            attribute.getStringValue());
        break;
      case BINARY:
        NativeMethods.serviceInstanceSetAttribute(this.nativeContext,
            attribute.getBinaryName(),
            attribute.getBinaryValue());
        break;
      default:
        throw new InternalErrorException(RdjMsgID.INVALID_TYPE,
            attribute.getType().toString() );
    }
  }

  /**
   * Delete a {@link ServiceInstanceAttribute} from a {@link ServiceInstance}.
   *
   * @param attribute The {@link ServiceInstanceAttribute} to be deleted from the
   * {@link ServiceInstance}.  To delete an attribute, set the Name portion
   * and use any value for the Value portion.
   */
  public void deleteAttribute(final ServiceInstanceAttribute attribute)
      throws ResourceDiscoveryException, NoAttributesException {
    switch( attribute.getType() ) {
      case STRING:
        NativeMethods.serviceInstanceDeleteAttribute(this.nativeContext,
            attribute.getStringName());
        break;
      case BINARY:
        NativeMethods.serviceInstanceDeleteAttribute(this.nativeContext,
            attribute.getBinaryName());
        break;
      default:
        throw new InternalErrorException(RdjMsgID.INVALID_TYPE,
            attribute.getType().toString() );
    }
  }

  /**
   * Sets the universe to which the service belongs.
   * @param universe The universe to which the service belongs, in a
   * format that depends on the universe to which the service is
   * advertised.
   */
  public void setUniverse(final String universe) {

    try {
      this.setTag(ServiceInstanceTags.UNIVERSE, universe);
    } catch (ServiceInstanceTagNotSetException e) {
      throw new InternalErrorException(e);
    }
  }

  /**
   * Returns the universe to which the service belongs.
   * @return The universe to which the service belongs.
   */
  public String getUniverse() {

    try {
      return (this.getStringTag(ServiceInstanceTags.UNIVERSE));
    } catch ( ServiceInstanceTagNotSetException e ) {
      throw new InternalErrorException(e);
    }
  }
  /**
   * Sets the domain within the universe within which the service is advertised
   * as available.
   * @param domain The domain within the universe within which the service is
   *   advertised as available.
   * @throws ServiceInstanceTagNotSetException if the value is null
   */
  public void setDomain(final String domain)
      throws ServiceInstanceTagNotSetException {
    setTag(ServiceInstanceTags.DOMAIN, domain);
  }

  /**
   * Returns the domain within the universe within which the service is advertised
   * as available.
   * @return The domain within the universe within which the service is
   *   advertised as available.
   * @throws ServiceInstanceTagNotSetException if the tag is not currently set
   */
  public String getDomain()
      throws ServiceInstanceTagNotSetException {

    return(getStringTag(ServiceInstanceTags.DOMAIN));
  }

  /**
   * Set the network protocol field.
   * @param networkProtocol The protocol used to access the service, such
   *   as "HTTP" or "Oracle".
   * @throws ServiceInstanceTagNotSetException if the value is null
   */
  public void setNetworkProtocol(final String networkProtocol)
      throws ServiceInstanceTagNotSetException {
    setTag(ServiceInstanceTags.NETWORK_PROTOCOL, networkProtocol);
  }

  /**
   * Returns the network protocol field.
   * @return The protocol used to access the service, such
   *   as "HTTP" or "Oracle".
   * @throws ServiceInstanceTagNotSetException if the tag is not currently set
   */
  public String getNetworkProtocol()
      throws ServiceInstanceTagNotSetException {
    return(getStringTag(ServiceInstanceTags.NETWORK_PROTOCOL));
  }

  /**
   * Set the service type field.
   * @param serviceType A service name used to differentiate providers that
   *   can support multiple services.  Examples are "HTTP" and "SMTP".
   * @throws ServiceInstanceTagNotSetException if the value is null
   */
  public void setServiceType(final String serviceType)
      throws ServiceInstanceTagNotSetException {

    setTag(ServiceInstanceTags.SERVICE_TYPE, serviceType);
  }

  /**
   * Returns the service type field.
   * @return A service name used to differentiate providers that
   *   can support multiple services.  Examples are "HTTP" and "SMTP".
   */
  public String getServiceType() {
    try {
      return(getStringTag(ServiceInstanceTags.SERVICE_TYPE));
    } catch ( ServiceInstanceTagNotSetException e ) {
      throw new InternalErrorException(e);
    }
  }

  /**
  * Set the name of the part of a partitioned universe
  * that is traversed to get to this service.
  * @param universePartName The name of the universe part on which
  *   the instance storing this tag is advertised by the service
  *   in the specified universe.
  * @throws ServiceInstanceTagNotSetException if the value is null
  */
 public void setUniversePart(final String universePartName)
     throws ServiceInstanceTagNotSetException {
   setTag(ServiceInstanceTags.UNIVERSE_PART, universePartName);
 }

 /**
  * Returns the name of the part of a partitioned universe
  * that is traversed to get to this service.
  * @return The name of the universe part on which
  *   the instance storing this tag is advertised by the service
  *   in the specified universe.
  * @throws ServiceInstanceTagNotSetException if the tag is not currently set
  */
 public String getUniversePart()
     throws ServiceInstanceTagNotSetException {
   return (getStringTag(ServiceInstanceTags.UNIVERSE_PART));
 }

 /**
  * Sets the uniqueness indicator.
  * @param uniqueness Uniqueness indicator of the service
  *   represented by the instance storing this tag.
  * @throws ServiceInstanceTagNotSetException
  */
 public void setUniqueness(ServiceInstanceUniqueness uniqueness)
     throws ServiceInstanceTagNotSetException {
   this.uniqueness = uniqueness;
   setTag(ServiceInstanceTags.UNIQUENESS, uniqueness.valueOf());
 }

 /**
  * Returns the uniqueness indicator.
  * 
  * @return Uniqueness indicator last set on this instance, or null.
  */
 public ServiceInstanceUniqueness getUniqueness() {

   return this.uniqueness;
 }

 /**
  * Sets the flag indicating whether this instance is not a service.
  * @param nonservice <code>true</code> if the instance storing this tag
  *   is not a service, <code>false</code> if it is.
  * @throws ResourceDiscoveryException
  */
 public void setNonservice(final boolean nonservice)
     throws ResourceDiscoveryException {
   setTag(ServiceInstanceTags.NONSERVICE, nonservice);
 }

 /**
  * Returns the flag indicating whether this instance is not a service.
  * @return <code>true</code> if the instance storing this tag
  *   is not a service, <code>false</code> if it is.
  * @throws ServiceInstanceTagNotSetException if the tag is not currently set
  */
 public boolean getNonservice()
     throws ServiceInstanceTagNotSetException {
   return (getBooleanTag(ServiceInstanceTags.NONSERVICE));
 }

 /**
  * Sets the flag indicating whether this instance is local.
  * @param localHostOnly <code>true</code> if the service represented by this
  *   instance is running on the local host, <code>false</code> if it is running
  *   on another computer.
  */
 public void setLocalHostOnly(boolean localHostOnly) {
   setTag(ServiceInstanceTags.LOCALHOST_ONLY, localHostOnly);
 }

 /**
  * Returns the flag indicating whether this instance is local.
  * @return <code>true</code> if the service represented by this
  *   instance is running on the local host, <code>false</code> if it is running
  *   on another computer.
  * @throws ServiceInstanceTagNotSetException if the tag is not currently set
  */
 public boolean getLocalHostOnly()
     throws ServiceInstanceTagNotSetException {
   return (getBooleanTag(ServiceInstanceTags.LOCALHOST_ONLY));
 }

 /**
  * Sets the value of the time-to-live tag.
  * @param timeToLive The value of the time-to-live tag.
  * @throws ResourceDiscoveryException
  */
 public void setTTL(final int timeToLive) throws ResourceDiscoveryException {
   setTag(ServiceInstanceTags.TTL, timeToLive);
 }

 /**
  * Returns the value of the time-to-live tag.
  * @return The value of the time-to-live tag.
  * @throws ServiceInstanceTagNotSetException if the tag is not currently set
  */
 public int getTTL()
     throws ServiceInstanceTagNotSetException {
   return (getIntegerTag( ServiceInstanceTags.TTL ));
 }

 /**
  * Sets the priority of the instance storing this tag.
  * @param priority The value of the priority for the instance storing this tag.
  * @throws ResourceDiscoveryException
  */
 public void setPriority(final int priority) throws ResourceDiscoveryException {
   setTag(ServiceInstanceTags.PRIORITY, priority);
 }

 /**
  * Returns the priority of the instance storing this tag.
  * @return The value of the priority for the instance storing this tag.
  * @throws ServiceInstanceTagNotSetException if the tag is not currently set
  */
 public int getPriority()
     throws ServiceInstanceTagNotSetException {
   return (getIntegerTag( ServiceInstanceTags.PRIORITY ));
 }

 /**
  * Sets the weight of the instance storing this tag.
  * @param weight The value of the weight for the instance storing this tag.
  */
 public void setWeight(final int weight) {
   setTag(ServiceInstanceTags.WEIGHT, weight);
 }

 /**
  * Returns the weight of the instance storing this tag.
  * @return The value of the weight for the instance storing this tag.
  * @throws ServiceInstanceTagNotSetException if the tag is not currently set
  */
 public int getWeight()
     throws ServiceInstanceTagNotSetException {

   return (getIntegerTag( ServiceInstanceTags.WEIGHT ));
 }

 /**
  * Sets the host value of the instance storing this tag.
  * @param host The value of the host for the instance storing this tag.
  * @throws ServiceInstanceTagNotSetException if the value is null.
  */
 public void setHost(final String host)
     throws ServiceInstanceTagNotSetException {
   setTag(ServiceInstanceTags.HOST, host);
 }

 /**
  * Returns the host value of the instance storing this tag.
  * @return The value of the host for the instance storing this tag.
  * @throws ServiceInstanceTagNotSetException if the tag is not currently
  * set.
  */
 public String getHost()
     throws ServiceInstanceTagNotSetException {
   return (getStringTag( ServiceInstanceTags.HOST ));
 }

 /**
  * Sets the port value of the instance storing this tag.
  * @param port The value of the port for the instance storing this tag.
  * @throws ResourceDiscoveryException
  * If the provided port number is negative.
  */
 public void setPortNumber(final int port) throws ResourceDiscoveryException {

   if (port < 0) {
    throw new ResourceDiscoveryException(RdjMsgID.INVALID_PORT_NUMBER, port);
   }
   this.setTag(ServiceInstanceTags.PORT, port);
 }

 /**
  * Returns the port value of the instance storing this tag.
  * @return The value of the port for the instance storing this tag.
  * @throws ServiceInstanceTagNotSetException if the tag is not currently set.
  */
 public int getPortNumber()
     throws ServiceInstanceTagNotSetException {
   return (getIntegerTag( ServiceInstanceTags.PORT ));
 }

 /**
  * Sets the version of the encoding used by text
  * strings in other fields.
  * @param textEncodingVersion The version of the encoding used by
  *   text strings in other fields.
  * @throws ServiceInstanceTagNotSetException if the value is null
  */
 public void setTextEncodingVersion(final String textEncodingVersion)
     throws ServiceInstanceTagNotSetException {
   setTag(ServiceInstanceTags.TEXT_ENCODING_VERSION, textEncodingVersion);
 }

 /**
  * Returns the version of the encoding used by text
  * strings in other fields.
  * @return The version of the encoding used by
  *   text strings in other fields.
  * @throws ServiceInstanceTagNotSetException if the tag is not currently set
  */
 public String getTextEncodingVersion()
     throws ServiceInstanceTagNotSetException {
   return (getStringTag(ServiceInstanceTags.TEXT_ENCODING_VERSION));
 }

 /**
  * Sets the version of the protocol spoken by the service.
  * @param protocolVersion The version of the protocol spoken by the service.
  * @throws ServiceInstanceTagNotSetException if the value is null
  */
 public void setProtocolVersion(final String protocolVersion)
     throws ServiceInstanceTagNotSetException {
   setTag(ServiceInstanceTags.PROTOCOL_VERSION, protocolVersion);
 }

 /**
  * Returns the version of the protocol spoken by the service.
  * @return The version of the protocol spoken by the service.
  * @throws ServiceInstanceTagNotSetException if the tag is not currently set
  */
 public String getProtocolVersion()
     throws ServiceInstanceTagNotSetException {
   return (getStringTag(ServiceInstanceTags.PROTOCOL_VERSION));
 }

 /**
  * Returns the original URL for a service instance.  This tag
  * has no setter.
  *
  * @return The original URL used to register the service.
  * @throws ServiceInstanceTagNotSetException if the tag is not currently set
  */
 public String getOriginalURL()
     throws ServiceInstanceTagNotSetException {
   return (getStringTag( ServiceInstanceTags.ORIGINAL_URL));
 }

 /**
  * Sets the value of the specified service tag to the specified boolean value.
  * @param tag The tag to be set.
  * @param value The value to set.
  */
 private void setTag(final ServiceInstanceTags tag, final boolean value) {
   setTagInternal( tag, value ? "TRUE" : "FALSE" );
 }

 /**
  * Sets the value of the specified service tag to the specified integer value.
  * @param tag The tag to be set.
  * @param value The value to set.
  */
 private void setTag(final ServiceInstanceTags tag, final int value) {
   setTagInternal( tag, Integer.toString( value) );
 }

 /**
  * Sets the value of the specified service tag to the specified string.
  * @param tag The tag to be set.
  * @param value The value to set.
  * @throws ServiceInstanceTagNotSetException If the argument is null.
  * 
  */
 private void setTag( final ServiceInstanceTags tag, final String value )
     throws ServiceInstanceTagNotSetException {

   if ( value == null) {
     throw new ServiceInstanceTagNotSetException( );
   }
   setTagInternal( tag, value );
 }

 public void setTagInternal(final ServiceInstanceTags tag, final String value) {

   try {
     final int tagCode = tag.valueOf();
     // Set the tag value
      NativeMethods.serviceInstanceSetTag(this.nativeContext,
          tagCode, value);
   } catch (ResourceDiscoveryException re) {
     // Convert checked Exception for user purposes to runtime errors
     throw new InternalErrorException(re);
   }
 }

 /**
  * Gets the value of the specified string service tag.  The tag value is
  * cloned before being returned to the caller.
  * @param serviceInstanceTag The tag for which the value is to be returned.
  * @return The tag value.
  */
 private String getStringTag(final ServiceInstanceTags serviceInstanceTag)
       throws ServiceInstanceTagNotSetException {
   return( getTag( serviceInstanceTag, true ) );
 }

 /**
  * Gets the value of the specified integer service tag.  The tag value
  * string is converted to an integer, the string is discarded, and
  * the integer value is returned.
  * @param serviceInstanceTag The tag for which the value is to be returned.
  * @return The tag value.
  */
 private int getIntegerTag(final ServiceInstanceTags serviceInstanceTag)
       throws ServiceInstanceTagNotSetException {

   String inetTag = getTag(serviceInstanceTag, false);
   final int retrievedTagValue = Integer.parseInt(inetTag);
   resourceDiscovery.freeNativeString( inetTag );
   return(retrievedTagValue);
 }

 /**
  * Gets the value of the specified boolean service tag.  The tag value
  * string is converted to a boolean, the string is discarded, and
  * the boolean  value is returned.
  * @param serviceInstanceTag The tag for which the value is to be returned.
  * @return The tag value.
  */
 private boolean getBooleanTag(final ServiceInstanceTags serviceInstanceTag)
       throws ServiceInstanceTagNotSetException {
   String inetTag = getTag(serviceInstanceTag, false);
   final boolean retrievedTagValue = Boolean.parseBoolean(inetTag);
   resourceDiscovery.freeNativeString( inetTag );
   return(retrievedTagValue);
 }

 /**
  * Generic get method for getting the value of a service tag.
  * @param serviceInstanceTag The tag for which the value is to be returned.
  * @param cloneTag TRUE if the string should be cloned before being returned
  * to the caller, and FALSE if not.
  * @return The current tag value.
  */
 private String getTag(final ServiceInstanceTags serviceInstanceTag,
     boolean cloneTag) throws ServiceInstanceTagNotSetException {

   try {
     final int tagCode = serviceInstanceTag.valueOf();
     final String existingTagValue =
       NativeMethods.serviceInstanceGetTag( this.nativeContext, tagCode );

     final String retrievedTagValue =
       (cloneTag) ? resourceDiscovery.cloneNativeString( existingTagValue ) :
         existingTagValue;

     return(retrievedTagValue);

   } catch (ResourceDiscoveryException re) {
     throw new InternalErrorException(re);
   }
 }

 /**
  * Name and value of one tag associated with a service instance.
  * Values are expressed as strings; names are those of
  * {@link ServiceInstanceTags}.
  */
 public class ServiceInstanceTagValue {

   public ServiceInstanceTagValue(
       final String name, final String value) {
     this.name  = name;
     this.value = value;
   }

   /** Keep track of the name of a property */
   String name;

   /** Return name of this property */
   public String getName() {
     return this.name;
   }

   /** Keep track of the value of a property */
   String value;

   /** Return the value of this property */
   public String getValue() {
     return this.value;
   }

   public String toString() {
     return this.name + " " + this.value;
   }
 } // ServiceInstanceTagValue()

 protected ResourceDiscovery getResourceDiscovery() {
  return this.resourceDiscovery;
 }

 protected byte[] getNativeContext() {
   return( this.nativeContext );
 }

 public void show( ) {
   NativeMethods.serviceInstanceShow( nativeContext );
 }

 /**
  * Returns a string representation of the {@link ServiceInstance}.
  * @return
  * A string representation of the {@link ServiceInstance} in the address
  * format specified when the ServiceInstance was created.
  */
 public String toString() {
   return(this.toString(this.addressFormat));
 }

 /**
  * Returns a string representation of the {@link ServiceInstance}.
  * 
  * @param addressFormat
  * The address format to be used when representing this instance as a string.
  * If null, the default address format is used.
  * @return
  * A string representation of the {@link ServiceInstance} in the address
  * format specified by the parameter.
  */
 public String toString(ServiceAddressFormats addressFormat ) {
   if (addressFormat == null) {
    addressFormat = ServiceAddressFormats.getDefault();
   }
   final String address = NativeMethods.serviceInstanceToString(
       this.nativeContext, addressFormat.valueOf( ) );
   return(resourceDiscovery.cloneNativeString( address ) );
 }

 /**
  * Terminates the service instance.
  * 
  * After the service instance is terminated, it can no longer be used.
  * 
  * @throws ResourceDiscoveryException
  */
 private void terminate() throws ResourceDiscoveryException {
   if (this.nativeContext != null) {
     NativeMethods.serviceInstanceTerminate( this.nativeContext );
     this.nativeContext = null;
   }
 }

 /**
  * Terminates the ServiceInstance whose reference is provided. The
  * ServiceInstance is not usable after termination.
  * @param serviceInstance The ServiceInstance to be terminated; may be null.
  * @return null
  */
  public static ServiceInstance terminate(final ServiceInstance serviceInstance) {
    try {
      if (serviceInstance != null) serviceInstance.terminate();
    } catch (ResourceDiscoveryException re) {
      throw new InternalErrorException( re );
    }
    return null;
  }

  /**
   * Finalize method called during garbage collection; terminates the service
   * instance.
   */
  protected void finalize() {
    try {
      this.terminate();
    } catch (ResourceDiscoveryException re) {
      throw new InternalErrorException( re );
    }
  }
}
