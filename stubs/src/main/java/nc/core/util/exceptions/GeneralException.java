// Stand-in for the platform's exception: a message code and a text that reaches the caller.
package nc.core.util.exceptions;

import nc.core.util.enums.MessageCodes;

public class GeneralException extends RuntimeException {

    public GeneralException(MessageCodes code, String message) {
        super(message);
    }
}
