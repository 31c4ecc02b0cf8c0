// Stand-in for the user service's notification types.
package nc.core.user.util.enums;

public enum NotificationTypeEnum {
    SYSTEM,
    EMAIL
}
