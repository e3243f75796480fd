package oracle.resourcediscovery;

import oracle.resourcediscovery.resource.RdjMsgID;

/**
 * Definition of TRACE levels
 */
public enum TraceLevels implements IntegerEnumInterface {

  /** Trace errors only (the default) */
  ERRORS_ONLY(0),

  /** Normal trace. Display the user API call and the results. */
  NORMAL(1),

  /** Major call trace. Display major internal API calls. */
  MAJOR_CALLS(2),

  /** Provider call trace. Internal calls to provider specific
      code. */
  PROVIDER_CALLS(3),

  /** Detailed trace. Traces as much internal detail as makes
      sense. */
  DETAILS(4),

  /** Provider debug and comment. Outputs drivers/provider-specific
      and debug comments. */
  PROVIDER_DEBUG(5),

  /** Dumps in addition to previous levels dumps internal structures
      in ASCII format. */
  DUMPS(6);

  private int integerValue;

  TraceLevels(int value) {
    this.integerValue = value;
  }

  public final int valueOf() {
    return this.integerValue;
  }

  /**
   * Validates the sent integer value to ensure that it is within the proper range.
   * @param possibleValue
   * @return A trace levels enum matching the provided integer.
   *  Note that ordering of the trace levels is preserved, so this value
   *  can be compared to determine whether a message should be emitted or not.
   * @throws TraceLevelsException if the value does not
   * match any level
   */
  public static final TraceLevels validate(int possibleValue)
      throws TraceLevelsException {

    for(TraceLevels level : TraceLevels.values() ) {
      if (level.integerValue == possibleValue) {
        return level;
      }
    }

    throw new TraceLevelsException(possibleValue);
  }

  /**
   * Verify that the argument is a valid trace level, given either as an
   * integer or as a level name (case insensitive).
   * 
   * @param possibleValue The string holding a trace level to be tested
   * @return A Trace Level represented by the parameter string
   * @throws InvalidValueException
   * @throws TraceLevelsException if the argument matches neither a defined
   * trace level value nor a level name
   */
  public static final TraceLevels validate(final String possibleValue)
      throws InvalidValueException, TraceLevelsException {

    try {
      final int value = Integer.parseInt( possibleValue );
      return(TraceLevels.validate( value));
    } catch( NumberFormatException nfe) {
    	try {
    		return(TraceLevels.valueOf( possibleValue.toUpperCase( ) ) );
    	} catch (IllegalArgumentException iae ) {
        throw new TraceLevelsException(possibleValue);
      }
    }
  }

  static class TraceLevelsException extends InvalidValueException {

    public static final long serialVersionUID = 1L;

    TraceLevelsException(int level) {
      this(Integer.toString(level));
    }
    TraceLevelsException(String level) {
      super(TraceLevels.DETAILS.getClass(),
          RdjMsgID.INVALID_TRACE_LEVEL, level );
    }
  }
}
