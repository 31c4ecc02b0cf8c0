// Stand-in for the user service's detail levels.
package nc.core.user.util.enums;

public enum UserDetailsTypeEnum {
    UUID_FULLNAME
}
