// Stand-in for the platform's resource statuses.
package nc.core.util.enums;

public enum ResourceStatusEnum {
    NEW,
    ACTIVE
}
