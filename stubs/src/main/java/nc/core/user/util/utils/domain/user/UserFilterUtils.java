// Stand-in for the user service's filter helpers.
package nc.core.user.util.utils.domain.user;

import java.util.List;
import java.util.UUID;

import nc.core.user.util.domain.user.UserFilter;
import nc.core.util.enums.ResourceStatusEnum;

public class UserFilterUtils {

    public static UserFilter newUserFilter(UUID userGroupUuid) {
        UserFilter filter = new UserFilter();
        filter.setUserGroupUuid(userGroupUuid);
        return filter;
    }

    public static UserFilter newUserFilter(List<UUID> uuidList) {
        UserFilter filter = new UserFilter();
        filter.setUuidList(uuidList);
        return filter;
    }

    public static UserFilter newUserFilter(Integer page, Integer pageSize, ResourceStatusEnum resourceStatus,
                                           String freeSearch, String fullName, String email, UUID userGroupUuid, UUID roleUuid,
                                           List<UUID> uuidList, boolean withDeleted, String orderBy, Boolean ascending) {
        UserFilter filter = newUserFilter(uuidList);
        filter.setPage(page);
        filter.setPageSize(pageSize);
        filter.setResourceStatus(resourceStatus);
        return filter;
    }
}
