/*
 * Asks the user for an email username until a registration principal can be built from the answer.
 * The license text is shown only before the first prompt in the process. An empty username under
 * -reconfig prints an error and asks again; otherwise a yes/no question is asked, with answer keys
 * read from the bracketed part of the localized labels. A valid address leads to a password
 * prompt. It yields a password-bearing principal, or an anonymous mail principal when the password
 * is empty, while an invalid address prints an error and repeats the loop. An IOException from
 * reading input ends the loop as an InvalidValueException.
 */
package oracle.sysman.ccr.collector.install;

import java.io.IOException;

import oracle.sysman.ccr.common.logging.Logger;
import oracle.sysman.ccr.util.SecurePrompter;

import org.apache.regexp.RE;
import org.apache.regexp.RESyntaxException;

class CreateMetaLinkEmailResponseCommand extends CreateResponseCommand {
  /**
   * Static, so the license is displayed at most once across all instances of this command in the
   * JVM.
   */
  private static boolean s_bLicenseTermsDisplayed = false;
  protected static Logger s_logger;

  static {
    s_logger = Logger.getInstance(CreateMetaLinkEmailResponseCommand.class);
  }

  CreateMetaLinkEmailResponseCommand(String cmdName, String cmdArgs) {
    super(cmdName, cmdArgs);
  }

  protected OCMRegistrationPrincipal promptForPrincipal()
      throws ConfigCommandException {
    OCMRegistrationPrincipal principal = null;
    while (principal == null)
      try {
        String input;
        if (!s_bLicenseTermsDisplayed) {
          input = s_msgBundle.getMessage(
              ConfigResponseMsgID.OCM_LICENSE_PROMPT, false);

          ConfigResponseCommand.displayWrappedLines(input);
          s_bLicenseTermsDisplayed = true;
        }

        input = promptForInput(s_msgBundle.getMessage(
            ConfigResponseMsgID.OCM_METALINK_USERNAME_PMT, false));

        // An empty username leaves principal null unless the yes/no answer breaks out below, so
        // the loop prompts again.
        if (input.length() == 0) {
          if (qualifierSet("-reconfig")) {
            ConfigResponseCommand.displayWrappedLines();
            ConfigResponseCommand
                .displayWrappedLines(s_msgBundle
                    .getMessage(
                        ConfigResponseMsgID.OCM_NOEMAIL_RECONFIG_ERR,
                        false));
          } else {
            ConfigResponseCommand.displayWrappedLines();
            ConfigResponseCommand.displayWrappedLines(s_msgBundle
                .getMessage(ConfigResponseMsgID.OCM_WARN_NOEMAIL,
                    false));

            String yesText = s_msgBundle
                .getMessage(
                    ConfigResponseMsgID.OCM_REPROMPT_USERNAME_PMT_INPUT_YES,
                    false);

            String noText = s_msgBundle
                .getMessage(
                    ConfigResponseMsgID.OCM_REPROMPT_USERNAME_PMT_INPUT_NO,
                    false);

            // Extracts the answer key shown in brackets, e.g. "Y" from "[Y]es"
            RE re = null;
            try {
              // The group captures the text inside the first bracket pair, for example "Y" from
              // "[Y]es".
              re = new RE("^.*?\\[(.*?)\\].*");
            }

            catch (RESyntaxException e) {
            }
            String yesKey = null;
            String noKey = null;
            boolean matchedNo;
            boolean matchedYes;
            if (matchedYes = re.match(yesText))
              yesKey = re.getParen(1);
            if (matchedNo = re.match(noText))
              noKey = re.getParen(1);
            // If either label lacks a bracketed key, both labels and keys fall back to the English
            // pair so the comparison below still has keys.
            if ((!matchedYes) || (!matchedNo)) {
              if ((s_logger != null) && (s_logger.isDebugEnabled())) {
                s_logger
                    .debug(new StringBuffer(
                        "Error in decoding message strings, Defaulting to English [Y]es and [N]o from:")
                        .append(yesText).append(" and ").append(noText)
                        .toString());
              }

              yesText = "[Y]es";
              noText = "[N]o";
              yesKey = "Y";
              noKey = "N";
            }

            // Upper-casing the reply lets "y" match the key "Y"; noKey is passed to the message as
            // the default answer.
            input = promptForInput(
                s_msgBundle.getMessage(
                    ConfigResponseMsgID.OCM_REPROMPT_USERNAME_PMT,
                    false,
                    new String[] { yesText, noText, noKey }))
                .toUpperCase();

            // An empty reply counts as no, so the loop asks for the username again.
            if (input.length() == 0)
              input = noKey;
            // Only the first character is compared, so "yes" becomes "YES" and matches "Y"; a yes
            // ends the loop and the method returns null.
            if (input.substring(0, 1).equals(yesKey)) {
              principal = null;
              break;
            }

          }

        } else if (MetaLinkEmailPrincipal.validAddress(input)) {
          ConfigResponseCommand.Stdout.println(s_msgBundle.getMessage(
              ConfigResponseMsgID.OCM_METALINK_PASSWORD_PREAMBLE,
              false));

          char[] password = SecurePrompter.readResponse(s_msgBundle
              .getMessage(
                  ConfigResponseMsgID.OCM_METALINK_PASSWORD_PMT, false));
          if ((password != null) && (password.length != 0)) {
            // Each char is narrowed to one byte, keeping only its low eight bits.
            byte[] passwordBytes = new byte[password.length];
            for (int i = 0; i < password.length; i++) {
              passwordBytes[i] = (byte) password[i];
            }
            principal = new MetaLinkEmailPrincipal(
                input, passwordBytes);
          } else {
            // An empty or null password still keeps the given address, in an anonymous mail
            // principal.
            principal = new AnonymousMailRegistrationPrincipal(
                input);
          }
        } else {
          ConfigResponseCommand.Stderr.println(s_msgBundle.getMessage(
              ConfigResponseMsgID.INVALID_EMAIL_ADDR, false));

          ConfigResponseCommand.Stderr.println();
        }
      } catch (IOException e) {
        // The IOException is kept as the cause, so its detail survives the conversion.
        InvalidValueException ive = new InvalidValueException();
        ive.initCause(e);
        throw ive;
      }
    return principal;
  }
}
