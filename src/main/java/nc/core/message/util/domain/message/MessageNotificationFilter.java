/*
 * Paging filter for message notifications, adding resource status, notification type and a view
 * selector to PageFilter's page settings.
 */
package nc.core.message.util.domain.message;

import nc.core.systemutil.base.page.PageFilter;
import nc.core.user.util.enums.NotificationTypeEnum;
import nc.core.util.enums.ResourceStatusEnum;

public class MessageNotificationFilter extends PageFilter {
    private ResourceStatusEnum resourceStatusEnum;
    private NotificationTypeEnum type;
    /**
     * Despite the Enum suffix this is a plain int, defaulting to 0, like the viewTypeEnum request
     * parameters of the get endpoints.
     */
    private int viewTypeEnum;

    public ResourceStatusEnum getResourceStatusEnum() {
        return resourceStatusEnum;
    }

    public void setResourceStatusEnum(ResourceStatusEnum resourceStatusEnum) {
        this.resourceStatusEnum = resourceStatusEnum;
    }

    public NotificationTypeEnum getType() {
        return type;
    }

    public void setType(NotificationTypeEnum type) {
        this.type = type;
    }

    public int getViewTypeEnum() {
        return viewTypeEnum;
    }

    public void setViewTypeEnum(int viewTypeEnum) {
        this.viewTypeEnum = viewTypeEnum;
    }
}
