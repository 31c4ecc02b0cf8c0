// Stand-in for the platform's message codes.
package nc.core.util.enums;

public enum MessageCodes {
    GEN_IncorrectParameterValue,
    GEN_ResourceNotFound,
    GEN_RequiredParameterEmpty
}
