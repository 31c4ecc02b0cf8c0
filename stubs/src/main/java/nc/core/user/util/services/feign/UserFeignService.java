// Stand-in for the user service's Feign client.
package nc.core.user.util.services.feign;

import java.util.UUID;

import nc.core.systemutil.base.page.PagedListWithDetails;
import nc.core.user.util.domain.user.UserDetails;
import nc.core.user.util.domain.user.UserFilter;
import nc.core.user.util.enums.UserDetailsTypeEnum;

public interface UserFeignService {

    PagedListWithDetails<UserDetails> list(UserFilter filter);

    UserDetails get(UUID uuid, boolean withGroups, boolean withRoles, UserDetailsTypeEnum type);
}
