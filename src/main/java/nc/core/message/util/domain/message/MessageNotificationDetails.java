/*
 * Describes one notification of a message: identity, timestamps, resource status, notification
 * type, a separate notification uuid, send time and optionally the message it belongs to. It is
 * read and written through the messageNotification endpoints, which also receive lists of it in
 * request bodies. That is why it keeps a no-argument constructor and setters beside the full
 * constructor.
 */
package nc.core.message.util.domain.message;

import java.sql.Timestamp;
import java.util.UUID;

import nc.core.user.util.enums.NotificationTypeEnum;
import nc.core.util.enums.ResourceStatusEnum;

public class MessageNotificationDetails {
    private UUID uuid;
    private Timestamp createdDate;
    /**
     * Not set by the multi-argument constructor; it stays null unless setLastModifiedDate is
     * called.
     */
    private Timestamp lastModifiedDate;
    private ResourceStatusEnum resourceStatusEnum;
    private NotificationTypeEnum type;
    /**
     * A separate UUID from uuid above; the two are set independently.
     */
    private UUID notificationUuid;
    private Timestamp sendDate;
    /**
     * Back reference to the owning message, which in turn can list its notifications.
     */
    private MessageDetails messageDetails;

    public MessageNotificationDetails() {
    }

    /**
     * Sets every field except lastModifiedDate.
     */
    public MessageNotificationDetails(UUID uuid,
                                      Timestamp createdDate,
                                      ResourceStatusEnum resourceStatusEnum,
                                      NotificationTypeEnum type,
                                      UUID notificationUuid,
                                      Timestamp sendDate,
                                      MessageDetails messageDetails
    ) {
        this.uuid = uuid;
        this.createdDate = createdDate;
        this.resourceStatusEnum = resourceStatusEnum;
        this.type = type;
        this.notificationUuid = notificationUuid;
        this.sendDate = sendDate;
        this.messageDetails = messageDetails;
    }

    public UUID getUuid() {
        return uuid;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    public Timestamp getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Timestamp createdDate) {
        this.createdDate = createdDate;
    }

    public Timestamp getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(Timestamp lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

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

    public UUID getNotificationUuid() {
        return notificationUuid;
    }

    public void setNotificationUuid(UUID notificationUuid) {
        this.notificationUuid = notificationUuid;
    }

    public Timestamp getSendDate() {
        return sendDate;
    }

    public void setSendDate(Timestamp sendDate) {
        this.sendDate = sendDate;
    }

    public MessageDetails getMessageDetails() {
        return messageDetails;
    }

    public void setMessageDetails(MessageDetails messageDetails) {
        this.messageDetails = messageDetails;
    }
}
