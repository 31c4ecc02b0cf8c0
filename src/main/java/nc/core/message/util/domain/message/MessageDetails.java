/*
 * Carries one message to and from the API: identity, owner, creation time, subject and text
 * values, read and important flags, and a type string. It also holds optional related data:
 * notifications, attachments and the sending user. A message lists its notifications, and each
 * MessageNotificationDetails can point back to a MessageDetails, so the two types can reference
 * each other. The full constructor sets all eleven fields. The no-argument constructor with
 * setters lets the type be filled field by field, for example when it is nested inside a request
 * body.
 */
package nc.core.message.util.domain.message;

import java.sql.Timestamp;
import java.util.List;
import java.util.UUID;

import nc.core.systemutil.domain.SimpleFileDetails;
import nc.core.systemutil.domain.StringValueDetails;
import nc.core.user.util.domain.user.UserDetails;

public class MessageDetails {
    private UUID uuid;
    private UUID ownerUuid;
    private Timestamp createdDate;
    /**
     * Subject and text are lists of StringValueDetails rather than single strings, so one message
     * can hold several values for each.
     */
    private List<StringValueDetails> subject;
    /**
     * Primitive flags default to false when built with the no-argument constructor.
     */
    private boolean read;
    private List<StringValueDetails> text;
    private List<MessageNotificationDetails> notificationList;
    private String type;
    private boolean important;
    private List<SimpleFileDetails> attachmentList;
    private UserDetails sender;

    /**
     * Leaves every field at its default: null references and false flags.
     */
    public MessageDetails() {
    }

    public MessageDetails(UUID uuid,
                          UUID ownerUuid,
                          Timestamp createdDate,
                          List<StringValueDetails> subject,
                          boolean read,
                          List<StringValueDetails> text,
                          List<MessageNotificationDetails> notificationList,
                          String type,
                          boolean important,
                          List<SimpleFileDetails> attachmentList,
                          UserDetails sender
    ) {
        this.uuid = uuid;
        this.ownerUuid = ownerUuid;
        this.createdDate = createdDate;
        this.subject = subject;
        this.read = read;
        this.text = text;
        this.notificationList = notificationList;
        this.type = type;
        this.important = important;
        this.attachmentList = attachmentList;
        this.sender = sender;
    }

    public UUID getUuid() {
        return uuid;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    public UUID getOwnerUuid() {
        return ownerUuid;
    }

    public void setOwnerUuid(UUID ownerUuid) {
        this.ownerUuid = ownerUuid;
    }

    public Timestamp getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Timestamp createdDate) {
        this.createdDate = createdDate;
    }

    public List<StringValueDetails> getSubject() {
        return subject;
    }

    public void setSubject(List<StringValueDetails> subject) {
        this.subject = subject;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public List<StringValueDetails> getText() {
        return text;
    }

    public void setText(List<StringValueDetails> text) {
        this.text = text;
    }

    public List<MessageNotificationDetails> getNotificationList() {
        return notificationList;
    }

    public void setNotificationList(List<MessageNotificationDetails> notificationList) {
        this.notificationList = notificationList;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isImportant() {
        return important;
    }

    public void setImportant(boolean important) {
        this.important = important;
    }

    public List<SimpleFileDetails> getAttachmentList() {
        return attachmentList;
    }

    public void setAttachmentList(List<SimpleFileDetails> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public UserDetails getSender() {
        return sender;
    }

    public void setSender(UserDetails sender) {
        this.sender = sender;
    }
}
