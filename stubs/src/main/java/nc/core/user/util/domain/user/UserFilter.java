// Stand-in for the user service's user filter.
package nc.core.user.util.domain.user;

import java.util.List;
import java.util.UUID;

import nc.core.systemutil.base.page.PageFilter;
import nc.core.util.enums.ResourceStatusEnum;

public class UserFilter extends PageFilter {

    private List<UUID> uuidList;
    private UUID userGroupUuid;
    private ResourceStatusEnum resourceStatus;

    public List<UUID> getUuidList() {
        return uuidList;
    }

    public void setUuidList(List<UUID> uuidList) {
        this.uuidList = uuidList;
    }

    public UUID getUserGroupUuid() {
        return userGroupUuid;
    }

    public void setUserGroupUuid(UUID userGroupUuid) {
        this.userGroupUuid = userGroupUuid;
    }

    public ResourceStatusEnum getResourceStatus() {
        return resourceStatus;
    }

    public void setResourceStatus(ResourceStatusEnum resourceStatus) {
        this.resourceStatus = resourceStatus;
    }
}
