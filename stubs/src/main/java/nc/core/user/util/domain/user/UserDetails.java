// Stand-in for the user service's user.
package nc.core.user.util.domain.user;

import java.util.List;
import java.util.UUID;

import nc.core.user.util.enums.NotificationTypeEnum;
import nc.core.util.enums.ResourceStatusEnum;

public class UserDetails {

    private UUID uuid;
    private String fullName;
    private ResourceStatusEnum resourceStatus;
    private List<UUID> userGroupUuidList;
    private List<NotificationTypeEnum> notificationTypeEnumList;

    public UUID getUuid() {
        return uuid;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public ResourceStatusEnum getResourceStatus() {
        return resourceStatus;
    }

    public void setResourceStatus(ResourceStatusEnum resourceStatus) {
        this.resourceStatus = resourceStatus;
    }

    public List<UUID> getUserGroupUuidList() {
        return userGroupUuidList;
    }

    public void setUserGroupUuidList(List<UUID> userGroupUuidList) {
        this.userGroupUuidList = userGroupUuidList;
    }

    public List<NotificationTypeEnum> getNotificationTypeEnumList() {
        return notificationTypeEnumList;
    }

    public void setNotificationTypeEnumList(List<NotificationTypeEnum> notificationTypeEnumList) {
        this.notificationTypeEnumList = notificationTypeEnumList;
    }
}
