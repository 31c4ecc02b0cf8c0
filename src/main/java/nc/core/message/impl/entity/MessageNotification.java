/*
 * Records one notification entry for a message: its notification type, a notification UUID and a
 * send timestamp, stored as a Resource with its own status. Entries are created with no owner, and
 * merge updates one from incoming MessageNotificationDetails while keeping it attached to the same
 * message.
 */
package nc.core.message.impl.entity;

import java.sql.Timestamp;
import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ForeignKey;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import nc.core.baseDb.entity.Resource;
import nc.core.message.util.domain.message.MessageNotificationDetails;
import nc.core.user.util.enums.NotificationTypeEnum;
import nc.core.util.enums.ResourceStatusEnum;

/**
 * Notification entry belonging to a {@link Message}.
 */

@Entity
public class MessageNotification extends Resource {
    private NotificationTypeEnum type;
    private Message message;
    private UUID notificationUuid;
    private Timestamp sendDate;

    protected MessageNotification() {
    }

    public MessageNotification(UUID uuid,
                               ResourceStatusEnum resourceStatusEnum,
                               NotificationTypeEnum type,
                               Message message,
                               UUID notificationUuid,
                               Timestamp sendDate
                               ) {
        // No owner is set, and the status comes from the caller instead of being fixed to ACTIVE
        // as in Message.
        super(uuid, null, resourceStatusEnum, null);
        this.type = type;
        this.message = message;
        this.notificationUuid = notificationUuid;
        this.sendDate = sendDate;
    }

    @Column(nullable = false)
    public NotificationTypeEnum getType() {
        return type;
    }

    public void setType(NotificationTypeEnum type) {
        this.type = type;
    }

    /**
     * Every entry must belong to a message, loaded lazily; this side holds the foreign key that
     * Message.notificationList refers to through mappedBy.
     */
    @ManyToOne(optional = false, fetch = FetchType.LAZY)
    @JoinColumn(nullable = false, foreignKey = @ForeignKey(name = "fk_messageNotification_message"))
    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    @Column
    public UUID getNotificationUuid() {
        return notificationUuid;
    }

    public void setNotificationUuid(UUID notificationUuid) {
        this.notificationUuid = notificationUuid;
    }

    @Column
    public Timestamp getSendDate() {
        return sendDate;
    }

    public void setSendDate(Timestamp sendDate) {
        this.sendDate = sendDate;
    }

    /**
     * Copies type, notification UUID, send date and status from the details; uuid and message are
     * left unchanged, so merging cannot move an entry to another message.
     */
    public void merge(MessageNotificationDetails messageNotificationDetails) {
        this.type = messageNotificationDetails.getType();
        this.notificationUuid = messageNotificationDetails.getNotificationUuid();
        this.sendDate = messageNotificationDetails.getSendDate();
        this.setResourceStatusEnum(messageNotificationDetails.getResourceStatusEnum());
    }
}
