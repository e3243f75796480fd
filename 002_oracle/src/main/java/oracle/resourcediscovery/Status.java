package oracle.resourcediscovery;

public enum Status {

  /** Successful completion (zero value). */
  OK(0),

  /** An operation did not complete properly.*/
  ERROR(1),

  /** A name is already in use. */
  IN_USE(2);

  int value;
  Status(int code) {
    this.value = code;
  }

  public boolean equals(int code) {
    return this.value == code;
  } 
}
