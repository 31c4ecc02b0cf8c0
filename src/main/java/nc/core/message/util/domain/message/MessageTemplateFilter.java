/*
 * Criteria for paged template lookups; MessageTemplateDaoImpl turns each field into one query
 * condition.
 */
package nc.core.message.util.domain.message;

import java.util.List;
import java.util.UUID;

import nc.core.systemutil.base.page.PageFilter;
import nc.core.util.enums.ResourceStatusEnum;

public class MessageTemplateFilter extends PageFilter {
    /**
     * Matched against the template uuid as a set, while name and status below are matched by
     * equality.
     */
    private List<UUID> uuidList;
    private String name;
    private ResourceStatusEnum resourceStatusEnum;

    public List<UUID> getUuidList() {
        return uuidList;
    }

    public void setUuidList(List<UUID> uuidList) {
        this.uuidList = uuidList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ResourceStatusEnum getResourceStatusEnum() {
        return resourceStatusEnum;
    }

    public void setResourceStatusEnum(ResourceStatusEnum resourceStatusEnum) {
        this.resourceStatusEnum = resourceStatusEnum;
    }
}
