// Stand-in for the user service (another microservice): serves the users of a JSON file (users.file) in process.
package nc.core.user.util.services.feign;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import nc.core.systemutil.base.page.PagedListWithDetails;
import nc.core.user.util.domain.user.UserDetails;
import nc.core.user.util.domain.user.UserFilter;
import nc.core.user.util.enums.UserDetailsTypeEnum;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.io.Resource;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class JsonFileUserFeignService implements UserFeignService {

    private final List<UserDetails> userList;

    public JsonFileUserFeignService(@Value("${users.file:classpath:users.json}") Resource usersFile, ObjectMapper objectMapper) throws IOException {
        try (InputStream in = usersFile.getInputStream()) {
            userList = objectMapper.readValue(in, new TypeReference<List<UserDetails>>() {
            });
        }
    }

    @Override
    public PagedListWithDetails<UserDetails> list(UserFilter filter) {
        List<UserDetails> list = userList.stream()
            .filter(x -> CollectionUtils.isEmpty(filter.getUuidList()) || filter.getUuidList().contains(x.getUuid()))
            .filter(x -> filter.getUserGroupUuid() == null
                || x.getUserGroupUuidList() != null && x.getUserGroupUuidList().contains(filter.getUserGroupUuid()))
            .filter(x -> filter.getResourceStatus() == null || filter.getResourceStatus() == x.getResourceStatus())
            .collect(Collectors.toList());
        return new PagedListWithDetails<>(list, list.size());
    }

    @Override
    public UserDetails get(UUID uuid, boolean withGroups, boolean withRoles, UserDetailsTypeEnum type) {
        return userList.stream().filter(x -> x.getUuid().equals(uuid)).findFirst().orElse(null);
    }
}
